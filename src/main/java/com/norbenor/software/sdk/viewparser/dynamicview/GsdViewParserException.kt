/*
 * Errors reporting an unrecognised view item, input type, validator, binder or data source name.
 * Each subclass builds its message from a fixed prefix followed by the unrecognised string, and
 * the sealed base keeps the set of cases closed.
 */
package com.norbenor.software.sdk.viewparser.dynamicview

import com.norbenor.software.sdk.exception.GsdException

sealed class GsdViewParserException(message: String) : GsdException(message) {

    class UnknownViewItem(viewItem: String) : GsdViewParserException("Unknown view item: $viewItem")

    class UnknownInputType(inputType: String) : GsdViewParserException("Unknown input type: $inputType")

    class UnknownValidator(validator: String) : GsdViewParserException("Unknown validator: $validator")
    
    class UnknownBinder(binder: String) : GsdViewParserException("Unknown binder: $binder")

    class UnknownDataSource(dataSource: String) :
        GsdViewParserException("Unknown data source: $dataSource")
}
