/*
 * Holds one show or event record read from JSON and turns its raw ISO-8601 strings, flags and type
 * codes into display text, View visibility constants, colors and drawables for data-bound views.
 * Date getters parse the string fields with Instant.parse and format them in the device zone. The
 * registration countdown measures from the current clock to registrationEndDate. The selectedDate
 * property is set after construction and drives getAppDateOnly and getAppTimeOnly. Instances
 * travel between components as a Parcel, so writeToParcel and Creator.createFromParcel must keep
 * one field order, while the companion converts JSON text and filter lists.
 */
package my.com.calmetor.entity

import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName
import app.cache.AppConstants
import app.component.NetUtil
import androidx.databinding.BaseObservable
import com.google.gson.reflect.TypeToken
import java.util.Locale
import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.view.View
import my.com.calmetor.R

/**
 * Each constructor property is read from the JSON key in its SerializedName. "eventId" (Long) and
 * "eventID" (String) are separate keys, and "id" fills showId. The positional order of these
 * properties must match the argument order in Creator.createFromParcel.
 */
data class Event(

    @SerializedName("eventId")
    var eventId: Long? = 0,
    @SerializedName("eventID")
    var eventID: String? = null,
    @SerializedName("id")
    var showId: String? = null,
    @SerializedName("thumnailImageUrl")
    var  thumnailImageUrl: String? = "",
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = "",
    @SerializedName("eventName")
    var eventName: String? = "",
    @SerializedName("venue")
    var venue: String? = "",
    @SerializedName("placeCollectTicket")
    var placeCollectTicket: String? = "",
    @SerializedName("showOrEventTitle")
    var showOrEventTitle: String? = "",
    @SerializedName("showOrEventType")
    var showOrEventType: Int? = null,
    @SerializedName("region")
    var region: String? = "",
    @SerializedName("addressLatitudeCoordinate")
    var addressLatitudeCoordinate: String? = "",
    @SerializedName("addressLongitudeCoordinate")
    var addressLongitudeCoordinate: String? = "",
    @SerializedName("eventStartDate")
    var eventStartDate: String? = "",
    @SerializedName("eventEndDate")
    var eventEndDate: String? = "",
    @SerializedName("showEventDateTime")
    var showEventDateTime: String? = "",
    @SerializedName("eventType")
    var eventType: String? = "",
    @SerializedName("shortDescription")
    var shortDescription: String? = "",
    @SerializedName("longDescription")
    var longDescription: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("registrationStartDate")
    var registrationStartDate: String? = null,
    @SerializedName("registrationEndDate")
    var registrationEndDate: String? = null,
    @SerializedName("registrationStatus")
    var registrationStatus: String? = "",
    @SerializedName("allowTicketNoSelection")
    var allowTicketNoSelection: Boolean? = false,
    @SerializedName("noPaxAdultLimitation")
    var noPaxAdultLimitation: String? = "-1",
    @SerializedName("noPaxChildLimitation")
    var noPaxChildLimitation: String? = "-1",
    @SerializedName("ticketCollectionEndDate")
    var ticketCollectionEndDate: String? = "",
    @SerializedName("ticketCollectionStartDate")
    var ticketCollectionStartDate: String? = "",
    @SerializedName("ticketType")
    var ticketType: Int? = 0,
    @SerializedName("maxTicketEligibility")
    var maxTicketEligibility: Int? = 0,
    @SerializedName("foodIsServed")
    var foodIsServed: Boolean? = false,
    @SerializedName("isVegetarian")
    var isVegetarian: Boolean? = false,
    @SerializedName("termsAndConditions")
    var termsAndConditions: String? = "",
    @SerializedName("shareLink")
    var shareLink: String? = "",
    @SerializedName("lastUpdatedDate")
    var lastUpdatedDate: String? = "",
    @SerializedName("isDeleted")
    var isDeleted: Boolean? = false,
    @SerializedName("isRegistered")
    var isRegistered: Boolean? = false,
    @SerializedName("enableRegistration")
    var enableRegistration: Boolean? = false,
    @SerializedName("showTimes")
    var showTimes: List<ShowTime>? = null,
    @SerializedName("posterUrl")
    var posterUrl: String? = null

) : BaseObservable(), Parcelable {

    // Not a constructor property, so equals, hashCode, toString and the parcel all leave it out,
    // and it comes back null after createFromParcel. It must hold text Instant.parse accepts,
    // because the date and time getters parse it.
    var selectedDate: String? = null

    // Current time in the device zone, used as the starting point of every countdown getter.
    private fun getDateTimeNow(): ZonedDateTime {
        return ZonedDateTime.now()
    }

    // Only reached after isRegistrationExpired has returned false, so registrationEndDate is
    // non-null here. ZonedDateTime.parse still throws if the text has no offset or zone.
    private fun getDateTimeRegistrationEndDate(): ZonedDateTime {
        return ZonedDateTime.parse(registrationEndDate)
    }

    // A null end date counts as expired, so the countdown getters return null and the registration
    // layout stays hidden. An end instant equal to now gives compareTo 0, which is not below 0, so
    // registration is still open at that exact moment.
    private fun isRegistrationExpired(): Boolean {
        return if (registrationEndDate != null) Instant.parse(registrationEndDate).compareTo(Instant.ofEpochMilli(System.currentTimeMillis())) < 0 else true
    }

    // Null, empty or whitespace-only eventType hides the view.
    fun eventTypeVisibility(): Int {
        return if (eventType.isNullOrBlank()) View.GONE else View.VISIBLE
    }
    // Returns null when selectedDate is null or empty, because getSelectedEventDate turns both
    // into null.
    fun getAppDateOnly(context: Context): String? {
        if (getSelectedEventDate() != null) {
            val date = Instant.parse(getSelectedEventDate())
            // If the attempt with ZoneId.systemDefault() throws, formatting is retried with ZoneOffset.UTC. Every
            // formatter in this class repeats the same fallback pair.
            return try {
                DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
            }catch (e: Exception) {
                DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
            }
        }
        return null
    }

    // Locale.ENGLISH keeps the 24-hour digits ASCII whatever the device language. A string
    // Instant.parse rejects throws in the try, is parsed again in the catch, and the second
    // exception leaves the method.
    fun getAppTimeOnly(): String? {
        if (getSelectedEventDate() != null) {
            return try {
                DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH).withZone(ZoneId.systemDefault()).format(Instant.parse(getSelectedEventDate()))
            }catch (e: Exception) {
                DateTimeFormatter.ofPattern("HH:mm", Locale.ENGLISH).withZone(ZoneOffset.UTC).format(Instant.parse(getSelectedEventDate()))
            }
        }
        return null
    }

    // until with ChronoUnit.DAYS counts whole days and drops any part day, then %02d pads to two
    // digits. For 2 days 5 hours 30 minutes left the result is "02". A count of 100 or more prints
    // all its digits. Returns null once registration has expired.
    fun getDayLeft(): String? {
        return if (!isRegistrationExpired()) java.lang.String.format("%02d", *arrayOf<Any>(getDateTimeNow().until(getDateTimeRegistrationEndDate(), ChronoUnit.DAYS))) else null
    }

    // maxTicketEligibility, which may be null, is passed straight in as the format argument of the
    // string resource.
    fun getDisplayedMaxTicket(context: Context): String {
        return context.getString(R.string.valueTicketLimiter, maxTicketEligibility)
    }

    // Builds a range label from eventStartDate and eventEndDate. The start is first formatted
    // without a year and the end with a year. Both present on different local days gives "start -
    // end", for example "MMM dd - MMM dd yyyy". Both on the same local day gives the start alone
    // with its year. Only a start gives the start with its year. Only an end gives the end alone.
    // Both empty gives "". The result is never null.
    fun getEventDateRange(): String? {
        var startDate: String = if (!TextUtils.isEmpty(eventStartDate)) {
            val date = Instant.parse(eventStartDate)
            try {
                DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
            }catch (e: Exception) {
                DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
            }
        } else {
            ""
        }
        var endDate: String = if (!TextUtils.isEmpty(eventEndDate)) {
            val date = Instant.parse(eventEndDate)
            try {
                DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
            }catch (e: Exception) {
                DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
            }
        } else {
            ""
        }
        // Stays false unless both dates are present and fall on the same local calendar day.
        var isOneDayEvent = false
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            val startDateLong: Instant? = Instant.parse(eventStartDate)
            val endDateLong: Instant? = Instant.parse(eventEndDate)
            if (startDateLong != null && endDateLong != null) {
                // Local dates of start and end in the device zone, falling back to UTC
                val startDateDay = try {
                    ZonedDateTime.ofInstant(startDateLong, ZoneId.systemDefault()).toLocalDate()
                }catch (e: Exception) {
                    ZonedDateTime.ofInstant(startDateLong, ZoneOffset.UTC).toLocalDate()
                }
                val endDateDay = try {
                    ZonedDateTime.ofInstant(endDateLong, ZoneId.systemDefault()).toLocalDate()
                }catch (e: Exception) {
                    ZonedDateTime.ofInstant(endDateLong, ZoneOffset.UTC).toLocalDate()
                }
                // Only calendar days are compared, not time spans. Two instants an hour apart
                // across local midnight count as different days, and instants nearly a day apart
                // count as one day if they share a local date.
                if (startDateDay.toEpochDay() == endDateDay.toEpochDay()) isOneDayEvent = true
            }
        }
        // The earlier "MMM dd" text has no year. A one-day event or a start with no end would
        // otherwise show no year at all, so the start is parsed again with the year pattern.
        if (!TextUtils.isEmpty(startDate)) {
            startDate = if (TextUtils.isEmpty(endDate) || isOneDayEvent) {
                val date = Instant.parse(eventStartDate)
                try {
                    DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
                }catch (e: Exception) {
                    DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
                }
            } else {
                startDate
            }
        }
        // The separator is added only for a real multi-day range, so a lone start never ends in a
        // dangling dash.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate) && !isOneDayEvent) startDate = "$startDate - "
        // Also covers the end-only case: startDate is "" there, so the result is just the end
        // text.
        if (!TextUtils.isEmpty(endDate) && !isOneDayEvent) startDate += endDate
        return startDate
    }

    // The pattern puts the day and the month abbreviation on two lines. Returns "" instead of null
    // when there is no start date.
    fun getEventDateString(): String? {
        return if (!TextUtils.isEmpty(eventStartDate)) {
            val date = Instant.parse(eventStartDate!!)
            try {
                DateTimeFormatter.ofPattern("dd\nMMM", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
            }catch (e: Exception) {
                DateTimeFormatter.ofPattern("dd\nMMM", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
            }
        } else ""
    }

    // eventStartDate wins. showEventDateTime is used only when the start is null or empty, and ""
    // is returned when both are. The pattern gives the weekday, the date, and a 12-hour time with
    // an AM/PM marker.
    fun getEventDateYearString(): String? {
        if (!TextUtils.isEmpty(eventStartDate)) {
            val date = Instant.parse(eventStartDate!!)
            return try {
                DateTimeFormatter.ofPattern("E, dd MMM yyyy, hh:mm a", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
            }catch (e: Exception) {
                DateTimeFormatter.ofPattern("E, dd MMM yyyy, hh:mm a", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
            }
        } else if (!TextUtils.isEmpty(showEventDateTime)) {
            val date = Instant.parse(showEventDateTime!!)
            return try {
                DateTimeFormatter.ofPattern("E, dd MMM yyyy, hh:mm a", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
            }catch (e: Exception) {
                DateTimeFormatter.ofPattern("E, dd MMM yyyy, hh:mm a", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
            }
        }
        return ""
    }

    // longDescription comes first, then description, then "-". shortDescription never appears
    // here.
    fun getEventDisplayDescription(): String? {
        return if (!TextUtils.isEmpty(longDescription)) {
            longDescription
        } else if (!TextUtils.isEmpty(description)) {
            description
        } else {
            "-"
        }
    }

    // Priority is posterUrl, then thumnailImageUrl, then thumbnailUrl. Unlike the text getters,
    // the result is null rather than "-" when all three are null or empty, so image loaders must
    // accept null.
    fun getEventDisplayImageUrl(): String? {
        return if (!posterUrl.isNullOrEmpty()) {
            posterUrl
        } else if (!thumnailImageUrl.isNullOrEmpty()) {
            thumnailImageUrl
        } else if (!thumbnailUrl.isNullOrEmpty()) {
            thumbnailUrl
        } else {
            null
        }
    }

    // eventName comes first, then showOrEventTitle, then "-" when both are null or empty.
    fun getEventDisplayName(): String? {
        return if (!TextUtils.isEmpty(eventName)) {
            eventName
        } else if (!TextUtils.isEmpty(showOrEventTitle)) {
            showOrEventTitle
        } else {
            "-"
        }
    }


    fun getEventTypeDrawable(context: Context): Drawable? {
        return context.getDrawable(2131231246)
    }

    // Null or empty venue shows "-".
    fun getEventVenue(): String? {
        return if (TextUtils.isEmpty(venue)) {
            "-"
        } else {
            venue
        }
    }

    // Total whole hours until the end date, modulo 24, so only the part left over after whole days
    // remains. For 53 hours left, 53 % 24 = 5 gives "05". Combined with getDayLeft this reads as
    // 02 days 05 hours.
    fun getHourLeft(): String? {
        return if (!isRegistrationExpired()) java.lang.String.format("%02d", *arrayOf<Any>(getDateTimeNow().until(getDateTimeRegistrationEndDate(), ChronoUnit.HOURS) % 24)) else null
    }

    // Total whole minutes modulo 60. For 150 minutes left, 150 % 60 = 30 gives "30".
    fun getMinuteLeft(): String? {
        return if (!isRegistrationExpired()) java.lang.String.format("%02d", *arrayOf<Any>(getDateTimeNow().until(getDateTimeRegistrationEndDate(), ChronoUnit.MINUTES) % 60)) else null
    }

    // Only isRegistered == true picks the red background. Both false and null pick blue.
    fun getRegisterBtnBackground(context: Context): Drawable? {
        return if (isRegistered == true) {
            context.getDrawable(R.drawable.rounded_primary_red)
        } else {
            context.getDrawable(R.drawable.rounded_primary_blue)
        }
    }

    // Null and false both end on btnRegister. The null check only keeps the default when the flag
    // is absent.
    fun getRegisterBtnText(context: Context): String? {
        var descriptionText = R.string.btnRegister
        if (isRegistered != null) {
            descriptionText = if (isRegistered == true) R.string.btnRegistered else R.string.btnRegister
        }
        return context.getString(descriptionText)
    }

    // All three must hold: a non-null type code, enableRegistration exactly true, and an unexpired
    // or non-null end date. The declared type is nullable, but every branch returns a non-null
    // constant.
    fun getRegistrationLayoutVisibility(): Int? {
        return if (showOrEventType != null && enableRegistration == true && !isRegistrationExpired()) View.VISIBLE else View.GONE
    }

    // Turns an empty string into null, so callers only have to test for null.
    fun getSelectedEventDate(): String? {
        return if (!TextUtils.isEmpty(selectedDate)) {
            selectedDate
        } else null
    }

    // Html.FROM_HTML_MODE_LEGACY is 0 in the Android framework, so or-ing it adds no bits. COMPACT
    // mode together with the list separator flag decides how block elements break. toString keeps
    // the text and drops all spans.
    fun getTermsAndConditionsFromHtml(): String? {
        return if (!termsAndConditions.isNullOrEmpty()) {
            Html.fromHtml(termsAndConditions, Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            "-"
        }
    }


    // Both collection dates must be non-null and non-empty, otherwise the result is "-". The two
    // day strings from NetUtil.formatDay are compared as text. Equal text picks the same-day
    // resource with one date and two times, and different text picks the resource with both dates
    // and both times. Time strings are uppercased in the default locale before they are inserted.
    fun getTicketCollectionDesc(context: Context): String? {
        return if (!ticketCollectionStartDate.isNullOrEmpty() && !ticketCollectionEndDate.isNullOrEmpty()) {
            val startDate: String? = NetUtil.formatDay(Instant.parse(ticketCollectionStartDate))
            val endDate: String? = NetUtil.formatDay(Instant.parse(ticketCollectionEndDate))
            val startDateTime: String? = NetUtil.formatTime(Instant.parse(ticketCollectionStartDate))?.uppercase(Locale.getDefault())
            val endDateTime: String? = NetUtil.formatTime(Instant.parse(ticketCollectionEndDate))?.uppercase(Locale.getDefault())
            return if (startDate.contentEquals(endDate)) {
                context.getString(R.string.valueTicketCollectDescSameDay, startDate, startDateTime, endDateTime)
            } else {
                context.getString(R.string.valueTicketCollectDesc, startDate, endDate, startDateTime, endDateTime)
            }
        } else {
            "-"
        }
    }

    // The one-argument Html.fromHtml turns any markup in the collection place into plain text.
    // Null or empty gives "-".
    fun getTicketCollectionVenue(): String? {
        return if (!placeCollectTicket.isNullOrEmpty()) {
            Html.fromHtml(placeCollectTicket).toString()
        } else {
            "-"
        }
    }

    // Type 1 gets the event color. Type 0, null and any other code all get the show color.
    fun getTypeLabelColor(context: Context): Int {
        if (showOrEventType == 0) {
            return context.getColor(R.color.showLabelColor)
        } else if (showOrEventType == 1) {
            return context.getColor(R.color.eventLabelColor)
        }
        return context.getColor(R.color.showLabelColor)
    }

    // Free-text eventType overrides the numeric code. Without it, 0 maps to the show label, 1 to
    // the event label, and anything else to "-".
    fun getTypeLabelName(context: Context): String? {
        return if (!TextUtils.isEmpty(eventType)) {
            eventType
        } else if (showOrEventType == 0) {
            context.getString(R.string.labelShow)
        } else if (showOrEventType == 1) {
            context.getString(R.string.labelEvent)
        } else {
            "-"
        }
    }

    // Declared nullable, but only VISIBLE or GONE is ever returned.
    fun isClosedVisibility(): Int? {
        return if (isEventClosed()) View.VISIBLE else View.GONE
    }

    // The comparison ignores case, so "Closed" and "CLOSED" also count. A null status is treated
    // as open.
    fun isEventClosed(): Boolean {
        return registrationStatus != null && "closed".equals(registrationStatus, ignoreCase = true)
    }

    // Returns a Boolean, not a View constant, and only tests for null. The constructor defaults
    // are "", so an empty coordinate still counts as present.
    fun isEventLocationVisibility(): Boolean {
        return addressLatitudeCoordinate != null && addressLongitudeCoordinate != null
    }

    // Only an explicit true shows the food indicator. False and null hide it.
    fun isFoodServedVisibility(): Int {
        return if (foodIsServed == true) View.VISIBLE else View.GONE
    }

    // The exact inverse of isClosedVisibility: the register button shows whenever the closed label
    // is hidden.
    fun isRegisterButtonVisibility(): Int {
        return if (isEventClosed()) View.GONE else View.VISIBLE
    }

    // Decided by isVegetarian alone once foodIsServed is non-null. foodIsServed == false with
    // isVegetarian == true still returns VISIBLE, and a null foodIsServed always hides the
    // indicator.
    fun isVegetarianVisibility(): Int? {
        return if (foodIsServed != null) {
            if (isVegetarian == true) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
    }

    // Compares every constructor property in declaration order and stops at the first difference.
    // selectedDate is not compared, so two events that differ only in the selected date are equal.
    // showTimes uses List equality, which compares elements pairwise in order.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event) return false
        val appConstants = other as Event
        if (eventId != appConstants.eventId) return false
        if (eventID != appConstants.eventID) return false
        if (showId != appConstants.showId) return false
        if (thumnailImageUrl != appConstants.thumnailImageUrl) return false
        if (thumbnailUrl != appConstants.thumbnailUrl) return false
        if (eventName != appConstants.eventName) return false
        if (venue != appConstants.venue) return false
        if (placeCollectTicket != appConstants.placeCollectTicket) return false
        if (showOrEventTitle != appConstants.showOrEventTitle) return false
        if (showOrEventType != appConstants.showOrEventType) return false
        if (region != appConstants.region) return false
        if (addressLatitudeCoordinate != appConstants.addressLatitudeCoordinate) return false
        if (addressLongitudeCoordinate != appConstants.addressLongitudeCoordinate) return false
        if (eventStartDate != appConstants.eventStartDate) return false
        if (eventEndDate != appConstants.eventEndDate) return false
        if (showEventDateTime != appConstants.showEventDateTime) return false
        if (eventType != appConstants.eventType) return false
        if (shortDescription != appConstants.shortDescription) return false
        if (longDescription != appConstants.longDescription) return false
        if (description != appConstants.description) return false
        if (registrationStartDate != appConstants.registrationStartDate) return false
        if (registrationEndDate != appConstants.registrationEndDate) return false
        if (registrationStatus != appConstants.registrationStatus) return false
        if (allowTicketNoSelection != appConstants.allowTicketNoSelection) return false
        if (noPaxAdultLimitation != appConstants.noPaxAdultLimitation) return false
        if (noPaxChildLimitation != appConstants.noPaxChildLimitation) return false
        if (ticketCollectionEndDate != appConstants.ticketCollectionEndDate) return false
        if (ticketCollectionStartDate != appConstants.ticketCollectionStartDate) return false
        if (ticketType != appConstants.ticketType) return false
        if (maxTicketEligibility != appConstants.maxTicketEligibility) return false
        if (foodIsServed != appConstants.foodIsServed) return false
        if (isVegetarian != appConstants.isVegetarian) return false
        if (termsAndConditions != appConstants.termsAndConditions) return false
        if (shareLink != appConstants.shareLink) return false
        if (lastUpdatedDate != appConstants.lastUpdatedDate) return false
        if (isDeleted != appConstants.isDeleted) return false
        if (isRegistered != appConstants.isRegistered) return false
        if (enableRegistration != appConstants.enableRegistration) return false
        if (showTimes != appConstants.showTimes) return false
        return if (posterUrl != appConstants.posterUrl) false else true
    }

    // Standard 31-multiplier chain over the same properties equals compares, with 0 for each null,
    // so equal objects get equal hashes. Any property added to equals must be added here too.
    override fun hashCode(): Int {
        var result = if (eventId == null) 0 else eventId.hashCode()
        result = 31 * result + if (eventID == null) 0 else eventID.hashCode()
        result = 31 * result + if (showId == null) 0 else showId.hashCode()
        result = 31 * result + if (thumnailImageUrl == null) 0 else thumnailImageUrl.hashCode()
        result = 31 * result + if (thumbnailUrl == null) 0 else thumbnailUrl.hashCode()
        result = 31 * result + if (eventName == null) 0 else eventName.hashCode()
        result = 31 * result + if (venue == null) 0 else venue.hashCode()
        result = 31 * result + if (placeCollectTicket == null) 0 else placeCollectTicket.hashCode()
        result = 31 * result + if (showOrEventTitle == null) 0 else showOrEventTitle.hashCode()
        result = 31 * result + if (showOrEventType == null) 0 else showOrEventType.hashCode()
        result = 31 * result + if (region == null) 0 else region.hashCode()
        result = 31 * result + if (addressLatitudeCoordinate == null) 0 else addressLatitudeCoordinate.hashCode()
        result = 31 * result + if (addressLongitudeCoordinate == null) 0 else addressLongitudeCoordinate.hashCode()
        result = 31 * result + if (eventStartDate == null) 0 else eventStartDate.hashCode()
        result = 31 * result + if (eventEndDate == null) 0 else eventEndDate.hashCode()
        result = 31 * result + if (showEventDateTime == null) 0 else showEventDateTime.hashCode()
        result = 31 * result + if (eventType == null) 0 else eventType.hashCode()
        result = 31 * result + if (shortDescription == null) 0 else shortDescription.hashCode()
        result = 31 * result + if (longDescription == null) 0 else longDescription.hashCode()
        result = 31 * result + if (description == null) 0 else description.hashCode()
        result = 31 * result + if (registrationStartDate == null) 0 else registrationStartDate.hashCode()
        result = 31 * result + if (registrationEndDate == null) 0 else registrationEndDate.hashCode()
        result = 31 * result + if (registrationStatus == null) 0 else registrationStatus.hashCode()
        result = 31 * result + if (allowTicketNoSelection == null) 0 else allowTicketNoSelection.hashCode()
        result = 31 * result + if (noPaxAdultLimitation == null) 0 else noPaxAdultLimitation.hashCode()
        result = 31 * result + if (noPaxChildLimitation == null) 0 else noPaxChildLimitation.hashCode()
        result = 31 * result + if (ticketCollectionEndDate == null) 0 else ticketCollectionEndDate.hashCode()
        result = 31 * result + if (ticketCollectionStartDate == null) 0 else ticketCollectionStartDate.hashCode()
        result = 31 * result + if (ticketType == null) 0 else ticketType.hashCode()
        result = 31 * result + if (maxTicketEligibility == null) 0 else maxTicketEligibility.hashCode()
        result = 31 * result + if (foodIsServed == null) 0 else foodIsServed.hashCode()
        result = 31 * result + if (isVegetarian == null) 0 else isVegetarian.hashCode()
        result = 31 * result + if (termsAndConditions == null) 0 else termsAndConditions.hashCode()
        result = 31 * result + if (shareLink == null) 0 else shareLink.hashCode()
        result = 31 * result + if (lastUpdatedDate == null) 0 else lastUpdatedDate.hashCode()
        result = 31 * result + if (isDeleted == null) 0 else isDeleted.hashCode()
        result = 31 * result + if (isRegistered == null) 0 else isRegistered.hashCode()
        result = 31 * result + if (enableRegistration == null) 0 else enableRegistration.hashCode()
        result = 31 * result + if (showTimes == null) 0 else showTimes.hashCode()
        return 31 * result + if (posterUrl == null) 0 else posterUrl.hashCode()
    }


    // Lists the constructor properties only. selectedDate does not appear.
    override fun toString(): String {
        return "Event(eventId=$eventId, eventID=$eventID, showId=$showId, thumnailImageUrl=$thumnailImageUrl, thumbnailUrl=$thumbnailUrl, eventName=$eventName, venue=$venue, placeCollectTicket=$placeCollectTicket, showOrEventTitle=$showOrEventTitle, showOrEventType=$showOrEventType, region=$region, addressLatitudeCoordinate=$addressLatitudeCoordinate, addressLongitudeCoordinate=$addressLongitudeCoordinate, eventStartDate=$eventStartDate, eventEndDate=$eventEndDate, showEventDateTime=$showEventDateTime, eventType=$eventType, shortDescription=$shortDescription, longDescription=$longDescription, description=$description, registrationStartDate=$registrationStartDate, registrationEndDate=$registrationEndDate, registrationStatus=$registrationStatus, allowTicketNoSelection=$allowTicketNoSelection, noPaxAdultLimitation=$noPaxAdultLimitation, noPaxChildLimitation=$noPaxChildLimitation, ticketCollectionEndDate=$ticketCollectionEndDate, ticketCollectionStartDate=$ticketCollectionStartDate, ticketType=$ticketType, maxTicketEligibility=$maxTicketEligibility, foodIsServed=$foodIsServed, isVegetarian=$isVegetarian, termsAndConditions=$termsAndConditions, shareLink=$shareLink, lastUpdatedDate=$lastUpdatedDate, isDeleted=$isDeleted, isRegistered=$isRegistered, enableRegistration=$enableRegistration, showTimes=$showTimes, posterUrl=$posterUrl)"
    }

    // Write order must match the read order in createFromParcel exactly, since a Parcel has no
    // field names. Each nullable Long, Int or Boolean is written as a presence int (0 for null, 1
    // for present) followed by its value, with Booleans stored as 1 or 0. Strings are written
    // directly. showTimes is written as a presence flag, then its size, then each item's own
    // writeToParcel. selectedDate is not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            if (eventId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(eventId!!)
            }
            writeString(eventID)
            writeString(showId)
            writeString(thumnailImageUrl)
            writeString(thumbnailUrl)
            writeString(eventName)
            writeString(venue)
            writeString(placeCollectTicket)
            writeString(showOrEventTitle)
            if (showOrEventType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(showOrEventType!!)
            }
            writeString(region)
            writeString(addressLatitudeCoordinate)
            writeString(addressLongitudeCoordinate)
            writeString(eventStartDate)
            writeString(eventEndDate)
            writeString(showEventDateTime)
            writeString(eventType)
            writeString(shortDescription)
            writeString(longDescription)
            writeString(description)
            writeString(registrationStartDate)
            writeString(registrationEndDate)
            writeString(registrationStatus)
            if (allowTicketNoSelection == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (allowTicketNoSelection!!) 1 else 0)
            }
            writeString(noPaxAdultLimitation)
            writeString(noPaxChildLimitation)
            writeString(ticketCollectionEndDate)
            writeString(ticketCollectionStartDate)
            if (ticketType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ticketType!!)
            }
            if (maxTicketEligibility == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(maxTicketEligibility!!)
            }
            if (foodIsServed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (foodIsServed!!) 1 else 0)
            }
            if (isVegetarian == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isVegetarian!!) 1 else 0)
            }
            writeString(termsAndConditions)
            writeString(shareLink)
            writeString(lastUpdatedDate)
            if (isDeleted == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isDeleted!!) 1 else 0)
            }
            if (isRegistered == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isRegistered!!) 1 else 0)
            }
            if (enableRegistration == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enableRegistration!!) 1 else 0)
            }
            if (showTimes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(showTimes!!.size)
                for (item in showTimes!!) {
                    item.writeToParcel(dest, flags)
                }
            }
            writeString(posterUrl)
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The whole object, including selectedDate if the serializer includes non-constructor
    // properties, is handed to AppConstants.appLogger.toJson.
    fun toJson(): String {
        return AppConstants.appLogger.toJson(this)
    }

    class Creator : Parcelable.Creator<Event> {
        /**
         * Reads back the values in the same positional order writeToParcel used. For each nullable
         * primitive the presence int is read first, so 0 gives null without consuming a value
         * slot. Booleans are rebuilt as readInt() != 0.
         */
        override fun createFromParcel(parcel: Parcel): Event {
            // Each nullable value is preceded by a presence flag, matching writeToParcel
            return Event(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // Read only after the presence flag was 1. It gives the number of ShowTime
                    // records that follow back to back.
                    val size = parcel.readInt()
                    val list = ArrayList<ShowTime>(size)
                    for (i in 0 until size) {
                        // parcelableCreator looks up ShowTime's CREATOR, and each call reads
                        // exactly one record from the current parcel position.
                        list.add(parcelableCreator<ShowTime>().createFromParcel(parcel))
                    }
                    // The list is built in write order, so element positions are kept.
                    list
                },
                parcel.readString()
            )
        }

        /**
         * Required by the Parcelable.Creator contract. Every slot starts as null.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()

        /**
         * The result of AppConstants.appLogger.fromJson is cast to Event, so a result of any other
         * type fails with ClassCastException.
         */
        fun fromJson(json: String): Event {
            return AppConstants.appLogger.fromJson(json, Event::class.java) as Event
        }

        /**
         * The anonymous TypeToken subclass keeps the generic List<Event?> type that erasure would
         * lose, so elements are built as Event objects.
         */
        fun toList(json: String): List<Event> {
            return AppConstants.appLogger.fromJson(json, object : TypeToken<List<Event?>?>() {}.type)
        }

        /**
         * Total of the two lists' sizes. Items in both lists are counted twice.
         */
        fun getEventFilterCount(list: List<Filter>, list2: List<Filter>): Int {
            return list.size + list2.size
        }

        /**
         * An empty list gives 1. Otherwise the first filter's id is used, and a null id also gives
         * 1.
         */
        fun getEventOrder(list: List<Filter>): Int {
            return if ((list.size == 0)) 1 else list[0].id ?: 1
        }

        /**
         * Keeps the filters' order. A null title becomes a null entry rather than being skipped.
         */
        fun getEventType(list: List<Filter>): List<String?> {
            if ((list.size == 0)) return java.util.ArrayList()
            return list.map { it.title }
        }
    }

}
