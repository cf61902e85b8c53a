/*
 * Defines the errors raised while parsing a dynamic list definition. Each subclass takes the
 * unrecognised input string and builds its message from it. Because the hierarchy is sealed, a
 * `when` over it can list every case.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist

import com.norbenor.software.sdk.exception.GsdException

internal sealed class GsdListParserException(message: String) : GsdException(message) {

    class UnknownDataSource(dataSource: String) : GsdListParserException("Unknown data source: $dataSource")

    class UnknownBinder(binder: String) : GsdListParserException("Unknown binder: $binder")

    /**
     * Unlike the other messages, this one wraps the value in quotes, so a destination "x" reads:
     * Destination "x" does not exist.
     */
    class DestinationNotExist(destination: String) : GsdListParserException("Destination \"$destination\" does not exist")

    class UnknownFilter(filter: String) : GsdListParserException("Unknown filter: $filter")

    class UnknownSorter(sorter: String) : GsdListParserException("Unknown sorter: $sorter")

    class UnknownAction(action: String) : GsdListParserException("Unknown action: $action")

    class UnknownActionType(actionType: String) : GsdListParserException("Unknown action type: $actionType")

    class UnknownOperator(operator: String) : GsdListParserException("Unknown operator: $operator")

    class UnknownItem(item: String) : GsdListParserException("Unknown item: $item")

    class UnknownHttpMethod(httpMethod: String) : GsdListParserException("Unknown http method: $httpMethod")
}
