package app.defect2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A defect photo page's holder; [a] is its view. */
class IndexedObserver(@JvmField val a: View) : RecyclerView.ViewHolder(a)
