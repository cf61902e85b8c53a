// Stand-in for the view properties that the kotlin-android-extensions compiler plugin generates for
// layout item_first_lock_setup (the plugin can't run in this Maven build).
package kotlinx.android.synthetic.main.item_first_lock_setup.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbenor.gastrokasse.R

val View.cl_lock_type: ConstraintLayout get() = findViewById(R.id.cl_lock_type)
val View.tv_lock_type_title: TextView? get() = findViewById(R.id.tv_lock_type_title)
val View.iv_lock_type_image: ImageView? get() = findViewById(R.id.iv_lock_type_image)
