/*
 * A filter criterion that keeps vouchers whose owner has any of three name fields containing the
 * query, ignoring case. Vouchers without an owner are dropped, and input order is preserved.
 */
package com.norbenor.gastrokasse.vouchers.filtercriteria

import com.norbenor.gastrokasse.data.vouchers.model.Owner
import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.filter.FilterCriteria

class VoucherOwnerFilterCriteria : FilterCriteria<Voucher> {
    override fun filter(elements: List<Voucher>, query: String): List<Voucher> {
        val filteredElements = mutableListOf<Voucher>()
        elements.forEach { voucher ->
            voucher.owner?.let { owner ->
                if (owner.contains(query)) {
                    filteredElements.add(voucher)
                }
            }
        }
        return filteredElements
    }

    private fun Owner.contains(query: String): Boolean {
        return contains(getName(), query) || contains(getName1(), query) || contains(getName2(), query)
    }

    /**
     * A null name never matches, and an empty query matches any non-null name. For example, "Anna
     * Berg" matches "berg" because case is ignored.
     */
    private fun contains(name: String?, query: String): Boolean {
        if (name == null) {
            return false
        }
        return name.contains(query, true)
    }
}
