/*
 * Renders the profile's event and show listing and applies load results to it, choosing the branch
 * by kind. For kinds 0 and 1 it joins the list just observed with the other list held in the
 * fragment's view model, events always before shows, and submits the joined items to
 * headerSection. The empty placeholder shows only when both lists are empty. Any other kind takes
 * a Resource holding a Retrofit Response and, on success, replaces or appends that page in the
 * view model's eventList or showList. Every answer, success or error, shares fragment.pendingPages
 * and the scrollListener's hasMore and loading flags.
 */
package app.profile.callbacks

import androidx.lifecycle.Observer
import app.cache.ResourceStatus as Status
import app.defect.EventListItem
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.EventList
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Show
import my.com.calmetor.entity.ShowList
import my.com.calmetor.ui.profile.EventAndShowListingFragment
import app.ui.show.ShowItem
import app.util3.ViewUtils
import retrofit2.Response

// kind 0 observes the event list, 1 the show list, anything else the load result
class ListingObserver(
    val fragment: EventAndShowListingFragment,
    val kind: Int
) : Observer<Any?> {

    /**
     * The type of t depends on kind, so an observer built with the wrong kind fails at the first
     * cast.
     */
    override fun onChanged(t: Any?) {

        when (kind) {
            0 -> {

                // Each event update rebuilds the whole adapter list, reading the show list as it
                // stands in the view model at that moment.
                fragment.headerSection.also { adapter ->
                    (t as List<Event>).also { list ->
                        if (list.isEmpty() && fragment.viewModel.showList.value.isNullOrEmpty()) {
                            // The placeholder shows only if the shows are empty or not yet loaded.
                            // For example, 0 events with a null showList shows loadingItem, but 0
                            // events with 3 shows hides it.
                            adapter.showEmpty(fragment.loadingItem)
                        } else {
                            adapter.hideEmpty()
                        }
                        // A null showList adds nothing through orEmpty(). With 2 events and 3
                        // shows the adapter gets 5 items: two EventListItems, then three
                        // ShowItems.
                        adapter.submitList(list.map { event -> EventListItem(event) } + fragment.viewModel.showList.value.orEmpty().map { ShowItem(it) })
                    }
                }
            }
            // Mirrors kind 0 with the roles swapped. Events still come first, so both branches
            // build the same order.
            1 -> {
                fragment.headerSection.also { adapter ->
                    (t as List<Show>).also { list ->
                        if (list.isEmpty() && fragment.viewModel.eventList.value.isNullOrEmpty()) {
                            adapter.showEmpty(fragment.loadingItem)
                        } else {
                            adapter.hideEmpty()
                        }
                        adapter.submitList(fragment.viewModel.eventList.value.orEmpty().map { EventListItem(it) } + list.map { show -> ShowItem(show) })
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 expects a Resource, and its status picks refresh,
                // error or loading handling.
                val resource = t as Resource<*>
                resource.also {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Success ends a pull-to-refresh and re-enables the gesture, even when
                            // data is null.
                            fragment.binding.swipeRefresh.isRefreshing = false
                            fragment.binding.swipeRefresh.isEnabled = true

                            if (it.data != null) {
                                // The body's type decides which list the page goes to. A body that
                                // is neither an EventList nor a ShowList, null included, falls to
                                // the else branch.
                                when(val data = (it.data as Response<*>).body()) {
                                    is EventList -> {
                                        // A skip above zero marks a later page, which is appended.
                                        // A skip of 0 replaces the list. skip must be non-null
                                        // here.
                                        if (data.skip!! > 0) {

                                            // A null page list becomes an empty one, so appending
                                            // adds nothing.
                                            val list = data.list?.toMutableList() ?: mutableListOf()

                                            fragment.viewModel.eventList.also { liveData ->

                                                if (liveData.value == null) {
                                                    liveData.value = list
                                                } else {
                                                    // The held list is changed in place and then
                                                    // reassigned, so LiveData dispatches it again. For
                                                    // example, 15 held plus 15 new gives 30.
                                                    val list1 = liveData.value as MutableList<Event>
                                                    list1.addAll(list)
                                                    liveData.value = list1
                                                }
                                            }

                                        } else {
                                            // A skip of 0 drops whatever was held and keeps only
                                            // this page.
                                            val list = data.list?.toMutableList() ?: mutableListOf()

                                            fragment.viewModel.eventList.also { liveData ->
                                                liveData.value = list
                                            }
                                        }

                                        // The load-more flag and error text are cleared only if a
                                        // state object already exists.
                                        fragment.viewModel.loadMoreState.value?.also { state ->
                                            state.running = false
                                            state.errorMsg = ""
                                        }

                                        data.list?.also {
                                            // Paging goes on while either list's page was full: the
                                            // page's first answer (2 pending) sets hasMore, its second
                                            // keeps it. A null list leaves hasMore as it was.
                                            fragment.scrollListener?.apply {
                                                // A page of 15 sets hasMore to true. A page of 10
                                                // with 2 pending sets it to false. A page of 10 with
                                                // 1 pending keeps the first answer's value.
                                                hasMore = data.list!!.size >= 15 || (fragment.pendingPages < 2 && hasMore)
                                            }
                                        }

                                        fragment.scrollListener?.apply {
                                            // The pending count drops before the test. With 2
                                            // pending, the first answer leaves 1 and loading stays
                                            // true; the second brings it to 0 and loading becomes
                                            // false.
                                            loading = --fragment.pendingPages > 0
                                            (host as EventAndShowListingFragment).listSection.setLoading(
                                                false
                                            )
                                        }
                                    }
                                    is ShowList -> {

                                        // Same append-or-replace rule as for events, applied to
                                        // showList.
                                        if (data.skip!! > 0) {

                                            val list = data.list?.toMutableList() ?: mutableListOf()

                                            fragment.viewModel.showList.also { liveData ->

                                                if (liveData.value == null) {
                                                    liveData.value = list
                                                } else {
                                                    val list1 = liveData.value as MutableList<Show>
                                                    list1.addAll(list)
                                                    liveData.value = list1
                                                }
                                            }

                                        } else {
                                            val list = data.list?.toMutableList() ?: mutableListOf()

                                            fragment.viewModel.showList.also { liveData ->
                                                liveData.value = list
                                            }
                                        }

                                        fragment.viewModel.loadMoreState.value?.also { state ->
                                            state.running = false
                                            state.errorMsg = ""
                                        }

                                        data.list?.also {
                                            fragment.scrollListener?.apply {
                                                // Same page-size threshold of 15 as for events, so
                                                // whichever list answers second decides together
                                                // with the first.
                                                hasMore = data.list!!.size >= 15 || (fragment.pendingPages < 2 && hasMore)
                                            }
                                        }

                                        fragment.scrollListener?.apply {
                                            // The event branch decrements the same pendingPages,
                                            // so the counter drops once per answer whatever its
                                            // type.
                                            loading = --fragment.pendingPages > 0
                                            (host as EventAndShowListingFragment).listSection.setLoading(
                                                false
                                            )
                                        }
                                    }
                                    else -> {
                                        // With an unknown body both lists are reset to empty.
                                        // pendingPages, hasMore and loading are left as they were.
                                        fragment.viewModel.eventList.also { liveData ->

                                            liveData.value = mutableListOf()
                                        }
                                        fragment.viewModel.showList.also { liveData ->

                                            liveData.value = mutableListOf()
                                        }
                                    }
                                }
                            }
                        }
                        Status.ERROR -> {
                            fragment.binding.swipeRefresh.isRefreshing = false
                            fragment.binding.swipeRefresh.isEnabled = true

                            // ERROR must carry a message, or the !! throws before the loading
                            // state is reset.
                            ViewUtils.showSnackbar(
                                fragment.binding.recyclerView,
                                it.message!!
                            )

                            // The load-more state is cleared the same way as on success.
                            fragment.viewModel.loadMoreState.value?.also { state ->
                                state.running = false
                                state.errorMsg = ""
                            }

                            // Lists already shown are kept on failure; the answer is no longer
                            // pending, and the paging indicator is turned off.
                            fragment.scrollListener?.loading = --fragment.pendingPages > 0
                            // Here listSection is reached through the fragment, while the success
                            // path reaches it through scrollListener.host.
                            fragment.listSection.setLoading(false)
                        }
                        Status.LOADING -> {
                            // LOADING only turns on the list's loading indicator and does not
                            // change pendingPages.
                            fragment.listSection.setLoading(true)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
