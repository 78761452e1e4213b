/*
 * Fixed item offsets for a RecyclerView, sized once from the screen density.
 */
package promotion

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts 8dp of space around each voucher card. */
class SpacingDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val space = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half the space goes above and half below, so stacked cards sit a full space apart: at
        // density 2 that is 16 px at the sides and 8 px at top and bottom.
        outRect.set(space, space / 2, space, space / 2)
    }
}
