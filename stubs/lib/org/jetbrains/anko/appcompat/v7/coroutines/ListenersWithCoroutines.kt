// Stand-in for Anko's coroutine listener of the appcompat SearchView (org.jetbrains.anko:anko-appcompat-v7-coroutines,
// not served by any registry), on androidx.appcompat.widget.SearchView: onQueryTextListener(context) { onQueryTextChange … }.
// The handler runs in a coroutine on the given context; the listener answers the SearchView with returnValue at once.
package org.jetbrains.anko.appcompat.v7.coroutines

import androidx.appcompat.widget.SearchView
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun SearchView.onQueryTextListener(context: CoroutineContext, init: __SearchView_OnQueryTextListener.() -> Unit) {
    val listener = __SearchView_OnQueryTextListener(context)
    listener.init()
    setOnQueryTextListener(listener)
}

class __SearchView_OnQueryTextListener(private val context: CoroutineContext) : SearchView.OnQueryTextListener {
    private var _onQueryTextChange: (suspend CoroutineScope.(String?) -> Boolean)? = null
    private var _onQueryTextChange_returnValue = false

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        val handler = _onQueryTextChange ?: return _onQueryTextChange_returnValue
        GlobalScope.launch(context) { handler(newText) }
        return _onQueryTextChange_returnValue
    }

    fun onQueryTextChange(returnValue: Boolean = false, listener: suspend CoroutineScope.(String?) -> Boolean) {
        _onQueryTextChange = listener
        _onQueryTextChange_returnValue = returnValue
    }
}
