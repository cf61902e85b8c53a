/*
 * Callback for views that react to a back action.
 */
package com.norbenor.gastrokasse

interface OnBackListener {
	fun onBack()
}
