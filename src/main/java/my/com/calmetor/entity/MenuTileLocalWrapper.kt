/*
 * Groups the menu tiles held for one salesId with an updated date, for local storage. The
 * companion turns lists of wrappers to and from JSON through AppConstants.jsonHelper. The
 * Parcelable part writes salesId, then a presence flag for the list, then its size and each tile,
 * then updatedDate. The reader consumes these in the same order.
 */
package my.com.calmetor.entity

import app.cache.AppConstants

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.reflect.TypeToken

class MenuTileLocalWrapper(val salesId: String,
                           var list: ArrayList<MenuTile>? = null,
                           var updatedDate: String? = null) : Parcelable {

    companion object {
        fun toJson(list: ArrayList<MenuTileLocalWrapper>): String {
            return AppConstants.jsonHelper.toJson(list)
        }

        fun toList(json: String): ArrayList<MenuTileLocalWrapper>? {
            // The anonymous TypeToken subclass keeps the generic element type, so the JSON
            // elements are built as MenuTileLocalWrapper rather than as untyped maps.
            return AppConstants.jsonHelper.fromJson(json, object : TypeToken<ArrayList<MenuTileLocalWrapper>>() {}.type)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MenuTileLocalWrapper> = Creator()
    }

    class Creator : Parcelable.Creator<MenuTileLocalWrapper> {
        override fun createFromParcel(parcel: Parcel): MenuTileLocalWrapper {
            // The non-null assertion throws if the parcel holds a null here; writeToParcel always
            // writes the non-null salesId.
            val salesId = parcel.readString()!!
            // A presence flag precedes the list size and items
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<MenuTile>(size)
                for (i in 0 until size) {
                    // Each tile consumes exactly the fields MenuTile.writeToParcel wrote. For
                    // example, two tiles are stored as 1, 2, then two tile records.
                    items.add(MenuTile.CREATOR.createFromParcel(parcel))
                }
                items
            }
            val updatedDate = parcel.readString()
            return MenuTileLocalWrapper(salesId, list, updatedDate)
        }
        override fun newArray(size: Int): Array<MenuTileLocalWrapper?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(salesId)
        // A local copy allows the smart cast from the nullable var property.
        val list = list
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            for (item in list) {
                // Tiles are written inline into the same parcel, passing the caller's flags
                // through.
                item.writeToParcel(this, flags)
            }
        }
        writeString(updatedDate)
    }
}
