/*
 * Binds one defect to a list card. c() reads the Defect from the model's data and sets the title,
 * area, reported date and a status label whose text, background, start icon and text color depend
 * on whether the status equals DefectStatus.COMPLETED. The only state is dirtyFlags: g() sets bit
 * 0x02, and c() takes and clears it under the lock. j() tracks no observables, so updates arrive
 * only through the flags. The photo section is hidden when the defect has no photos.
 */
package app.databinding2

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.card.MaterialCardView
import com.zhpan.indicator.IndicatorView

import java.util.Locale

import my.com.calmetor.entity.Defect
import my.com.calmetor.entity.constants.DefectStatus
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots 1 to 4, 9 and 10 go to the base, slot 5 is contentLayout, and slots 6 to 8 are read in
 * init but not kept.
 */
class DefectCardBinding private constructor(view: View, bindings: Array<Any?>) : IndicatorPagerBaseBinding(
    null,
    view,
    bindings[10] as IndicatorView,
    bindings[2] as AppCompatTextView,
    bindings[3] as AppCompatTextView,
    bindings[4] as AppCompatTextView,
    bindings[1] as AppCompatTextView,
    bindings[9] as ViewPager2
) {

    /**
     * Passes 11, one more than the highest bindings index (10).
     */
    constructor(view: View) : this(view, databinding.ViewDataBinding.i(view, 11, null, sViewsWithIds))

    /**
     * Starts with all bits set (-1) until g() in init replaces it with 0x02.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    // The base's text views under the names this binding uses.
    private val dateView: AppCompatTextView get() = firstTextView
    private val areaView: AppCompatTextView get() = secondTextView
    private val statusView: AppCompatTextView get() = thirdTextView
    private val titleView: AppCompatTextView get() = fourthTextView

    /**
     * Shown only when the defect has at least one photo.
     */
    @JvmField
    val contentLayout: ConstraintLayout

    init {
        val guideline = bindings[7] as Guideline
        val photoCard = bindings[8] as MaterialCardView
        val headerLayout = bindings[6] as ConstraintLayout
        (bindings[0] as CardView).setTag(null)
        contentLayout = bindings[5] as ConstraintLayout
        contentLayout.setTag(null)
        dateView.setTag(null)
        areaView.setTag(null)
        statusView.setTag(null)
        titleView.setTag(null)
        m(view)
        g()
    }

    /**
     * With a null model every text and drawable becomes null and the color 0, which is fully
     * transparent, while contentLayout stays VISIBLE.
     */
    override fun c() {
        var flags: Long
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val model = mViewModel
        val modelFlags = flags and 3L
        var photosVisibility = View.VISIBLE
        var dateText: String? = null
        val statusText: String?
        val title: String?
        var area: String?
        val statusBackground: Drawable?
        val statusIcon: Drawable?
        val statusColor: Int
        if (modelFlags != 0L && model != null) {
            val context = d.context
            // model.data is cast to Defect, so data of another type throws ClassCastException.
            val status = (model.data as Defect).status
            val completed = DefectStatus.COMPLETED
            statusText = if (status == completed.enumType) {
                context.getString(2131951828)
            } else {
                context.getString(2131952056)
            }
            title = (model.data as Defect).title
            area = (model.data as Defect).area
            // A missing area is shown as "-".
            if (area == null) {
                area = "-"
            }
            val backgroundContext = d.context
            statusBackground = if ((model.data as Defect).status == completed.enumType) {
                backgroundContext.getDrawable(2131230850)
            } else {
                backgroundContext.getDrawable(2131230849)
            }
            val iconContext = d.context
            // Only completed defects get a start icon; null removes any previous icon from
            // statusView.
            statusIcon = if ((model.data as Defect).status == completed.enumType) {
                iconContext.getDrawable(2131231129)
            } else {
                null
            }
            try {
                // Parses reportedDate as an ISO-8601 instant and formats it in the device's zone
                // and locale. A null or unparsable value is caught and leaves dateText null, so
                // the date view is emptied.
                dateText = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault())
                    .format(Instant.parse((model.data as Defect).reportedDate))
            } catch (e: Exception) {
            }
            // contentLayout is hidden for an empty defectPhotos list.
            if ((model.data as Defect).defectPhotos.isEmpty()) {
                photosVisibility = View.GONE
            }
            val colorContext = d.context
            statusColor = if ((model.data as Defect).status == DefectStatus.COMPLETED.enumType) {
                colorContext.getColor(2131099851)
            } else {
                colorContext.getColor(2131099720)
            }
        } else {
            statusColor = 0
            statusText = null
            title = null
            statusIcon = null
            area = null
            statusBackground = null
        }
        // Views are written only when bit 0x01 or 0x02 is set.
        if (modelFlags != 0L) {
            contentLayout.visibility = photosVisibility
            TextViewBindingAdapter.setText(dateView, dateText)
            TextViewBindingAdapter.setText(areaView, area)
            TextViewBindingAdapter.setDrawableStart(statusView, statusIcon)
            TextViewBindingAdapter.setText(statusView, statusText)
            statusView.background = statusBackground
            statusView.setTextColor(statusColor)
            TextViewBindingAdapter.setText(titleView, title)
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
     * Replaces every pending bit with 0x02, which c() treats as a model change.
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
     * Maps five view ids to bindings slots 6 to 10.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362341, 6)
            sViewsWithIds.put(2131362240, 7)
            sViewsWithIds.put(2131362334, 8)
            sViewsWithIds.put(2131362876, 9)
            sViewsWithIds.put(2131362274, 10)
        }
    }
}
