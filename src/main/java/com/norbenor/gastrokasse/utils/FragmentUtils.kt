/*
 * Replaces the fragment in a container from an activity, a fragment or a FragmentManager. Every
 * path ends in one transaction with commit(), which is queued and not run at once.
 */
package com.norbenor.gastrokasse.utils

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun AppCompatActivity.replaceFragmentAsynchronously(@IdRes containerId: Int, newFragment: Fragment) {
    supportFragmentManager.replaceFragmentAsynchronously(containerId, newFragment)
}

fun Fragment.replaceFragmentAsynchronously(@IdRes containerId: Int, newFragment: Fragment) {
    parentFragmentManager.replaceFragmentAsynchronously(containerId, newFragment)
}

/**
 * Plain functions for Java callers; both share one JVM name and differ only in the type of their
 * first parameter.
 */
@JvmName("replaceFragmentAsynchronouslyIn")
fun replaceFragmentAsynchronously(activity: AppCompatActivity, @IdRes containerId: Int, newFragment: Fragment) =
    activity.replaceFragmentAsynchronously(containerId, newFragment)

@JvmName("replaceFragmentAsynchronouslyIn")
fun replaceFragmentAsynchronously(fragment: Fragment, @IdRes containerId: Int, newFragment: Fragment) =
    fragment.replaceFragmentAsynchronously(containerId, newFragment)

fun FragmentManager.replaceFragmentAsynchronously(@IdRes containerId: Int, newFragment: Fragment) {
    beginTransaction().replace(containerId, newFragment).commit()
}

fun Fragment.invalidate() {
    // Detaching and then attaching the same fragment tears down and recreates its view.
    parentFragmentManager.beginTransaction().detach(this).attach(this).commit()
}
