/*
 * Drives the example services end to end under Robolectric against a local GsdServer. Each test
 * logs a user in through CurrentUser, writes a file into filesDir and starts a service with a
 * SCHEDULE_TASK_ACTION intent. It then idles until an outcome shows. The Upload and Download
 * subclasses record each progress value and count retries and suspensions, and they still call
 * super so that the real notifications are posted. Success is judged from the text of the ending
 * notification and from what the server stored. The retry tests stop the server first: one waits
 * for the suspension, and the other restarts the server on the same port.
 */
package com.norbenor.software.sdk.fileservice

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.norbenor.gastrokasse.AppTest
import com.norbenor.gastrokasse.GastroKasseApp
import com.norbenor.gsdserver.GsdServer
import com.norbenor.gsdserver.str
import com.norbenor.software.sdk.examples.DownloadService
import com.norbenor.software.sdk.examples.UploadService
import com.norbenor.software.sdk.fileservice.model.DownloadFile
import com.norbenor.software.sdk.fileservice.model.FileInfo
import com.norbenor.software.sdk.fileservice.model.UploadFile
import com.norbenor.software.sdk.fileservice.provider.DownloadTaskProvider
import com.norbenor.software.sdk.fileservice.provider.UploadTaskProvider
import com.norbenor.software.sdk.fileservice.service.FileService
import com.norbenor.software.sdk.fileservice.task.DownloadTaskArgs
import com.norbenor.software.sdk.fileservice.task.UploadTaskArgs
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.model.authorization.Authorization
import com.norbenor.software.sdk.netconnector.request.AccessData
import com.norbenor.software.sdk.utils.string.toMd5
import java.io.File
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class FileTransferTest : AppTest() {

    /** The example's services, with the progress that they are told kept for the test. */
    class Upload : UploadService() {
        /**
         * Thread-safe collections so that the test thread can read them while the service's
         * callbacks append.
         */
        val progress = CopyOnWriteArrayList<Int>()
        val retries = AtomicInteger()
        val suspensions = AtomicInteger()
        /**
         * Each override records first and then calls super, so the service still updates its
         * notification as usual.
         */
        override fun onProgress(fileInfo: FileInfo, notificationId: Int) {
            progress += fileInfo.progress
            super.onProgress(fileInfo, notificationId)
        }
        override fun onRetry(fileInfo: FileInfo, notificationId: Int) {
            retries.incrementAndGet()
            super.onRetry(fileInfo, notificationId)
        }
        override fun onSuspend(fileInfo: FileInfo, notificationId: Int) {
            suspensions.incrementAndGet()
            super.onSuspend(fileInfo, notificationId)
        }
    }

    class Download : DownloadService() {
        val progress = CopyOnWriteArrayList<Int>()
        override fun onProgress(fileInfo: FileInfo, notificationId: Int) {
            progress += fileInfo.progress
            super.onProgress(fileInfo, notificationId)
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    /**
     * Registers the user directly, without the login screen; the password is kept as its MD5, the
     * same form the login screen stores.
     */
    private fun logIn() = CurrentUser.registerNewUser(
        AccessData(Authorization("anna", "anna123".toMd5(), GastroKasseApp.appNames), server.baseUrl, GastroKasseApp.API_KEY))

    /**
     * Builds the service, runs onCreate and one onStartCommand with flags 0 and start id 1, and
     * returns the instance so that the test can read its counters.
     */
    private fun <T : FileService> start(service: Class<T>, key: String, args: android.os.Parcelable): T =
        Robolectric.buildService(service, Intent(app, service).setAction(FileService.SCHEDULE_TASK_ACTION).putExtra(key, args))
            .create().startCommand(0, 1).get()

    /** The ending notification of the first task: the foreground id 100, plus one. */
    private fun ending(): String? = shadowOf(notifications).getNotification(101)?.extras?.getString(Notification.EXTRA_TEXT)

    /** A file goes up through the upload service and comes back through the download service, with progress. */
    @Test
    fun aFileIsUploadedAndDownloadedAgain() {
        logIn()
        // 50,000 bytes cycling through 0..250, so any reordering or truncation in the round trip
        // changes the bytes compared later.
        val content = ByteArray(50_000) { (it % 251).toByte() }
        val file = File(app.filesDir, "menu.pdf").apply { writeBytes(content) }

        val upload = start(Upload::class.java, UploadTaskProvider.UPLOAD_TASK_ARGS_KEY, UploadTaskArgs("menu", listOf(UploadFile(file.path))))
        // Waits for any ending notification, then checks that its text is Done rather than Failed
        // or Cancelled.
        idleUntil("the upload") { ending() != null }
        assertEquals("Done", ending())
        // The upload is the last entry in the server's files array; its content is stored
        // Base64-encoded.
        val stored = server.data.getAsJsonArray("files").last().asJsonObject
        assertEquals("menu.pdf", stored.str("name"))
        assertArrayEquals(content, Base64.getDecoder().decode(stored.str("content")))
        assertTrue(upload.progress.toString(), upload.progress.isNotEmpty() && upload.progress.all { it in 0..100 })
        // The service stops itself once its only task has ended.
        assertTrue(shadowOf(upload).isStoppedBySelf)

        // Clears the upload's ending notification at 101; otherwise the download's wait would end
        // at once on the old Done.
        notifications.cancelAll()
        val download = start(Download::class.java, DownloadTaskProvider.DOWNLOAD_TASK_ARGS_KEY,
            DownloadTaskArgs("menu back", listOf(DownloadFile(stored.str("~ObjectID")!!, "menu.pdf"))))
        idleUntil("the download") { ending() != null }
        assertEquals("Done", ending())
        assertArrayEquals(content, File(app.filesDir, "Download/menu.pdf").readBytes())
        assertTrue(download.progress.toString(), download.progress.isNotEmpty())
        assertTrue(shadowOf(download).isStoppedBySelf)
    }

    /** While the server stays away the upload is tried three times, then waits for the network to come back. */
    @Test
    fun anUploadIsSuspendedAfterItsRetries() {
        logIn()
        server.stop()
        val file = File(app.filesDir, "note.txt").apply { writeText("Table 4 pays separately") }

        val upload = start(Upload::class.java, UploadTaskProvider.UPLOAD_TASK_ARGS_KEY, UploadTaskArgs("note", listOf(UploadFile(file.path))))
        // With the server stopped every attempt fails; the test waits for exactly one suspension.
        idleUntil("the suspension") { upload.suspensions.get() == 1 }
        // The first attempt plus two retries gives three tries before the suspension.
        assertEquals(2, upload.retries.get())
    }

    /** While the server can't be reached the upload is retried; it goes through once the server is back. */
    @Test
    fun anUploadIsRetriedUntilTheServerAnswers() {
        logIn()
        // A base URL ending in :8080/ loses its trailing slash and yields the text after the last
        // colon, 8080.
        val port = server.baseUrl.trimEnd('/').substringAfterLast(':').toInt()
        server.stop()
        val file = File(app.filesDir, "note.txt").apply { writeText("Table 4 pays separately") }

        val upload = start(Upload::class.java, UploadTaskProvider.UPLOAD_TASK_ARGS_KEY, UploadTaskArgs("note", listOf(UploadFile(file.path))))
        idleUntil("a retry") { upload.retries.get() > 0 }
        // A retry leaves the task pending, so no ending notification has been posted yet.
        assertEquals(null, ending())
        // The new server listens on the same port, which the logged-in user's base URL still
        // names.
        server = GsdServer(port).start()
        idleUntil("the upload") { ending() != null }
        assertEquals("Done", ending())
        val stored = server.data.getAsJsonArray("files").last().asJsonObject
        assertEquals("Table 4 pays separately", String(Base64.getDecoder().decode(stored.str("content"))))
    }
}
