/*
 * Describes a property a user can pick, mapped from JSON by Gson and made parcelable. The parcel
 * carries the nine constructor values in declared order, while the selection flag is kept in
 * memory only.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PropertySelection (
  @field:SerializedName("salesID")
  var salesID: Long,

  @field:SerializedName("propertyId")
  var propertyId: Long,

  @field:SerializedName("displayName")
  var displayName: String,

  @field:SerializedName("projectName")
  var projectName: String,

  @field:SerializedName("projectCode")
  var projectCode: String,

  @field:SerializedName("phaseCode")
  var phaseCode: String,

  @field:SerializedName("companyCode")
  var companyCode: String,

  @field:SerializedName("unitNo")
  var unitNo: String,

  @field:SerializedName("userVerificationId")
  var userVerificationId: Long
) : Parcelable{

  /**
   * Transient keeps Gson from reading or writing this flag, and writeToParcel skips it too, so an
   * unparceled copy always starts as false.
   */
  @Transient
  var isSelected = false

  override fun describeContents(): Int {return 0}

  /**
   * Writes two longs, six strings, then a long, and Creator reads the same sequence back.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
     dest.writeLong(salesID)
     dest.writeLong(propertyId)
     dest.writeString(displayName)
     dest.writeString(projectName)
     dest.writeString(projectCode)
     dest.writeString(phaseCode)
     dest.writeString(companyCode)
     dest.writeString(unitNo)
     dest.writeLong(userVerificationId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PropertySelection> = Creator()
  }

  class Creator : Parcelable.Creator<PropertySelection> {
    /**
     * Reads in write order; each !! throws a NullPointerException if a null string sits at that
     * position, since every string property is declared non-null.
     */
    override fun createFromParcel(parcel: Parcel): PropertySelection =
      PropertySelection(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong())

    override fun newArray(size: Int): Array<PropertySelection?> = arrayOfNulls(size)
  }

}
