/*
 * Watches a RecyclerView's scrolling and, once the last completely visible row nears the end of
 * the list, posts a LoadMoreTask on a Handler to fetch the next page. The hasMore and loading
 * flags gate this. While a load is pending, or after the caller clears hasMore, onScrolled does
 * nothing. The caller must set loading back to false when a page or a failure arrives, or no later
 * page is requested. Each secondary constructor records its screen as host along with a pageType,
 * and EventListActivity keeps the default of 0.
 */
package app.defect

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scan.LoadMoreTask
import app.ui.home.InboxFragment
import app.ui.home.PropertySearchFragment
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ScrollListener
import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.news.MyCommunityListFragment
import my.com.calmetor.ui.profile.EventAndShowListingFragment

class EndlessScrollListener(private val layoutManager: LinearLayoutManager) : ScrollListener() {
    var hasMore: Boolean = true
    var host: Any? = null
    var loading = false
    var pageType = 0

    private val handler: Handler = Handler()
    private val loadMoreTask: LoadMoreTask = LoadMoreTask(27, this)

    constructor(activity: EventAndShowListingFragment, layoutManager2: LinearLayoutManager) : this(layoutManager2) {
        host = activity
        pageType = 4
    }

    constructor(activity: EventListActivity, layoutManager2: LinearLayoutManager) : this(layoutManager2) {
        host = activity
    }

    constructor(activity: InboxFragment, layoutManager2: LinearLayoutManager) : this(layoutManager2) {
        host = activity
        pageType = 1
    }

    constructor(activity: MyCommunityListFragment, layoutManager2: LinearLayoutManager) : this(layoutManager2) {
        host = activity
        pageType = 3
    }

    constructor(activity: PropertySearchFragment, layoutManager2: LinearLayoutManager) : this(layoutManager2) {
        host = activity
        pageType = 2
    }

    /** The rows the list holds, which LoadMoreTask skips when it asks for the next page. */
    fun itemCount(): Int = layoutManager.itemCount

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (hasMore && !loading) {
            val totalItems = layoutManager.itemCount
            // The last completely visible row, or -1 when none is.
            val lastItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            // Request the next page once the last visible item is within five of the end
            val loadThreshold = totalItems - 5
            // With 40 rows the threshold is 35, so a last fully visible position of 35 or more
            // triggers a load. With fewer than five rows the threshold is negative, and even -1
            // (no row fully visible) passes.
            if (lastItemPosition >= loadThreshold) {
                // This is set before posting, so later scroll events skip this block until the
                // page handler clears it.
                loading = true
                // Removing any pending copy first keeps at most one LoadMoreTask queued on the
                // handler.
                handler.removeCallbacks(loadMoreTask)
                handler.post(loadMoreTask)
            }
        }
    }
}
