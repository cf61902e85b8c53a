/*
 * Holds one comparison of source against value using operator.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.model

class Conditional(val source: String, val value: String, val operator: Operator)
