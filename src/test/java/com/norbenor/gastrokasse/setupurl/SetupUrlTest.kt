package com.norbenor.gastrokasse.setupurl

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.MainActivity
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.syncstatus.SyncStatus
import com.norbenor.gastrokasse.login.LoginFragment
import com.norbenor.gastrokasse.sharedpreferences.serverurl.ServerPreferences
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SetupUrlTest : AppTest() {

    @Test
    fun typedServerUrlIsCheckedStoredAndLeadsToLogin() {
        val activity = launchMain()
        activity.type(R.id.et_url_input, server.baseUrl)
        activity.click(R.id.btn_continue)

        idleUntil("the login screen") { activity.screen() is LoginFragment }
        assertEquals(server.baseUrl, GlobalContext.get().koin.get<ServerPreferences>().getUrl())
    }

    @Test
    fun deepLinksReferrerFillsInTheUrl() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("gastrokasse://setup?referrer=${Uri.encode(server.baseUrl)}"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idle()

        assertEquals(server.baseUrl, activity.findViewById<EditText>(R.id.et_url_input).text.toString())
    }

    @Test
    fun scannedQrCodeFillsInTheUrl() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = launchMain()
        activity.click(R.id.tv_scan_qr)

        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScanQrActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(activity).receiveResult(scan.intent, ScanQrActivity.QR_RESULT_CODE,
            Intent().putExtra(ScanQrActivity.QR_RESULT, server.baseUrl))

        assertEquals(server.baseUrl, activity.findViewById<EditText>(R.id.et_url_input).text.toString())
    }

    @Test
    fun malformedUrlShowsTheErrorAndStays() {
        val activity = launchMain()
        activity.type(R.id.et_url_input, "not a url")
        activity.click(R.id.btn_continue)

        val error = activity.findViewById<TextView>(R.id.tv_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.validation_error_invalid_url), error.text.toString())
        assertTrue(activity.screen() is SetupUrlFragment)
    }

    @Test
    fun unreachableServerShowsTheErrorAndStays() {
        val activity = launchMain()
        server.stop()
        activity.type(R.id.et_url_input, server.baseUrl)
        activity.click(R.id.btn_continue)

        val error = activity.findViewById<TextView>(R.id.tv_error)
        idleUntil("the error") { error.visibility == View.VISIBLE }
        assertTrue(error.text.isNotBlank())
        assertTrue(activity.screen() is SetupUrlFragment)
    }

    @Test
    fun changedUrlClearsTheStoredData() {
        val activity = launchMain()
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.insertOrUpdate(SyncStatus()) }
        activity.type(R.id.et_url_input, server.baseUrl)
        activity.click(R.id.btn_continue)

        idleUntil("the login screen") { activity.screen() is LoginFragment }
        assertEquals(0, realm.where(SyncStatus::class.java).findAll().size)
    }
}
