/*
 * Builds the navigation action that opens the open-orders screen and carries the chosen meal types
 * to it. The outer class cannot be instantiated, so the companion factory is the only way to
 * create the directions. The arguments bundle is built fresh on each call from the stored array.
 */
package com.norbenor.gastrokasse.kitchenmonitor.categories.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import java.util.Arrays

class KitchenCategoriesFragmentDirections private constructor() {
  private data class OpenOrdersFragment(
    val kitchenCategories: Array<MealType>
  ) : NavDirections {
    override fun getActionId(): Int = R.id.open_orders_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination must read the array under this same key, and MealType has to be Parcelable
      // for this call to compile.
      result.putParcelableArray("kitchen_categories", this.kitchenCategories)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OpenOrdersFragment) return false

      if (kitchenCategories != other.kitchenCategories) return false

      return true
    }

    override fun hashCode(): Int = Arrays.hashCode(kitchenCategories)

    override fun toString(): String = "OpenOrdersFragment(kitchenCategories=${Arrays.toString(kitchenCategories)})"
  }

  companion object {
    fun openOrdersFragment(kitchenCategories: Array<MealType>): NavDirections = OpenOrdersFragment(kitchenCategories)
  }
}
