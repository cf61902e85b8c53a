/*
 * Turns a currency and its position into one Pair posted to the combined target, so both values
 * arrive together.
 */
package com.norbenor.gastrokasse.payment.viewmodel

import com.norbenor.gastrokasse.utils.CombinedMediatorLiveData

internal class CurrencyIndexPoster(
    private val target: CombinedMediatorLiveData<Pair<String, Int>, String, Int>
) : (String, Int) -> Unit {
    override fun invoke(currency: String, currencyPosition: Int) = target.postValue(currency to currencyPosition)
}
