/*
 * Shows a bundled HTML page that lists open source libraries in a WebView, and uses a
 * SwipeRefreshLayout only as a spinner while the page loads. onViewCreated turns the spinner on
 * and then starts the load. The WebViewClient set in setupLibraries turns the spinner off and
 * disables the pull gesture once the page has finished. Each step looks the views up again from
 * the fragment's current view instead of keeping references to them.
 */
package com.norbenor.gastrokasse.libraries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbenor.gastrokasse.R

class LibrariesFragment : Fragment() {

    private companion object {
        const val LIBRARIES_PATH = "file:///android_asset/open_source_libraries.html"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_libraries,
        container,
        false
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setLoadingIndicator(true)
        setupLibraries()
    }

    private fun setupLibraries() {
        // view!! depends on this running only after onCreateView has returned a view, as it does
        // when called from onViewCreated; at any other time it throws.
        val wvLibraries = view!!.findViewById<WebView>(R.id.wv_libraries)
        wvLibraries.loadUrl(LIBRARIES_PATH)
        wvLibraries.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                
                setLoadingIndicator(false)

                // Pull-to-refresh is only used as a loading indicator, so disable it once loaded
                val layoutSwipeRefresh = this@LibrariesFragment.view?.findViewById<SwipeRefreshLayout>(
                    R.id.swipe_refresh_layout
                )
                layoutSwipeRefresh?.isEnabled = false
            }
        }
    }

    internal fun setLoadingIndicator(shouldBeVisible: Boolean){
        val layoutSwipeRefresh = view?.findViewById<SwipeRefreshLayout>(
            R.id.swipe_refresh_layout
        )

        // The change is posted to the layout's message queue instead of applied at once. Inside
        // the posted block the view is looked up again, because the fragment's view may be gone by
        // the time it runs, and then nothing happens.
        layoutSwipeRefresh?.post {
            val layoutSwipeRefreshPosted = view?.findViewById<SwipeRefreshLayout>(
                R.id.swipe_refresh_layout
            )
            layoutSwipeRefreshPosted?.isRefreshing = shouldBeVisible
        }
    }
}
