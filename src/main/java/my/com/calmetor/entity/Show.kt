/*
 * A show or event record that Gson fills from JSON, that is Parcelable for passing between Android
 * components, and that is observable for data binding. Most display getters parse its ISO instant
 * strings with Instant.parse and format them in the device zone, retrying in UTC if that
 * formatting throws. The private Parcel constructor and writeToParcel must stay in the same field
 * order. Each nullable Int and the nested TicketCollection is preceded by a 0/1 presence flag.
 * JSON conversion in both directions goes through appLogger.
 */
package my.com.calmetor.entity

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import app.component.NetUtil
import androidx.databinding.BaseObservable
import com.google.gson.reflect.TypeToken
import app.cache.AppConstants.appLogger
import java.util.Locale

data class Show(
  @field:SerializedName("id")
  var id: Long,
  @field:SerializedName("showId")
  var showId: Long,
  @field:SerializedName("showImgUrl")
  var showImgUrl: String? = null,
  @field:SerializedName("thumbnailUrl")
  var thumbnailUrl: String? = null,
  @field:SerializedName("showTitle")
  var showTitle: String? = null,
  @field:SerializedName("venue")
  var venue: String? = null,
  @field:SerializedName("showDateTime")
  var showDateTime: String? = null,
  @field:SerializedName("showOrEventType")
  var showOrEventType: Int? = 0,
  @field:SerializedName("description")
  var description: String? = null,
  @field:SerializedName("noOfTickets")
  var noOfTickets: Int? = 0,
  @field:SerializedName("termsAndCondition")
  var termsAndCondition: String? = null,
  @field:SerializedName("name")
  var name: String? = null,
  @field:SerializedName("nric")
  var nric: String? = null,
  @field:SerializedName("customerService")
  var customerService: String? = null,
  @field:SerializedName("registrationStartDate")
  var registrationStartDate: String? = null,
  @field:SerializedName("registrationEndDate")
  var registrationEndDate: String? = null,
  @field:SerializedName("ticketCollection")
  var ticketCollection: TicketCollection? = null,
  @field:SerializedName("qrCodeUrl")
  val qrCodeUrl: String? = null
) : BaseObservable(), Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. For each nullable Int, the flag
     * int is read first: 0 yields null, and otherwise the next int is the value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TicketCollection.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

  /**
   * Shows "-" for both a null and an empty nric.
   */
  fun getDisplayedNRIC() = nric?.takeIf { it.isNotEmpty() } ?: "-"

  /**
   * Only the formatting calls are inside the try blocks. A string that Instant.parse rejects
   * throws to the caller.
   */
  fun getEventRegistrationDateRange(): String {
    // The return inside this let leaves the whole function, so the run branch is reached only when
    // showDateTime is null or blank. Whitespace-only text counts as blank here.
    showDateTime?.takeIf { it.isNotBlank() }?.let {
      val date = Instant.parse(it)
      // If formatting with ZoneId.systemDefault() throws, the same pattern is retried with ZoneOffset.UTC.
      return try {
        DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
      } catch (e: Exception) {
        DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
      }
    } ?: run {
      // Produces "MMM dd - dd MMM yyyy", for example "Mar 03 - 10 Mar 2025". The start text has no
      // UTC retry. If either registration date is null or empty, the nested lets yield null and
      // execution falls through to the empty string below.
      registrationStartDate?.takeIf { it.isNotEmpty() }?.let {
        val start = Instant.parse(it)
        val startText = DateTimeFormatter.ofPattern("MMM dd", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(start)
        registrationEndDate?.takeIf { it.isNotEmpty() }?.let {
          val end = Instant.parse(it)
          try {
            val endText = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(end)
            return "$startText - $endText"
          } catch (exception: Exception) {
            val endText = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneOffset.UTC).format(end)
            return "$startText - $endText"
          }

        }
      }

      return ""
    }
  }

  /**
   * Interpolates the count as it is stored, so 3 gives "3 Tickets".
   */
  fun getNoOfTicketsText() = "$noOfTickets Tickets"

  /**
   * Checks with isNullOrEmpty rather than isNotBlank, so a whitespace-only showDateTime reaches
   * Instant.parse.
   */
  fun getShowDate(): String {
    return if (showDateTime.isNullOrEmpty()) {
      ""
    } else {
      val date = Instant.parse(showDateTime!!)
      try {
        DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
      } catch (exception: Exception) {
        DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
      }
    }
  }

  /**
   * The pattern holds a literal newline, so the output is the two-digit day above the abbreviated
   * month.
   */
  fun getShowDateNewLine(): String {
    return if (showDateTime.isNullOrEmpty()) "" else {
      val date = Instant.parse(showDateTime!!)
      try {
        DateTimeFormatter.ofPattern("dd\nMMM", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
      } catch (exception: Exception) {
        DateTimeFormatter.ofPattern("dd\nMMM", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
      }
    }
  }

  /**
   * Uses a 12-hour clock with a locale-dependent AM/PM marker, so 14:05 local time becomes "02:05
   * PM".
   */
  fun getShowTime(): String {
    return if (showDateTime.isNullOrEmpty()) {
      ""
    } else {
      val date = Instant.parse(showDateTime!!)
      try {
        DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(date)
      } catch (exception: Exception) {
        DateTimeFormatter.ofPattern("hh:mm a", Locale.getDefault()).withZone(ZoneOffset.UTC).format(date)
      }
    }
  }

  /**
   * Same null or empty rule as getDisplayedNRIC.
   */
  fun getShowVenue() = venue?.takeIf { it.isNotEmpty() } ?: "-"

  /**
   * The collection place may contain HTML. Html.fromHtml removes the markup and toString keeps
   * only the plain text.
   */
  fun getTicketCollectionLocation() = ticketCollection?.placeCollectTicket?.takeIf { it.isNotEmpty() }
    ?.let {
      @Suppress("DEPRECATION")
      Html.fromHtml(it).toString()
    } ?: "-"

  /**
   * Both collection dates must be present and non-empty. Otherwise the let chain yields null and
   * the result is "-".
   */
  fun getTicketRedemptionDateRange(): String {
    return ticketCollection?.ticketCollectionStartDate?.takeIf { it.isNotEmpty() }?.let { startDate ->
      val start = Instant.parse(startDate)
      val startText = NetUtil.formatDisplayDate(start)
      val startTimeText = NetUtil.formatTime(start)

      ticketCollection?.ticketCollectionEndDate?.takeIf { it.isNotEmpty() }?.let { endDate ->
        val end = Instant.parse(endDate)
        val endText = NetUtil.formatDisplayDate(end)
        val endTimeText = NetUtil.formatTime(end)
        // Same calendar day in the device zone: show only the day of the start date
        val sameDate = start.atZone(ZoneId.systemDefault()).toLocalDate() == end.atZone(ZoneId.systemDefault()).toLocalDate()
        // Used only when sameDate is true, so the start collapses to its day number, giving "From
        // 05 to <endText>,\n<startTime> - <endTime>".
        val startDateFormatter = DateTimeFormatter.ofPattern("dd", Locale.getDefault()).withZone(ZoneId.systemDefault())

        "From ${if (sameDate) startDateFormatter.format(start) else startText} to $endText,\n$startTimeText - $endTimeText"

      }
    } ?: "-"
  }

  /**
   * Serialization is delegated to appLogger's toJson.
   */
  fun toJson() = appLogger.toJson(this)

  companion object {
    // Maps each Filter to its title, turning a null title into "". An empty input returns a new
    // empty list, which is the same result the loop would give.
    fun getEventType(eventType: List<Filter>): List<String> {
      return if (eventType.isEmpty()) {
        arrayListOf()
      } else {
        val data = arrayListOf<String>()
        for (i in eventType) {
          data.add(i.title.orEmpty())
        }
        data
      }
    }

    fun fromJson(json: String): Show {
      return appLogger.fromJson(json, Show::class.java)
    }

    // The anonymous TypeToken subclass captures List<Show> as a runtime Type, so the generic
    // element type survives erasure.
    fun toList(json: String): List<Show> {
      return appLogger.fromJson(json, object : TypeToken<List<Show>>() {}.type)
    }

    // @JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks up
    // by that name.
    @JvmField
    val CREATOR: Parcelable.Creator<Show> = object : Parcelable.Creator<Show> {
      override fun createFromParcel(parcel: Parcel) = Show(parcel)

      override fun newArray(size: Int) = arrayOfNulls<Show>(size)
    }
  }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must be changed identically in the private
     * constructor, or every later value is read into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeLong(this.showId)
        dest.writeString(this.showImgUrl)
        dest.writeString(this.thumbnailUrl)
        dest.writeString(this.showTitle)
        dest.writeString(this.venue)
        dest.writeString(this.showDateTime)
        // Writes flag 1 and then the value, or flag 0 alone for null. This matches the readInt
        // check in the constructor.
        if (showOrEventType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(showOrEventType!!)
        }
        dest.writeString(this.description)
        if (noOfTickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(noOfTickets!!)
        }
        dest.writeString(this.termsAndCondition)
        dest.writeString(this.name)
        dest.writeString(this.nric)
        dest.writeString(this.customerService)
        dest.writeString(this.registrationStartDate)
        dest.writeString(this.registrationEndDate)
        // The nested object writes its own fields inline after the flag, and the constructor reads
        // them back through TicketCollection.CREATOR.
        if (ticketCollection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketCollection!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.qrCodeUrl)
    }

}
