package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as b_2
import F7.d_2
import F7.p_2
import F7.q_2
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import app.component.NetUtil
import base.BaseModel
import com.google.gson.reflect.TypeToken
import json.appLogger
import java.util.Locale

data class Show(
  @field:b_2("id")
  var id: Long,
  @field:b_2("showId")
  var showId: Long,
  @field:b_2("showImgUrl")
  var showImgUrl: String? = null,
  @field:b_2("thumbnailUrl")
  var thumbnailUrl: String? = null,
  @field:b_2("showTitle")
  var showTitle: String? = null,
  @field:b_2("venue")
  var venue: String? = null,
  @field:b_2("showDateTime")
  var showDateTime: String? = null,
  @field:b_2("showOrEventType")
  var showOrEventType: Int? = 0,
  @field:b_2("description")
  var description: String? = null,
  @field:b_2("noOfTickets")
  var noOfTickets: Int? = 0,
  @field:b_2("termsAndCondition")
  var termsAndCondition: String? = null,
  @field:b_2("name")
  var name: String? = null,
  @field:b_2("nric")
  var nric: String? = null,
  @field:b_2("customerService")
  var customerService: String? = null,
  @field:b_2("registrationStartDate")
  var registrationStartDate: String? = null,
  @field:b_2("registrationEndDate")
  var registrationEndDate: String? = null,
  @field:b_2("ticketCollection")
  var ticketCollection: TicketCollection? = null,
  @field:b_2("qrCodeUrl")
  val qrCodeUrl: String? = null
) : BaseModel(), Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Nullable Ints and
     * ticketCollection are preceded by a 0/1 presence flag, so reordering either side corrupts
     * every later field.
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
   * Null and empty NRIC both display as "-".
   */
  fun getDisplayedNRIC() = nric?.takeIf { it.isNotEmpty() } ?: "-"

  /**
   * A non-blank showDateTime takes precedence and yields a single date. Otherwise both
   * registration dates must be non-empty, giving "MMM dd - dd MMM yyyy". If either is missing, an
   * empty string is returned.
   */
  fun getEventRegistrationDateRange(): String {
    showDateTime?.takeIf { it.isNotBlank() }?.let {
      val date = d_2.S(it)
      // If formatting with p_2.p() throws, the same pattern is retried with q_2.f.
      return try {
        H7.b_2.b("dd MMM yyyy", Locale.getDefault()).f(p_2.p()).a(date)
      } catch (e: Exception) {
        H7.b_2.b("dd MMM yyyy", Locale.getDefault()).f(q_2.f).a(date)
      }
    } ?: run {
      registrationStartDate?.takeIf { it.isNotEmpty() }?.let {
        val start = d_2.S(it)
        val startText = H7.b_2.b("MMM dd", Locale.getDefault()).f(p_2.p()).a(start)
        registrationEndDate?.takeIf { it.isNotEmpty() }?.let {
          val end = d_2.S(it)
          try {
            val endText = H7.b_2.b("dd MMM yyyy", Locale.getDefault()).f(p_2.p()).a(end)
            return "$startText - $endText"
          } catch (exception: Exception) {
            val endText = H7.b_2.b("dd MMM yyyy", Locale.getDefault()).f(q_2.f).a(end)
            return "$startText - $endText"
          }

        }
      }

      return ""
    }
  }

  fun getNoOfTicketsText() = "$noOfTickets Tickets"

  fun getShowDate(): String {
    return if (showDateTime.isNullOrEmpty()) {
      ""
    } else {
      val date = d_2.S(showDateTime!!)
      try {
        H7.b_2.b("dd MMM yyyy", Locale.getDefault()).f(p_2.p()).a(date)
      } catch (exception: Exception) {
        H7.b_2.b("dd MMM yyyy", Locale.getDefault()).f(q_2.f).a(date)
      }
    }
  }

  /**
   * Day above month, for a stacked date badge.
   */
  fun getShowDateNewLine(): String {
    return if (showDateTime.isNullOrEmpty()) "" else {
      val date = d_2.S(showDateTime!!)
      try {
        H7.b_2.b("dd\nMMM", Locale.getDefault()).f(p_2.p()).a(date)
      } catch (exception: Exception) {
        H7.b_2.b("dd\nMMM", Locale.getDefault()).f(q_2.f).a(date)
      }
    }
  }

  fun getShowTime(): String {
    return if (showDateTime.isNullOrEmpty()) {
      ""
    } else {
      val date = d_2.S(showDateTime!!)
      try {
        // 12-hour clock with an AM/PM marker.
        H7.b_2.b("hh:mm a", Locale.getDefault()).f(p_2.p()).a(date)
      } catch (exception: Exception) {
        H7.b_2.b("hh:mm a", Locale.getDefault()).f(q_2.f).a(date)
      }
    }
  }

  fun getShowVenue() = venue?.takeIf { it.isNotEmpty() } ?: "-"

  fun getTicketCollectionLocation() = ticketCollection?.placeCollectTicket?.takeIf { it.isNotEmpty() }
    ?.let {
      // Strips HTML markup so the location displays as plain text. The single-argument fromHtml is
      // deprecated, hence the suppression.
      @Suppress("DEPRECATION")
      Html.fromHtml(it).toString()
    } ?: "-"

  /**
   * Returns "-" unless both collection start and end dates are non-empty. Output is two lines: the
   * date range, then the time range.
   */
  fun getTicketRedemptionDateRange(): String {
    return ticketCollection?.ticketCollectionStartDate?.takeIf { it.isNotEmpty() }?.let { startDate ->
      val start = d_2.S(startDate)
      val startText = NetUtil.formatDisplayDate(start)
      val startTimeText = NetUtil.formatTime(start)

      ticketCollection?.ticketCollectionEndDate?.takeIf { it.isNotEmpty() }?.let { endDate ->
        val end = d_2.S(endDate)
        val endText = NetUtil.formatDisplayDate(end)
        val endTimeText = NetUtil.formatTime(end)
        // Less than an hour apart: show only the day of the start date
        val between = start.j(end, J7.b_2.HOURS).toInt()
        val sameDate = between == 0
        // When sameDate holds, the start shows only its day number, so the first line reads "From
        // 05 to ..." rather than repeating month and year.
        val startDateFormatter = H7.b_2.b("dd", Locale.getDefault()).f(p_2.p())

        "From ${if (sameDate) startDateFormatter.a(start) else startText} to $endText,\n$startTimeText - $endTimeText"

      }
    } ?: "-"
  }

  fun toJson() = appLogger.g(this)

  companion object {
    // Keeps the titles in input order. An empty input gives a new empty list.
    fun getEventType(eventType: List<Filter>): List<String> {
      return if (eventType.isEmpty()) {
        arrayListOf()
      } else {
        val data = arrayListOf<String>()
        for (i in eventType) {
          data.add(i.title)
        }
        data
      }
    }

    fun fromJson(json: String): Show {
      return appLogger.b<Show>(Show::class.java, json)
    }

    fun toList(json: String): List<Show> {
      return appLogger.c(json, object : TypeToken<List<Show>>() {}.type)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Show> = object : Parcelable.Creator<Show> {
      override fun createFromParcel(parcel: Parcel) = Show(parcel)

      override fun newArray(size: Int) = arrayOfNulls<Show>(size)
    }
  }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must mirror the parcel constructor field for field. A 0 flag means null; a 1 flag is
     * followed by the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeLong(this.showId)
        dest.writeString(this.showImgUrl)
        dest.writeString(this.thumbnailUrl)
        dest.writeString(this.showTitle)
        dest.writeString(this.venue)
        dest.writeString(this.showDateTime)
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
        if (ticketCollection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketCollection!!.writeToParcel(dest, flags)
        }
        dest.writeString(this.qrCodeUrl)
    }

}
