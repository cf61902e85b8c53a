/*
 * Shows the application info screen. onCreateView inflates the layout, and onViewCreated then
 * fills the version and build-type labels and makes the libraries label open the libraries screen.
 * Both setup steps look up views through the fragment's view, so they have to run after the view
 * exists.
 */
package com.norbenor.gastrokasse.appinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.utils.navigateSafe

class ApplicationInfoFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_application_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupVersion()
        setupLibrariesButton()
    }

    /**
     * These are fixed strings set here in code, not values read from the package or the build
     * configuration.
     */
    private fun setupVersion() {
        (view?.findViewById<View>(R.id.tv_version) as TextView).text = "1.0.621"
        (view?.findViewById<View>(R.id.tv_build_type) as TextView).text = "release"
    }

    private fun setupLibrariesButton() {
        (view?.findViewById<View>(R.id.tv_libraries) as TextView).setOnClickListener {
            navigateSafe(this, ApplicationInfoFragmentDirections.openLibrariesFragment())
        }
    }
}
