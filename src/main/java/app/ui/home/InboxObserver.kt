/*
 * Applies LiveData emissions to an InboxFragment, and the caseId fixed at construction decides how
 * each value is cast and handled. Case 0 removes the unread filter item after a call succeeds with
 * true. Case 1 appends or replaces pages in the view model's notifications. Case 2 marks one
 * notification read. Case 3 rebuilds the visible section from a list, and any other id mirrors a
 * LoadMoreState. Cases 0 and 2 post a "refresh_related_inbox_fragment" fragment result carrying
 * this fragment's inboxType. A value of the wrong type for the case throws a ClassCastException.
 */
package app.ui.home

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.adapter.NotificationItem
import app.cache.AppConstants
import app.cache.ResourceStatus
import app.groups.GroupUtils
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.Notification
import my.com.calmetor.entity.NotificationList
import my.com.calmetor.entity.Resource
import retrofit2.Response

class InboxObserver(private val fragment:InboxFragment,private val caseId:Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId){
            0->{
                val newResource=value as Resource<Any>?
                when (newResource?.status){
                    ResourceStatus.SUCCESS->{
                        // Only a body of exactly true acts here; false, a null body or a null
                        // Response leave the list as it is.
                        if ((newResource!!.data as Response<Boolean>?)?.body()==true){
                            val selectionSection=fragment.selectionSection
                            // Fetches the item at flattened position fragment.unreadCount across
                            // the adapter's groups.
                            val unreadFilterItem=GroupUtils.getItem(fragment.groupAdapter.groups, fragment.unreadCount)
                            // detach the item from the section and notify the adapter of its removal
                            unreadFilterItem.unregisterGroupDataObserver(selectionSection)
                            // The index is read while the item is still a child, because after
                            // removal the section can no longer count the items before it.
                            val unreadFilterItemIndex=selectionSection.getItemCountBeforeGroup(unreadFilterItem)
                            selectionSection.children.remove(unreadFilterItem)
                            selectionSection.notifyItemRangeRemoved(unreadFilterItemIndex, 1)
                            selectionSection.refreshEmptyState()

                            // Posts to the activity's fragment manager under the same key as case
                            // 2, with totalCount sent as the related inbox.
                            fragment.requireActivity().supportFragmentManager
                                .setFragmentResult("refresh_related_inbox_fragment", bundleOf(Pair("inbox_fragment_calling_refresh", fragment.inboxType),
                                    Pair("related_inbox_fragment", fragment.totalCount)))
                            fragment.updateMenuState()
                        }
                    }
                    else->{}
                }
            }
            1->{
                val newResource=value as Resource<Any>?
                when (newResource?.status){
                    ResourceStatus.SUCCESS->{
                        // The refresh spinner stops and swiping is re-enabled on every success,
                        // even when the data is null.
                        fragment.binding?.swipeRefreshLayout?.isRefreshing=false
                        fragment.binding?.swipeRefreshLayout?.isEnabled=true
                        newResource!!.data?.let {
                            val body=(it as Response<Any>).body()
                            if (body is NotificationList){
                                val notificationList=body
                                // A skip above zero marks a later page, which is appended, and a
                                // skip of zero replaces the list. For example, 15 items shown plus
                                // a page at skip 15 with 10 items gives 25. A null skip throws
                                // here.
                                if (notificationList.skip!!>0){
                                    val notificationsList=notificationList.data?.toMutableList() ?: mutableListOf()
                                    if (fragment.viewModel.notifications.value==null){
                                        fragment.viewModel.notifications.value=notificationsList
                                    }else{
                                        val currentList=fragment.viewModel.notifications.value as MutableList<Notification?>
                                        currentList.addAll(notificationsList)
                                        // The same list instance is assigned back so LiveData
                                        // still dispatches the change to its observers.
                                        fragment.viewModel.notifications.value=currentList
                                    }
                                }else{
                                    val notificationsList=notificationList.data?.toMutableList() ?: mutableListOf()
                                    fragment.viewModel.notifications.value=notificationsList
                                }

                                // The load-more state is reset in place and not re-posted, so its
                                // observers get no new value from this step.
                                val loadState = fragment.viewModel.loadMoreState.value as LoadMoreState?
                                if (loadState != null) {
                                    loadState.running = false
                                    loadState.errorMsg = ""
                                }

                                if (notificationList.data!=null){
                                    // A page of 15 or more items means more may follow, and a page
                                    // of 14 stops further load-more requests.
                                    fragment.scrollListener?.hasMore =
                                        notificationList.data!!.size >= 15
                                }

                                fragment.scrollListener?.let { listener ->
                                    listener.loading = false
                                    (listener.host as InboxFragment).loadingItem.isDeleted = false
                                }
                            }else{
                                // A body that is not a NotificationList clears the shown
                                // notifications.
                                fragment.viewModel.notifications.value= mutableListOf()
                            }
                        }
                    }
                    ResourceStatus.ERROR->{
                        fragment.binding?.swipeRefreshLayout?.isRefreshing=false
                        fragment.binding?.swipeRefreshLayout?.isEnabled=true
                        // The !! on message throws if an error arrives without one.
                        AppConstants.DEBUG_LOG(fragment.binding?.recyclerView,
                            newResource!!.message!!)

                        val loadState = fragment.viewModel.loadMoreState.value as LoadMoreState?
                        if (loadState != null) {
                            loadState.running = false
                            loadState.errorMsg = ""
                        }
                        fragment.loadingItem.isDeleted = false
                        fragment.scrollListener?.loading = false
                    }
                    ResourceStatus.LOADING->{
                        // While a page loads, loadingItem.isDeleted is set to true, and errors and
                        // successful page loads set it back to false.
                        fragment.loadingItem.isDeleted = true
                    }
                    else->{}
                }
            }

