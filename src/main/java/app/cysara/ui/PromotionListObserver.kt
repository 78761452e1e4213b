/*
 * Applies LiveData values to the list screen of a CysaRaListingActivity, choosing the handling by
 * the kind fixed at construction. Kind 0 takes a plain list of promotions, shows a DetailItem
 * header only when it is empty, and replaces the adapter items. Kind 1 takes a Resource wrapping a
 * retrofit Response and adds one MultiTypeItem section holding the whole returned list. Any other
 * kind handles paging: it routes each page into the view model, resets load-more and
 * scroll-listener state, and adds or removes an end footer by page size. The Resource paths show a
 * snackbar on ERROR.
 */
package app.cysara.ui

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.adapter.LogoItem
import app.cache.ResourceStatus
import app.cysara.item.PromotionItem
import app.ui.item.MultiTypeItem
import app.ui.items.DetailItem
import app.util3.ViewUtils
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.Promotion
import my.com.calmetor.entity.PromotionList
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.cysara.CysaRaListingActivity
import retrofit2.Response

/**
 * Each value must have the shape its kind expects, because the casts below are unchecked.
 */
class PromotionListObserver(val activity: CysaRaListingActivity, val kind: Int) :
  Observer<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(value: Any?) {
    when (kind) {
      // Plain list of promotions shown as items
      0 -> {
        val adapter = activity.defectAdapter
        val promotionList = value as List<Promotion>
        // An empty list shows a full-width, content-height header, and a non-empty list clears it,
        // so the header never sits above real items.
        if (promotionList.isEmpty()) {
          val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
          )
          adapter.setHeader(DetailItem(layoutParams))
        } else {
          adapter.clearHeader()
        }
        adapter.setItems(promotionList.map { PromotionItem().apply { this.promotion = it } })
      }
      // Promotions loaded into a single section
      1 -> {
        val resource = value as Resource<*>?
        when (resource?.status) {
          ResourceStatus.SUCCESS -> {
            val adapter = activity.defectAdapter
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.swipeRefreshLayout.isEnabled = true
            // A SUCCESS with null data, or with a body that is not a PromotionList, leaves the
            // adapter untouched even though the refresh spinner has already been stopped.
            if (resource!!.data != null) {
              val wrapper =
                (resource.data as Response<*>)
              val body = wrapper.body()
              if (body is PromotionList) {
                if (!body.data.isNullOrEmpty()) {
                  val list = body.data
                  val item = MultiTypeItem(6)
                  item.item = (list)
                  item.handler = activity.callbackAdapter
                  adapter.addMultiTypeItem(item)
                  activity.binding.recyclerView.scrollToPosition(0)
                } else {
                  adapter.showEmptyState()
                }
              }
            }
          }
          // This branch only shows the snackbar and needs a non-null message; the refresh spinner
          // state is left as it is.
          ResourceStatus.ERROR -> {
            ViewUtils.showSnackbar(
              activity.binding.recyclerView,
              resource!!.message!!
            )
          }
          else -> {
          }
        }
      }
      // Paged promotions with load-more handling
      else -> {
        val resource = value as Resource<*>?
        when (resource?.status) {
          ResourceStatus.SUCCESS -> {
            val adapter = activity.defectAdapter
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.swipeRefreshLayout.isEnabled = true
            if (resource!!.data != null) {
              val wrapper =
                (resource.data as Response<*>)
              val body = wrapper.body()
              if (body is PromotionList) {
                // A skip above zero marks a later page, so its items are appended; a skip of zero
                // replaces the whole list. skip must be non-null here.
                if (body.skip!! > 0) {
                  activity.viewModel.appendPromotions(body.data?.toMutableList() ?: mutableListOf())
                } else {
                  activity.viewModel.promotions.postValue(body.data?.toMutableList() ?: mutableListOf())
                }
                // The state object is changed in place rather than posted, so observers of
                // loadingState are not notified of this reset.
                val loadingState =
                  activity.viewModel.loadingState.value as LoadMoreState?
                if (loadingState != null) {
                  loadingState.running = false
                  loadingState.errorMsg = ""
                }
                if (body.data != null) {
                  // A full page of 15 means more promotions may follow
                  val hasMore = body.data?.size == 15
                  // For example, 15 items set hasMore to true and remove the footer, while 7 items
                  // set it to false and add the LogoItem footer.
                  activity.scrollListener?.hasMore = hasMore
                  if (!hasMore) {
                    adapter.addFooter(LogoItem())
                  } else {
                    adapter.removeFooter()
                  }
                }
                val scrollListener =
                  activity.scrollListener
                // The owner must be a CysaRaListingActivity or the cast throws.
                if (scrollListener != null) {
                  scrollListener.loading = false
                  scrollListener.isEnabled = true
                  (scrollListener.owner as CysaRaListingActivity).loadingAdapter.setLoading(false)
                }
              } else {
                // A success whose body is not a PromotionList clears the shown promotions by
                // posting an empty list.
                activity.viewModel.promotions.postValue(ArrayList<Promotion>())
              }
            }
            // isEnabled is set even when data was null.
            activity.scrollListener?.isEnabled = true
          }
          ResourceStatus.ERROR -> {
            // This mirrors the success cleanup: it stops the spinner, resets load-more state,
            // re-enables the listener and hides the loading indicator, so another page request can
            // start.
            activity.binding.swipeRefreshLayout.isRefreshing = false
            activity.binding.swipeRefreshLayout.isEnabled = true
            ViewUtils.showSnackbar(
              activity.binding.recyclerView,
              resource!!.message!!
            )
            val loadingState =
              activity.viewModel.loadingState.value as LoadMoreState?
            if (loadingState != null) {
              loadingState.running = false
              loadingState.errorMsg = ""
            }
            activity.scrollListener?.isEnabled = true
            activity.loadingAdapter.setLoading(false)
          }
          // LOADING shows the indicator; the ERROR branch and the scroll-listener step above hide
          // it again.
          ResourceStatus.LOADING -> activity.loadingAdapter.setLoading(true)
          else -> {
          }
        }
      }
    }
  }
}
