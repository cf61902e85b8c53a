/*
 * Realm-persisted description of an outgoing request: URL, endpoint, method, headers, body,
 * credentials, API key, session and app names, stored under a random UUID primary key. Callers set
 * fields on a Builder through its chained methods and call build(), which copies them into a new
 * record. withAccessData fills the credentials, API key and app names from an AccessData. The
 * database-source and SSL flags can still be changed through their setters after building.
 */
package com.norbenor.software.sdk.netconnector.request.model

import com.norbenor.software.sdk.netconnector.request.AccessData
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class RequestData : RealmObject {

    @PrimaryKey
    var uid: String? = null
    var headers: RealmList<RealmKeyValue>? = null
    var url: String? = null
    var userName: String? = null
    var password: String? = null
    var apiKey: String? = null
    var body: String? = null
    var session: String? = null
    var endpoint: String? = null
    private var method: String? = null
    private var isDatabaseSource: Boolean? = null
    private var handleSSL = false
    private var appNames: RealmList<String>? = null

    /**
     * Runs the no-argument constructor first, so the database-source flag starts false, then
     * replaces that uid with a fresh UUID; headers and appNames keep the builder's list instances
     * rather than copies.
     */
    private constructor(builder: Builder) : this() {
        uid = UUID.randomUUID().toString()
        headers = builder.headers
        url = builder.baseUrl
        body = builder.body
        method = builder.method
        password = builder.password
        userName = builder.userName
        session = builder.session
        endpoint = builder.endpoint
        apiKey = builder.apiKey
        appNames = builder.appNames
        handleSSL = builder.handleSSL
    }

    /**
     * Every instance, built or created by Realm, gets a new random uid here.
     */
    constructor() {
        uid = UUID.randomUUID().toString()
        isDatabaseSource = false
    }

    fun isDatabaseSource() = isDatabaseSource

    fun setDatabaseSource(b: Boolean?) {
        isDatabaseSource = b
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Headers may never have been set, in which case none are listed.
        for (kv in headers.orEmpty()) {
            sb.append(" ").append(kv.key).append(" = ").append(kv.value)
        }
        // Headers appear twice: once as the list's own string, then as sb's " key = value"
        // entries.
        return "RequestData{uid=" + uid + ", headers='" + headers + '\''.toString() + ", url='" + url + '\''.toString() + ", userName='" + userName + '\''.toString() + ", pass='" + password + '\''.toString() + ", apiKey='" + apiKey + '\''.toString() + ", body='" + body + '\''.toString() + ", endpoint='" + endpoint + '\''.toString() + ", method='" + method + '\''.toString() + ", session='" + session + '\''.toString() + ", databaseSource=" + isDatabaseSource + ", ssl=" + handleSSL + ", headers = " + sb + '}'.toString()
    }

    fun getAppNames(): List<String> {
        // Throws NullPointerException when appNames was never set, for example after the
        // no-argument constructor or a build without withAccessData.
        return appNames!!
    }

    fun shouldHandleSSL(): Boolean {
        return handleSSL
    }

    fun setHandleSSL(handleSSL: Boolean) {
        this.handleSSL = handleSSL
    }

    class Builder {

        var headers: RealmList<RealmKeyValue>? = null
        var baseUrl: String? = null
        var userName: String? = null
        var password: String? = null
        var apiKey: String? = null
        var body: String? = null
        var session: String? = null
        var endpoint: String? = null
        var method: String? = null
        var appNames: RealmList<String>? = null
        var handleSSL = false

        fun withSession(session: String): Builder {
            this.session = session
            return this
        }

        fun withMethod(method: String): Builder {
            this.method = method
            return this
        }

        fun withBody(body: String): Builder {
            this.body = body
            return this
        }

        fun withUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun withEndpoint(endpoint: String): Builder {
            this.endpoint = endpoint
            return this
        }

        /**
         * appNames is copied element by element into a new RealmList, so later changes to the
         * source list don't reach this builder.
         */
        fun withAccessData(accessData: AccessData): Builder {
            this.userName = accessData.authorization.user
            this.password = accessData.authorization.pass
            val tempList = RealmList<String>()
            tempList.addAll(accessData.authorization.appNames)
            this.appNames = tempList
            this.apiKey = accessData.apiKey
            return this
        }


        fun withHeaders(headers: RealmList<RealmKeyValue>): Builder {
            this.headers = headers
            return this
        }

        // JVM name differs so it doesn't clash with the handleSSL property setter
        @JvmName("setHandleSSL_2")
        fun setHandleSSL(handleSsl: Boolean): Builder {
            handleSSL = handleSsl
            return this
        }

        /**
         * Each call creates a separate record with its own uid, sharing this builder's headers and
         * appNames lists.
         */
        fun build(): RequestData {
            return RequestData(this)
        }
    }
}
