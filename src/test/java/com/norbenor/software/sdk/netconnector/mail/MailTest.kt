/*
 * Checks GSDRemoteData's mail calls against the test server. It lists the account addresses, sends
 * a mail from the first account, then tries one from an unknown sender. Each call completes
 * through a NetData callback, and idleUntil waits for the variable that callback sets. The
 * server's stored data is inspected afterwards, so the assertions also show what the request
 * carried, such as the recipients and the sending user.
 */
package com.norbenor.software.sdk.netconnector.mail

import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.model.ResponseStatus
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import com.norbenor.software.sdk.netconnector.request.mail.EmailAccount
import com.norbenor.software.sdk.netconnector.request.mail.MailRequestData
import com.norbenor.software.sdk.utils.NetData
import com.norbenor.software.sdk.utils.string.toMd5
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class MailTest : AppTest() {

    /**
     * A minimal mail that varies only in sender and recipients; cc, bcc and attachments are empty
     * lists, not null.
     */
    private fun mail(from: String, to: List<String>) = MailRequestData(from = from, to = to, cc = emptyList(), bcc = emptyList(),
        name = "Reservation", description = "Table 4", htmlContent = "<p>See you at 7</p>", plainContent = "See you at 7",
        attachments = emptyList())

    /** The mail accounts come from the server; a mail from one of them is sent, one from elsewhere is refused. */
    @Test
    fun accountsAreListedAndAMailFromOneIsSent() {
        val remote = GSDRemoteData(RuntimeEnvironment.getApplication(), server.baseUrl, "anna", "anna123".toMd5(),
            GastroKasseApp.API_KEY, GastroKasseApp.appNames)
        var accounts: List<EmailAccount>? = null
        // The failure handler is empty, so a failing account request leaves accounts null and the
        // wait condition never turns true.
        remote.getEmailAccounts(NetData<ResponseDataList<EmailAccount>>({ accounts = it.elements }, {}))
        idleUntil("the accounts") { accounts != null }
        assertEquals(listOf("office@hotel.example", "kitchen@hotel.example"), accounts!!.map { it.getEmail() })

        var sent: MailRequestData? = null
        // The sender is the first listed account, so this send depends on the account order
        // asserted above.
        remote.sendMail(mail(accounts!![0].getEmail()!!, listOf("guest@example.org")), MailRequestData::class.java, NetData({ sent = it }, {}))
        idleUntil("the mail sent") { sent != null }
        assertEquals("See you at 7", sent!!.plainContent)
        // single() also proves that exactly one mail was stored.
        val stored = server.data.getAsJsonArray("mails").single().asJsonObject
        assertEquals("guest@example.org", stored.getAsJsonArray("to").single().asString)
        assertEquals("anna", stored.get("sentBy").asString)

        var refused: ResponseStatus? = null
        // Only the failure handler records anything here; a success would leave refused null.
        remote.sendMail(mail("someone@else.example", listOf("guest@example.org")), MailRequestData::class.java, NetData({}, { refused = it }))
        idleUntil("the refusal") { refused != null }
        assertEquals(400, refused!!.internalStatus)
        // Still one stored mail, so the refused send added nothing.
        assertEquals(1, server.data.getAsJsonArray("mails").size())
    }
}
