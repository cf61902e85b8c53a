package com.norbenor.software.sdk.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min

/**
 * A static object that can be called to convert a content [Uri] to file path.
 *
 * @see UriUtils.getPath
 */
object UriUtils {

    private const val EMPTY = ""
    private const val PRIMARY = "primary"
    private const val SEPARATOR = ":"
    private const val PATH_SEPARATOR = "/"
    private const val COLUMN_DATA = "_data"
    /**
     * This is a selection clause, not a column name, and it needs exactly one selection argument.
     */
    private const val COLUMN_ID = "_id=?"
    /**
     * Anchors the raw prefix regexes to the start of the path.
     */
    private const val CARET = "^"
    private const val FILE = "file"
    private const val CONTENT = "content"
    private const val RAW = "raw"
    private const val DOCUMENT = "document"
    private const val DOWNLOAD_DIRECTORY = "Download"
    private const val USER_FILES_DIRECTORY = "userfiles"
    private const val PUBLIC_DOWNLOADS_DIRECTORY = "content://downloads/public_downloads"
    private const val MY_DOWNLOADS_DIRECTORY = "content://downloads/my_downloads"
    private const val IMAGE = "image"
    private const val AUDIO = "audio"
    private const val VIDEO = "video"
    private const val WHATS_APP_DIRECTORY = "whatsapp"
    private const val EXTERNAL_STORAGE_AUTHORITY = "com.android.externalstorage.documents"
    private const val DOWNLOADS_AUTHORITY = "com.android.providers.downloads.documents"
    private const val MEDIA_AUTHORITY = "com.android.providers.media.documents"
    private const val GOOGLE_PHOTOS_AUTHORITY = "com.google.android.apps.photos.content"
    private const val GOOGLE_DRIVE_AUTHORITY = "com.google.android.apps.docs.storage"
    private const val GOOGLE_DRIVE_LEGACY_AUTHORITY = "com.google.android.apps.docs.storage.legacy"
    private const val WHATS_APP_AUTHORITY = "com.whatsapp.provider.media"

    /**
     * This method must be called to find the absolute filepath of the Uri passed
     * to the function. The file handles the Uri differently depending on the
     * type of Uri passed.
     *
     * @param context The context to pass to the various method calls.
     * @param uri The Uri to find the absolute filepath of.
     * @return The absolute filepath of the file represented by the Uri.
     */
    fun getPath(context: Context, uri: Uri): String? {
        return when {
            // Drive and WhatsApp are checked before isDocumentUri. Their uris must be copied, and
            // getDocumentPath returns null for any authority it does not list.
            isGoogleDriveUri(uri) -> getGoogleDriveFilePath(context, uri)

            isWhatsAppUri(uri) -> getWhatsAppFilePath(context, uri)

            // Document uris are resolved by authority before the generic content branch.
            DocumentsContract.isDocumentUri(context, uri) -> getDocumentPath(uri, context)

            // Plain content uris that are not document uris are handled here.
            uri.scheme.equals(CONTENT, ignoreCase = true) -> getContentPath(uri, context)

            // A file uri already carries the filesystem path.
            uri.scheme.equals(FILE, ignoreCase = true) -> uri.path

            else -> null
        }
    }

    /**
     * This method must be called to get the absolute filepath of the given
     * [Uri]'s [Uri.scheme] property equals to [CONTENT].
     *
     * @param uri The Uri to find the absolute filepath of.
     * @param context The context to pass to the various method calls.
     * @return The absolute filepath of the file represented by the Uri.
     */
    private fun getContentPath(uri: Uri, context: Context): String? {
        return when {
            // The last path segment of a Google Photos uri is returned as the path.
            isGooglePhotosUri(uri) -> uri.lastPathSegment

            isGoogleDriveUri(uri) -> getGoogleDriveFilePath(context, uri)

            // Copy the file to the internal storage
            VERSION.SDK_INT >= VERSION_CODES.Q -> copyFileToInternalStorage(context, uri,
                    USER_FILES_DIRECTORY)

            // Query the Uri and fetch the column field values
            else -> getDataColumn(context, uri, null, null)
        }
    }

