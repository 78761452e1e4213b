package scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller for the detail screen's section list. Kind 1 snaps the target item to the top of
 * the list (a tapped section tab shows its section from the start); any other kind lets the list
 * pick the nearest edge.
 */
class SmoothScrollerFactory(context: Context, private val kind: Int) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = if (kind == 1) SNAP_TO_START else super.getVerticalSnapPreference()
}
