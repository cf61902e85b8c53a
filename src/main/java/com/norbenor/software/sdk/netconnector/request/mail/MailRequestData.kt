/*
 * Immutable body of an outgoing mail for SendMailRequest. Only uuid and objectId get renamed JSON
 * keys; the rest keep their property names.
 */
package com.norbenor.software.sdk.netconnector.request.mail

import com.google.gson.annotations.SerializedName

data class MailRequestData(
    @SerializedName("~UUID")
    val uuid:String?=null,
    @SerializedName("~ObjectID")
    val objectId:String?=null,
    val from:String,
    val to:List<String>,
    val cc:List<String>,
    val bcc:List<String>,
    val name:String,
    val description:String,
    val htmlContent:String,
    val plainContent:String,
    val attachments:List<MailAttachment>,
    val priority:Int=0,
    val acknowledgementRequired:Boolean=false
)
