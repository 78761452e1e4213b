package app.scan

import app.defect.EndlessScrollListener
import app.ui.home.InboxFragment
import app.ui.home.PropertySearchFragment
import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.news.MyCommunityListFragment
import my.com.calmetor.ui.profile.EventAndShowListingFragment

/**
 * Kind 27: the next page an EndlessScrollListener asks its host for, posted once the list nears
 * its end. The skip is the number of rows already shown (pages of 15), with the query in the
 * host's search box where it has one; the community list takes a zero-based page number, and my
 * events & shows, whose two lists share one skip, the pages already loaded times 15. The hosts'
 * observers clear the listener's loading flag.
 */
class LoadMoreTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        val listener = target as EndlessScrollListener
        val skip = listener.itemCount()
        when (listener.pageType) {
            0 -> (listener.host as EventListActivity).let {
                it.loadEvents(skip, it.binding.searchInclude.searchView.query.toString())
            }
            1 -> (listener.host as InboxFragment).fetchPage(skip)
            2 -> (listener.host as PropertySearchFragment).loadMore()
            3 -> (listener.host as MyCommunityListFragment).loadPage(skip / 15)
            else -> (listener.host as EventAndShowListingFragment).let {
                val rows = maxOf(it.viewModel.eventList.value.orEmpty().size, it.viewModel.showList.value.orEmpty().size)
                it.fetchEvents((rows + 14) / 15 * 15, it.mBinding.searchBinding.searchView.query.toString())
            }
        }
    }
}
