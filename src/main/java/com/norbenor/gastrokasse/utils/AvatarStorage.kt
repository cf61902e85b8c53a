/*
 * Stores avatar photos as copies in an Avatars folder under a base directory, named with a .jpg
 * extension and ending with the object id in parentheses, which is how getAvatar finds them. A
 * copy overwrites any file at the same path and replaces an earlier file for that id, and only a
 * successful copy saves the avatar's store time to preferences.
 */
package com.norbenor.gastrokasse.utils

import com.norbenor.gastrokasse.sharedpreferences.avatar.AvatarPreferences
import com.norbenor.software.sdk.netconnector.model.authorization.Avatar
import java.io.File
import kotlin.io.copyTo

class AvatarStorage(private val baseDirectory: File, private val avatarPreferences: AvatarPreferences) {

    companion object {
        private const val AVATARS_DIRECTORY = "Avatars"
        private const val JPEG_EXTENSION = ".jpg"
    }

    fun getAvatar(avatarId: String): File? {
        // Matches any file whose name ends with the id in parentheses. With several matches, the last listed wins.
        // Returns null when the directory is missing.
        return getAvatarsDirectory().listFiles()?.findLast { file ->
            file.nameWithoutExtension.endsWith("($avatarId)")
        }
    }

    fun getAvatarsDirectory(): File {
        return File(baseDirectory, AVATARS_DIRECTORY)
    }

    fun getAvatarStoreTime(): String? {
        return avatarPreferences.storeTime
    }

    fun saveAvatarStoreTime(storeTime: String) {
        avatarPreferences.saveStoreTime(storeTime)
    }

    fun updateAvatar(sourcePhotoPath: String, avatar: Avatar): String? {
        // The old file is looked up before copying, because afterwards the new copy would also
        // match the id.
        val oldFile = avatar.objectID?.let { getAvatar(it) }
        val avatarsDirectory = getAvatarsDirectory()
        val sourceFile = File(sourcePhotoPath)
        if (!sourceFile.exists()) {
            return null
        }
        // For example, source /tmp/photo.png with objectID 42 gives Avatars/photo (42).jpg, which
        // getAvatar matches by the suffix (42).
        val destinationPath = "${avatarsDirectory.path}/${sourceFile.nameWithoutExtension} (${avatar.objectID})${JPEG_EXTENSION}"
        val destinationFile = File(destinationPath)
        val copiedFile = sourceFile.copyTo(destinationFile, overwrite = true)

        return if (copiedFile.exists()) {
            // Deletion is skipped when the old file is the one just overwritten.
            oldFile?.takeIf { it.absolutePath != destinationFile.absolutePath }?.delete()
            avatar.storeTime?.let {
                saveAvatarStoreTime(it)
            }
            destinationPath
        } else {
            null
        }
    }
}
