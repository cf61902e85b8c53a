/*
 * Fills one row of the connection list from a ConnectionStatus: bind picks the online or offline
 * look for the status text and dot icon, then sets the row title from a formatted string resource
 * that takes the connection type's display name. The private View extensions run inside
 * with(itemView), so each findViewById searches only this row's views.
 */
package com.norbenor.gastrokasse.connectionsettings.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.connectionsettings.model.ConnectionStatus

class ConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(connectionStatus: ConnectionStatus) = with(itemView) {
        if (connectionStatus.isConnectionEstablished) {
            showOnline()
        } else {
            showOffline()
        }

        val connectionTypeName = connectionStatus.getConnectionTypeName(context)

        findViewById<TextView>(R.id.tv_connection_name).text = context.getString(
            R.string.connection_status,
            connectionTypeName
        )
    }

    private fun View.showOffline() {
        findViewById<TextView>(R.id.tv_connection_status).text = OFF
        val drawableOffline = ContextCompat.getDrawable(context, R.drawable.status_dot_red)
        findViewById<ImageView>(R.id.iv_connection_status).setImageDrawable(drawableOffline)
    }

    private fun View.showOnline() {
        findViewById<TextView>(R.id.tv_connection_status).text = ON

        val drawableOnline = ContextCompat.getDrawable(context, R.drawable.status_dot_green)
        findViewById<ImageView>(R.id.iv_connection_status).setImageDrawable(drawableOnline)
    }

    /**
     * Known types map to localized string resources; an Unknown type shows its own name, or an
     * empty string when that name is null, as for RAS servers the view model builds without a
     * name.
     */
    private fun ConnectionStatus.getConnectionTypeName(context: Context): String = when (type) {
        ConnectionStatus.Type.Internet -> context.getString(R.string.internet)
        ConnectionStatus.Type.Webservice -> context.getString(R.string.webservice)
        is ConnectionStatus.Type.Unknown -> type.name ?: ""
    }

    private companion object {
        const val OFF = "OFF"
        const val ON = "ON"
    }
}
