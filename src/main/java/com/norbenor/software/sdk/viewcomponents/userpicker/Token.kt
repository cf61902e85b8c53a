/*
 * Parcelable, cloneable picker entry with a read-only id, name and description, a custom flag and
 * a mutable checked flag.
 */
package com.norbenor.software.sdk.viewcomponents.userpicker

import android.os.Parcelable

interface Token :  Cloneable,Parcelable {

    val id :String
    val name : String
    val description:  String
    val isCustom: Boolean
    var isChecked: Boolean

    public override fun clone() :Token = super.clone() as Token
}
