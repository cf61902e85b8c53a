/*
 * Navigation arguments for the orders fragment, holding a required, non-null array of meal types.
 * toBundle and fromBundle write and read that array under the same key.
 */
package com.norbenor.gastrokasse.kitchenmonitor.orders.view

import android.os.Bundle

import androidx.navigation.NavArgs

import com.norbenor.gastrokasse.data.mealtypes.model.MealType

data class OrdersFragmentArgs(
    val kitchenCategories: Array<MealType>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("kitchen_categories", this.kitchenCategories)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrdersFragmentArgs {
            // The class loader is set so the Parcelable MealType entries can be unmarshalled from
            // the bundle.
            bundle.classLoader = OrdersFragmentArgs::class.java.classLoader
            val __kitchenCategories : Array<MealType>?
            if (bundle.containsKey("kitchen_categories")) {
                val __array = bundle.getParcelableArray("kitchen_categories")
                __kitchenCategories = if (__array != null) {
                    // Each element is cast to MealType, so a bundle holding any other Parcelable
                    // type under this key throws ClassCastException.
                    __array.map { it as MealType }.toTypedArray()
                } else {
                    null
                }
            } else {
                // A missing key and a key holding null are rejected separately, each with
                // IllegalArgumentException; an empty array is accepted.
                throw IllegalArgumentException("Required argument \"kitchen_categories\" is missing and does not have an android:defaultValue")
            }
            if (__kitchenCategories == null) {
                throw IllegalArgumentException("Argument \"kitchen_categories\" is marked as non-null but was passed a null value.")
            }
            return OrdersFragmentArgs(__kitchenCategories)
        }
    }
}
