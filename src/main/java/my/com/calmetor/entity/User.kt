/*
 * Holds a user's profile and session data, read from JSON by Gson under the SerializedName keys;
 * the id field also accepts the key "userId". It derives display values for data binding: a
 * formatted birth date, a contact preference list, an NRIC placeholder, and View visibility flags
 * based on profilePicture and userType. It is Parcelable, so writeToParcel and
 * Creator.createFromParcel must walk the constructor parameters in exactly the same order. Each
 * nullable non-string value is preceded by an int presence flag. JSON conversion in both
 * directions goes through AppConstants.appLogger.
 */
package my.com.calmetor.entity

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.BaseObservable
import app.cache.AppConstants
import com.google.gson.annotations.SerializedName
import java.util.Locale

class User(
        @SerializedName("salutation")
        var salutation: String? = "",
        @SerializedName("nric")
        var nric: String? = "",
        @SerializedName("preferredName")
        var preferredName: String? = "",
        @SerializedName("phoneCountryCode")
        var phoneCountryCode: String? = "",
        @SerializedName("phoneNumber")
        var phoneNumber: String? = "",
        @SerializedName("housePhoneCountryCode")
        var housePhoneCountryCode: String? = "",
        @SerializedName("housePhone")
        var housePhone: String? = "",
        @SerializedName("officePhoneCountryCode")
        var officePhoneCountryCode: String? = "",
        @SerializedName("officePhone")
        var officePhone: String? = "",
        @SerializedName("accessToken")
        var accessToken: String? = null,
        @SerializedName("expiresInSecond")
        var expiresInSecond: Long? = null,
        @SerializedName(value = "id", alternate = ["userId"])
        var id: String? = "",
        @SerializedName("refreshToken")
        var refreshToken: String? = null,
        @SerializedName("fullName")
        var fullName: String? = null,
        @SerializedName("userName")
        var userName: String? = "",
        @SerializedName("state")
        var state: String? = "",
        @SerializedName("city")
        var city: String? = "",
        @SerializedName("alternateEmail")
        var alternateEmail: String? = "",
        @SerializedName("postcode")
        var postcode: String? = "",
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("birthday")
        var birthday: String? = "",
        @SerializedName("contactPreferenceType")
        var contactPreferenceType: String? = null,
        @SerializedName("isActive")
        var isActive: Boolean? = true,
        @SerializedName("isDeleted")
        var isDeleted: Boolean? = true,
        @SerializedName("lastLoginDate")
        var lastLoginDate: String? = "",
        @SerializedName("registeredDate")
        var registeredDate: String? = "",
        @SerializedName("profilePicture")
        var profilePicture: String? = "",
        @SerializedName("isPreferenceSubmitted")
        var isPreferenceSubmitted: Boolean? = false,
        @SerializedName("isEnablePinCode")
        var isEnablePinCode: Boolean? = false,
        @SerializedName("userType")
        var userType: Int? = null,
        @SerializedName("identityType")
        var identityType: Int? = null,
        @SerializedName("addressUpdateUnits")
        var addressUpdateUnits: List<PropertySelection>? = null
) : BaseObservable(), Parcelable {


    // Declared outside the constructor, so writeToParcel skips it and a User rebuilt from a Parcel
    // always has it null.
    var photoUrl: String? = null

    fun getBirthDate(): String? {
        if (birthday.isNullOrEmpty()) {
            return null
        }
        // Expects an ISO-8601 instant such as "1990-05-01T16:00:00Z". A string in any other shape
        // throws here, before the try, so the exception reaches the caller.
        val birthDt = Instant.parse(birthday)
        // Fall back to UTC when the system zone cannot be resolved
        return try {
             // The month abbreviation follows the default locale. For example,
             // "1990-05-01T16:00:00Z" in a UTC+8 zone with an English locale gives "02 May 1990",
             // because the date shifts past midnight.
             DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                .withZone(ZoneId.systemDefault()).format(birthDt)
        } catch (e: Exception) {
            DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                .withZone(ZoneOffset.UTC).format(birthDt)
        }
    }

    // Pairs with getBirthDate: the ISO_INSTANT text stored here, such as "1990-05-01T16:00:00Z",
    // is the form Instant.parse reads back.
    fun setBirthDate(DOB: Instant) {
        birthday = DateTimeFormatter.ISO_INSTANT.format(DOB)
        // Field id 0 is the data binding "all properties" id, so every bound expression on this
        // object refreshes, not only the birth date.
        notifyPropertyChanged(0)
    }

    fun getContactPreferenceTypeList(): List<String>? {
        // Spaces are stripped before splitting, so "Email, SMS" becomes ["Email", "SMS"]. An empty
        // string yields [""], and null stays null.
        val list = contactPreferenceType?.replace(" ", "")?.split(",")
        return list ?: null
    }

    fun setContactPreferenceTypeList(list: List<String>?) {
        // joinToString uses ", " by default, and the replace then removes every space: ["Email",
        // "SMS"] becomes "Email,SMS". Spaces inside an item are removed too. An empty list gives
        // "", and a null list gives null.
        contactPreferenceType = list?.joinToString()?.replace(" ", "")
    }

    fun getDisplayNRIC(): String? {
        // Shows "-" when nric is null or empty, so the bound view never shows a blank.
        return if (nric.isNullOrEmpty()) "-" else nric
    }

    fun isRemoveProfilePictureVisibility(): Int {
        return if (profilePicture.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    // Reads values in the same order and encoding as writeToParcel. Any reordering or added field
    // must change both places together, or every later value is read from the wrong position.
    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(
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
                if (parcel.readInt() == 0) null else parcel.readLong(),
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
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Only reached when the presence flag is 1. The size comes next, followed by
                    // that many PropertySelection records written by selection.writeToParcel.
                    val size = parcel.readInt()
                    ArrayList<PropertySelection>(size).apply {
                        repeat(size) {
                            add(PropertySelection.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()

        fun fromJson(json: String): User {
            return AppConstants.appLogger.fromJson(json, User::class.java)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(salutation)
        dest.writeString(nric)
        dest.writeString(preferredName)
        dest.writeString(phoneCountryCode)
        dest.writeString(phoneNumber)
        dest.writeString(housePhoneCountryCode)
        dest.writeString(housePhone)
        dest.writeString(officePhoneCountryCode)
        dest.writeString(officePhone)
        dest.writeString(accessToken)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        expiresInSecond?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(id)
        dest.writeString(refreshToken)
        dest.writeString(fullName)
        dest.writeString(userName)
        dest.writeString(state)
        dest.writeString(city)
        dest.writeString(alternateEmail)
        dest.writeString(postcode)
        dest.writeString(address)
        dest.writeString(birthday)
        dest.writeString(contactPreferenceType)
        isActive?.let {
            dest.writeInt(1)
            // A Boolean takes two ints: true writes 1,1, false writes 1,0, and null writes just 0.
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        isDeleted?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(lastLoginDate)
        dest.writeString(registeredDate)
        dest.writeString(profilePicture)
        isPreferenceSubmitted?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        isEnablePinCode?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        userType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        identityType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // An empty list writes 1,0 and comes back as an empty ArrayList, while null writes a
        // single 0 and comes back null.
        addressUpdateUnits?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { selection ->
                selection.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    fun toJson(): String {
        return AppConstants.appLogger.toJson(this)
    }

    fun isBuyer(): Boolean {
        // A null userType yields false, so a user with no type counts as a non-buyer everywhere
        // below.
        return userType != null && userType == 1
    }

    fun isPresales(): Boolean {
        return userType != null && userType == 2
    }

    // Any userType other than 1, including null, gives GONE here and VISIBLE in
    // getVisibleForNonBuyer.
    fun getVisibleForBuyer(): Int? {
        return when {
            isBuyer() -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun getVisibleForNonBuyer(): Int? {
        return when {
            isBuyer() -> View.GONE
            else -> View.VISIBLE
        }
    }

    fun getEnableForNonROC(): Boolean {
        // Returns false only when identityType is exactly 2; a null or any other value gives true.
        return identityType == null || identityType != 2
    }

}