    /**
     * This method must be called when the given [Uri] is to be handled as a
     * document. The uri will be parsed and the result of the [Uri.getAuthority]
     * will determine the type of method to call, if any.
     *
     * @param uri The Uri containing the document to find the absolute path of.
     * @param context The context to pass to the various method calls.
     * @return The absolute filepath of the document as a string.
     */
    private fun getDocumentPath(uri: Uri, context: Context): String? {
        return when {
            isExternalStorageUri(uri) -> getExternalStorageDocumentPath(uri)

            isDownloadsUri(uri) -> getDownloadsDocumentPath(uri, context)

            isMediaDocument(uri) -> getMediaDocumentPath(uri, context)

            else -> null
        }
    }

    /**
     * This method must be called when the given [Uri] is a media document. The
     * method will fetch the file from the external media sources.
     *
     * @param uri The Uri containing the document to find the absolute path of.
     * @param context The context to pass to the various method calls.
     * @return The absolute filepath of the document as a string.
     */
    private fun getMediaDocumentPath(uri: Uri, context: Context): String? {
        // Parse the content of the uri
        val docId = DocumentsContract.getDocumentId(uri)
        // "image:42" splits into ["image", "42"]. The first part picks the media collection and
        // the second is the row id.
        val split = splitDocumentId(docId)

        val contentUri = when (split[0]) {
            IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> null
        }

        // The row id is the single argument for the "_id=?" selection.
        val selectionArgs = arrayOf(split[1])

        // For a type other than image, video or audio the uri is null and getDataColumn returns
        // null.
        return getDataColumn(context, contentUri, COLUMN_ID, selectionArgs)
    }

    /**
     * This method must be called when the given [Uri] is a downloads document.
     * The method must determine the documents directory.
     *
     * @param uri The Uri containing the document to find the absolute path of.
     * @param context The context to pass to the various method calls.
     * @return The absolute filepath of the document as a string.
     */
    private fun getDownloadsDocumentPath(uri: Uri, context: Context): String? {
        // Fetch the donwloads directory depending on the SDK version
        return when {
            // From M the display-name and private-downloads lookups are tried as well.
            VERSION.SDK_INT >= VERSION_CODES.M -> {
                getDownloadsDocumentPathOnMarshmallow(uri, context)
            }

            else -> {
                // Determine the document id
                val docId = DocumentsContract.getDocumentId(uri)

                // Has the document id been determined
                docId?.let {
                    // Handle the raw document id
                    val file = getRawDocumentPath(docId)

                    // Has the file been determined
                    file?.let {
                        // File has been determined
                        if (file.isNotEmpty()) {
                            // A raw id carries the path directly, so no provider query is made.
                            return file
                        }
                    }

                    // Fetch the public directory
                    val folder = getPublicDirectory(context, docId.toLong())

                    // Is the folder path not empty
                    return when {
                        // An empty result is treated the same as no result.
                        folder == null || folder.isEmpty() -> null

                        else -> folder
                    }
                }

                return null
            }
        }
    }

