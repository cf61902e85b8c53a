// Stand-in for the view properties that the kotlin-android-extensions compiler plugin generates for
// layout item_room (the plugin can't run in this Maven build).
package kotlinx.android.synthetic.main.item_room.view

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbenor.gastrokasse.R

val View.cv_item_room: CardView? get() = findViewById(R.id.cv_item_room)
val View.cl_room: ConstraintLayout? get() = findViewById(R.id.cl_room)
val View.tv_room_name: TextView? get() = findViewById(R.id.tv_room_name)
val View.tv_room_headwaiter: TextView? get() = findViewById(R.id.tv_room_headwaiter)
val View.tv_current_room_label: TextView? get() = findViewById(R.id.tv_current_room_label)
