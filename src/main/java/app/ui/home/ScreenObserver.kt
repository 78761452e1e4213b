/*
 * Forwards LiveData updates from the home screen's view models into the list sections of a
 * HomeFragment, with one observer instance per source and the integer kind choosing the branch.
 * Resource-valued kinds follow a LOADING, then SUCCESS or ERROR cycle. LOADING clears an enable
 * flag and shows a footer spinner. SUCCESS stores the page in view-model LiveData, or in the
 * adapter for news and banners. ERROR shows a snackbar and drops the section header when nothing
 * is loaded. List-valued kinds copy a list into a section's item and toggle its header.
 * LoadMoreState kinds mirror the running flag into the footer.
 */
package app.ui.home

import androidx.lifecycle.Observer
import app.adapter.LinearPropertyListSection
import app.adapter.PropertyListSection
import app.cache.ResourceStatus
import app.util.toResourceItem
import app.util3.ViewUtils
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.EventList
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.NewsList
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.PropertyList
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Setting
import my.com.calmetor.entity.ShowList
import retrofit2.Response
import session.UserPrefs

/**
 * Observes the home screen's LiveData; [kind] selects which source this instance handles.
 */
class ScreenObserver(private val fragment: HomeFragment, private val kind: Int) : Observer<Any?> {
    /**
     * Casts value to whatever type its kind expects, so the observer must be registered with the
     * matching kind. Kinds 9, 10, 11 and 13 use non-null casts and throw on a null value. Kinds 2,
     * 5, 8, 15 and the else branch accept null, which gives a null status and falls into the empty
     * else.
     */
    override fun onChanged(value: Any?) {
        // with(fragment) resolves the unqualified names against HomeFragment, so sections, list
        // items, view models and binding are fragment state shared by every instance of this
        // observer.
        with(fragment) { when(kind) {
        0 -> {
// The element type is unchecked at runtime, so a List of another type passes this cast and fails
// only when an element is used as PropertyData.
val list = value as List<PropertyData>
            // The header is re-evaluated on every emission: an empty list hides the section, and a
            // later non-empty list restores it.
            if (list.isEmpty()) newSection.removeHeader() else addNewHeader()
            newPropertyListItem.updateData(list)
        }
        1 -> {
val state = value as LoadMoreState
            // Mirrors only the running flag into the footer; errorMsg is not read here.
            newPropertyListItem.setLoading(state.running)
        }
        2 -> {
// A null resource has a null status and matches only the empty else branch.
val resource = value as Resource<Any>?
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    if (resource?.data != null) {
                        // Retrofit's body() is null for a non-2xx response, and null is not a
                        // PropertyList, so that case takes the branch that posts an empty list.
                        val result = (resource.data as Response<Any>).body()
                        if (result is PropertyList) {
                            // A positive skip marks a follow-up page, which is appended; skip 0
                            // replaces the list. For example, 15 held items plus a page with skip
                            // 15 and 10 items gives 25. A null skip throws NullPointerException.
                            if (result.skip!! > 0) {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                // postValue delivers asynchronously, so value read here can still
                                // be the previous list if an earlier post has not been dispatched
                                // yet.
                                if (homeViewModel.propertyItems.value == null) {
                                    homeViewModel.propertyItems.postValue(list)
                                } else {
                                    // addAll mutates the list object the LiveData currently holds,
                                    // and that same reference is posted again, so observers
                                    // receive the same instance with the new page on its end.
                                    val currentList = homeViewModel.propertyItems.value as MutableList<PropertyData>
                                    currentList.addAll(list)
                                    homeViewModel.propertyItems.postValue(currentList)
                                }
                            } else {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                homeViewModel.propertyItems.postValue(list)
                            }
                            // Mutating the held state object does not emit, so observers of
                            // propertyLoadMoreState are not called by this reset.
                            homeViewModel.propertyLoadMoreState.value?.apply {
                                running = false
                                errorMsg = ""
                            }
                            if (result.data != null) {
                                // Treats 15 as the page size: 15 or more items leave hasMore true,
                                // while 14 or an empty page set it false and stop further
                                // requests.
                                featuredPropertyListItem.loadMoreListener?.hasMore = result.data!!.size >= 15
                            }
                            // Clears the listener's in-flight flag, re-enables it and hides its
                            // owner's loading footer, so the next scroll to the end can request
                            // another page.
                            featuredPropertyListItem.loadMoreListener?.let { listener ->
                                listener.loading = false
                                listener.isEnabled = true
                                listener.owner.setLoading(false)
                            }
                        } else {
                            homeViewModel.propertyItems.postValue(ArrayList<PropertyData>())
                        }
                    }
                    // Runs even when resource.data is null. It pairs with the LOADING branch,
                    // which set loadMoreEnabled to false.
                    featuredPropertyListItem.setLoadMoreEnabled(true)
                    homeViewModel.loadMoreEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.ERROR -> {
                    // The message must be non-null; a null message throws before any of the resets
                    // below run.
                    ViewUtils.showSnackbar(binding?.recyclerView, resource?.message!!)
                    // Clears the running flag so the next load-more attempt is not treated as
                    // still in progress.
                    homeViewModel.propertyLoadMoreState.value?.apply {
                        running = false
                        errorMsg = ""
                    }
                    featuredPropertyListItem.setLoadMoreEnabled(true)
                    featuredPropertyListItem.setLoading(false)
                    // Hide featured section if no data is available
                    if (homeViewModel.propertyItems.value != null) {
                        if (homeViewModel.propertyItems.value!!.isEmpty()) {
                            featuredSection.removeHeader()
                        }
                    } else {
                        featuredSection.removeHeader()
                    }
                    homeViewModel.loadMoreEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Blocks further load-more requests until SUCCESS or ERROR sets the flag back
                    // to true.
                    homeViewModel.loadMoreEnabled.value = false
                    // Shows the footer spinner for the request in flight; both SUCCESS and ERROR
                    // hide it again.
                    featuredPropertyListItem.setLoading(true)
                }
                else -> {}
            }
        }
        3 -> {
val list = value as List<PropertyData>
            // Same header rule as kind 0, applied to the featured section and its list item.
            if (list.isEmpty()) featuredSection.removeHeader() else addFeaturedHeader()
            featuredPropertyListItem.updateData(list)
        }
        4 -> {
val state = value as LoadMoreState
            featuredPropertyListItem.setLoading(state.running)
        }
        5 -> {
// Same page-merge flow as kind 2, on secondItems, secondLoadMoreState and secondLoadEnabled. It
// re-enables paging through loadMoreListener rather than setLoadMoreEnabled.
val resource = value as Resource<Any>?
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    if (resource?.data != null) {
                        val result = (resource.data as Response<Any>).body()
                        if (result is PropertyList) {
                            // A positive skip appends to secondItems and skip 0 replaces it; a
                            // null skip throws.
                            if (result.skip!! > 0) {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                if (homeViewModel.secondItems.value == null) {
                                    homeViewModel.secondItems.postValue(list)
                                } else {
                                    // Mutates the held list in place and posts the same reference,
                                    // as in kind 2.
                                    val currentList = homeViewModel.secondItems.value as MutableList<PropertyData>
                                    currentList.addAll(list)
                                    homeViewModel.secondItems.postValue(currentList)
                                }
                            } else {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                homeViewModel.secondItems.postValue(list)
                            }
                            homeViewModel.secondLoadMoreState.value?.apply {
                                running = false
                                errorMsg = ""
                            }
                            if (result.data != null) {
                                // Same 15-item threshold: a short page ends paging for this list.
                                internationalPropertyListItem.loadMoreListener?.hasMore = result.data!!.size >= 15
                            }
                            internationalPropertyListItem.loadMoreListener?.let { listener ->
                                listener.loading = false
                                listener.isEnabled = true
                                (listener.owner as PropertyListSection).setLoading(false)
                            }
                        } else {
                            homeViewModel.secondItems.postValue(ArrayList<PropertyData>())
                        }
                    }
                    
                    // Enable load more
                    internationalPropertyListItem.loadMoreListener?.apply {
                        isEnabled = true
                    }
                    
                    
                    // Hide loading
                    internationalPropertyListItem.setLoading(false)
                    // Pairs with the LOADING branch, which set secondLoadEnabled to false.
                    homeViewModel.secondLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.ERROR -> {
                    // A null message throws here, before the load-more state is reset.
                    ViewUtils.showSnackbar(binding?.recyclerView, resource?.message!!)
                    homeViewModel.secondLoadMoreState.value?.apply {
                        running = false
                        errorMsg = ""
                    }
                    
                    // Re-enable load more on error
                    internationalPropertyListItem.loadMoreListener?.apply {
                        isEnabled = true
                    }
                    
                    
                    // Hide loading on error
                    internationalPropertyListItem.setLoading(false)
                    // Hide exclusive section if no data is available
                    if (homeViewModel.secondItems.value != null) {
                        if (homeViewModel.secondItems.value!!.isEmpty()) {
                            exclusiveSection.removeHeader()
                        }
                    } else {
                        exclusiveSection.removeHeader()
                    }
                    homeViewModel.secondLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Disable load more while loading
                    homeViewModel.secondLoadEnabled.value = false
                    internationalPropertyListItem.setLoading(true)
                }
                else -> {}
            }
        }
        6 -> {
val list = value as List<PropertyData>
            // The items are replaced in place and notified with the DATA_UPDATE payload instead of
            // going through updateData.
            if (list.isEmpty()) exclusiveSection.removeHeader() else addInternationalHeader()
            // Clearing first makes each emission a full replacement, so repeated emissions do not
            // duplicate rows.
            internationalPropertyListItem.items.clear()
            internationalPropertyListItem.items.addAll(list)
            internationalPropertyListItem.notifyChanged("DATA_UPDATE")
        }
        7 -> {
val state = value as LoadMoreState
            internationalPropertyListItem.setLoading(state.running)
        }
        8 -> {
// Captures newsSection once so the SUCCESS and ERROR branches work on the same section object.
val section = newsSection

val resource = value as Resource<Any>?
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    // Handle successful response
                    val news = (resource?.data as? Response<*>)?.body()
                    if (news is NewsList){
                        news.skip
                        // News is not merged by skip. Each success replaces the whole list, and
                        // null data becomes an empty list that removes the header.
                        val list = news.data ?: ArrayList()

                        if (list.isEmpty()) {
                            section.removeHeader()
                        } else {
                            addNewsHeader()
                        }
                        newsListItem.items.clear()
                        newsListItem.items.addAll(list)
                        // Rebinds the news item after its backing list was swapped in place.
                        newsListItem.notifyChanged()
                    }

                    // Runs whether or not the body was a NewsList, so the footer never stays in
                    // loading after a success.
                    newsListItem.lazyFooter.setLoading(false)

                    
                    // Re-enable load more item
                    newsViewModel.newsLoadEnabled.value = true
                    
                    
                    // Runs after both success and error in the resource-valued kinds, and never
                    // while loading.
                    updateRefreshState()
                }
                ResourceStatus.ERROR -> {
                    // Handle error
                    ViewUtils.showSnackbar(binding?.recyclerView, resource?.message!!)
                    
                    // Resets only the news load-more state; the view-model lists are left
                    // untouched on error.
                    newsViewModel.newsLoadMoreState.value?.apply {
                        running = false
                        errorMsg = ""
                    }
                    // Stops the spinner before the empty check, so the footer is cleared even when
                    // the header goes.
                    newsListItem.lazyFooter.setLoading(false)
                    
                    // Hide news section if no data is available
                    if ((section.items().isEmpty())) {
                        section.removeHeader()
                    }
                    // Pairs with the LOADING branch, which set newsLoadEnabled to false.
                    newsViewModel.newsLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Disables news load-more while a request is in flight and shows the footer
                    // spinner.
                    newsViewModel.newsLoadEnabled.value = false
                    newsListItem.lazyFooter.setLoading(true)
                }
                else -> {}
            }
        }
        9 -> {
// A null value throws here. Only SUCCESS does anything; LOADING and ERROR are ignored without a
// snackbar or refresh update.
val resource = value as Resource<Any>
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    val result = (resource.data as Response<Any>).body()
                    if (result is Setting) {
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached.
                        val context = requireContext()
                        // Stores the whole Setting as a JSON string under the "setting" key. apply
                        // updates the in-memory preferences at once and writes to disk in the
                        // background.
                        UserPrefs.getPrefs(context).edit().putString("setting", result.toJson()).apply()
                        // Rebinds the footer after the stored setting has been replaced.
                        footerItem.notifyChanged()
                    }
                }
                else -> {}
            }
        }
        10 -> {
// The non-null cast requires a value; a null emission throws before the header is touched.
val resource = value as Resource<Any>
            val section = greetingSection
val carousel = bannerCarousel
// The carousel header is set before the status is checked, so it is visible during LOADING;
// SUCCESS and ERROR then decide whether it stays.
section.setHeader(carousel)
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    if (resource.data != null) {
                        val imageList = ArrayList<Any?>()
                        // A body that is not a List makes the cast below throw. The exception is
                        // caught, imageList stays empty, and the header is removed.
                        val b = (resource.data as Response<Any>).body()
                        if (b != null) {
                            try {
                                imageList.addAll(b as List<Any?>)
                                carousel.items.clear()
                                // Clears the carousel before adding, so each success replaces the
                                // banners instead of appending.
                                carousel.items.addAll(imageList)
                                carousel.notifyChanged()
                            } catch (e: Exception) {
                                // Silent exception handling
                            }
                        }
                        
                        // Show/hide greeting section based on data availability
                        if (imageList.isEmpty()) {
                            section.removeHeader()
                        } else {
                            section.setHeader(carousel)
                        }
                    } else {
                        // A null resource.data also hides the greeting section.
                        section.removeHeader()
                    }
                    // loadingVisible is true after a finished load and false during LOADING.
                    homeViewModel.loadingVisible.value = true
                    updateRefreshState()
                    
                    // Scroll to top once the list has children
                    val childCount = binding?.recyclerView?.childCount ?: 0
                    if (childCount > 0) {
                        binding?.recyclerView?.scrollToPosition(0)
                    }
                }
                ResourceStatus.ERROR -> {
                    
                    // Hide greeting section on error
                    section.removeHeader()
                    // A null message throws before loadingVisible and the refresh state are
                    // updated.
                    ViewUtils.showSnackbar(binding?.recyclerView, resource.message!!)
                    homeViewModel.loadingVisible.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Converts the resource into the carousel's progress item and notifies with
                    // the PROGRESS_BAR_VISIBILITY payload.
                    carousel.showProgress = resource.toResourceItem()
                    carousel.notifyChanged("PROGRESS_BAR_VISIBILITY")
                    homeViewModel.loadingVisible.value = false
                }
                else -> {}
            }
        }
        11 -> {
// Merges event pages into eventViewModel's lists using the same skip rule as the property kinds.
val resource = value as Resource<Any>
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    // Handle successful response
                    if (resource.data != null) {
                        val result = (resource.data as Response<Any>).body()
                        if (result is EventList) {
                            // A positive skip appends a follow-up page and skip 0 replaces the
                            // list; a null skip throws NullPointerException.
                            if (result.skip!! > 0){
                                val list = result.list?.toMutableList() ?: ArrayList()
                                if (eventViewModel.events.value == null) {
                                    eventViewModel.eventEntries.postValue(list)
                                } else {
                                    // Mutates the held events list in place and posts the same
                                    // reference.
                                    val currentList = eventViewModel.events.value as MutableList<Event>
                                    currentList.addAll(list)
                                    eventViewModel.events.postValue(currentList)
                                }
                            } else {
                                val currentList = result.list?.toMutableList() ?: ArrayList()
                                eventViewModel.events.postValue(currentList)
                            }
                        } else {
                            // A body that is not an EventList, including a null one, posts an
                            // empty events list.
                            eventViewModel.events.postValue(ArrayList<Event>())
                        }
                    }
                    // Stops the events footer spinner whatever the body contained.
                    eventsListItem.lazyFooter.setLoading(false)

                    
                    // Re-enable load more item
                    eventViewModel.eventsLoadEnabled.value = true
                    
                    
                    updateRefreshState()
                }
                ResourceStatus.ERROR -> {
                    // Handle error
                    ViewUtils.showSnackbar(binding?.recyclerView, resource.message!!)
                    
                    // Resets eventsLoadMoreState, which kind 13 resets as well.
                    eventViewModel.eventsLoadMoreState.value?.apply {
                        running = false
                        errorMsg = ""
                    }
                    eventsListItem.lazyFooter.setLoading(false)
                    
                    // Hide events section if no data is available
                    if (eventViewModel.events.value != null) {
                        if (eventViewModel.events.value!!.isEmpty()) {
                            eventsSection.removeHeader()
                        }
                    } else {
                        eventsSection.removeHeader()
                    }
                    eventViewModel.eventsLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Disables event load-more while a request is in flight.
                    eventViewModel.eventsLoadEnabled.value = false
                    eventsListItem.lazyFooter.setLoading(true)
                }
                else -> {}
            }
        }
        12 -> {
// Accepts any element type and copies the list into the events item.
val list = value as List<Any>
            // Same header rule as the other list kinds: an empty list hides the events section.
            if (list.isEmpty()) eventsSection.removeHeader() else addEventsHeader()
            // Clearing first makes each emission a full replacement of the events rows.
            eventsListItem.items.clear()
            eventsListItem.items.addAll(list)
            eventsListItem.notifyChanged()
        }
        13 -> {
// Shares eventsLoadEnabled and eventsLoadMoreState with kind 11, so LOADING in either flow
// disables load-more for both until one of them finishes.
val resource = value as Resource<Any>
            
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    // Handle successful response
                    
                    if (resource.data != null) {
                        
                        // Show data arrives as a Response holding a ShowList. appendShows adds a
                        // follow-up page, and setShows replaces the list. A null skip throws
                        // NullPointerException.
                        val shows = (resource.data as? Response<*>)?.body()
                        if (shows is ShowList) {
                            // Append new data for pagination
                            if (shows.skip!! > 0) {
                                // The merge and replace logic lives in appendShows and setShows;
                                // this branch only picks between them by skip.
                                eventViewModel.appendShows(shows.list?.toMutableList() ?: ArrayList())
                            } else {
                                eventViewModel.setShows(shows.list?.toMutableList() ?: ArrayList())
                            }
                        } else {
                            // A body that is not a ShowList, including a null one, resets the
                            // shows list to empty.
                            eventViewModel.setShows(ArrayList())
                        }
                    }
                    
                    // buyerListItem is nullable. When it is null the footer calls are skipped, but
                    // the view-model updates still happen.
                    buyerListItem?.lazyFooter?.setLoading(false)
                    
                    // Re-enable load more item
                    eventViewModel.eventsLoadEnabled.value = true
                    
                    
                    updateRefreshState()
                }
                ResourceStatus.ERROR -> {
                    // Handle error
                    
                    ViewUtils.showSnackbar(binding?.recyclerView, resource.message!!)
                    
                    eventViewModel.eventsLoadMoreState.value?.apply {
                        running = false
                        errorMsg = ""
                    }
                    buyerListItem?.lazyFooter?.setLoading(false)
                    
                    // Hide buyer events section if no data is available
                    if (eventViewModel.shows.value != null) {
                        if (eventViewModel.shows.value!!.isEmpty()) {
                            buyerSection.removeHeader()
                        }
                    } else {
                        buyerSection.removeHeader()
                    }
                    eventViewModel.eventsLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Disables the shared events load-more flag while shows are loading.
                    eventViewModel.eventsLoadEnabled.value = false
                    buyerListItem?.lazyFooter?.setLoading(true)
                }
                else -> {}
            }
        }
        14 -> {
val list = value as List<Any>
            // An empty list removes buyerSection's header; a non-empty list calls
            // addExclusiveHeader.
            if (list.isEmpty()) buyerSection.removeHeader() else addExclusiveHeader()
            // The items are replaced only when buyerListItem exists; the header is toggled either
            // way.
            buyerListItem?.let {
                it.items.clear()
                it.items.addAll(list)
                it.notifyChanged()
            }
        }
        15 -> {
// Same page-merge flow as kind 2, on thirdItems, thirdLoadMoreState and thirdLoadEnabled, driving
// justForYouPropertyListItem.
val resource = value as Resource<Any>?
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    if (resource?.data != null) {
                        val result = (resource.data as Response<Any>).body()
                        if (result is PropertyList) {
                            // A positive skip appends to thirdItems and skip 0 replaces it; a null
                            // skip throws.
                            if (result.skip!! > 0) {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                if (homeViewModel.thirdItems.value == null) {
                                    homeViewModel.thirdItems.postValue(list)
                                } else {
                                    // Mutates the held list in place and posts the same reference,
                                    // as in kind 2.
                                    val currentList = homeViewModel.thirdItems.value as MutableList<PropertyData>
                                    currentList.addAll(list)
                                    homeViewModel.thirdItems.postValue(currentList)
                                }
                            } else {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                homeViewModel.thirdItems.postValue(list)
                            }
                            homeViewModel.thirdLoadMoreState.value?.apply {
                                running = false
                                errorMsg = ""
                            }
                            if (result.data != null) {
                                // Same 15-item threshold: a page of 15 or more keeps paging on.
                                justForYouPropertyListItem.loadMoreListener?.hasMore = result.data!!.size >= 15
                            }
                            justForYouPropertyListItem.loadMoreListener?.let { listener ->
                                listener.loading = false
                                listener.isEnabled = true
                                listener.owner.setLoading(false)
                            }
                        } else {
                            homeViewModel.thirdItems.postValue(ArrayList<PropertyData>())
                        }
                    }
                    // Re-enables load-more after success whether or not data was present.
                    justForYouPropertyListItem.setLoadMoreEnabled(true)
                    homeViewModel.thirdLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.ERROR -> {
                    // A null message throws before the resets below.
                    ViewUtils.showSnackbar(binding?.recyclerView, resource?.message!!)
                    homeViewModel.thirdLoadMoreState.value?.apply {
                        running = false
                        errorMsg = ""
                    }
                    
                    // Hide loading on error
                    justForYouPropertyListItem.setLoadMoreEnabled(true)
                    justForYouPropertyListItem.setLoading(false)
                    // Hide international section if no data is available
                    if (homeViewModel.thirdItems.value != null) {
                        if (homeViewModel.thirdItems.value!!.isEmpty()) {
                            internationalSection.removeHeader()
                        }
                    } else {
                        internationalSection.removeHeader()
                    }
                    homeViewModel.thirdLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Disable load more while loading
                    homeViewModel.thirdLoadEnabled.value = false
                    justForYouPropertyListItem.setLoading(true)
                }
                else -> {}
            }
        }
        16 -> {
val list = value as List<PropertyData>
            // Toggles internationalSection's header and pushes the list into the just-for-you
            // item.
            if (list.isEmpty()) internationalSection.removeHeader() else addJustForYouHeader()
            justForYouPropertyListItem.updateData(list)
        }
        17 -> {
val state = value as LoadMoreState
            // Mirrors the running flag into the just-for-you footer.
            justForYouPropertyListItem.setLoading(state.running)
        }
        else -> {
// Every kind outside 0 to 17 lands here and drives fourthItems, newPropertyListItem and
// newSection; newPropertyListItem is also fed by kind 0.
val resource = value as Resource<Any>?
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    if (resource?.data != null) {
                        val result = (resource.data as Response<Any>).body()
                        if (result is PropertyList) {
                            // A positive skip appends to fourthItems and skip 0 replaces it; a
                            // null skip throws.
                            if (result.skip!! > 0) {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                if (homeViewModel.fourthItems.value == null) {
                                    homeViewModel.fourthItems.postValue(list)
                                } else {
                                    // Mutates the held list in place and posts the same reference,
                                    // as in kind 2.
                                    val currentList = homeViewModel.fourthItems.value as MutableList<PropertyData>
                                    currentList.addAll(list)
                                    homeViewModel.fourthItems.postValue(currentList)
                                }
                            } else {
                                val list = result.data?.toMutableList() ?: ArrayList()
                                homeViewModel.fourthItems.postValue(list)
                            }
                            homeViewModel.fourthLoadMoreState.value?.apply {
                                running = false
                                errorMsg = ""
                            }
                            if (result.data != null) {
                                // Same 15-item threshold: 14 or fewer results set hasMore to
                                // false.
                                newPropertyListItem.loadMoreListener?.hasMore = result.data!!.size >= 15
                            }
                            newPropertyListItem.loadMoreListener?.let { listener ->
                                listener.loading = false
                                listener.isEnabled = true
                                listener.owner.setLoading(false)
                            }
                        } else {
                            homeViewModel.fourthItems.postValue(ArrayList<PropertyData>())
                        }
                    }
                    // Pairs with the LOADING branch, which set fourthLoadEnabled to false.
                    newPropertyListItem.setLoadMoreEnabled(true)
                    homeViewModel.fourthLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.ERROR -> {
                    // A null message throws before the resets below.
                    ViewUtils.showSnackbar(binding?.recyclerView, resource?.message!!)
                    homeViewModel.fourthLoadMoreState.value?.apply {
                        running = false
                        errorMsg = ""
                    }
                    
                    // Hide loading on error
                    newPropertyListItem.setLoadMoreEnabled(true)
                    newPropertyListItem.setLoading(false)
                    // Hide new section if no data is available
                    if (homeViewModel.fourthItems.value != null) {
                        if (homeViewModel.fourthItems.value!!.isEmpty()) {
                            newSection.removeHeader()
                        }
                    } else {
                        newSection.removeHeader()
                    }
                    homeViewModel.fourthLoadEnabled.value = true
                    updateRefreshState()
                }
                ResourceStatus.LOADING -> {
                    // Disable load more while loading
                    homeViewModel.fourthLoadEnabled.value = false
                    newPropertyListItem.setLoading(true)
                }
                else -> {}
            }
        }
        }}
    }
}
