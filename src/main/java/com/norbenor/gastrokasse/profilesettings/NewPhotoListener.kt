/*
 * Declares the two user actions for supplying a new photo.
 */
package com.norbenor.gastrokasse.profilesettings

interface NewPhotoListener {
    fun takePhoto()
    fun choosePhoto()
}
