package com.norbenor.software.sdk.imageCompression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.norbenor.gastrokasse.AppTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A caller of the SDK's image compression: a photo is made smaller before it goes to the server. */
class ImageCompressionTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun photo(name: String, width: Int, height: Int, format: Bitmap.CompressFormat) = File(app.filesDir, name).apply {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (x in 0 until width step 10) for (y in 0 until height step 10) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, (x + y) % 256))
        outputStream().use { bitmap.compress(format, 100, it) }
    }

    private fun size(file: File) = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        .also { BitmapFactory.decodeFile(file.path, it) }.let { it.outWidth to it.outHeight }

    /** A large photo comes out smaller at the lowest level; a small one is never made larger. */
    @Test
    fun aPhotoIsCompressedToItsLevel() {
        val photo = photo("table.jpg", 2000, 1500, Bitmap.CompressFormat.JPEG)
        val compressed = ImageCompressor().compressImage(app, photo, CompressionLevel.Lvl1())
        // Level 1 asks for at most 900x675; the photo is read at half its size, 1000x750.
        assertEquals(1000 to 750, size(compressed))
        assertTrue("${compressed.length()} < ${photo.length()}", compressed.length() < photo.length())

        val logo = photo("logo.png", 500, 400, Bitmap.CompressFormat.PNG)
        assertEquals(500 to 400, size(ImageCompressor().compressImage(app, logo, CompressionLevel.Lvl1())))
    }
}
