/*
 * Turns a grid's load-more event into a paging request for one of two owners, a
 * PropertyListSection or a CysaRaListingActivity. The constructor that was used fixes mode, and
 * onLoadMore casts owner back by that mode. It then writes a skip/take value to the owner's view
 * model, shows loading and marks the current LoadMoreState as running with its error cleared.
 */
package app.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.PagingFlags
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.PromotionSkipTake
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.ui.cysara.CysaRaListingActivity
import session.UserPrefs

class GridLoadMoreListener : PagingFlags {

    val owner: LifecycleOwner

    /**
     * 0 == PropertyListSection
     * 1 == CysaRaListingActivity
     */
    private val mode: Int

    constructor(owner: PropertyListSection, layoutManager: GridLayoutManager) : super(layoutManager) {
        this.owner = owner
        this.mode = 0
    }

    constructor(owner: CysaRaListingActivity, layoutManager: GridLayoutManager) : super(layoutManager) {
        this.owner = owner
        this.mode = 1
    }

    override fun onLoadMore() {
        when (mode) {
            0 -> {
                val it = owner as PropertyListSection
                // Nothing is requested until the first page has arrived; the skip is the number of
                // properties already held, so 30 loaded gives SkipTake(30, 15).
                if (it.viewModel.properties.value != null) {
                    val itemCount = it.viewModel.properties.value!!.size

                    it.viewModel.skipTakeInput.value = SkipTake(itemCount, 15)
                    it.setLoading(true)

                    (it.viewModel.loadMoreState.value as LoadMoreState?)?.let { state ->
                        state.running = true
                        state.errorMsg = ""
                    }
                }
            } else -> {
                // Only the activity constructor sets mode to 1, so this branch handles that owner;
                // the button stays disabled while the page loads.
                val it = owner as CysaRaListingActivity
                if (it.viewModel.promotions.value != null) {
                    it.viewModel.skipTakeInput.value = PromotionSkipTake(
                        it.viewModel.promotions.value!!.size,
                        15,
                        1,
                        UserPrefs.getUser(it)?.userType
                    )
                    it.loadingItem.updateAttached(true)
                    it.binding.loadMoreButton.isEnabled = false

                    (it.viewModel.loadingState.value as LoadMoreState?)?.let { state ->
                        state.running = true
                        state.errorMsg = ""
                    }
                }
            }
        }
    }
}
