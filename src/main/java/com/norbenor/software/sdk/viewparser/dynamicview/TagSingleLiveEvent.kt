/*
 * LiveData that also keeps one pending value per tag. Setting or posting stores the value under
 * its tag and then notifies all observers; each tagged observer removes its own tag's entry and
 * receives it. A value therefore reaches only one observer of its tag, and only once, while
 * observers of other tags get nothing. A null value is removed but not delivered, and
 * getValue(tag) reads an entry without removing it.
 */
package com.norbenor.software.sdk.viewparser.dynamicview

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class TagSingleLiveEvent<T> : MutableLiveData<T>() {

    private val content = mutableMapOf<String, T?>()

    private fun getContentIfExist(tag: String, observer: Observer<in T?>) {
        content.remove(tag)
            ?.let(observer::onChanged)
    }

    fun observe(tag: String, owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner, object : Observer<T> {
            override fun onChanged(value: T?) {
                getContentIfExist(tag, observer)
            }
        })
    }

    fun observeForever(tag: String, observer: Observer<in T?>) {
        super.observeForever(object : Observer<T> {
            override fun onChanged(value: T?) {
                getContentIfExist(tag, observer)
            }
        })
    }

    fun postValue(tag: String, value: T?) {
        setContent(tag, value)
        super.postValue(value)
    }

    fun setValue(tag: String, value: T?) {
        setContent(tag, value)
        super.setValue(value)
    }

    private fun setContent(tag: String, value: T?) {
        content[tag] = value
    }

    fun getValue(tag: String) =
        content[tag]
}
