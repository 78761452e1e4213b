/*
 * Dispatches scroll callbacks by kind and casts target to the type that kind expects; any other
 * kind ignores both callbacks.
 */
package app.widget

import androidx.recyclerview.widget.RecyclerView
import app.actions.ActionRunnable
import app.myproperty.ui.MyPropertyFragment
import my.com.calmetor.ui.property.PropertyDetailActivity

/**
 * kind 1 marks a session on the first drag, and 2 debounces scrolling for PropertyDetailActivity.
 */
class ScrollListener(val kind: Int, val target: Any?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                // This runs on every transition into dragging, so any once-only behaviour has to
                // come from markSessionStarted.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    (target as MyPropertyFragment).mViewModel.markSessionStarted()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            2 -> {
                val activity = target as PropertyDetailActivity
                activity.handler.apply {
                    // Dropping every pending message on this handler before reposting means
                    // ActionRunnable 7 runs only after 250 ms pass with no further scroll events.
                    // It also discards any other messages queued on that handler.
                    removeCallbacksAndMessages(null)
                    postDelayed(ActionRunnable(7, activity), 250L)
                }
            }
        }
    }
}
