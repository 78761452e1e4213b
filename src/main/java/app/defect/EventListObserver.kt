/*
 * Reacts to LiveData values for EventListActivity, with caseIndex chosen at construction deciding
 * how the untyped value is read. Cases 0 and 1 take saved shows or events, wrap each as a list
 * item and set them on the activity's eventSection. Case 2 reads Resource results of show-page
 * requests, and every other index reads event pages. On data, those branches replace or extend the
 * view model's list according to skip, reset the load-more state, set hasMore from the page size
 * and clear the scroll listener's loading flag. On failure, they show a snackbar and clear the
 * same flags.
 */
package app.defect

import androidx.lifecycle.Observer
import app.ui.show.ShowItem
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.EventList
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Show
import my.com.calmetor.entity.ShowList
import my.com.calmetor.ui.event.EventListActivity
import retrofit2.Response

class EventListObserver(private val activity: EventListActivity, private val caseIndex: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast is unchecked. A null or non-list value throws here, while a wrong
                // element type only fails when the loop reads it.
                val saved: List<Show> = data as List<Show>
                val headerItem = activity.headerItem
                val eventSection = activity.eventSection
                headerItem.setText(activity.getString(R.string.event_saved))
                // An empty list installs the header item as the section's placeholder; otherwise
                // any placeholder is removed before the rows are set.
                if (saved.isEmpty()) {
                    eventSection.setPlaceholder(headerItem)
                } else {
                    eventSection.removePlaceholder()
                }
                // The list is presized to the number of shows, and every show becomes one
                // ShowItem.
                val items: MutableList<ShowItem> = ArrayList<ShowItem>(saved.size)
                for (show in saved) {
                    items.add(ShowItem(show))
                }
                eventSection.update(items)
            }
            1 -> {
                // This case follows the same flow as case 0, but for Event values wrapped in
                // EventListItem.
                val resourceList: List<Event> = data as List<Event>
                val headerItem = activity.headerItem
                val eventSection = activity.eventSection
                headerItem.setText(activity.getString(R.string.event_saved))
                if (resourceList.isEmpty()) {
                    eventSection.setPlaceholder(headerItem)
                } else {
                    eventSection.removePlaceholder()
                }
                val items: MutableList<EventListItem> = ArrayList<EventListItem>(resourceList.size)
                for (event in resourceList) {
                    items.add(EventListItem(event))
                }
                eventSection.update(items)
            }
            2 -> {
                // A null Resource is ignored, so no view or flag changes.
                val uiState = data as Resource<*>?
                if (uiState != null) {
                    // Status ordinals: 0 = data received, 1 = failure, 2 = loading
                    val ordinal = uiState.status.ordinal
                    when (ordinal) {
                        0 -> {
                            // Data and failure both stop the pull-to-refresh indicator and
                            // re-enable the gesture.
                            activity.binding.swipeRefreshLayout.setRefreshing(false)
                            activity.binding.swipeRefreshLayout.setEnabled(true)

                            // data is read as a retrofit Response. When the Response or its body
                            // is null, nothing else runs, so the listener's loading flag and the
                            // progress row keep their earlier values.
                            val responseData = (uiState.data as Response<*>?)?.body()
                            if (responseData != null) {
                                if (responseData is ShowList) {
                                    // A ShowList must carry a skip value; the !! throws otherwise.
                                    val skip = responseData.skip!!
                                    val viewModel = activity.viewModel
                                    val receivedList = responseData.list
                                    // A null page list becomes an empty mutable list, so
                                    // appendShows or replaceShows always receives a list.
                                    val existing = receivedList?.toMutableList() ?: ArrayList()

                                    // A positive skip means a further page, which is appended
                                    if (skip > 0) viewModel.appendShows(existing) else viewModel.replaceShows(existing)

                                    // If loadMoreState holds no value yet, this reset is skipped.
                                    val loadTracker = viewModel.loadMoreState.value
                                    loadTracker?.let {
                                        it.isRunning = false
                                        it.errorMsg = ""
                                    }

                                    // Fifteen or more items means another page may follow. For
                                    // example, 15 items keep hasMore true, while 9 items set it
                                    // false and stop onScrolled from asking. A null list leaves
                                    // hasMore as it was.
                                    if (receivedList != null) {
                                        activity.scrollListener?.hasMore = receivedList.size >= 15
                                    }

                                    // The listener's host must be an EventListActivity for this
                                    // cast to succeed.
                                    activity.scrollListener?.let { listener ->
                                        listener.loading = false
                                        (listener.host as EventListActivity).progressSection.setLoading(false)
                                    }
                                } else {
                                    // A body that is not a ShowList clears the shows.
                                    activity.viewModel.replaceShows(ArrayList())
                                }
                            }
                        }
                        1 -> {
                            activity.binding.swipeRefreshLayout.setRefreshing(false)
                            activity.binding.swipeRefreshLayout.setEnabled(true)

                            val snackContainer = activity.binding.recyclerView

                            // A failure Resource must carry a message; the !! throws otherwise.
                            ViewUtils.showSnackbar(snackContainer, uiState.message!!)
                            val loadMoreHolder = activity.viewModel.loadMoreState.value
                            if (loadMoreHolder != null) {
                                loadMoreHolder.isRunning = false
                                loadMoreHolder.errorMsg = ""
                            }

                            activity.scrollListener?.loading = false
                            // Unlike the data branch, this clears the progress row on the activity
                            // itself rather than through the listener's host.
                            activity.progressSection.setLoading(false)
                        }
                        2 -> {
                            // While loading, only the progress row is shown; the refresh indicator
                            // is left as it is.
                            activity.progressSection.setLoading(true)
                        }
                    }
                }
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here and reads the value as an
                // event-page Resource.
                val eventState = data as Resource<*>?
                if (eventState != null) {
                    val ordinal2 = eventState.status.ordinal
                    when (ordinal2) {
                        0 -> {
                            activity.binding.swipeRefreshLayout.setRefreshing(false)
                            activity.binding.swipeRefreshLayout.setEnabled(true)

                            // A null Response returns from onChanged early, after the refresh
                            // indicator has already been stopped.
                            val apiResult = eventState.data as Response<*>? ?: return
                            val body = apiResult.body()

                            // Unlike case 2, a null body fails this check and so clears eventList.
                            if (body is EventList) {

                                val page = body
                                // An EventList must carry a skip value; the !! throws otherwise.
                                val skip = page.skip!!
                                val viewModel = activity.viewModel
                                val items = page.list
                                val filledItems = items?.toMutableList() ?: ArrayList()

                                // A skip above 0 appends. For example, 15 held events plus a
                                // 15-event page at skip 15 give 30 events, while skip 0 replaces
                                // the list.
                                if (skip > 0) {
                                    val liveList = viewModel.eventList
                                    // With no current value, the new page itself becomes the list.
                                    if (liveList.value == null) {
                                        liveList.postValue(filledItems)
                                    } else {
                                        // The current list is extended in place and set again
                                        val existingList = liveList.value as MutableList<Event>
                                        // The cast requires the held value to be a MutableList of
                                        // Event. Posting the same object again still notifies
                                        // observers of the added rows.
                                        existingList.addAll(filledItems)
                                        liveList.postValue(existingList)
                                    }
                                } else {
                                    viewModel.eventList.postValue(filledItems)
                                }

                                // Resetting the load-more state works as in case 2 and is skipped
                                // when no state value exists.
                                val loadTracker = viewModel.loadMoreState.value
                                loadTracker?.let {
                                    it.isRunning = false
                                    it.errorMsg = ""
                                }

                                // hasMore follows the same 15-item rule as the show branch, and a
                                // null list leaves it unchanged.
                                items?.let { listReturned ->
                                    activity.scrollListener?.hasMore = listReturned.size >= 15
                                }

                                activity.scrollListener?.let { listener ->
                                    listener.loading = false
                                    (listener.host as EventListActivity).progressSection.setLoading(false)
                                }
                            } else {
                                // Any body other than an EventList posts an empty event list.
                                activity.viewModel.eventList.postValue(ArrayList())
                            }
                        }
                        1 -> {
                            activity.binding.swipeRefreshLayout.setRefreshing(false)
                            activity.binding.swipeRefreshLayout.setEnabled(true)

                            val snackRoot = activity.binding.recyclerView

                            // As in case 2, message must be non-null, or the !! throws before the
                            // flags are reset.
                            ViewUtils.showSnackbar(snackRoot, eventState.message!!)
                            val holder = activity.viewModel.loadMoreState.value
                            if (holder != null) {
                                holder.isRunning = false
                                holder.errorMsg = ""
                            }

                            // Clearing loading here lets onScrolled request the same page again on
                            // the next scroll.
                            activity.scrollListener?.loading = false
                            activity.progressSection.setLoading(false)
                        }
                        2 -> {
                            // A loading Resource only shows the progress row.
                            activity.progressSection.setLoading(true)
                        }
                    }
                }
            }
        }
    }
}
