/*
 * Logs Firebase Analytics events for user login and logout. Each helper builds a bundle of item
 * id, item name and content type through getFirebaseBundle. It then hands that bundle to
 * sendAnalyticsEvent, which logs it on the FirebaseAnalytics instance for the given Context.
 */
package com.norbenor.software.sdk.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

open class FirebaseAnalyticsHelper{
    fun sendAnalyticsEvent(context: Context, eventName: String, eventBundle: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, eventBundle)
    }

    /**
     * The username becomes ITEM_NAME, with the login id and "user_login" as item id and content
     * type.
     */
    fun sendLoginAnalyticsEvent(context: Context, username:String){
        getFirebaseBundle(ANALYTICS_USER_LOGIN_ID, username, ANALYTICS_USER_LOGIN).let{
            sendAnalyticsEvent(
                context, FirebaseAnalytics.Event.LOGIN, it
            )
        }
    }

    /**
     * This sends the same event name as the login helper, so the two events differ only in their
     * bundle's item id and content type.
     */
    fun sendLogoutAnalyticsEvent(context: Context, username:String){
        getFirebaseBundle(ANALYTICS_USER_LOGOUT_ID, username, ANALYTICS_USER_LOGOUT).let {
            sendAnalyticsEvent(
                context, FirebaseAnalytics.Event.LOGIN, it
            )
        }
    }
    /**
     * Each call returns a new Bundle holding exactly these three string parameters.
     */
    fun getFirebaseBundle(id:String, name:String, contentType:String):Bundle{
        return Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        }
    }

    companion object {
        const val ANALYTICS_USER_LOGIN = "user_login"
        const val ANALYTICS_USER_LOGIN_ID = "0"
        const val ANALYTICS_USER_LOGOUT = "user_logout"
        const val ANALYTICS_USER_LOGOUT_ID = "1"
    }
}
