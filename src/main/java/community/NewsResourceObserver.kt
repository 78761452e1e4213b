/*
 * Reacts to LiveData updates for a community list fragment. In mode 0 each value is a Resource:
 * success passes the page into the fragment's list, error and success both stop the
 * pull-to-refresh spinner and reset the shared load-more state, and loading shows the footer
 * spinner. Any other mode treats the value as a LoadMoreState and mirrors its running flag onto
 * the loading adapter. The fragment owns the binding, view model, scroll listener and adapter that
 * this observer changes.
 */
package community

import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.NewsList
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SimpleMyCommunity
import my.com.calmetor.entity.SkipTakeWithObject
import my.com.calmetor.ui.news.MyCommunityListFragment
import retrofit2.Response

class NewsResourceObserver(newsActivity: MyCommunityListFragment, mode: Int):Observer<Any?> {

    val mode:Int
    val newsActivity: MyCommunityListFragment

    init {
        this.newsActivity = newsActivity
        this.mode = mode
    }

    /**
     * Mode 0 expects a Resource or null; any other mode expects a non-null LoadMoreState,
     * otherwise the cast throws.
     */
    override fun onChanged(item: Any?) {
        when(mode){
            0->{
                val resource: Resource<*>? =
                    item as Resource<*>?
                val status = resource?.status
                val binder: MyCommunityListFragment = newsActivity
                when (status) {
                    ResourceStatus.SUCCESS -> {
                        binder.binding.swipeRefresh.setRefreshing(false)
                        binder.binding.swipeRefresh.setEnabled(true)

                        // With null data the spinners are still stopped, but the scroll listener's
                        // loading flag and the footer are left as they were.
                        if (resource!!.data != null) {
                            // The safe cast lets non-Response data skip this branch instead of
                            // throwing.
                            if ((resource.data as? Response<*>)?.body() is NewsList) {
                                val news = (resource.data as Response<*>).body() as NewsList

                                binder.populateList(post = news.skip, news = news.data)
                                val model: LoadMoreState? = binder.viewModel.loadMoreState.value as LoadMoreState?
                                if (model != null) {
                                    model.running = false
                                    model.errorMsg = ""
                                }

                                // Another page is assumed only when this one held at least 15
                                // items: 15 gives true, 12 gives false, and null data counts as 0,
                                // which gives false.
                                binder.scrollListener?.hasMore = (news.data?.size ?: 0) >= 15
                            }
                            if (resource.data is SkipTakeWithObject<*>) {
                                // The generic element type cannot be checked at runtime, so a
                                // wrong list type fails only later, when the items are used.
                                val skipTodosList = resource.data as SkipTakeWithObject<List<SimpleMyCommunity>>

                                binder.populateList(
                                    skipTodosList.skip,
                                    skipTodosList = skipTodosList.list
                                )
                                // The LoadMoreState is changed in place and not posted again, so
                                // observers of loadMoreState are not told about this change.
                                val model: LoadMoreState? = binder.viewModel.loadMoreState.value as LoadMoreState?
                                if (model != null) {
                                    model.running = false
                                    model.errorMsg = ""
                                }
                                binder.scrollListener?.hasMore = (skipTodosList.list?.size ?: 0) >= 15
                            }
                            // This runs for any non-null data, even when neither branch above
                            // recognised the type.
                            val scrollListener = binder.scrollListener
                            if (scrollListener != null) {
                                // The host is cast back to this fragment type to reach its loading
                                // adapter, so the listener must have been created with a
                                // MyCommunityListFragment host.
                                scrollListener.loading = false
                                (scrollListener.host as MyCommunityListFragment).loadingAdapter.showLoading(false)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        binder.binding.swipeRefresh.setRefreshing(false)
                        binder.binding.swipeRefresh.setEnabled(true)
                        // On error the message is cleared as on success, so no error text stays in
                        // the load-more state.
                        val model: LoadMoreState? = binder.viewModel.loadMoreState.value as LoadMoreState?
                        if (model != null) {
                            model.running = false
                            model.errorMsg = ""
                        }

                        binder.scrollListener?.loading = false
                        binder.loadingAdapter.showLoading(false)
                    }
                    ResourceStatus.LOADING -> binder.loadingAdapter.showLoading(true)
                    else -> {}
                }
            }
            else->{
                // The footer spinner simply follows running, for example true while a further page
                // is being fetched.
                val model = item as LoadMoreState

                newsActivity.loadingAdapter.showLoading(model.running)
            }
        }
    }
}
