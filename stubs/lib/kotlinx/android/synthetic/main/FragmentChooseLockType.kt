// Stand-in for the view properties that the kotlin-android-extensions compiler plugin generates for
// layout fragment_choose_lock_type (the plugin can't run in this Maven build).
package kotlinx.android.synthetic.main.fragment_choose_lock_type

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.norbenor.gastrokasse.R

val Fragment.rv_lock_types: RecyclerView? get() = view?.findViewById(R.id.rv_lock_types)
