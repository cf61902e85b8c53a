/*
 * Implemented once per filter kind, it turns the data sources' filters into one criterion over
 * mapped items.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

interface Filters {
    fun getCriteria(dataSources: List<ListDataSource>): FilterCriteria<MappedItem>
}
