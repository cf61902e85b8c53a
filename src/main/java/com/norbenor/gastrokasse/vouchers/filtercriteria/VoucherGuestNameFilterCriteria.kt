/*
 * A filter criterion that matches vouchers by their guest's name through the shared filter
 * extension, passing null when a voucher has no guest.
 */
package com.norbenor.gastrokasse.vouchers.filtercriteria

import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.filter.FilterCriteria
import com.norbenor.gastrokasse.filter.filter

class VoucherGuestNameFilterCriteria : FilterCriteria<Voucher> {
    override fun filter(elements: List<Voucher>, query: String): List<Voucher> {
        return elements.filter(query) { voucher -> voucher.guest?.getName() }
    }
}
