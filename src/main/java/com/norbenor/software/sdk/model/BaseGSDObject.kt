package com.norbenor.software.sdk.model

/**
 * This class is used as a base for all objects that will be used in SDK calls
 */
open class BaseGSDObject() {
    /** Object id */
    var oid: String? = null

    /** Class name of the object */
    var className: String? = null

    /**
     * @param className class name of the object
     * @param oid       object id
     */
    constructor(className: String, oid: String) : this() {
        this.className = className
        this.oid = oid
    }

    /**
     * @param className class name of the object
     */
    constructor(className: String) : this() {
        this.className = className
    }
}
