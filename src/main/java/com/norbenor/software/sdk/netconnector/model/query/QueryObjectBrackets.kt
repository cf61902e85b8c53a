/*
 * Groups query parts into a nested sub-query with its own binding operation, built through a
 * builder.
 */
package com.norbenor.software.sdk.netconnector.model.query

class QueryObjectBrackets(builder: Builder) : QueryPart() {

    /**
     * The builder's list itself is taken over, so parts added later through the builder or
     * addQueryPart appear in both.
     */
    val parts : MutableList<QueryPart> = builder.subQuery

    init {
        this.bindingOperation = builder.bindingOperation
    }

    fun addQueryPart(part: QueryPart) {
        parts.add(part)
    }

    class Builder {
        val subQuery = mutableListOf<QueryPart>()
        var bindingOperation : String? = null

        fun setOperation(operation: String) = this.apply { this.bindingOperation = operation }
        fun addQueryPart(part: QueryPart) = this.apply { subQuery.add(part) }
        /**
         * Overwrites any operation already set on the passed part before adding it.
         */
        fun addQueryPart(part: QueryPart, operation: String) = this.apply {
            part.bindingOperation = operation
            subQuery.add(part)
        }

        fun build() : QueryObjectBrackets {
            return QueryObjectBrackets(this)
        }
    }
}
