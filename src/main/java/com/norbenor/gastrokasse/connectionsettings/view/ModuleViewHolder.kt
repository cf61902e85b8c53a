/*
 * Shows one module as a single text line made of its name and version.
 */
package com.norbenor.gastrokasse.connectionsettings.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.software.sdk.netconnector.request.versioninfo.ModuleInfo

class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(moduleInfo: ModuleInfo) {
        // For example, name Kasse and version 2.1 give "Kasse v.2.1".
        val moduleName = "${moduleInfo.moduleName} $VERSION_PREFIX${moduleInfo.moduleVersion}"
        itemView.findViewById<TextView>(R.id.tv_module_name).text = moduleName
    }

    private companion object {
        const val VERSION_PREFIX = "v."
    }
}
