package app.model

import my.com.calmetor.entity.MyCommunity
import my.com.calmetor.entity.Property

/**
 * The model a list row or screen binding shows: a type code and the object it binds (data), which
 * callers also read as item or value.
 */
class PropertyItem(@JvmField val type: Int, @JvmField var data: Any?) {
    /** A model whose data is assigned after creation. */
    constructor(type: Int, @Suppress("UNUSED_PARAMETER") selected: Boolean) : this(type, null)

    constructor(data: Any?) : this(0, data)

    var item: Any?
        get() = data
        set(value) {
            data = value
        }

    val value: Any?
        get() = data

    /** The note shown under a property card: the buyer's name and ID. */
    fun secondaryText(): String? = (data as? Property)?.buyerDescription

    /** The pages the data brings along: a community article's photo gallery. */
    fun items(): List<*>? = (data as? MyCommunity)?.articlePhotoGallery
}
