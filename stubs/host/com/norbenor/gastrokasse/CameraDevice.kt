// Stands in for the device's back camera: Robolectric's camera as the device, and a QR code held before it. The code's
// picture is made with ZXing's encoder and handed to the open camera as its next preview frame (NV21: the grey values,
// then neutral colour), as the camera's sensor would deliver it.
package com.norbenor.gastrokasse

import android.hardware.Camera
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.core.CameraWrapper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
object CameraDevice {

    /** The device has one camera, on its back. */
    fun install() {
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
    }

    /** Holds a QR code of [text] before the camera that [scanner] has opened; false when it has none open. */
    fun showQrCode(scanner: BarcodeScannerView, text: String): Boolean {
        val camera = (BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper").apply { isAccessible = true }
            .get(scanner) as CameraWrapper?)?.mCamera ?: return false
        val size = camera.parameters.previewSize
        // The code fills a third of the picture's shorter side, in its middle, on white.
        val side = minOf(size.width, size.height) / 3
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        val left = (size.width - side) / 2
        val top = (size.height - side) / 2
        for (y in 0 until side) for (x in 0 until side) {
            if (code.get(x, y)) frame[(top + y) * size.width + left + x] = 0
        }
        shadowOf(camera).invokePreviewCallback(frame)
        return true
    }
}
