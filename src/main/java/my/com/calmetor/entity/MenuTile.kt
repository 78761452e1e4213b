/*
 * Holds one menu tile's fields, mapped from JSON by their serialized names, and lets a tile travel
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order as constructor arguments, so the two
 * must change together.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

class MenuTile(@SerializedName("seq") var seq: Int,
               @SerializedName("menuName") var menuName: String? = null,
               @SerializedName("menuType") var menuType: Int? = null,
               @SerializedName("activeImageUrl") var activeImageUrl: String? = null,
               @SerializedName("inactiveImageUrl") var inactiveImageUrl: String? = null,
               @SerializedName("disableMessage") var disableMessage: String? = null,
               @SerializedName("isActive") var isActive: Boolean = false) : Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable machinery
         * looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MenuTile> = Creator()
    }

    class Creator : Parcelable.Creator<MenuTile> {
        // A nullable menuType is written as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): MenuTile = MenuTile(parcel.readInt(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readInt() != 0)
        override fun newArray(size: Int): Array<MenuTile?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Keep this order in step with the constructor arguments read in createFromParcel.
        writeInt(seq)
        writeString(menuName)
        // A local copy lets the mutable property be smart-cast to Int in the else branch.
        val menuType = menuType
        if (menuType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(menuType)
        }
        writeString(activeImageUrl)
        writeString(inactiveImageUrl)
        writeString(disableMessage)
        // The reader treats any non-zero int as true.
        writeInt(if (isActive) 1 else 0)
    }
}
