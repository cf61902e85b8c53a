/*
 * Collects filter settings through a chained builder and hands them to a query when build is
 * called. Every condition and sort call first creates the builder's QueryObject if it is absent,
 * then appends to it, so parts and sorts keep their call order. OIDs go into a list that is
 * created on the first addOID. The query takes the builder's object and list references rather
 * than copies, so later additions to an existing QueryObject or OID list also show in a query
 * already built.
 */
package com.norbenor.software.sdk.netconnector.model.query

import com.norbenor.software.sdk.netconnector.model.sort.GSDSort

class GSDQuery private constructor(builder : GSDQuery.Builder) {
    var queryString : String? = builder.queryString
    var queryObject : QueryObject? = builder.queryObject
    var filterMacroName : String? = builder.filterMacroName
    var oids: MutableList<String>? = builder.oids

    class Builder {
        var queryString : String? = null
        var queryObject : QueryObject? = null
        var filterMacroName : String? = null
            private set
        var oids : MutableList<String>? = null

        fun setQueryString(queryString: String) = this.apply {
            this.queryString = queryString }

        /**
         * Passes no operator, leaving that choice to QueryObjectField's two-argument constructor.
         */
        fun isEqualCondition(filedName: String, value: String): GSDQuery.Builder = this.apply {
            checkQueryObject()
            queryObject!!.addQueryParam(QueryObjectField(filedName, value))
        }

        fun addCondition(fieldName : String, value : String, condition: String): Builder = this.apply {
            checkQueryObject()
            queryObject!!.addQueryParam(QueryObjectField(fieldName, value, condition))
        }

        fun addCondition(fieldName : String, count : Float, condition: String): Builder = this.apply {
            checkQueryObject()
            queryObject!!.addQueryParam(QueryObjectCount(fieldName, count, condition))
        }

        /**
         * Uses QueryObjectCount's two-argument constructor, which sets the operator to
         * Condition.EQUAL.
         */
        fun isEqualCountCondition(fieldName: String, count: Float): Builder
                = this.apply {
            checkQueryObject()
            queryObject!!.addQueryParam(QueryObjectCount(fieldName, count))
        }

        fun addBracesCondition(condition: QueryObjectBrackets): Builder = this.apply {
            checkQueryObject()
            queryObject!!.addQueryParam(condition)
        }

        fun addSort(sort : GSDSort) : Builder = this.apply {
            checkQueryObject()
            queryObject!!.addSortParam(sort)
        }

        fun addOID(oid : String) = this.apply {
            if (oids == null) oids = mutableListOf()
            oids!!.add(oid)
        }

        fun build() = GSDQuery(this)

        private fun checkQueryObject() {
            if (queryObject == null)
                queryObject = QueryObject()
        }
    }
}
