/*
 * OkHttp request body that reads a file from byte offset startPoint, encrypts it with AesEncryptor
 * and writes it to the sink in chunks of up to 8192 bytes. After each chunk, every registered
 * ProgressListener gets the running count of encrypted bytes written and the file's full length on
 * disk. The media type can be replaced after construction and is what contentType reports.
 */
package com.norbenor.software.sdk.netconnector.files

import com.norbenor.software.sdk.netconnector.request.authorization.encryption.encryptors.AesEncryptor
import com.norbenor.software.sdk.netconnector.request.authorization.encryption.keyproviders.KeyProvider
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class FileUploadRequestBody(private val keyProvider: KeyProvider,
                            private var mediaType: MediaType?,
                            private val filePath: String,
                            private val startPoint: Long
) : RequestBody() {
    private val streamBufferBytesSize = 8192

    val progressListeners = ArrayList<ProgressListener>()

    fun setMediaType(type: MediaType) {
        this.mediaType = type
    }

    interface ProgressListener {
        fun onProgress(sentSize: Long, totalSize: Long)
    }

    override fun contentType(): MediaType? {
        return this.mediaType
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileInputStream = FileInputStream(filePath).apply { skip(startPoint) }
        // The total is the whole file even when a prefix is skipped: resuming at 1000 in a
        // 5000-byte file still reports a total of 5000.
        val fileSize = File(filePath).length()
        val encryptedStream = AesEncryptor(keyProvider).encryptStream(fileInputStream)
        val buf = ByteArray(streamBufferBytesSize)
        var sentSize = 0L

        try {
            var read = encryptedStream.read(buf)
            while (read != -1) {
                sink.write(buf, 0, read)
                sentSize += read
                notifyProgress(sentSize, fileSize)
                read = encryptedStream.read(buf)
            }
        } finally {
            // Closing in finally releases the file when writing to the sink throws.
            encryptedStream.close()
            fileInputStream.close()
        }
    }

    private fun notifyProgress(sentSize: Long, totalSize: Long) {
        progressListeners.forEach { progressListener ->
            progressListener.onProgress(sentSize, totalSize)
        }
    }
}
