/*
 * Fills one list row for a meal with its dish count and name, a status line and a column of dots.
 * bind sets the texts first and then the dots; both read the meal's integer status. The status
 * line parses the meal's delivery-time string into epoch milliseconds with a parser shared by all
 * binds of this holder. Statuses 30 and 20 get text built from that time, or a plain string when
 * it is missing; any other status gets empty text.
 */
package com.norbenor.gastrokasse.vouchers.overview

import android.graphics.PorterDuff
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norbenor.gastrokasse.R
import com.norbenor.gastrokasse.data.vouchers.model.Meal

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MealStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created on the first bind that has a non-empty delivery time, then reused by later binds of
     * this holder.
     */
    private val formatter: SimpleDateFormat by lazy { SimpleDateFormat("yyyyMMdd'T'HHmmssZ", Locale.getDefault()) }

    fun bind(meal: Meal, isLast: Boolean) {
        setupTexts(itemView, meal)
        setupDotsView(itemView, meal.getStatus(), isLast)
    }

    private fun setupTexts(itemView: View, meal: Meal) {
        // A missing count or name becomes 0 or empty, so the row reads "0 " rather than failing.
        val dishesCount = meal.getDishesCount() ?: 0
        val name = meal.getName() ?: EMPTY_STRING
        val deliveryTimeString = meal.getDeliveryTime()?.takeIf { it.isNotEmpty() }
        // An unparseable string throws ParseException out of bind; a blank one is already null
        // here, so it skips parsing.
        val deliveryTime: Long? = deliveryTimeString?.let { formatter.parse(deliveryTimeString).time }
        itemView.findViewById<TextView>(R.id.tv_meal_name).text = MEAL_NAME(dishesCount, name)
        itemView.findViewById<TextView>(R.id.tv_status).text = getStatusText(meal.getStatus(), deliveryTime)
    }

    @Suppress("MagicNumber")
    private fun getStatusText(status: Int?, time: Long?) = with(itemView.context) {
        when (status) {
            30 -> time?.let {
                // Relative to now, so a time five minutes past shows as something like "5 minutes
                // ago".
                getString(R.string.overview_ready_date, DateUtils.getRelativeTimeSpanString(it).toString())
            } ?: getString(R.string.overview_ready)
            20 -> time?.let { deliveryTime ->
                val timeDifferenceSeconds = (Calendar.getInstance().timeInMillis - deliveryTime) / 1000
                getString(
                    R.string.overview_in_progress_date,
                    DateUtils.formatElapsedTime(timeDifferenceSeconds).toString()
                )
            } ?: getString(R.string.overview_in_progress)
            else -> EMPTY_STRING
        }
    }

    private fun setupDotsView(itemView: View, status: Int?, isLast: Boolean) {
        setupMainDotView(itemView, status)
        setupSmallDotsView(itemView, status, isLast)
    }

    private fun setupMainDotView(itemView: View, status: Int?) = with(itemView) {
        val dotId = when (status) {
            30 -> R.drawable.ic_black_dot
            else -> R.drawable.ic_empty_dot
        }
        // Mutating gives this view its own drawable state, so changes to it do not reach other
        // views that load the same resource.
        val dotDrawable = ContextCompat.getDrawable(context, dotId)?.apply { mutate() }
        findViewById<ImageView>(R.id.main_dot).setImageDrawable(dotDrawable)
        // INVISIBLE rather than GONE keeps the dot's space, so rows stay aligned; a null status
        // still shows the empty dot.
        findViewById<ImageView>(R.id.main_dot).visibility = if (status == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    private fun setupSmallDotsView(itemView: View, status: Int?, isLast: Boolean) {
        itemView.findViewById<ConstraintLayout>(R.id.cl_small_dots).visibility = when {
            // The last row draws no connector below it and gives up its space.
            isLast -> View.GONE
            // A null status is not in this array, so it falls through and gets black dots.
            status in arrayOf(0, 10) -> View.INVISIBLE
            else -> {
                setSmallDotsColor(itemView, status)
                View.VISIBLE
            }
        }
    }

    private fun setSmallDotsColor(itemView: View, status: Int?) {
        val dotsColor = when (status) {
            20 -> R.color.grayish_red
            else -> R.color.black
        }
        val resolvedDotsColor = ContextCompat.getColor(itemView.context, dotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_1), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_2), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_3), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_4), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_5), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_6), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_7), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_8), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_9), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_10), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_11), resolvedDotsColor)
        setDotColor(itemView.findViewById(R.id.small_dot_12), resolvedDotsColor)
    }

    private fun setDotColor(dotImageView: ImageView?, color: Int) {
        dotImageView?.drawable?.apply {
            mutate()
            // SRC_IN keeps the dot's shape and replaces its colour with the resolved tint.
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    private companion object {
        private const val EMPTY_STRING = ""
        /**
         * For example, 2 and "Soup" give "2 Soup".
         */
        private val MEAL_NAME = { dishesCount: Int, name: String ->
            "$dishesCount $name"
        }
    }
}
