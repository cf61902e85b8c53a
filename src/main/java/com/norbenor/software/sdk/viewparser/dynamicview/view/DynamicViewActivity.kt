/*
 * Hosts one dynamic view screen. Subclasses supply a view id and three repositories, and the
 * activity hands them to a view model that survives configuration changes. On a fresh start it
 * reads eight bundled JSON assets as UTF-8 text and passes each to the view model. It then shows a
 * fragment for the chosen view id. When the view model emits a close event, the activity finishes
 * with a success result.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.norbenor.software.sdk.R
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.viewmodel.SharedDynamicViewModel
import com.norbenor.software.sdk.viewparser.repository.DynamicRequestSource
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

abstract class DynamicViewActivity : AppCompatActivity() {

    companion object {
        const val SUCCESS_TEXT = "SUCCESS_TEXT"
    }

    abstract val viewId: String
    abstract val dynamicViewRepository: DynamicViewDataSource
    abstract val dynamicRequestRepository: DynamicRequestSource
    abstract val recipientsRepository: RecipientsDataSource

    /**
     * This view model is scoped to the activity, so it survives rotation, but the repositories are
     * assigned to it again on every onCreate.
     */
    private val viewModel: SharedDynamicViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_view)

        // This must run before any JSON is loaded, because the view model's repositories are
        // lateinit and would throw if read while unset.
        setupViewModelRepositories()
        setupCloseEventObserver()

        // After recreation the parsed views were already saved and the fragment manager restores
        // the fragment. Going on would save every view again and put a second fragment in the
        // container.
        if (savedInstanceState != null) {
            return
        }
        setupDynamicViewJson()
        startDynamicViewFragment()
    }

    private fun setupViewModelRepositories() {
        viewModel.dynamicViewRepository = dynamicViewRepository
        viewModel.dynamicRequestRepository = dynamicRequestRepository
        viewModel.recipientsRepository = recipientsRepository
    }

    private fun setupDynamicViewJson() {
        loadJsonFromAssets("dynamicViewJsonTermin.json")
        loadJsonFromAssets("dynamicViewJsonNotiz.json")
        loadJsonFromAssets("dynamicViewJsonAttendeesPicker.json")
        loadJsonFromAssets("dynamicViewJsonReminderPicker.json")
        loadJsonFromAssets("dynamicViewJsonStatusPicker.json")
        loadJsonFromAssets("dynamicViewJsonCategoryPicker.json")
        loadJsonFromAssets("dynamicViewJsonSerialAppointment.json")
        loadJsonFromAssets("dynamicViewJsonRecipients.json")
    }

    /**
     * Opens the named asset, reads it fully into a string and passes it to the view model to be
     * parsed and saved. If the asset is missing, open throws.
     */
    private fun loadJsonFromAssets(fileName: String) {
        val dynamicViewJsonTermin = assets.open(fileName)
        val dynamicViewJsonString = convertStreamToString(dynamicViewJsonTermin)
        viewModel.setDynamicViewJson(dynamicViewJsonString)
    }

    /**
     * Copies the stream in chunks of up to 1024 chars into a StringWriter until read returns -1.
     * The use block closes the stream even if reading fails. A null stream gives an empty string.
     */
    private fun convertStreamToString(inputStream: InputStream?): String {
        if (inputStream != null) {
            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            inputStream.use { stream ->
                val reader: Reader = BufferedReader(
                    InputStreamReader(stream, "UTF-8")
                )
                var n: Int
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            }
            return writer.toString()
        } else {
            return ""
        }
    }

    private fun startDynamicViewFragment() {
        val dynamicViewFragment = DynamicViewFragment()
        val args = Bundle()
        args.putString("VIEW_ID", viewId)
        dynamicViewFragment.arguments = args

        // replace leaves this fragment alone in the container, and the transaction is not added to
        // the back stack.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, dynamicViewFragment)
            .commit()
    }

    private fun setupCloseEventObserver() {
        // The emitted text goes back to the caller as the SUCCESS_TEXT extra, together with
        // RESULT_OK.
        viewModel.closeEvent.observe(this, Observer<String> { successText ->
            val resultIntent = Intent()
            resultIntent.putExtra(SUCCESS_TEXT, successText)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        })
    }

    /**
     * Back first pops fragments pushed onto the back stack. Only when none remain does the default
     * handling run.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }
}
