/*
 * Fills the empty-voucher layout's title and subtitle from string ids each time the list binds
 * this item.
 */
package my.com.calmetor.ui.cysara

import android.view.View
import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import my.com.calmetor.R

/** What an empty voucher list shows: a title and a subtitle (string ids; 0 shows none). */
class EmptyHandlingItem(
    private val titleRes: Int = 0,
    private val subtitleRes: Int = 0,
    val visible: Boolean = true
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.item_empty_voucher

    override fun createViewHolder(itemView: View) = GroupieViewHolder(itemView)

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val root = viewHolder.itemView
        // A zero id clears the text rather than leaving it as it was, so a reused view shows
        // nothing from an earlier bind.
        root.findViewById<TextView>(R.id.emptyTitle).apply { if (titleRes != 0) setText(titleRes) else text = null }
        root.findViewById<TextView>(R.id.emptySubtitle).apply { if (subtitleRes != 0) setText(subtitleRes) else text = null }
    }
}
