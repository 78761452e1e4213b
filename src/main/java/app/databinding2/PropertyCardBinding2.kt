/*
 * Binds one property list item to a card. c() reads the Property from the item's data and fills
 * the image, project name, unit number, a note, a status button, a completion percentage with a
 * progress bar, and an estimated completion date line. setItem stores the item, sets bit 0x01 and
 * notifies property 3. g() sets bit 0x02, which additionally attaches itemClickListener to the
 * click frame. c() takes and clears dirtyFlags under the lock. A completion of exactly 100.0
 * changes the status text and tint and hides the percent text and the progress bar.
 */
package app.databinding2

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.google.android.material.button.MaterialButton

import app.model.PropertyItem as ItemModel
import callback.ClickCallback
import callback.ClickHandler
import my.com.calmetor.entity.Property

import java.util.Locale
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.view.ViewCompat
import app.databinding.BindingAdapters

/**
 * Slots 1, 8, 11, 12 and 14 go to the base, slots 2 to 7, 9 and 10 become this class's fields, and
 * slot 13 is read but not kept.
 */
class PropertyCardBinding2 private constructor(view: View, bindings: Array<Any?>) : PropertyItemBaseBinding2(
    null,
    view,
    bindings[12] as ImageView,
    bindings[11] as FrameLayout,
    bindings[1] as ImageView,
    bindings[8] as RoundCornerProgressBar,
    bindings[14] as RecyclerView
), ClickHandler {

    /**
     * Passes 15, one more than the highest bindings index (14).
     */
    constructor(view: View) : this(view, databinding.ViewDataBinding.i(view, 15, null, sViewsWithIds))

    @JvmField
    var dirtyFlags: Long = -1L

    // The base's views and item under the names this binding uses.
    private val clickFrame: FrameLayout get() = container
    private val projectImage: ImageView get() = iconView
    /**
     * Reads and writes the base's mItemModel; setItem writes through this property.
     */
    private var viewModel: ItemModel?
        get() = mItemModel
        set(value) {
            mItemModel = value
        }

    @JvmField
    val completionBadge: TextView

    @JvmField
    val statusButton: MaterialButton

    @JvmField
    val projectNameView: TextView

    @JvmField
    val unitNoView: TextView

    @JvmField
    val noteLabel: TextView

    @JvmField
    val noteText: TextView

    @JvmField
    val percentText: TextView

    @JvmField
    val completionDateText: TextView

    /**
     * Built with id 1 and attached to clickFrame only when bit 0x02 is set.
     */
    @JvmField
    val itemClickListener: ClickCallback

    init {
        val cardView = bindings[13] as CardView
        clickFrame.setTag(null)
        projectImage.setTag(null)
        (bindings[0] as FrameLayout).setTag(null)
        completionBadge = bindings[10] as TextView
        completionBadge.setTag(null)
        statusButton = bindings[2] as MaterialButton
        statusButton.setTag(null)
        projectNameView = bindings[3] as TextView
        projectNameView.setTag(null)
        unitNoView = bindings[4] as TextView
        unitNoView.setTag(null)
        noteLabel = bindings[5] as TextView
        noteLabel.setTag(null)
        noteText = bindings[6] as TextView
        noteText.setTag(null)
        percentText = bindings[7] as TextView
        percentText.setTag(null)
        completionDateText = bindings[9] as TextView
        completionDateText.setTag(null)
        progressBar.setTag(null)
        m(view)
        itemClickListener = ClickCallback(1, 2, this)
        g()
    }

    override fun onClick(view: View, sourceId: Int) {}

    /**
     * Example: completion 100.0 gives percentText and progressBar GONE. Completion 80.0 keeps them
     * VISIBLE, and percentText shows "80 %".
     */
    override fun c() {
        // Defaults are GONE and VISIBLE; with no model both become null before passing
        // through ViewDataBinding.l.
        var hiddenValue: Int? = View.GONE
        var badgeVisibility = View.VISIBLE
        var noteVisibilityValue: Int? = View.VISIBLE
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = viewModel
        val modelFlags = 3L and flags
        var statusLabel: String?
        var noteValue: String?
        var unitNoValue: String?
        var completionDateValue: String?
        var percentValue: String?
        var percentVisibility: Int
        var noteVisibility: Int
        var imageUrl: String?
        var statusColor: Int?
        var projectName: String?
        if (modelFlags != 0L) {
            val completedVisibilityValue: Int?
            if (model != null) {
                projectName = (model.data as Property?)?.projectName
                // This is decided before the note check below, so an unfinished property keeps the
                // percent views VISIBLE even when it has no note.
                completedVisibilityValue =
                    if ((model.data as Property?)?.completion == 100.0) hiddenValue else noteVisibilityValue
                // With no secondary text, the note label and the note text are both hidden.
                if (model.secondaryText() == null) {
                    noteVisibilityValue = hiddenValue
                }
                val context = d.context
                statusLabel = if ((model.data as Property?)?.completion == 100.0) {
                    context.getString(2131951828)
                } else {
                    context.getString(2131952461)
                }
                val dateContext = d.context
                if (dateContext != null) {
                    var formattedDate = "-"
                    try {
                        val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault())
                        formattedDate = formatter.format(Instant.parse((model.data as Property?)?.estimateCompleteDate))
                    } catch (e: Exception) {
                    }
                    // A null or unparsable estimateCompleteDate is caught, and "-" is passed into
                    // the resource string instead of a formatted date.
                    completionDateValue = dateContext.getString(2131951919, formattedDate)
                } else {
                    completionDateValue = null
                }
                noteValue = model.secondaryText()
                unitNoValue = (model.data as Property?)?.unitNo
                // This is the first photo's URL, or null when there are no photos.
                imageUrl = (model.data as Property?)?.photos?.firstOrNull()?.imageUrl
                val colorContext = d.context
                statusColor = if ((model.data as Property?)?.completion == 100.0) {
                    colorContext.getColor(2131100713)
                } else {
                    colorContext.getColor(2131100714)
                }
                // toInt() truncates, so 99.9 is shown as "99 %".
                val completionPercent = (model.data as Property?)?.completion?.toInt()
                percentValue = "$completionPercent %"
            } else {
                hiddenValue = null
                imageUrl = null
                statusColor = null
                percentValue = null
                noteValue = null
                completionDateValue = null
                completedVisibilityValue = null
                statusLabel = null
                unitNoValue = null
                noteVisibilityValue = null
                projectName = null
            }
            percentVisibility = databinding.ViewDataBinding.l(completedVisibilityValue)
            noteVisibility = databinding.ViewDataBinding.l(noteVisibilityValue)
            // With a model present hiddenValue is still GONE, so completionBadge always receives that
            // value then.
            badgeVisibility = databinding.ViewDataBinding.l(hiddenValue)
        } else {
            // These defaults are never shown, because the view updates below are skipped when bits
            // 0x01 and 0x02 are both clear.
            percentVisibility = View.VISIBLE
            noteVisibility = View.VISIBLE
            imageUrl = null
            projectName = null
            percentValue = null
            noteValue = null
            completionDateValue = null
            statusLabel = null
            unitNoValue = null
            statusColor = null
        }
        // Only a full rebind from g() sets bit 0x02, so setItem alone doesn't re-attach the
        // listener.
        if ((flags and 2L) != 0L) {
            clickFrame.setOnClickListener(itemClickListener)
        }
        if (modelFlags != 0L) {
            val imageView = projectImage
            BindingAdapters.loadImage(
                imageView,
                imageUrl,
                androidx.core.content.ContextCompat.getDrawable(imageView.context, 2131231102)
            )
            completionBadge.visibility = badgeVisibility
            // A null statusColor gives a null tint list, which removes the button's background
            // tint.
            ViewCompat.setBackgroundTintList(statusButton, statusColor?.let { ColorStateList.valueOf(it) })
            TextViewBindingAdapter.setText(statusButton, statusLabel)
            TextViewBindingAdapter.setText(projectNameView, projectName)
            TextViewBindingAdapter.setText(unitNoView, unitNoValue)
            // The note label and the note text share one visibility value.
            noteLabel.visibility = noteVisibility
            TextViewBindingAdapter.setText(noteText, noteValue)
            noteText.visibility = noteVisibility
            TextViewBindingAdapter.setText(percentText, percentValue)
            // percentText and progressBar share one visibility value, so both hide together at
            // 100% completion.
            percentText.visibility = percentVisibility
            TextViewBindingAdapter.setText(completionDateText, completionDateValue)
            progressBar.visibility = percentVisibility
        }
    }

    /**
     * Returns true while any bit of dirtyFlags is set.
     */
    override fun f(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces every pending bit with 0x02, so the next c() updates the model views and attaches
     * the click listener.
     */
    override fun g() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        k()
    }

    /**
     * No observable fields are tracked, so this returns false for every change.
     */
    override fun j(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    /**
     * Adds bit 0x01 without clearing other pending bits, then notifies property 3 and calls k().
     */
    override fun setItem(item: ItemModel?) {
        viewModel = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(3)
        k()
    }

    /**
     * Maps three view ids to bindings slots 12 to 14.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131361902, 12)
            sViewsWithIds.put(2131361974, 13)
            sViewsWithIds.put(2131362580, 14)
        }
    }
}
