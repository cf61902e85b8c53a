// Stand-in for the view properties that the kotlin-android-extensions compiler plugin generates for
// layout fragment_sync_settings (the plugin can't run in this Maven build).
package kotlinx.android.synthetic.main.fragment_sync_settings

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norbenor.gastrokasse.R

val Fragment.btn_sync: TextView get() = requireView().findViewById(R.id.btn_sync)
val Fragment.tv_last_sync: TextView get() = requireView().findViewById(R.id.tv_last_sync)
val Fragment.tv_categories_report: TextView get() = requireView().findViewById(R.id.tv_categories_report)
val Fragment.tv_products_report: TextView get() = requireView().findViewById(R.id.tv_products_report)
