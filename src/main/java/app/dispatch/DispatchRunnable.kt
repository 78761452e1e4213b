/*
 * Runs one deferred UI action picked by the kind code, casting receiver and argument to the types
 * that kind expects. Kinds 3, 10 and 15 restart a list load at offset 0 with a query, 14 steps a
 * pager in a loop, and 22 resets a counter widget to its minimum when its text is empty. Any other
 * kind does nothing.
 */
package app.dispatch

import android.text.Editable
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import app.ui.home.PropertySearchFragment
import app.util3.ViewUtils

import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.news.MyCommunityDetailActivity
import my.com.calmetor.ui.profile.EventAndShowListingFragment
import my.com.calmetor.widget.InDec

class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Shortcut for kind 3: the string becomes the argument and the activity the receiver, so run
     * reloads events with that query.
     */
    constructor(str: String?, eventListActivity: EventListActivity?) : this(3, eventListActivity, str)

    /**
     * The caller must pair each kind with a receiver and argument of the matching types, or the
     * casts below throw.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            3 -> {
                val str3 = this.argument as String?
                val eventListActivity = this.receiver as EventListActivity
                // A null or empty query is passed on as an empty string, so the load call never
                // gets null; kinds 10 and 15 follow the same rule.
                eventListActivity.loadEvents(0, if (str3.isNullOrEmpty()) "" else str3)
            }
            10 -> {
                val propertySearchFragment = this.receiver as PropertySearchFragment
                val str4 = this.argument as String?
                if (propertySearchFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // Reached only while the fragment is at least RESUMED, otherwise nothing runs.
                    // If the binding is null, the spinner step is skipped but loadSearch still
                    // runs.
                    val binding = propertySearchFragment.binding
                    ViewUtils.resetList(binding?.recyclerView)
                    val currentBinding = propertySearchFragment.binding
                    if (currentBinding != null) {
                        val refreshLayout = currentBinding.swipeRefreshLayout
                        if (refreshLayout != null) {
                            refreshLayout.isRefreshing = true
                        }
                    }
                    propertySearchFragment.loadSearch(0, if (str4.isNullOrEmpty()) "" else str4)
                }
            }
            14 -> {
                val myCommunityDetailActivity = this.receiver as MyCommunityDetailActivity
                val arrayList = this.argument as ArrayList<*>
                // Wraps the page index. With 3 pages and retryCount 3, it resets to 0, page 0 is
                // shown and retryCount becomes 1, so repeated runs cycle 0, 1, 2, 0.
                if (myCommunityDetailActivity.retryCount == arrayList.size) {
                    myCommunityDetailActivity.retryCount = 0
                }
                myCommunityDetailActivity.mBinding.viewPager.setCurrentItem(myCommunityDetailActivity.retryCount++, true)
            }
            15 -> {
                val eventAndShowListingFragment = this.receiver as EventAndShowListingFragment
                val str5 = this.argument as String?
                eventAndShowListingFragment.binding.swipeRefreshLayout.isRefreshing = true
                eventAndShowListingFragment.fetchEvents(0, if (str5.isNullOrEmpty()) "" else str5)
            }
            22 -> {
                val inDec = this.receiver as InDec
                val text = (this.argument as Editable?).toString()
                if (TextUtils.isEmpty(text)) {
                    inDec.setCurrentValue(inDec.minValue)
                }
            }
        }
    }
}
