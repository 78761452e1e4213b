package app.cysara.ui

import app.cache.ResourceStatus
import app.survey2.AttachedObserver
import app.ui.items.DetailItem
import app.databinding2.ToolbarListBindingBase
import com.xwray.groupie.Group
import com.xwray.groupie.Section
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.Resource

/*
 * The names the rewards screens' helpers use for the list sections, the loading flag a Resource
 * carries and the paging state.
 */

/** The flag of a `Resource.loading(flag)`; null for a success or an error. */
val Resource<*>.loading: Boolean?
    get() = if (status == ResourceStatus.LOADING) data as? Boolean else null

val Resource<*>.isLoading: Boolean
    get() = loading == true

/** The rows of the section, in place of the old ones. */
fun Section.setItems(items: Collection<Group>) = update(items)

fun Section.submitList(items: Collection<Group>) = update(items)

/** The header above the rows: the featured promotions. */
fun Section.addMultiTypeItem(item: Group) = setHeader(item)

/** Takes away the empty-list header (a DetailItem); another header stays. */
fun Section.clearHeader() {
    if (itemCount > 0 && getItem(0) is DetailItem) removeHeader()
}

fun Section.addFooter(item: Group) = setFooter(item)

/** The loading row at the end of the list. */
fun AttachedObserver.setLoading(loading: Boolean) = updateAttached(loading)

fun AttachedObserver.setVisible(visible: Boolean) = updateAttached(visible)

fun LoadMoreState.setRunning(running: Boolean) {
    this.running = running
}

fun LoadMoreState.setErrorMsg(errorMsg: String) {
    this.errorMsg = errorMsg
}

val ToolbarListBindingBase.swipeRefresh get() = swipeRefreshLayout

/** Shows [item] (an empty-list placeholder) when it is visible, else nothing. */
fun AttachedObserver.update(item: my.com.calmetor.ui.cysara.EmptyHandlingItem) {
    updateAttached(false)
    source = item
    updateAttached(item.visible)
}

/** Closes a confirmation dialog; [allowStateLoss] also after the screen saved its state. */
fun androidx.fragment.app.DialogFragment.dismissDialog(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) =
    if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

/** The detail screen's web views and photo under the names its helpers use. */
val app.databinding2.PromotionToolbarBinding.termsWebView get() = webView
val app.databinding2.PromotionToolbarBinding.footerWebView get() = webView
val app.databinding2.PromotionToolbarBinding.image get() = imageView

/** The photo of a voucher of type 2, shown whole, without a placeholder. */
object VoucherPhoto {
    fun load(view: android.widget.ImageView, url: String?) {
        com.bumptech.glide.Glide.with(view).load(url).fitCenter().into(view)
    }
}

/** No featured promotions: the featured header goes. */
fun Section.showEmptyState() {
    if (itemCount > 0 && getItem(0) is app.ui.item.MultiTypeItem) removeHeader()
}
