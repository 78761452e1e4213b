/*
 * Binds a PropertyItem whose data is a Property to a list row. The row shows unit number, owner
 * type, project name, the first photo's thumbnail and a status button. The button's tint and label
 * depend on completion. c reads the item field, takes and clears dirtyFlags under a lock, and
 * writes every view whenever bit 0x1 or 0x2 is set. g sets 0x2 so the first pass after
 * construction fills the row, and f tells whether bits remain.
 */
package app.databinding2

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import app.model.PropertyItem as Item
import my.com.calmetor.entity.Photo
import my.com.calmetor.entity.Property
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.BindingAdapters
import androidx.core.view.ViewCompat

class PropertyItemBinding private constructor(
    root: View,
    os: Array<Any?>
) : ViewDataBinding(0, root, null) {

    /**
     * The count 6 covers indexes 0 to 5 read from os; no id map is passed.
     */
    constructor(root: View) : this(root, ViewDataBinding.i(root, 6, null, null))

    companion object {
        const val bindingVersion: Int = 0
    }

    @JvmField
    val unitNoLabel: TextView = os[4] as TextView
    @JvmField
    val thumbnailImage: ImageView = os[1] as ImageView
    @JvmField
    val ownerTypeLabel: TextView = os[2] as TextView
    @JvmField
    val projectNameLabel: TextView = os[3] as TextView
    @JvmField
    val statusButton: MaterialButton = os[5] as MaterialButton

    @JvmField
    var dirtyFlags: Long = 0xffffffffffffffffUL.toLong()
    /**
     * A plain field read at the start of c; assigning it leaves dirtyFlags unchanged.
     */
    @JvmField
    var item: Item? = null

    /**
     * Placed after the view fields and dirtyFlags, so they are assigned before tags are cleared
     * and before g sets 0x2.
     */
    init {
        unitNoLabel.tag = null
        thumbnailImage.tag = null
        (os[0] as ConstraintLayout).tag = null
        statusButton.tag = null
        ownerTypeLabel.tag = null
        projectNameLabel.tag = null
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

        val viewModel = item

        // bound needs both a pending 0x1 or 0x2 bit and a non-null item; the view writes below
        // need only the bit.
        val bound = (flags and 0x3UL.toLong()) != 0UL.toLong() && viewModel != null

        var projectName: String? = null
        var statusColor: Int? = null
        var statusText: String? = null
        var ownerTypeName: String? = null
        var thumbnailUrl: String? = null
        var unitNo: String? = null

        if (bound) {
            // A null Property gives null texts and URL plus the not-complete colour and label,
            // since a null completion never equals 100.0.
            val property: Property? = viewModel!!.data as Property?

            projectName = property?.projectName

            // Completion must equal 100.0 exactly: a value of 99.9 takes the second colour and
            // label.
            val context = d.context
            // a fully completed property gets its own colour and label
            statusColor = if (property?.completion == 100.0) {
                context.getColor(2131100713)
            } else {
                context.getColor(2131100714)
            }

            statusText = if (property?.completion == 100.0) {
                context.getString(2131951828)
            } else {
                context.getString(2131952461)
            }

            ownerTypeName = property?.ownerTypeName

            val photos: List<Photo>? = property?.photos
            // Only the first photo is used; a null or empty list gives a null URL, and loadImage
            // then receives it together with the placeholder.
            thumbnailUrl = photos?.firstOrNull()?.thumbnailUrl

            unitNo = property?.unitNo
        }

        if ((flags and 0x3UL.toLong()) != 0UL.toLong()) {
            TextViewBindingAdapter.setText(unitNoLabel, unitNo)
            val context = thumbnailImage.context
            val placeholder = ContextCompat.getDrawable(context, 2131231104)
            BindingAdapters.loadImage(thumbnailImage, thumbnailUrl, placeholder)
            // Without a bound item statusColor stays null, so the tint becomes the colour value 0.
            ViewCompat.setBackgroundTintList(statusButton, ColorStateList.valueOf(statusColor ?: 0))
            TextViewBindingAdapter.setText(statusButton, statusText)
            TextViewBindingAdapter.setText(ownerTypeLabel, ownerTypeName)
            TextViewBindingAdapter.setText(projectNameLabel, projectName)
        }
    }
}
