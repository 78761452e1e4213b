package app.defect2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.Adapter under the member names R8 gave the defect photo pager's overrides:
 * d = getItemCount, l = onBindViewHolder, n = onCreateViewHolder.
 */
abstract class PhotoPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun d(): Int

    abstract fun l(holder: RecyclerView.ViewHolder, position: Int)

    abstract fun n(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    final override fun getItemCount(): Int = d()

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = l(holder, position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = n(parent, viewType)
}