    /**
     * This method must be called if the SDK is [VERSION_CODES.M] or greater.
     *
     * @param uri The Uri containing the document to find the absolute path of.
     * @param context The context to pass to the various method calls.
     * @return The absolute filepath of the document as a string.
     */
    private fun getDownloadsDocumentPathOnMarshmallow(uri: Uri, context: Context): String? {
        // Has the external download document path been determined
        getExternalDownloadsDocumentPath(context, uri)?.let {
            // Is the path not empty
            if (it.isNotEmpty()) {
                // The first choice is external storage + "/Download/" + display name, e.g. "a.pdf"
                // gives "<external>/Download/a.pdf".
                return it
            }
        }

        // Determine the document id
        val docId = DocumentsContract.getDocumentId(uri)

        // Has the document id been determined
        docId?.let {
            // Handle the raw document id
            val file = getRawDocumentPath(docId)

            // Has the file been determined
            file?.let {
                // File has been determined
                if (file.isNotEmpty()) {
                    // A "raw:" document id already holds the path after the prefix.
                    return file
                }
            }

            // Fetching the document id formatted as a long integer
            val id: Long

            // Handle any number format exceptions
            try {
                // Only numeric ids can be appended to the downloads content uris.
                id = docId.toLong()
            } catch (e: NumberFormatException) {
                // A non-numeric id that is not "raw:" prefixed falls back to stripping the raw
                // prefix from the uri path.
                return getRawPath(uri)
            }

            // Fetch the public directory
            val publicDirectory = getPublicDirectory(context, id)

            // Has the public directory been determined
            publicDirectory?.let {
                // Public directory has been determined
                if (it.isNotEmpty()) {
                    // Public downloads are tried before the app's private downloads.
                    return it
                }
            }

            // Fetch the private directory
            val privateDirectory = getPrivateDirectory(context, id)

            // Is the private directory not empty
            if (privateDirectory.isNullOrEmpty().not()) {
                // Anything but a non-empty path falls through to null.
                return privateDirectory
            }
        }

        return null
    }

    /**
     * This method must be called if the [Uri.getPath] returns a path
     * starting with [RAW].
     *
     * @param uri The Uri containing the document to find the absolute path of.
     * @return The absolute filepath of the document as a string.
     */
    private fun getRawPath(uri: Uri): String {
        // Formatting the path
        val file = uri.path!!.replaceFirst("$CARET/document/raw$SEPARATOR".toRegex(), EMPTY)

        // Returning the file path
        return file.replaceFirst("$CARET$RAW$SEPARATOR".toRegex(), EMPTY)
    }

    /**
     * This method must be called when the given [Uri]'s document file starts
     * starts withing [RAW] limiter.
     *
     * @param docId The string of the document id of the Uri.
     * @return The absolute filepath of the document as a string.
     */
    private fun getRawDocumentPath(docId: String): String? {
        return when {
            // startsWith has been checked, so replaceFirst removes only the leading prefix:
            // "raw:/sdcard/x.pdf" gives "/sdcard/x.pdf".
            docId.startsWith("$RAW$SEPARATOR") -> docId.replaceFirst("$RAW$SEPARATOR", EMPTY)

            else -> null
        }
    }

    /**
     * This method must be called if the SDK is [VERSION_CODES.M] or greater and
     * the given [Uri] is an external download document.
     *
     * @param uri The Uri containing the document to find the absolute path of.
     * @param context The context to pass to the various method calls.
     * @return The absolute filepath of the document as a string.
     */
    private fun getExternalDownloadsDocumentPath(context: Context, uri: Uri): String? {
        // String array of the projections to fetch from the content provider
        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)

        // Query the content resolver for the Uri and fetch the column values
        context.contentResolver.query(uri, projection, null, null, null).use {
            // Handle any illegal state exceptions
            try {
                // Depending if the cursor has data
                if (it?.moveToFirst() == true) {
                    // Fetch the downloads folders path
                    val path = "$PATH_SEPARATOR$DOWNLOAD_DIRECTORY$PATH_SEPARATOR${it.getString(0)}"

                    // Returning inside use still closes the cursor.
                    return Environment.getExternalStorageDirectory().toString() + path
                } else Unit
            } catch (e: IllegalStateException) {
                it?.close()
            }
        }

