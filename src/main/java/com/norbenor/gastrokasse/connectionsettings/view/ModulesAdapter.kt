/*
 * A RecyclerView adapter that shows ModuleInfo entries in item_module rows. updateModules installs
 * a new list and redraws, and each row is filled by ModuleViewHolder.bind.
 */
package com.norbenor.gastrokasse.connectionsettings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R
import com.norbenor.software.sdk.netconnector.request.versioninfo.ModuleInfo

internal class ModulesAdapter : RecyclerView.Adapter<ModuleViewHolder>() {

    private var modules: List<ModuleInfo> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_module, parent, false)
        return ModuleViewHolder(view)
    }

    override fun getItemCount(): Int = modules.size

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) = holder.bind(modules[position])

    fun updateModules(newModules: List<ModuleInfo>) {
        // Stores the caller's list reference without copying it, then redraws every row.
        modules = newModules
        notifyDataSetChanged()
    }
}
