/*
 * Observes the data that drives the property search list in PropertySearchFragment. Kind 0 handles
 * each paged search Resource: it ends refresh, writes or appends to viewModel.properties, sets the
 * state view texts, and resets the load-more and scroll-listener flags. Kind 1 rebuilds the list
 * section from a list of PropertyData such as the one kind 0 posts. Any other kind copies
 * LoadMoreState.running onto the load-more item.
 */
package app.ui.home

import android.text.TextUtils
import androidx.lifecycle.Observer
import app.cache.ResourceStatus as Status
import app.ui.listing.PropertyItem
import app.util3.ViewUtils
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.entity.PropertyList
import my.com.calmetor.entity.Resource
import retrofit2.Response

class PropertyListObserver(
    val fragment: PropertySearchFragment,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(this.kind) {
            0 -> {
                // A null resource has a null status, so no branch runs.
                val resource = value as Resource<*>?
                when (resource?.status) {
                    Status.SUCCESS -> {
                        // SUCCESS and ERROR both end pull-to-refresh and turn it back on.
                        this.fragment.binding?.refreshLayout?.isRefreshing = false
                        this.fragment.binding?.refreshLayout?.isEnabled = true
                        if (resource!!.data != null) {
                            val itemList = (resource.data as Response<Any>).body()
                            if (itemList is PropertyList) {
                                // skip above 0 marks a later page, which is appended. A skip of 0
                                // replaces the list. For example, with 15 items shown, a page with
                                // skip 15 and 15 items leaves 30.
                                if (itemList.skip!! > 0) {
                                    val viewModel = fragment.viewModel
                                    val rs = itemList.data?.toMutableList() ?: ArrayList()
                                    val properties = viewModel.properties
                                    // append the next page to what is already shown
                                    if (properties.value == null) {
                                        properties.postValue(rs)
                                    } else {
                                        // The current list is changed in place and posted again,
                                        // so observers are woken with the same list instance.
                                        val current = properties.value as MutableList<PropertyData>
                                        current.addAll(rs)
                                        properties.postValue(current)
                                    }
                                } else {
                                    val viewModel = fragment.viewModel
                                    val rs = itemList.data?.toMutableList() ?: ArrayList()
                                    viewModel.properties.postValue(rs)
                                    // With an empty search query, the subtitle shows the result
                                    // count only when some filter is off its default. Otherwise it
                                    // shows general text.
                                    if (TextUtils.isEmpty(fragment.binding?.stateView?.searchView?.query)) {
                                        val loc =
                                            fragment.selectedLocations
                                        val type = fragment.selectedTypes
                                        val f: Float? = fragment.minPrice
                                        val f2: Float? = fragment.maxPrice
                                        // any filter away from its default shows the result count
                                        if ((loc != null && !loc.isEmpty()) || (type != null && !type.isEmpty())
                                            || (f != null && f != 200000.0f) || (f2 != null && f2 != 5000000.0f)) {
                                            fragment.binding?.stateView?.subtitleView?.setText(
                                                fragment.getString(
                                                    2131952326,
                                                    itemList.totalCount ?: "0"
                                                )
                                            )
                                            fragment.binding?.stateView?.hintView?.setText(
                                                fragment.getString(
                                                    2131952325
                                                )
                                            )
                                        } else {
                                            fragment.binding?.stateView?.subtitleView?.setText(
                                                fragment.getString(
                                                    2131951726
                                                )
                                            )
                                            fragment.binding?.stateView?.hintView?.setText(
                                                fragment.getString(
                                                    2131952325
                                                )
                                            )
                                        }
                                    } else {
                                        // A non-empty query always shows the count.
                                        fragment.binding?.stateView?.subtitleView?.setText(
                                            fragment.getString(
                                                2131952326,
                                                itemList.totalCount ?: "0"
                                            )
                                        )
                                        fragment.binding?.stateView?.hintView?.setText(
                                            fragment.getString(
                                                2131952325
                                            )
                                        )
                                    }
                                }

                                (fragment.viewModel.loadMoreState.value as LoadMoreState?)?.let {
                                    // The load-more state is cleared in place, not re-posted, so
                                    // observers of loadMoreState are not told about this change.
                                    val loadMoreState = it
                                    loadMoreState.running = false
                                    loadMoreState.errorMsg = ""
                                }

                                if (itemList.data != null) {
                                    // A page of at least 15 items allows another load, and 14
                                    // items stop paging. When data is null, hasMore keeps its old
                                    // value.
                                    fragment.scrollListener?.hasMore = itemList.data!!.size >= 15
                                }

                                // Clearing loading lets the scroll listener ask for the next page.
                                // The host cast assumes the listener belongs to this fragment
                                // type.
                                fragment.scrollListener?.apply {
                                    this.loading = false
                                    (this.host as PropertySearchFragment).loadMoreItem.setLoading(false)
                                }
                            } else {
                                // A body that is not a PropertyList posts an empty list, which
                                // kind 1 shows as the empty item.
                                fragment.viewModel.properties.postValue(ArrayList<PropertyData>())
                            }
                        }
                    }
                    Status.ERROR -> {
                        this.fragment.binding?.refreshLayout?.isRefreshing = false
                        this.fragment.binding?.refreshLayout?.isEnabled = true
                        // The error message is shown as a snackbar on the list, and then the
                        // load-more and scroll flags are reset as on success, so paging can retry.
                        ViewUtils.showSnackbar(
                            this.fragment.binding?.recyclerView,
                            resource!!.message!!
                        )
                        (this.fragment.viewModel.loadMoreState.value as LoadMoreState?)?.let {
                            val loadMoreState = it
                            loadMoreState.running = false
                            loadMoreState.errorMsg = ""
                        }
                        fragment.scrollListener?.loading = false
                        fragment.loadMoreItem.setLoading(false)
                    }
                    Status.LOADING -> {
                        // LOADING only turns on the load-more spinner and leaves pull-to-refresh
                        // as it is.
                        fragment.loadMoreItem.setLoading(true)
                    }
                    else -> {}
                }
            }
            1 -> {
                val propertyList = value as List<PropertyData>
                val emptyItem = fragment.emptyItem
                val section = fragment.headerItem

                // The empty item's text is set on every update, before it is known whether the
                // list is empty.
                emptyItem.setText(fragment.getString(2131952260))

                // the section is cleared first; an empty list then adds the empty item.
                section.clear()
                if (propertyList.isEmpty()) {
                    section.addItem(emptyItem)
                }

                val items =
                    propertyList.map { PropertyItem(it.hashCode().toLong()).also {it1 ->
                        it1.callbacks = fragment
                        it1.property = it
                    }
                    }

                section.setItems(items)
            }
            else -> {
                // Any kind other than 0 or 1 expects a LoadMoreState and fails on the cast
                // otherwise.
                val loadMoreState = value as LoadMoreState
                fragment.loadMoreItem.setLoading(loadMoreState.running)
            }
        }
    }

}
