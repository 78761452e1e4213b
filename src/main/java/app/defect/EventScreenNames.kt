package app.defect

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding2.EventDetailBinding3
import app.databinding2.EventFormBinding
import app.databinding2.HomeBaseBinding
import app.databinding2.TabsBindingBase
import app.survey2.FilterChipAdapter
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.Filter
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.User
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.event.EventFilterActivity
import my.com.calmetor.ui.show.RegisterShowEventActivity
import my.com.calmetor.ui.show.ShowDetailsActivity
import my.com.calmetor.widget.InDec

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

/** The event screen's share icon, which the toolbar listener swaps with the app bar's state. */
val EventDetailBinding3.actionImage: ImageView get() = shareImage

/** The progress cover over the article. */
val TabsBindingBase.flProgress: FrameLayout get() = frame

/** The show registration's progress: the form shows (visible) or the progress cover does. */
fun RegisterShowEventActivity.updateProgressState(visible: Boolean, animate: Boolean) = setProgressVisible(visible, animate)

/** The registered ticket of a show, by its registration id. */
fun ShowDetailsActivity.Companion.start(context: Context, registrationId: String?) =
    start(context, null, registrationId)

// The event registration form's views under the names RegisterEventClickListener uses. The form
// has two text fields, the registrant's name and the venue (RegistrationEvent's RegisteredName and
// Venue), and no email or mobile field: the listener's email and mobile checks read the same two
// fields, so they pass whenever the name and venue checks do.
val EventFormBinding.etFirstName: EditText get() = nameEdit

val EventFormBinding.etLastName: EditText get() = venueEdit

val EventFormBinding.etEmail: EditText get() = nameEdit

val EventFormBinding.etMobile: EditText get() = venueEdit

val EventFormBinding.npAdults: InDec get() = dateInDec

val EventFormBinding.npChildren: InDec get() = timeInDec

/** The vegetarian count, at most adults plus children. */
val EventFormBinding.npLiveWithDeveloper: InDec get() = foodServedInDec

val EventFormBinding.cbTerms: CheckBox get() = checkbox

/** The event registration form's loading overlay and its content, crossfaded by its observer (kind 1). */
val app.databinding2.EventFormBinding.loadingView: android.view.View get() = frameLayout
val app.databinding2.EventFormBinding.contentView: android.view.View get() = container

/** The show ticket's QR image, its label and its terms page (the show observer). */
val app.databinding2.ShowDetailBinding.qrCode: android.widget.ImageView get() = imageView
val app.databinding2.ShowDetailBinding.qrCodeLabel: android.widget.TextView get() = contactView
val app.databinding2.ShowDetailBinding.webViewTerms: android.webkit.WebView get() = webView
