/*
 * Holds one promotion or voucher record that Gson fills from JSON, and derives display values for
 * data-binding views: status text and colour, visibility flags and a formatted date line. Status
 * text and colour are chosen by the same precedence of flags. Date-based helpers parse the stored
 * ISO-8601 strings at each call rather than caching results. Parcelable support writes and reads
 * every field in one fixed order, so `writeToParcel` and `Creator.createFromParcel` must be
 * changed together.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.view.View
import app.cache.AppConstants
import androidx.databinding.BaseObservable
import java.util.Locale
import my.com.calmetor.R

data class Promotion(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("promotionPhotoUrl")
    var promotionPhotoUrl: String? = "",
    @SerializedName("promoType")
    var promoType: Int? = 0,
    @SerializedName("merchantType")
    var merchantType: Int? = 0,
    @SerializedName("isEnded")
    var isEnded: Boolean? = false,
    @SerializedName("urlLink")
    var urlLink: String? = null,
    @SerializedName("termsCondition")
    var termsCondition: String? = null,
    @SerializedName("isFullyRedeemed")
    var isFullyRedeemed: Boolean = false,
    @SerializedName("redeemStatusType")
    var redeemStatusType: Int? = null,
    @SerializedName("promoDurationEndDate")
    var promoDurationEndDate: String? = null,
    @SerializedName("promoDurationStartDate")
    var promoDurationStartDate: String? = null,
    @SerializedName("redeemDateTime")
    var redeemDateTime: String? = null,

    @SerializedName("voucherId")
    var voucherId: Long = 0,
    @SerializedName("voucherType")
    var voucherType: Int,
    @SerializedName("redemptionType")
    var redemptionType: Int,
    @SerializedName("eCampaignCode")
    var eCampaignCode: String? = null,

    var allowRedeem: Boolean = false,
    var allowUseNow: Boolean = false,
) : BaseObservable(), Parcelable {

    /**
     * The checks run in a fixed order and the first match wins. For example, with `allowRedeem =
     * true` and `isFullyRedeemed = true`, the result is the "use later" text, not "redeemed".
     */
    fun getStatusText(context: Context): String {
        if (allowRedeem) {
            return context.getString(R.string.text_status_use_later)
        }
        if (allowUseNow) {
            return context.getString(R.string.text_status_use_now)
        }
        if (isFullyRedeemed) {
            return context.getString(R.string.redeemed)
        }
        // A `redeemStatusType` of 2 yields the expired text. A null value or any other number
        // falls through to an empty string, so the view shows no label.
        return if (redeemStatusType != null && redeemStatusType!! == 2) {
            context.getString(R.string.expired)
        } else ""
    }

    /**
     * Follows the same precedence as `getStatusText`, so the colour and the label stay paired. It
     * returns a resolved colour int, not a resource id. Unlike the text, the fallback is blue
     * rather than empty.
     */
    fun getStatusBackground(context: Context): Int {
        if (allowRedeem) {
            return context.getColor(R.color.blue_base)
        }
        if (allowUseNow) {
            return context.getColor(R.color.blue_base)
        }
        if (isFullyRedeemed) {
            return context.getColor(R.color.red_base)
        }
        return if (redeemStatusType != null && redeemStatusType!! == 2) {
            context.getColor(R.color.red_base)
        } else
            context.getColor(R.color.blue_base)
    }

    /**
     * Only `voucherType` 1 shows the use-now control; every other value hides it with GONE, which
     * also frees its layout space.
     */
    fun useNowVisibility(): Int {
        return if (voucherType == 1) View.VISIBLE else View.GONE
    }

    /**
     * The value is computed on every read against the current clock, so the result changes as time
     * passes and is not stored.
     */
    val buttonVisibility: Int
        get() {
            // `voucherType` 1 or 2 shows the button regardless of dates. For other types, both
            // dates must be present.
            if (voucherType == 1 || voucherType == 2) {
                return View.VISIBLE
            }
            // Otherwise visible only while the promotion period is running
            if (promoDurationStartDate != null && promoDurationEndDate != null) {
                val now = Instant.ofEpochMilli(System.currentTimeMillis())
                // `Instant.parse` expects an ISO-8601 instant string and throws on any other
                // format or an empty string, and nothing here catches that.
                val start = Instant.parse(promoDurationStartDate!!)
                val end = Instant.parse(promoDurationEndDate!!)
                // The start time counts as running, but the end time does not. At exactly `end`,
                // the button is already GONE.
                if (now.compareTo(start) >= 0 && now.compareTo(end) < 0) {
                    return View.VISIBLE
                }
            }
            return View.GONE
        }

    fun endedLabelVisibility(): Int {
        return if (isEnded == true) View.VISIBLE else View.GONE
    }

    fun merchantPromoVisibility(): Int {
        return if (merchantType == 1) View.VISIBLE else View.GONE
    }

    /**
     * The type decides which date is shown. Type 1 shows the promotion end date and type 2 shows
     * the redeem date. Any other type, or a missing or empty date, returns an empty string.
     */
    fun getShowDate(context: Context): String {
        var formattedData: String?
        if (promoDurationEndDate != null && promoDurationEndDate!!.isNotEmpty() && voucherType == 1) {
            val date = Instant.parse(promoDurationEndDate!!)
            // If formatting with the system default zone throws, the same pattern is retried with
            // ZoneOffset.UTC.
            formattedData = try {
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneId.systemDefault())
                    .format(date)
            } catch (e: Exception) {
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneOffset.UTC)
                    .format(date)
            }
            return context.getString(R.string.item_show_date, formattedData)
        }
        // This branch repeats the formatting and fallback of the branch above, but for redeemed
        // vouchers and with a different string template.
        if (redeemDateTime != null && redeemDateTime!!.isNotEmpty() && voucherType == 2) {
            val date = Instant.parse(redeemDateTime!!)
            formattedData = try {
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneId.systemDefault())
                    .format(date)
            } catch (e: Exception) {
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                    .withZone(ZoneOffset.UTC)
                    .format(date)
            }
            return context.getString(R.string.item_redeem_date, formattedData)
        }

        return ""
    }

    /**
     * Each read must match, in both order and count, the writes in `writeToParcel`. One extra or
     * missing read shifts every later field.
     */
    class Creator : Parcelable.Creator<Promotion> {
        override fun createFromParcel(parcel: Parcel): Promotion = Promotion(
            id = parcel.readLong(),
            title = parcel.readString(),
            description = parcel.readString(),
            content = parcel.readString(),
            promotionPhotoUrl = parcel.readString(),
            promoType = if (parcel.readInt() == 0) null else parcel.readInt(),
            merchantType = if (parcel.readInt() == 0) null else parcel.readInt(),
            isEnded = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            urlLink = parcel.readString(),
            termsCondition = parcel.readString(),
            isFullyRedeemed = parcel.readInt() != 0,
            redeemStatusType = if (parcel.readInt() == 0) null else parcel.readInt(),
            promoDurationEndDate = parcel.readString(),
            promoDurationStartDate = parcel.readString(),
            redeemDateTime = parcel.readString(),
            voucherId = parcel.readLong(),
            voucherType = parcel.readInt(),
            redemptionType = parcel.readInt(),
            eCampaignCode = parcel.readString(),
            allowRedeem = parcel.readInt() != 0,
            allowUseNow = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Promotion?> = arrayOfNulls(size)
    }

    /**
     * `flags` is ignored. Nullable `Int` and `Boolean` fields take either one int (0) or two ints
     * (1 followed by the value).
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(content)
        dest.writeString(promotionPhotoUrl)
        // Nullable values are written with a presence flag first
        if (promoType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(promoType!!)
        }
        if (merchantType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(merchantType!!)
        }
        if (isEnded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isEnded!!) 1 else 0)
        }
        dest.writeString(urlLink)
        dest.writeString(termsCondition)
        // A non-null `Boolean` is written as a single 1 or 0, matching the single read in
        // `Creator`.
        dest.writeInt(if (isFullyRedeemed) 1 else 0)
        if (redeemStatusType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(redeemStatusType!!)
        }
        dest.writeString(promoDurationEndDate)
        dest.writeString(promoDurationStartDate)
        dest.writeString(redeemDateTime)
        dest.writeLong(voucherId)
        dest.writeInt(voucherType)
        dest.writeInt(redemptionType)
        dest.writeString(eCampaignCode)
        dest.writeInt(if (allowRedeem) 1 else 0)
        dest.writeInt(if (allowUseNow) 1 else 0)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = Creator()
    }

    /**
     * `FROM_HTML_MODE_COMPACT` parses the stored HTML, and `toString()` drops the styling spans,
     * leaving plain text. It returns null rather than an empty string for null or empty input.
     */
    fun getTermsAndConditionsFromHtml(): String? {
        if (termsCondition.isNullOrEmpty()) return null
        return Html.fromHtml(
            termsCondition!!,
            Html.FROM_HTML_MODE_COMPACT
        ).toString()
    }

    /**
     * Serialises the whole object, including the derived-state flags `allowRedeem` and
     * `allowUseNow`, through the shared `AppConstants.logger` instance.
     */
    fun toJson(): String? {
        return AppConstants.logger.toJson(this)
    }

}
