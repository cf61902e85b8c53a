/*
 * Pairs a MealType with an active flag that defaults to true.
 */
package com.norbenor.gastrokasse.voucherposition.model

import com.norbenor.gastrokasse.data.mealtypes.model.MealType

data class MealCategory(
    val mealType: MealType,
    val isActive: Boolean = true
)
