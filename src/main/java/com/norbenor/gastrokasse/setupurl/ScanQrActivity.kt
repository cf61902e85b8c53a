/*
 * Runs a full-screen camera QR scanner, returns the first decoded text to the caller as an
 * activity result, and then closes.
 */
package com.norbenor.gastrokasse.setupurl

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanQrActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    private val scannerView: ZXingScannerView by lazy { ZXingScannerView(this) }

    /**
     * The scanner view is the whole content. The camera starts in onResume and stops in onPause,
     * so it is held only while the screen is visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(scannerView)
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        scannerView.setResultHandler(this)
        scannerView.startCamera()
    }

    /**
     * The text goes into an extra named QR_RESULT with result code 200 rather than RESULT_OK, so
     * the caller must compare against QR_RESULT_CODE.
     */
    override fun handleResult(rawResult: Result) {
        Intent().let {
            it.putExtra(QR_RESULT, rawResult.text)
            setResult(QR_RESULT_CODE, it)
        }
        finish()
    }

    companion object {
        const val QR_RESULT_CODE = 200
        const val QR_RESULT = "QR_RESULT"
    }
}
