/*
 * Runs a callback with the Animator each time the animation ends. A null view is ignored, and
 * every call adds one more listener.
 */
package com.norbenor.gastrokasse.utils

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView?.onAnimationEnd(onAnimationEnd: (Animator) -> Unit) {
    this?.addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            onAnimationEnd.invoke(animation)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    })
}