            2->{
                // Unlike cases 0 and 1, the resource is cast as non-null, so a null emission
                // throws here.
                val newResource=value as Resource<Response<Any?>?>
                when (newResource.status){
                    ResourceStatus.SUCCESS->{
                        newResource.data?.let {
                            // The response body is treated as the push notification id to match.
                            val id=it.body()
                            // The scan does not stop at the first match, so every item carrying
                            // that id is marked read and triggers its own fragment result.
                            for (i in 0 until GroupUtils.getItemCount(fragment.groupAdapter.groups)){
                                val item=GroupUtils.getItem(fragment.groupAdapter.groups, i)
                                if (item is NotificationItem){
                                    if (item.notification.pushNotificationId==id){
                                        item.notification.read=true
                                        // Passes "IS_READ" as the change payload so the item is
                                        // rebound for that change only.
                                        item.notifyChanged("IS_READ")

                                        val argBundle = Bundle()
                                        argBundle.putInt("inbox_fragment_calling_refresh",
                                            fragment.inboxType)
                                        argBundle.putInt("related_inbox_fragment",
                                            item.notification.pnFolderType ?: 0)

                                        fragment.requireActivity().supportFragmentManager
                                            .setFragmentResult("refresh_related_inbox_fragment", argBundle)
                                    }
                                }
                            }
                        }
                        // The menu state is refreshed on every success, even when the data is null
                        // or no item matched.
                        fragment.updateMenuState()
                    }
                    ResourceStatus.ERROR->{
                        fragment.binding?.swipeRefreshLayout?.isRefreshing=false
                        fragment.binding?.swipeRefreshLayout?.isEnabled=true
                        AppConstants.DEBUG_LOG(fragment.binding?.recyclerView, newResource.message!!)
                    }
                    else->{}
                }
            }

            3->{
                val newResource=value as List<Notification>
                fragment.selectionSection.update(newResource.map {
                    // Each notification needs a non-null pushNotificationId, or this mapping
                    // throws.
                    NotificationItem(it.pushNotificationId!!).apply { notification=it }
                })
                if (newResource.isEmpty()) {
                    // An empty list sets titleSection as the empty section's placeholder, and a
                    // non-empty one removes it.
                    fragment.emptySection.setPlaceholder(fragment.titleSection)
                } else {
                    fragment.emptySection.removePlaceholder()
                }

                // The loading flag makes the jump to the top happen once, on the first list
                // delivered after the flag was set.
                if (fragment.loading){
                    fragment.loading=false
                    fragment.binding?.recyclerView?.scrollToPosition(0)
                }
                fragment.updateMenuState()
            }
            else->{
                val newResource=value as LoadMoreState
                // Any other caseId expects a LoadMoreState and copies its running flag into
                // loadingItem.isDeleted.
                fragment.loadingItem.isDeleted = newResource.running
            }
        }
    }
}
