/*
 * Posts and removes one status notification for a card payment, keyed by a caller-chosen ID under
 * this class's tag. The public showNotification turns a status code into a title, a body and a tap
 * target. The private overload then creates the channel, builds the notification and posts it. A
 * tap opens VoucherActivity through the navigation graph: the voucher list for a succeeded
 * payment, otherwise the payment screen with the voucher arguments. Only finished statuses make
 * the notification dismissable.
 */
package com.norbenor.gastrokasse.payment.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.VoucherActivity

class PaymentNotification(private val applicationContext: Context) {

    private val notificationManager: NotificationManager by lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * The status code defaults to 10, which getTitle maps to the in-progress title, and codes
     * other than 20 and 30 behave the same way. Posting again with the same notificationId
     * replaces the earlier notification instead of adding a second one.
     */
    fun showNotification(
        notificationId: Int, voucherUuid: String, voucherId: String,
        voucherName: String, roomId: String, paymentStatusCode: Int = 10,
    ) {
        val title = getTitle(paymentStatusCode)
        // The body is click_to_open_payment formatted with getContent: the voucher name for most
        // codes, and the table_list string for 20.
        val text = applicationContext.getString(
            R.string.click_to_open_payment,
            this@PaymentNotification.getContent(paymentStatusCode, voucherName)
        )
        showNotification(
            notificationId,
            title,
            text,
            paymentStatusCode,
            createPendingIntent(voucherUuid, voucherId, voucherName, roomId, paymentStatusCode)
        )
    }

    fun hideNotification(notificationId: Int) {
        // This must use the same TAG as notify, because Android matches notifications by tag and
        // ID together.
        notificationManager.cancel(TAG, notificationId)
    }

    private fun showNotification(
        notificationId: Int, title: String, text: String,
        paymentStatusCode: Int, pendingIntent: PendingIntent,
    ) {
        // This runs before every post. Android accepts creating a channel whose ID already exists,
        // so repeated calls add no extra channels.
        createNotificationChannel(notificationManager)
        val notification = createNotification(title, text, pendingIntent, paymentStatusCode)
        notificationManager.notify(TAG, notificationId, notification)
    }

    private fun createPendingIntent(
        voucherUuid: String,
        voucherId: String,
        voucherName: String,
        roomId: String,
        paymentStatusCode: Int,
    ): PendingIntent {
        // a succeeded payment (20) leads back to the voucher list
        return if (paymentStatusCode == 20) {
            voucherActivityIntent
        } else {
            getPaymentFragmentIntent(voucherUuid, voucherId, voucherName, roomId)
        }
    }

    private fun getPaymentFragmentIntent(
        voucherUuid: String,
        voucherId: String,
        voucherName: String,
        roomId: String,
    ): PendingIntent {
        // The four strings travel as destination arguments under the companion's key names, and
        // voucherName goes in under title.
        val paymentArgs = Bundle().apply {
            putString(PAYMENT_ARG_VOUCHER_UUID, voucherUuid)
            putString(PAYMENT_ARG_VOUCHER_ID, voucherId)
            putString(PAYMENT_ARG_TITLE, voucherName)
            putString(PAYMENT_ARG_ROOM_ID, roomId)
        }

        return NavDeepLinkBuilder(applicationContext)
            .setComponentName(VoucherActivity::class.java)
            .setGraph(R.navigation.table_nav_graph)
            .setDestination(R.id.payment_fragment)
            .setArguments(paymentArgs)
            .createPendingIntent()
    }

    /**
     * This is a getter, not a stored value, so each access builds a new PendingIntent. Unlike the
     * payment intent, it carries no arguments.
     */
    private val voucherActivityIntent: PendingIntent
        get() = NavDeepLinkBuilder(applicationContext)
            .setComponentName(VoucherActivity::class.java)
            .setGraph(R.navigation.table_nav_graph)
            .setDestination(R.id.vouchers_fragment)
            .createPendingIntent()

    private fun createNotification(
        title: String,
        text: String,
        pendingIntent: PendingIntent,
        paymentStatusCode: Int,
    ): Notification {
        // The setAutoCancel(false) and setOngoing(true) here are only defaults, because
        // setCancelable below overwrites both on the same builder.
        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_credit_card_black_24dp)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setShowWhen(false)

        // finished payments (succeeded or failed) can be dismissed
        val isCancelable = paymentStatusCode == 20 ||
                paymentStatusCode == 30
        // For example, code 30 gives isCancelable true, so the notification auto-cancels on tap
        // and can be swiped away. Code 10 keeps it ongoing, and it stays after a tap.
        builder.setCancelable(isCancelable)
        return builder.build()
    }

    private fun NotificationCompat.Builder.setCancelable(isCancelable: Boolean) {
        setAutoCancel(isCancelable)
        setOngoing(!isCancelable)
    }

    private fun createNotificationChannel(notificationManager: NotificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the channel's high importance governs alerting and the builder's
            // default priority is ignored. Older versions use that priority instead.
            val paymentChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(paymentChannel)
        }
    }

    private fun getTitle(paymentStatusCode: Int): String {
        val titleId = when (paymentStatusCode) {
            20 -> R.string.payment_succeeded
            30 -> R.string.payment_failed
            10 -> R.string.payment_in_progress
            else -> R.string.payment_in_progress
        }

        return applicationContext.getString(titleId)
    }

    private fun getContent(paymentStatusCode: Int, voucherName: String): String {
        return if (paymentStatusCode == 20) {
            applicationContext.getString(R.string.table_list)
        } else {
            voucherName
        }
    }

    private companion object {
        val TAG = PaymentNotification::class.java.simpleName

        const val NOTIFICATION_CHANNEL_ID = "GK_PAYMENT"
        const val NOTIFICATION_CHANNEL_NAME = "Payment"
        const val PAYMENT_ARG_VOUCHER_UUID = "voucher_uuid"
        const val PAYMENT_ARG_VOUCHER_ID = "voucher_id"
        const val PAYMENT_ARG_TITLE = "title"
        const val PAYMENT_ARG_ROOM_ID = "room_id"
    }
}
