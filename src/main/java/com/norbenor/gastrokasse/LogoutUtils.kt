/*
 * Ends a signed-in session from an Activity. It cancels scheduled tasks and WorkManager work,
 * deletes stored payment actions and clears notifications. If access data exists, it then sends a
 * server logout and finally unregisters the current user. The server reply is only logged and
 * changes none of the other steps.
 */
package com.norbenor.gastrokasse

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.util.Log

import androidx.work.WorkManager

import com.norbenor.gastrokasse.data.payment.PaymentDataSource
import com.norbenor.software.sdk.taskscheduler.TaskScheduler
import com.norbenor.software.sdk.netconnector.CurrentUser
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.model.ResponseObject
import com.norbenor.software.sdk.netconnector.model.ResponseStatus

import org.koin.android.ext.android.inject

fun doLogout(activity: Activity) {
    val TAG = activity.javaClass.canonicalName

    // Lazy Koin delegates resolve each dependency on first access, so paymentDataSource is fetched
    // only when clearPendingPayments runs.
    val paymentDataSource: PaymentDataSource by activity.inject()
    val taskScheduler: TaskScheduler by activity.inject()

    taskScheduler.cancelAllTasks()
    stopWorkManager(activity.applicationContext)
    clearPendingPayments(paymentDataSource)
    cancelAllNotifications(activity)

    val callback = object : NetDataLoadCallback<ResponseObject> {
        override fun success(resultObject: ResponseObject) {
            val status = resultObject.status
            // A response without a status still logs, for example "Logout status: null", because
            // of the safe call and string concatenation.
            Log.d(TAG, "Logout status: " + status?.statusMessage)
        }

        override fun error(response: ResponseStatus) {
            Log.d(TAG, "Logout status: " + response.statusMessage)
        }
    }

    // The server logout is only sent when there is a session to end
    CurrentUser.getCurrentAccessData()?.let { accessData ->
        val remoteData = GSDRemoteData(
            activity,
            accessData,
        )
        remoteData.logout(callback)
    }

    // This runs after the access data was read above, so any logout request is built from the
    // session being ended.
    CurrentUser.unregisterCurrentUser(activity)
}

private fun stopWorkManager(context: Context) {
    WorkManager.getInstance(context).cancelAllWork()
}

private fun clearPendingPayments(paymentRepository: PaymentDataSource) {
    paymentRepository.deleteAllPaymentActions()
}

private fun cancelAllNotifications(context: Context) {
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.cancelAll()
}
