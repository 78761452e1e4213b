/*
 * Binds a SimpleMyCommunity news entry, reached through the base class's model, to a list row with
 * an image, a title and a formatted creation date. It uses the same dirty-flag scheme as the other
 * bindings. g stores 0x2 under a lock, and f reports whether bits are pending. c takes and clears
 * the flags before writing the views. The date text is written both to createdDateLabel and to the
 * base's subtitle view.
 */
package app.databinding2

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewDataBinding
import java.util.Locale
import my.com.calmetor.R
import my.com.calmetor.entity.SimpleMyCommunity
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.BindingAdapters

/**
 * Views at os indexes 3, 4 and 1 are handed to ThumbnailTextBinding by position, so changing the
 * layout order means changing these casts together.
 */
class NewsItemBinding private constructor(
    root: View,
    os: Array<Any?>
) : ThumbnailTextBinding(
    root,
    os[3] as TextView,
    os[4] as TextView,
    os[1] as AppCompatImageView,
    null
) {

    /**
     * The count 7 covers indexes 0 to 4 read here and indexes 5 and 6 named in sViewsWithIds.
     */
    constructor(root: View) : this(root, ViewDataBinding.i(root, 7, null, sViewsWithIds))

    @JvmField
    val createdDateLabel: TextView = os[2] as TextView

    @JvmField
    var dirtyFlags: Long = 0xffffffffffffffffUL.toLong()

    // The base's views under the names this binding uses.
    private val icon: AppCompatImageView get() = iconImage
    private val title: TextView get() = titleText
    private val subtitle: TextView get() = subtitleText

    /**
     * Placed after createdDateLabel and dirtyFlags, so both are assigned before tags are cleared
     * and before g stores 0x2.
     */
    init {
        icon.tag = null
        (os[0] as ConstraintLayout).tag = null
        createdDateLabel.tag = null
        title.tag = null
        subtitle.tag = null
        m(root)
        g()
    }

    override fun f(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0UL.toLong()
        }
    }

    override fun g() {
        synchronized(this) {
            dirtyFlags = 0x2UL.toLong()
        }
        k()
    }

    override fun j(fieldIndex: Int, localFieldId: Int, observable: Any?): Boolean {
        return false
    }

    override fun c() {
        val flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0UL.toLong()
        }

        // model is read once into vm, so the whole pass works from one snapshot.
        val vm = model

        var createdDateTime: String? = null
        // This local String shadows the icon view property, so below the view is reached as
        // this.icon and the bare name means the URL.
        var icon: String? = null
        var `val`: String? = null

        val bound = (flags and 0x3UL.toLong()) != 0UL.toLong() && vm != null
        if (bound) {
            // The cast is to a non-null type: when bound, data must be a non-null
            // SimpleMyCommunity or the cast throws.
            val data = vm!!.data as SimpleMyCommunity
            `val` = data.newsTitle
            icon = data.newsImgUrl
            val dateTimeStr = data.createdDateTime
            // An empty createdDateTime yields an empty date text instead of a parse.
            if (dateTimeStr.length.toInt() > 0) {
                val date = Instant.parse(dateTimeStr)
                // formats in the system zone, falling back to the fixed zone if that fails
                createdDateTime = try {
                    DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                        .withZone(ZoneId.systemDefault())
                        .format(date)
                } catch (e: Exception) {
                    DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
                        .withZone(ZoneOffset.UTC)
                        .format(date)
                }
            } else {
                createdDateTime = ""
            }
        }

        // With no model the writes still run: texts become null, and loadImage gets a null URL
        // together with the placeholder.
        if ((flags and 0x3UL.toLong()) != 0UL.toLong()) {
            val placeholder = ContextCompat.getDrawable(this.icon.context, 2131231145)
            BindingAdapters.loadImage(this.icon, icon, placeholder)
            TextViewBindingAdapter.setText(createdDateLabel, createdDateTime)
            TextViewBindingAdapter.setText(title, `val`)
            // The subtitle shows the same formatted date as createdDateLabel, not a separate
            // value.
            TextViewBindingAdapter.setText(subtitle, createdDateTime)
        }
    }

    companion object {
        /**
         * Ids mapped to indexes 5 and 6, outside the 0 to 4 range this class reads from os.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.inputWrapper, 5)
            put(R.id.inputField, 6)
        }
    }
}
