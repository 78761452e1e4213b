/*
 * Requests the next page for a LinearPropertyListSection when the paging base class calls
 * onLoadMore. loadType picks one of three item lists in the shared HomeViewModel. The listener
 * writes a SkipTake for that list, shows the owner's loading row and marks the matching
 * LoadMoreState as running with its error cleared.
 */
package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.PagingFlags
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.SkipTake

class LoadMoreScrollListener(
    val owner: LinearPropertyListSection,
    private val layoutManager: LinearLayoutManager
) : PagingFlags(layoutManager) {

    /** Whether more pages may be asked for (set again when the list is reloaded). */
    var canLoadMore: Boolean
        get() = hasMore
        set(value) {
            hasMore = value
        }

    override fun onLoadMore() {
        // Every request asks for 15 items, the same page size GridLoadMoreListener uses.
        val takeSize = 15
        layoutManager.findLastVisibleItemPosition()

        // The skip is the size of the chosen list, so 45 loaded items with loadType 2 give
        // SkipTake(45, 15); a null list, or a loadType other than 1, 2 or 3, requests nothing.
        when (owner.loadType) {
            2 -> {
                if (owner.viewModel.items2.value != null) {
                    val itemCount = owner.viewModel.items2.value!!.size

                    owner.viewModel.loadMoreSkipTake2.value = SkipTake(itemCount, takeSize)
                    owner.setLoading(true)

                    (owner.viewModel.loadMoreState2.value as LoadMoreState?)?.let { state ->
                        state.running = true
                        state.errorMsg = ""
                    }
                }
            }
            3 -> {
                if (owner.viewModel.items3.value != null) {
                    val itemCount = owner.viewModel.items3.value!!.size

                    owner.viewModel.loadMoreSkipTake3.value = SkipTake(itemCount, takeSize)
                    owner.setLoading(true)

                    (owner.viewModel.loadMoreState3.value as LoadMoreState?)?.let { state ->
                        state.running = true
                        state.errorMsg = ""
                    }
                }
            }
            1 -> {
                if (owner.viewModel.items1.value != null) {
                    val itemCount = owner.viewModel.items1.value!!.size

                    owner.viewModel.loadMoreSkipTake1.value = SkipTake(itemCount, takeSize)
                    owner.setLoading(true)

                    (owner.viewModel.loadMoreState1.value as LoadMoreState?)?.let { state ->
                        state.running = true
                        state.errorMsg = ""
                    }
                }
            }
        }
    }
}
