/*
 * Handles clicks on EventDetailsActivity, and the kind fixed at construction picks one of five
 * actions: open the venue on a map, register, open the image gallery, share the link, or show the
 * add-event dialog. Every branch reads activity.event at click time, so it acts on whatever the
 * activity last stored, and the map, gallery and share actions do nothing while that is null. Both
 * dialog branches first remove any fragment that already holds their tag. They then store the new
 * dialog on the activity with the activity as its callback.
 */
package app.defect

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import app.util.CommonUtils
import app.util3.ViewUtils
import app.util3.openMap
import com.google.firebase.analytics.FirebaseAnalytics
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.Coordinate
import my.com.calmetor.ui.event.EventDetailsActivity
import my.com.calmetor.ui.event.RegisterEventActivity
import my.com.calmetor.ui.image.ImageGalleryActivity
import my.com.calmetor.ui.show.RegisterShowEventActivity
import session.UserPrefs

/**
 * Kinds 0 to 3 each pick a specific action; any other value falls through to the add-event dialog.
 */
class EventDetailsClickListener(private val activity: EventDetailsActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Open the venue on a map
            0 -> {

                // TextUtils.isEmpty is true for null or "", so both coordinate strings must be
                // present before any parsing happens.
                if (activity.event != null && TextUtils.isEmpty(
                        activity.event!!.addressLongitudeCoordinate
                    ) != true && TextUtils.isEmpty(activity.event!!.addressLatitudeCoordinate) != true
                ) {
                    // Inside this guard the "0.0" fallbacks are never reached for null or empty
                    // text. Text that does not parse, such as "12,5", still becomes 0.0 through
                    // the catch blocks below.
                    val longitude = activity.event!!.addressLongitudeCoordinate ?: "0.0"
                    val realLongitude =
                        if (TextUtils.isEmpty(longitude)) "0.0" else longitude
                    val latitude = activity.event!!.addressLatitudeCoordinate ?: "0.0"
                    val realLatitude =
                        if (TextUtils.isEmpty(latitude)) "0.0" else latitude
                    val longitudeValue = try {
                        realLongitude.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    val latitudeValue = try {
                        realLatitude.toDouble()
                    } catch (e: Exception) {
                        0.0
                    }
                    // Coordinate takes the longitude first, then the latitude.
                    val coordinate = Coordinate(
                            longitudeValue, latitudeValue
                    )

                    val root = activity.getBinding().root
                    // A missing venue name is passed as an empty string.
                    val venue = activity.event!!.venue ?: ""

                    ViewUtils.openMap(root, coordinate, venue)
                }
            }

            // Register for the event, or ask a guest to sign up first
            1 -> {
                val bundle = Bundle()
                // The event is logged before the guest check, so guests are counted too, and the
                // name is null when no event is loaded. Logging is skipped when
                // CommonUtils.analytics is null.
                bundle.putString("name", if (activity.event != null) activity.event!!.eventName else null)
                val analytics = CommonUtils.analytics
                analytics?.logEvent("EVENT_REGISTER", bundle)
                // Guests get the sign-up dialog even when no event is loaded. Signed-in users are
                // sent to a registration screen only once an event exists.
                if (UserPrefs.isGuest(activity) == true) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    val existing = activity.supportFragmentManager.findFragmentByTag(
                        "GuestModeSignUpDialog"
                    )
                    if (existing != null) {
                        transaction.remove(existing)
                    }
                    // This removal and the add from show() are both queued on the same fragment
                    // manager, so the old dialog is gone before the new one is attached under the
                    // same tag.
                    transaction.commit()
                    ({
                        activity.guestModeSignUpDialog = RegisterEventDialogFragment()
                        // Not cancelable, so the back button and outside touches do not dismiss
                        // it.
                        activity.guestModeSignUpDialog!!.isCancelable = false
                        activity.guestModeSignUpDialog
                    })()?.callback = activity
                    ({ activity.guestModeSignUpDialog })()?.show(
                        activity.supportFragmentManager,
                        "GuestModeSignUpDialog"
                    )
                } else if (activity.event != null) {
                    // A non-null showId selects the show registration flow, which is started for a
                    // result with the event object. Otherwise the event goes to
                    // RegisterEventActivity as JSON under the "json" key.
                    if (activity.showId != null) {
                        RegisterShowEventActivity.Companion.startForResult(activity, activity.event!!)
                    } else {
                        RegisterEventActivity.Companion.start(
                            activity,
                            Bundle().also { it.putString("json", activity.event!!.toJson()) })
                    }
                }
            }

            // Show the event image full screen
            2 -> {
                if (activity.event != null) {
                    // Nothing opens when the display image URL is null, empty or only whitespace.
                    if (activity.event!!.eventDisplayImageUrl.isNullOrBlank()
                        .not()
                    ) {
                        // A single attachment carrying the display image and thumbnail URLs,
                        // opened at position 0.
                        val attachments: MutableList<Attachment> = ArrayList()
                        attachments.add(
                            Attachment(
                                null,
                                null,
                                null as String?,
                                activity.event?.eventDisplayImageUrl,
                                activity.event?.thumnailImageUrl
                            )
                        )
                        ImageGalleryActivity.Companion.startWithAttachment(
                            activity,
                            ArrayList(attachments),
                            0,
                            "EventDetailsActivity",
                            null,
                            null,
                            if (activity.event != null) activity.event!!.eventDisplayName else null as String?
                        )
                    }
                }
            }

            // Share the event link
            3 -> if (activity.event != null) {
                // Logged as a screen_view with its own screen name. The share link is then sent as
                // plain text through a system chooser with no title.
                val bundle = bundleOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to "EventDetailsActivity_Share"
                )
                bundle.putString("event_name", if (activity.event == null) null else activity.event!!.eventName)
                val analytics = CommonUtils.analytics
                if (analytics != null) {
                    analytics.logEvent("screen_view", bundle)
                }

                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", activity.event!!.shareLink)
                intent.setType("text/plain")
                activity.startActivity(Intent.createChooser(intent, null as CharSequence?))
            }

            // Show the add-event dialog
            else -> {
                // Uses the same remove-then-show pattern as the guest dialog, under the
                // "AddEventDialog" tag, and runs even when no event is loaded.
                val fragManager = activity.supportFragmentManager
                val transaction = fragManager.beginTransaction()
                val existing = fragManager.findFragmentByTag("AddEventDialog")
                if (existing != null) {
                    transaction.remove(existing)
                }
                transaction.commit()
                activity.addEventDialog = AddEventDialog()
                activity.addEventDialog!!.isCancelable = false
                (activity.addEventDialog)?.callback = activity
                (activity.addEventDialog)?.show(
                        activity.supportFragmentManager,
                        "AddEventDialog"
                )

            }
        }
    }
}
