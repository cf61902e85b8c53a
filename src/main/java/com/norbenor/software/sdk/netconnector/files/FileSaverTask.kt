/*
 * Writes a successful download response to disk. The body stream is decrypted with AesEncryptor
 * using the supplied KeyProvider and copied in 4096-byte chunks. The chunks are either appended to
 * a preset file path or written into a new file inside the target directory, named from the
 * Content-Disposition header. The FileInternalCallback hears about a newly created file, gets
 * progress before each chunk and can abort through shouldCancel. It finally receives the saved
 * path through success, or a ResponseStatus through error. setDownloadFilePath has to be called
 * before saveFile to take effect.
 */
package com.norbenor.software.sdk.netconnector.files

import com.norbenor.software.sdk.logger.logError
import com.norbenor.software.sdk.netconnector.StatusUtils
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors.AesEncryptor
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import com.norbenor.software.sdk.utils.getResponseStatus
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URLDecoder
import okhttp3.ResponseBody
import org.codehaus.plexus.util.IOUtil
import retrofit2.Response

/**
 * Task responsible for saving the downloaded file.
 * @param directory - directory where file should be placed.
 * @param callback - callback to publish progress on the UX.
 * @param response - body of response containing BinaryData.
 * */
class FileSaverTask(private val keyProvider: KeyProvider,
                    private val response: Response<ResponseBody>,
                    private var directory: String,
                    private val callback: FileInternalCallback
) {
    /**
     * Set only when getOutputStream opens a new file at the default path; it gates the fileCreated
     * notification.
     */
    private var created: Boolean = false
    /**
     * When non-null, the download is appended to this file and the directory-containment check is
     * skipped.
     */
    private var filePath: String? = null
    private var errorMessage: String? = null

    private companion object {
        /**
         * Header whose value is parsed as the expected size passed to progress and fileCreated; a
         * missing or unparsable value yields 0.
         */
        const val X_ESTIMATED_ENCRYPTED_CONTENT_LENGTH = "X-Estimated-Encrypted-Content-Length"
        /**
         * Lookarounds capture the text between the quotes of filename="..."; for
         * filename="report.pdf" the match is report.pdf.
         */
        const val FILENAME_PATTERN = "(?<=filename=\").*(?=\")"
        /**
         * Matches the filename*=UTF-8'' form up to the end of the header; for
         * filename*=UTF-8''my%20file.txt the match is my%20file.txt, which getFileName decodes to
         * "my file.txt".
         */
        const val ENCODED_FILENAME_PATTERN = "(?<=filename\\*=UTF-8'').*"
        const val UTF_8 = "UTF-8"
    }

    /**
     * Guarantees a trailing slash so that directory + fileName forms a path: "/data/files" becomes
     * "/data/files/".
     */
    init {
        if (!directory.endsWith("/")) {
            directory += "/"
        }
    }

    /**
     * Switches the task to append mode; getOutputStream reads this value when it opens the stream.
     */
    fun setDownloadFilePath(filePath: String) {
        this.filePath = filePath
    }

    /**
     * Saves file in defined location
     * */
    fun saveFile() {
        val code = response.code()
        // A non-success code reports the server's answer. A null body calls no callback.
        if (StatusUtils.isResponseSucceed(code)) {
            response.body()?.let {
                val length = getContentLength(response)
                // A missing header gives an empty string, so neither pattern matches and the name
                // ends up as "". Without a preset filePath, defaultPath is then the directory
                // itself, which isInsideDirectory rejects as an invalid file name.
                val name = getFileName(response.headers()["content-disposition"] ?: "")
                val inputStream = it.byteStream()

                // A null path means writing failed or was cancelled, so sendError runs instead of
                // success.
                fetchFileFromResponse(inputStream, name ?: "", length)?.run {
                    callback.success(this)
                } ?: sendError()
            }
        } else {
            downloadError()
        }
    }

    private fun getContentLength(response: Response<ResponseBody>): Long {
        var contentLength = 0L

        response.headers()[X_ESTIMATED_ENCRYPTED_CONTENT_LENGTH]?.let {
            try {
                contentLength = it.toLong()
            } catch (e: NumberFormatException) {
                logError("Content length parsing failed with exception ${e.message}")
            }
        }
        return contentLength
    }

    private fun getFileName(fileNameHeader: String): String? {
        val fileNameUTF8 = fileNameHeader.extractFileName(ENCODED_FILENAME_PATTERN)
        // decode url in case the filename is url encoded
        return if (!fileNameUTF8.isNullOrEmpty()) {
            URLDecoder.decode(fileNameUTF8, UTF_8)
        } else {
            // use filename as is in case the filename is not url encoded
            fileNameHeader.extractFileName(FILENAME_PATTERN)
        }
    }

    /**
     * Returns the whole match (group 0), or null when the pattern does not occur.
     */
    private fun String.extractFileName(pattern: String): String? = Regex(pattern)
        .find(this)
        ?.groupValues
        ?.firstOrNull()

    private fun fetchFileFromResponse(inputStream: InputStream,
                                      fileName: String, fileSize: Long
    ): String? {
        createDirectory(directory)

        // The header-derived name is appended as is, so it must pass the containment check below
        // before anything is opened.
        val defaultPath = directory + fileName
        var resultPath: String? = defaultPath

        var fOutputStream: FileOutputStream? = null
        try {
            // Canonical paths resolve ".." and symbolic links, so a header name such as ../x.txt
            // resolves outside the directory and is refused.
            if (filePath == null && !isInsideDirectory(defaultPath)) {
                throw IOException("Invalid file name")
            }
            fOutputStream = getOutputStream(defaultPath)

            // fileCreated fires only for a freshly created file and before any byte is written;
            // appending to a preset path does not trigger it.
            if (created) {
                callback.fileCreated(defaultPath, fileSize)
            }

            saveFile(inputStream, fOutputStream, fileSize)
        } catch (e: CancelDownloadException) {
            e.printStackTrace()
            errorMessage = e.message
            resultPath = null
        } catch (e: IOException) {
            e.printStackTrace()
            errorMessage = e.message
            resultPath = null
        } finally {
            // Both streams are closed on every outcome, cancellation included.
            closeStreams(inputStream, fOutputStream)
        }
        return resultPath
    }

    private fun downloadError() {
        // The status of the error body's envelope, or the HTTP code and message when there is none.
        @Suppress("UNCHECKED_CAST")
        callback.error(getResponseStatus(response as Response<ResponseObject>))
    }

    private fun sendError() {
        // Internal failures are reported with code 0 and a fixed message, whatever the HTTP status
        // was.
        callback.error(getResponseStatus(0, "FileSaverTask error while processing"))
    }

    private fun createDirectory(directory: String) {
        val file = File(directory)
        file.mkdir()
    }

    @Throws(IOException::class)
    private fun isInsideDirectory(path: String): Boolean {
        val base = File(directory).canonicalPath
        // Adding the separator to the canonical base stops a sibling such as /data/files2 from
        // passing as inside /data/files.
        val prefix = if (base.endsWith(File.separator)) base else base + File.separator
        return File(path).canonicalPath.startsWith(prefix)
    }

    /**
     * Method used to create flexible output stream. If a download file path is set
     * its content is appended to, otherwise a new file is created at the default path
     * to store the content.
     * */
    @Throws(FileNotFoundException::class)
    private fun getOutputStream(defaultFileName: String): FileOutputStream = filePath
            ?.run { FileOutputStream(this, true) }
            ?:run {
                // Marks the file at the default path as newly created, truncating any existing
                // file, so that fetchFileFromResponse sends fileCreated.
                created = true
                FileOutputStream(defaultFileName, false)
            }

    private fun saveFile(inputStream: InputStream,
                         outputStream: OutputStream,
                         size: Long) {
        val data = ByteArray(4096)
        var count: Int
        var total: Long = 0
        // Bytes are decrypted before they are written, so total counts plaintext bytes while size
        // comes from the estimated encrypted length.
        val decryptedStream = AesEncryptor(keyProvider).decryptStream(inputStream)
        while (decryptedStream.read(data).also { count = it } != -1) {
            // Checked before each chunk is written. Throwing leaves the partly written file in
            // place and unwinds to the catch in fetchFileFromResponse.
            if (callback.shouldCancel()) {
                throw CancelDownloadException("Downloading cancelled")
            }
            // Progress is published before the current chunk is counted, so it lags by one chunk:
            // after chunks of 4096 and 100 bytes the calls carry 0 and then 4096.
            callback.publishProgress(total, size)
            total += count.toLong()
            outputStream.write(data, 0, count)
        }
        decryptedStream.close()
    }

    private class CancelDownloadException(message: String) : Exception(message)

    private fun closeStreams(input: InputStream?, output: OutputStream?) {
        IOUtil.close(input)
        IOUtil.close(output)
    }
}
