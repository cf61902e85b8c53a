/*
 * One field condition of a query, whose operator defaults to Condition.EQUAL.
 */
package com.norbenor.software.sdk.netconnector.model.query

class QueryObjectField(var field: String, var value: String, var fieldOperator: String = Condition.EQUAL) : QueryPart()
