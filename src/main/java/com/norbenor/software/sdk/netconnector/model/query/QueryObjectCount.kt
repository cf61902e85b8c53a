/*
 * Holds a query part comparing a field's count with a number. The two-argument constructor sets
 * the operator to Condition.EQUAL.
 */
package com.norbenor.software.sdk.netconnector.model.query

class QueryObjectCount : QueryPart {
    var field : String
    var count : Float
    var countOperator : String

    constructor(field: String, count: Float) {
        this.field = field
        this.count = count
        this.countOperator = Condition.EQUAL
    }

    constructor(field: String, number: Float, condition: String) {
        this.field = field
        count = number
        countOperator = condition
    }
}