        return null
    }

    /**
     * This method must be called when a public directory document id is
     * provided.
     *
     * @param context The context to pass to the various method calls.
     * @param id The document id of the public directory.
     * @return The absolute filepath of the document as a string.
     */
    private fun getPublicDirectory(context: Context, id: Long) : String?
            = getDirectoryDocumentPath(context, id, PUBLIC_DOWNLOADS_DIRECTORY)

    /**
     * This method must be called when a private directory document id is
     * provided.
     *
     * @param context The context to pass to the various method calls.
     * @param id The document id of the private directory.
     * @return The absolute filepath of the document as a string.
     */
    private fun getPrivateDirectory(context: Context, id: Long) : String?
            = getDirectoryDocumentPath(context, id, MY_DOWNLOADS_DIRECTORY)

    /**
     * This method must be called when a determined directory document needs to
     * be parsed and its absolute document path determined.
     *
     * @param context The context to pass to the various method calls.
     * @param id The document id of the private directory.
     * @param directory The directory of the document id.
     * @return The absolute filepath of the document as a string.
     */
    private fun getDirectoryDocumentPath(context: Context, id: Long, directory: String): String? {
        // Parse the directory as a uri and append the directory id to the end of
        // it and fetch the data from the column fields
        return getDataColumn(context, ContentUris.withAppendedId(Uri.parse(directory), id), null,
                null)
    }

    /**
     * This method must be called when an external storage [Uri] is provided.
     *
     * @param uri The Uri that contains and external storage document.
     * @return The absolute filepath of the document as a string.
     */
    private fun getExternalStorageDocumentPath(uri: Uri): String? {
        // Determine the document id
        val docId = DocumentsContract.getDocumentId(uri)

        // Parse the id as separate directory names
        val split = splitDocumentId(docId)

        // The first part names the storage volume, and only "primary" is mapped to a path.
        val type = split[0]

        /**
         * The file path sans the directory names. The only one that must be
         * included is the directory after the type directory and any other
         * directories make up the documents filepath.
         */
        val path = "$PATH_SEPARATOR${split[1]}"

        return when {
            // Primary location found
            PRIMARY.equals(type, ignoreCase = true) -> {
                // "primary:DCIM/a.jpg" gives the external storage directory + "/DCIM/a.jpg".
                Environment.getExternalStorageDirectory().toString() + path
            }

            else -> null
        }
    }

    /**
     * This method must be called when an array of strings is required
     * containing the split directory names.
     *
     * @param docId The string of the document id to be split into different
     * directory names.
     * @return An array of all directing names used.
     */
    private fun splitDocumentId(docId: String): Array<String> {
        // Kotlin's regex split keeps trailing empty strings, so they are trimmed below.
        val split = docId.split(SEPARATOR.toRegex())

        // Has any splits been done
        if (split.isNotEmpty()) {
            // Walk back from the end of the list, dropping trailing empty
            // strings until the last non-empty one is found
            val iterator = split.listIterator(split.size)

            while (iterator.hasPrevious()) {
                if (iterator.previous().isNotEmpty()) {
                    // After previous() returns the element at index i, nextIndex() is i, so take(i
                    // + 1) keeps it. "a:b:" gives ["a", "b"], and an id made only of separators
                    // gives an empty array.
                    return split.take(iterator.nextIndex() + 1).toTypedArray()
                }
            }
        }

        return emptyList<String>().toTypedArray()
    }

    /**
     * This method must be called when a cursor is required to fetch the data
     * from the column fields required to be queried from the [ContentProvider].
     *
     * @param context The context to pass to the various method calls.
     * @param uri The Uri containing the document to find the absolute path of.
     * @param selection The selection string to determine which column must be
     * queried.
     * @param selectionArgs The array of strings that form the selection
     * arguments to be passed to the content provider.
     * @return The absolute filepath of the document as a string.
     */
    private fun getDataColumn(context: Context, uri: Uri?, selection: String?,
                              selectionArgs: Array<String>?): String? {
        // Passing a null Uri and null will find no filepath
        if (uri == null) return null

        // String array of the projections to fetch from the content provider
        val projection = arrayOf(COLUMN_DATA)

        // Query the content resolver for the Uri and fetch the column values
        context.contentResolver.query(uri, projection, selection, selectionArgs, null).use {
            // Handle any illegal state exceptions
            try {
                // Depending if the cursor has data
                if (it?.moveToFirst() == true) {
                    // Fetch the index of the column data
                    val columnIndex = it.getColumnIndex(COLUMN_DATA)

                    // Returning inside use still closes the cursor.
                    return it.getString(columnIndex)
                } else Unit
            } catch (e: IllegalStateException) {
                it?.close()
            }
        }

        // No row, a null cursor or an IllegalStateException gives null.
        return null
    }

    /**
     * This method must be called when the given [Uri] is a google drive file
     * document.
     *
     * @param uri The Uri pointing directly to the google drive file.
     * @param context The context to pass to the various method calls.
     * @return The absolute filepath of the google drive file.
     */
    private fun getGoogleDriveFilePath(context: Context, uri: Uri): String? {
        // Query the content resolver for the Uri and fetch the column values
        context.contentResolver.query(uri, null, null, null, null).use { c ->
            // Depending if the cursor has data
            if (c != null) {
                // Fetch the column index of the display name
                val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                // Moving to the first index in the list
                c.moveToFirst()

                // Fetching the name of the file
                val name = c.getString(nameIndex)

                // Creating a new file from the cache directory and assigning
                // it a name
                val file = getChildFile(context.cacheDir, name)

                // The name does not denote a file inside the cache directory
                if (file == null) {
                    // A display name that does not resolve to a file directly in the cache
                    // directory is rejected, and nothing is written.
                    c.close()
                    return null
                }

                // Catching any exceptions
                try {
                    context.contentResolver.openInputStream(uri)!!.use { inputStream ->
                        // FileOutputStream truncates any existing file of the same name, so an
                        // earlier copy is overwritten.
                        FileOutputStream(file).use { outputStream ->

                            // Available bits at a time
                            var bytesAvailable = inputStream.available()

                            // Buffer of the available bytes capped at one megabyte, or
                            // one megabyte if no bytes are reported as available
                            val maxBufferSize = 1024 * 1024
                            // 300 KB available gives a 300 KB buffer, 5 MB available gives 1 MB,
                            // and 0 gives 1 MB.
                            val bufferSize = if (bytesAvailable > 0) min(bytesAvailable, maxBufferSize)
                                    else maxBufferSize

                            // Buffer to hold the bytes
                            val buffers = ByteArray(bufferSize)
                            var read : Int

                            // read returns -1 at end of stream. Only the count actually read is
                            // written, since the last read may fill part of the buffer.
                            while (inputStream.read(buffers).also { read = it } != -1) {
                                outputStream.write(buffers, 0, read)
                            }
                        }
                    }
                } catch (e: Exception) {
                    c.close()
                    // Any failure while copying gives null rather than a partly described path.
                    return null
                }

                // Closing the cursor
                c.close()

                // The returned path is the copy in the cache directory, not the source.
                return file.path
            }
        }

        return null
    }

    /**
     * This method must be called when the given [Uri] is a [WHATS_APP_DIRECTORY]
     * file.
     *
     * @param context The context to pass to the various method calls.
     * @param uri The Uri pointing directly to the whatsapp file.
     * @return The absolute filepath of the whatsapp file.
     */
    private fun getWhatsAppFilePath(context: Context, uri: Uri): String? =
            copyFileToInternalStorage(context, uri, WHATS_APP_DIRECTORY)

    /**
     * This method must be called when a file is being copied somewhere else
     * internal storage and the method needs the absolute filepath of the copies
     * file.
     *
     * @param context The context to pass to the various method calls.
     * @param uri The Uri to copy to the files directory.
     * @param newDirectoryName The optional new directory to move the file to.
     * @return The absolute filepath of the file in the new directory.
     */
    private fun copyFileToInternalStorage(context: Context, uri: Uri,
                                          newDirectoryName: String): String? {
        // Creating a string array of the columns to determine from the uri
        val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)

        // Query the content resolver for the Uri and fetch the column values
        context.contentResolver.query(uri, projection, null, null, null).use { c ->
            // Depending if the cursor has data
            if (c != null) {
                // Fetch the column index of the display name
                val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)

                // Moving to the first index in the list
                c.moveToFirst()

                // Fetching the name of the file
                val name = c.getString(nameIndex)

                // Creating a new file from the files directory and assigning
                // it a name including the new directory path if it is provided
                val file = when {
                    // A non-empty name places the copy in a subfolder of filesDir, otherwise
                    // directly in filesDir.
                    newDirectoryName != EMPTY -> {
                        // New directory file creation
                        val dir = File("${context.filesDir}/$newDirectoryName")

                        // Create the directory file if it does not exist in
                        // application
                        if (!dir.exists()) {
                            // mkdir creates one level, which is enough because filesDir itself
                            // exists.
                            dir.mkdir()
                        }

                        // Return the file inside the new directory
                        getChildFile(dir, name)
                    }

                    else -> getChildFile(context.filesDir, name)
                }

                // The name does not denote a file inside the target directory
                if (file == null) {
                    // A display name that does not resolve to a file directly in the target
                    // directory is rejected, and nothing is written.
                    c.close()
                    return null
                }

                // Catching any exceptions
                try {
                    context.contentResolver.openInputStream(uri)!!.use { inputStream ->
                        FileOutputStream(file).use { outputStream ->

                            // Buffer to hold the bytes
                            val buffers = ByteArray(1024)
                            var read : Int

                            // Copies in 1024-byte chunks and writes only the count read on each pass.
                            while (inputStream.read(buffers).also { read = it } != -1) {
                                outputStream.write(buffers, 0, read)
                            }
                        }
                    }
                } catch (e: Exception) {
                    c.close()
                    // Any failure while copying gives null.
                    return null
                }

                // Closing the cursor
                c.close()

                // The returned path is the copy in internal storage, not the source.
                return file.path
            }
        }

        return null
    }

    /**
     * Resolves the last segment of the given name as a file directly inside the
     * given directory.
     *
     * @param directory The directory the file must be placed in.
     * @param name The name of the file.
     * @return The file inside the directory, or null if the name does not
     * denote a file directly inside it.
     */
    private fun getChildFile(directory: File, name: String): File? {
        val file = File(directory, File(name).name)

        // Only the last segment of the name is used, and the canonical parent must equal the
        // directory. "a/b.txt" becomes "b.txt" inside the directory, while ".." resolves outside
        // it and gives null.
        return if (file.canonicalFile.parentFile == directory.canonicalFile) file else null
    }

    /**
     * This method must be called when the given [Uri] is external storage
     * documents.
     *
     * @param uri The Uri pointing directly to the external storage documents.
     * @return The boolean if [Uri.getAuthority] equals that of the authority.
     */
    private fun isExternalStorageUri(uri: Uri)
            : Boolean = uri.authority == EXTERNAL_STORAGE_AUTHORITY

    /**
     * This method must be called when the given [Uri] is downloads documents.
     *
     * @param uri The Uri pointing directly to the downloads documents.
     * @return The boolean if [Uri.getAuthority] equals that of the authority.
     */
    private fun isDownloadsUri(uri: Uri)
            : Boolean = uri.authority == DOWNLOADS_AUTHORITY

    /**
     * This method must be called when the given [Uri] is media document.
     *
     * @param uri The Uri pointing directly to the media documents.
     * @return The boolean if [Uri.getAuthority] equals that of the authority.
     */
    private fun isMediaDocument(uri: Uri)
            : Boolean = uri.authority == MEDIA_AUTHORITY

    /**
     * This method must be called when the given [Uri] is google photo document.
     *
     * @param uri The Uri pointing directly to the google photo documents.
     * @return The boolean if [Uri.getAuthority] equals that of the authority.
     */
    private fun isGooglePhotosUri(uri: Uri)
            : Boolean = uri.authority == GOOGLE_PHOTOS_AUTHORITY

    /**
     * This method must be called when the given [Uri] is what's app document.
     *
     * @param uri The Uri pointing directly to the what's app documents.
     * @return The boolean if [Uri.getAuthority] equals that of the authority.
     */
    private fun isWhatsAppUri(uri: Uri)
            : Boolean = uri.authority == WHATS_APP_AUTHORITY

    /**
     * This method must be called when the given [Uri] is google drive document.
     *
     * @param uri The Uri pointing directly to the google drive documents.
     * @return The boolean if [Uri.getAuthority] equals that of the authority.
     */
    private fun isGoogleDriveUri(uri: Uri)
            : Boolean = uri.authority == GOOGLE_DRIVE_AUTHORITY || uri.authority == GOOGLE_DRIVE_LEGACY_AUTHORITY

}
