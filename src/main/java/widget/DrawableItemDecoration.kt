/*
 * Reserves room below every list row and paints a drawable there, so rows are separated by that
 * drawable's height.
 */
package widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws [drawable] as a divider under each row of a list, as tall as the drawable. */
class DrawableItemDecoration(@Suppress("UNUSED_PARAMETER") context: Context) : RecyclerView.ItemDecoration() {
    var drawable: Drawable = ColorDrawable()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A drawable with no intrinsic height reports -1, as the default ColorDrawable does;
        // clamping to 0 then adds no gap.
        outRect.set(0, 0, 0, drawable.intrinsicHeight.coerceAtLeast(0))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = drawable.intrinsicHeight.coerceAtLeast(0)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Uses each child's current bounds, so the divider follows its row wherever the row is
            // drawn.
            drawable.setBounds(child.left, child.bottom, child.right, child.bottom + height)
            drawable.draw(c)
        }
    }
}
