package app.ui.home

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.adapter.EventItem
import app.adapter.NewsItem
import app.adapter.PropertyCompactItem
import app.adapter.PropertyItem
import app.adapter.ShowItem
import app.adapter.TermsAgreementItem
import app.cache.AppConstants
import app.cache.InformationType
import app.databinding2.PropertyBindingBase
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.pdf.PdfViewerActivity
import my.com.calmetor.ui.property.PropertyDetailActivity

/** The home feed's observer of its view model's sources ([ScreenObserver]; the kind picks the source). */
typealias HomeObserver = ScreenObserver

/** The home feed, which hosts the banner row. */
typealias BannerHost = HomeFragment

/** The tab host that the profile tab needs: the home shell. */
typealias OnChangeTabListener = EmptyMarker

/** The home feed's row listener under the name the rows give it. */
typealias ChipFilterListener = ItemClickListener

/**
 * Opens what a home feed row shows: a property's, event's or show's details, a news PDF, or the
 * terms and conditions from the guests' prompt. Kind 0 serves the rows' own lists, kind 1 the
 * feed's adapter; both open the same screens.
 */
class ItemClickListener(private val fragment: HomeFragment, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(item: Item<*>, view: View) {
        val context = fragment.requireContext()
        when (item) {
            is PropertyCompactItem, is PropertyItem -> {
                val binding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view)
                val property = when (binding) {
                    is PropertyBindingBase -> binding.property
                    is app.databinding2.PropertyItemBinding2 -> binding.propertyData
                    else -> null
                } ?: return
                PropertyDetailActivity.start(
                    context, Bundle().apply { putString("json", AppConstants.gson.toJson(property)) }
                )
            }
            is EventItem -> item.event?.let {
                EventDetailsActivity.start(context, Bundle().apply { putString("json", it.toJson()) })
            }
            // A show opens by its id where it can be booked; the feed's shows are not tickets.
            is ShowItem -> item.show?.let { EventDetailsActivity.start(context, null, it.showId) }
            is NewsItem -> {
                val url = item.news.mobilePDFUrl
                if (!url.isNullOrEmpty()) {
                    PdfViewerActivity.start(context, Bundle().apply { putString("json", url) })
                }
            }
            is TermsAgreementItem -> WebInformationActivity.start(context, InformationType.TERMS_AND_CONDITIONS)
        }
    }
}

/**
 * Hands each value of the observed source to [target]: an Observer (kind 1) or a function (the
 * other kinds).
 */
class ChangeListener(private val kind: Int, private val target: Any) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        if (target is Observer<*>) {
            (target as Observer<Any?>).onChanged(value)
        } else {
            (target as (Any?) -> Any?).invoke(value)
        }
    }
}

/** Opens an app's page in the store app, or in the browser when no store app is installed. */
object PlayStore {
    /** Opens the store page of [packageName]. */
    fun openStorePage(context: android.content.Context, packageName: String) {
        try {
            context.startActivity(
                android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: android.content.ActivityNotFoundException) {
            context.startActivity(
                android.content.Intent(
                    android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}

/** An attachment's file address (the banner pager reads it under this name). */
val my.com.calmetor.entity.Attachment.fileUrl: String? get() = FileUrl

/**
 * A tap on a banner pager page: an attachment page (type 0) is reported to the pager's listener
 * with its position; a banner (type 1) opens its link.
 */
class SingleClickListener(
    private val position: Int,
    private val type: Int,
    private val adapter: BannerPagerAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        val items = adapter.items ?: return
        if (type == 0) {
            (adapter.listener as OnItemsChangedListener).onItemsChanged(items, position)
        } else {
            val banner = items[position] as my.com.calmetor.entity.Banner
            val url = banner.ActionUrl.takeUnless { it.isNullOrEmpty() } ?: banner.DetailUrl
            if (!url.isNullOrEmpty()) {
                view.context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
            }
        }
    }
}

/** Whether the user is a buyer (the feed reads it as a property). */
val my.com.calmetor.entity.User.isBuyer: Boolean get() = isBuyer()

/** Whether the notification was read (the inbox's observer sets it under this name). */
var my.com.calmetor.entity.Notification.read: Boolean?
    get() = isRead
    set(value) {
        isRead = value
    }
