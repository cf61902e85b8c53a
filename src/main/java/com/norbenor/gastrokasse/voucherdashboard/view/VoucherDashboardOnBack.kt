/*
 * Declares one callback for a back press on the voucher dashboard.
 */
package com.norbenor.gastrokasse.voucherdashboard.view

interface VoucherDashboardOnBack {

    fun onBackPressed()
}
