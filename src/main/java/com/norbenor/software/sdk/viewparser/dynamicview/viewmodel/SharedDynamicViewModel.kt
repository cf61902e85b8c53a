/*
 * Holds state shared by the dynamic view activity and its fragments. The host activity assigns
 * three repositories. JSON view definitions are parsed and saved through the view repository,
 * views are published to observers together with a tag, and closeEvent carries the success text
 * that makes the activity finish.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbenor.software.sdk.utils.SingleLiveEvent
import com.norbenor.software.sdk.viewcomponents.userpicker.recipientrepository.RecipientsDataSource
import com.norbenor.software.sdk.viewparser.dynamicview.TagSingleLiveEvent
import com.norbenor.software.sdk.viewparser.dynamicview.deserializer.ViewJsonParser
import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDataSource
import com.norbenor.software.sdk.viewparser.repository.DynamicRequestSource
import kotlinx.coroutines.launch

class SharedDynamicViewModel : ViewModel() {

    lateinit var dynamicViewRepository: DynamicViewDataSource
    lateinit var dynamicRequestRepository: DynamicRequestSource
    lateinit var recipientsRepository: RecipientsDataSource

    val onNewDynamicView = TagSingleLiveEvent<DynamicView>()
    val closeEvent = SingleLiveEvent<String>()

    /**
     * Parsing and saving run inside viewModelScope, so they are cancelled when the view model is
     * cleared. dynamicViewRepository must be assigned before this is called.
     */
    fun setDynamicViewJson(json: String) {
        viewModelScope.launch {
            dynamicViewRepository.saveDynamicView(ViewJsonParser().parse(json))
        }
    }

    fun registerDynamicView(tag: String, dynamicView: DynamicView) {
        onNewDynamicView.postValue(tag, dynamicView)
    }
}
