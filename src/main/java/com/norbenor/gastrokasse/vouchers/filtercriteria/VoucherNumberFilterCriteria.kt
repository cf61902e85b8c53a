/*
 * A filter criterion that matches vouchers on their voucher number, using the shared list filter
 * extension with the given query.
 */
package com.norbenor.gastrokasse.vouchers.filtercriteria

import com.norbenor.gastrokasse.data.vouchers.model.Voucher
import com.norbenor.gastrokasse.filter.FilterCriteria
import com.norbenor.gastrokasse.filter.filter

class VoucherNumberFilterCriteria : FilterCriteria<Voucher> {
    override fun filter(elements: List<Voucher>, query: String): List<Voucher> {
        return elements.filter(query) { voucher -> voucher.voucherNumber }
    }
}
