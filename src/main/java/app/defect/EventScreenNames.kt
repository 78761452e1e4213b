package app.defect

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.EventDetailBinding3
import app.databinding2.HomeBaseBinding
import app.databinding2.TabsBindingBase
import app.survey2.FilterChipAdapter
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.Filter
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.User
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.event.EventFilterActivity
import my.com.calmetor.ui.news.MyCommunityDetailActivity
import android.widget.FrameLayout
import java.util.Timer

// The names the event and show screens' helpers read these members by.

/** The event list layout's pull-to-refresh view. */
val HomeBaseBinding.swipeRefreshLayout: SwipeRefreshLayout get() = swipeRefresh

/** Whether a further page is being loaded. */
var LoadMoreState.isRunning: Boolean
    get() = running
    set(value) {
        running = value
    }

fun EventDetailsActivity.getBinding(): EventDetailBinding3 = binding

/** The dialog that asks a guest to sign up before registering. */
var EventDetailsActivity.guestModeSignUpDialog: RegisterEventDialogFragment?
    get() = registerEventDialog
    set(value) {
        registerEventDialog = value
    }

val Event.eventDisplayName: String? get() = getEventDisplayName()

val Event.eventDisplayImageUrl: String? get() = getEventDisplayImageUrl()

val Event.isEventLocationVisibility: Boolean get() = isEventLocationVisibility()

val User.isPresales: Boolean get() = isPresales()

/** The event type chips' options, set when the types arrive from the server. */
var FilterChipAdapter.currentFilters: List<Filter>?
    get() = filters
    set(value) {
        filters = value
    }

fun FilterChipAdapter.refresh() = notifyChanged()

val EventFilterActivity.eventTypeFilterItem: FilterChipAdapter get() = getEventTypeFilterItem()

/** The news article screen's binding, article id and gallery slide timer. */
val MyCommunityDetailActivity.mBinding: TabsBindingBase get() = binding

val MyCommunityDetailActivity.articleId: String? get() = newsId

var MyCommunityDetailActivity.sliderTimer: Timer?
    get() = timer
    set(value) {
        timer = value
    }

/** The progress cover over the article. */
val TabsBindingBase.flProgress: FrameLayout get() = frame
