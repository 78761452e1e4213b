/*
 * Holds one property listing as mutable fields filled from JSON and turns them into display values
 * for the views. Text getters fall back to "-", a not-available label or a TBA label when a field
 * is empty. Visibility checks return either View constants or Booleans for binding. The minimum
 * price becomes a styled span in resource colours. JSON conversion both ways goes through the
 * shared Gson instance in AppConstants, so nested related properties and loan estimations travel
 * with the object.
 */
package my.com.calmetor.entity

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import com.google.gson.reflect.TypeToken
import my.com.calmetor.R
import app.cache.AppConstants

/**
 * An empty string means "missing" to every helper below. Coordinates default to "0.0" rather than
 * empty, so the map and sales gallery checks depend on those fields being empty or null, not on
 * the value zero.
 */
data class PropertyData(
    var connectivity: String = "",
    var contactEmailAddress: String = "" ,
    var contactMobileNumber: String = "",
    var contactWorkingHour: String = "",
    var description: String = "",
    var id: String = "",
    var images: List<String>? = ArrayList(),
    var images2: List<String>? = ArrayList(),
    var locationAndAmenities: String = "",
    var name: String = "",
    var propertyAmenitiesText: String = "",
    var propertyBrochure: String = "",
    var propertyFacilities: String = "",
    var propertyHighLightsTag: String = "",
    var propertyId: String = "",
    var propertyListingCode: String = "",
    var propertyLocation: String = "",
    var propertyPhase: String = "",
    var propertyPhaseCompletionMonth: String = "",
    var propertyPlan: String = "",
    var locationLongitude: String?="0.0",
    var locationLatitude: String?="0.0",
    var propertyPlanImages: List<String>? = ArrayList(),
    var propertyPriceRangeMax: Double? = 0.0,
    var propertyPriceRangeMin: Double? = 0.0,
    var propertyPromotion: String = "",
    var propertyRoomAmountMax: String? = null,
    var propertyRoomAmountMin: String? = null,
    var propertySizeMax: String = "",
    var propertySizeMin: String = "",
    var propertyTenure: String = "",
    var propertyType: String = "",
    var propertyURL: String = "",
    var thumbnailImage: String = "",
    var uniqueFeature: String = "",
    var salesGalleryAddress: String = "",
    var videoBank: String = "",
    var propertyShareDeepLink: String = "",
    var loanEstimations: LoanCalculator? = null,
    var isEnquireButtonEnabled: Boolean = false,
    var isEnquireShowEmail: Boolean = false,
    var salesGalleryLocationLatitude: String? = "",
    var salesGalleryLocationLongitude: String? = "",
    var propertyCategory: String? = "",

    var relatedProperties: List<PropertyData>? = ArrayList()


) {
    //Image for banner
    fun bannerImage(): String {
        // TextUtils.isEmpty also treats null as empty, so this falls back to an empty string
        // instead of returning null.
        if (!TextUtils.isEmpty(thumbnailImage)) {
            return thumbnailImage
        }
        return ""
    }

    //Property highlight tag
    fun isPropertyTagVisibility(): Int {
        return if (TextUtils.isEmpty(propertyHighLightsTag)) View.GONE else View.VISIBLE
    }

    //Property size range
    fun getSizeRange(): String {
        // Example traces: min "800" and max "1200" give "800 - 1200"; "900" and "900" give "900";
        // an empty min with max "1000" gives "1000"; min "800" with an empty max gives "800".
        var sizeRange = ""
        sizeRange += propertySizeMin
        // The separator is only added when both ends exist and differ, so a single value never
        // gets a dangling dash.
        if (!TextUtils.isEmpty(propertySizeMin) && !TextUtils.isEmpty(propertySizeMax) && !propertySizeMin.equals(
                propertySizeMax
            )
        ) {
            sizeRange += " - "
        }
        // The max is skipped when it equals the min, which already sits in the string.
        if (!TextUtils.isEmpty(propertySizeMax) && !propertySizeMax.equals(propertySizeMin)) {
            sizeRange += propertySizeMax
        }
        return sizeRange
    }

    //Property price min onwards
    fun getPriceMinOnwords(context: Context): CharSequence {
        // A null, zero or negative minimum falls through to the TBA label.
        if (propertyPriceRangeMin != null && !(propertyPriceRangeMin!! <= 0.0)) {
            // Example: 350000.0 formats as "RM 350,000" with grouping, and the trailing space is
            // added before the spans are applied. The separator and digits follow the device's
            // default locale, because no locale is passed.
            val builder = SpannableStringBuilder(String.format("RM %,.0f", propertyPriceRangeMin)).append(' ')
            val color = context.getColor(R.color.project_price_value_text_color)
            // These spans cover only the text built so far, so the colour and bold stop before the
            // label appended next.
            builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            //The "onwards" label is smaller and italic
            val start = builder.length
            builder.append(context.getString(R.string.property_price_min_onwards))
            val end = builder.length
            // The label is drawn at 80% of the surrounding text size.
            builder.setSpan(RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }
        return context.getString(R.string.label_tba)
    }

    //Room Size
    fun getRoomSize(context: Context): String {
        val roomAmountMin = propertyRoomAmountMin
        val roomAmountMax = propertyRoomAmountMax

        // The range form is used only when both ends are present and differ. Example: min "2" and
        // max "4" give "2 - 4" plus the beds label.
        return if (roomAmountMin.isNullOrEmpty() || roomAmountMax.isNullOrEmpty() || roomAmountMin == roomAmountMax) {
            // When both ends are equal, for example "3" and "3", this takes the max branch and
            // shows "3" plus the label. When both ends are null or empty, it shows "-".
            if (roomAmountMax.isNullOrEmpty()) {
                if (roomAmountMin.isNullOrEmpty()) {
                    "-"
                } else {
                    //If Room Amount Max is empty use Room Amount Min
                    "" + roomAmountMin + " " + context.getString(R.string.beds_room)
                }
            } else {
                //If Room Amount Min is empty use Room Amount Max
                "" + roomAmountMax + " " + context.getString(R.string.beds_room)
            }
        } else {
            "" + roomAmountMin + " - " + roomAmountMax + " " + context.getString(R.string.beds_room)
        }

    }

    //Property type text
    fun getPropertyTypeText(context: Context): String {
        // Unlike the other text getters, an empty type shows the localized not-available label
        // instead of "-".
        return if (TextUtils.isEmpty(propertyType)) {
            context.getString(R.string.label_na)
        } else propertyType
    }

    //Property Location Text
    fun getPropertyLocationText(): String {
        return if (TextUtils.isEmpty(propertyLocation)) {
            "-"
        } else propertyLocation
    }

    //Connectivity is available or not
    fun isConnectivityVisibility() = !TextUtils.isEmpty(connectivity)

    //Connectivity Text
    fun getConnectivityText(): String {
        if (TextUtils.isEmpty(connectivity)) {
            return "-"
        }
        return connectivity
    }

    //Property Amenities is available or not
    fun isAmenitiesVisibility() = !TextUtils.isEmpty(propertyAmenitiesText)

    //Property Amenities Text
    fun gePropertyAmenitiesText(): String{

        return if (TextUtils.isEmpty(propertyAmenitiesText)) {
            "-"
        } else  propertyAmenitiesText
    }

    //Uniq Feature is available or not
    fun isUniqueFeatureVisibility() = !TextUtils.isEmpty(uniqueFeature)

    //Uniq Feature
    fun getUniqFeatureText(): String {
        return if (TextUtils.isEmpty(uniqueFeature)) {
            "-"
        } else  uniqueFeature
    }

    //Check Enquire Now Button enable/disable
    fun isEnquireButtonVisibility(): Int {
        // Either flag alone is enough to show the enquire button.
        return if (isEnquireButtonEnabled || isEnquireShowEmail) View.VISIBLE else View.GONE
    }

    //Check Facilities visibility
    fun isFacilitiesVisibility(): Boolean {
        return !TextUtils.isEmpty(propertyFacilities)
    }

    //Check Plans visibility
    fun isPlansVisibility(): Boolean {
        // The plans section shows if there is plan text or at least one plan image; a null image
        // list counts as having no images.
        return !TextUtils.isEmpty(propertyPlan) ||  (propertyPlanImages != null && propertyPlanImages!!.isNotEmpty())
    }

    //Check map visibility
    fun isMapVisibility() =
        !locationLongitude.isNullOrEmpty() && !locationLatitude.isNullOrEmpty()

    //Check sales gallery visibility
    fun isPropertySaleGalleryVisibility() =
        !salesGalleryLocationLatitude.isNullOrEmpty() && !salesGalleryLocationLongitude.isNullOrEmpty()

    //Check related Properties visibility
    fun isRelatedPropertyVisibility() =
        (relatedProperties != null && relatedProperties!!.isNotEmpty())

    //Check PropertyBrochure visibility
    fun isPropertyBrochureVisibility(): Boolean {
        return !TextUtils.isEmpty(propertyBrochure)
    }

    //Sales gallery address text
    fun getSalesGalleryAddressText(): String {
        return if (TextUtils.isEmpty(salesGalleryAddress)) {
            "-"
        } else salesGalleryAddress
    }

    // The whole object is serialized, including relatedProperties and loanEstimations, through the
    // shared Gson instance.
    fun toJson(): String {
        return AppConstants.gson.toJson(this)
    }

    companion object {
        /**
         * Gson throws on malformed JSON, so callers passing untrusted strings need to handle the
         * exception.
         */
        fun fromJson(json: String): PropertyData {
            return AppConstants.gson.fromJson(json, PropertyData::class.java)
        }

        fun toList(json: String): List<PropertyData> {
            // An anonymous TypeToken subclass keeps the generic List element type, which a plain
            // class literal would lose to erasure.
            val type = object : TypeToken<List<PropertyData?>?>() {}.type
            return AppConstants.gson.fromJson(json, type)
        }
    }
}
