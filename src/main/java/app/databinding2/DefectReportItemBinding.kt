/*
 * Binds one defect report row from a CallbackAdapter whose target is a DefectReport. The title
 * shows the report number and the subtitle shows the adapter's subtitle. The status line gets a
 * text, a start drawable and a color, chosen by highlighting and by the pending count. Changes
 * travel through mDirtyFlags: g() and other writers set bits, and c() reads and clears them under
 * the lock, then writes the views when bit 1 or 2 is set. The constructor clears view tags, calls
 * m(root), then g(), so the first c() sees bit 2.
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.CallbackAdapter
import my.com.calmetor.entity.DefectReport
import androidx.databinding.adapters.TextViewBindingAdapter

class DefectReportItemBinding private constructor(
    root: View,
    views: Array<out Any?>
) : ThreeTextBinding(null, root, views[2] as AppCompatTextView, views[3] as AppCompatTextView, views[1] as AppCompatTextView) {

    /**
     * Starts with every bit set; g() in the constructor replaces it with 2, which c() counts as
     * changed because 2 and 3 is 2.
     */
    var mDirtyFlags: Long = -1L

    // The base's views and view model under the names this binding uses.
    private val subtitleText: AppCompatTextView get() = dateView
    private val statusText: AppCompatTextView get() = statusView
    private val titleText: AppCompatTextView get() = nameView
    private val mViewModel: CallbackAdapter? get() = viewModel

    init {
        (views[0] as ConstraintLayout).tag = null
        subtitleText.tag = null
        statusText.tag = null
        titleText.tag = null
        m(root)
        g()
    }

    constructor(root: View) : this(root, databinding.ViewDataBinding.i(root, 6, null, sViewsWithIds))

    override fun c() {
        // Reading and zeroing in one locked block keeps any bit set during the rebind for the next
        // pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: CallbackAdapter? = mViewModel
        val changed = dirtyFlags and 3L
        var statusDrawable: Drawable? = null
        var subtitle: String? = null
        val statusString: String?
        val statusColor: Int
        val defectReportNumber: String?
        if (changed != 0L && viewModel != null) {
            defectReportNumber = (viewModel.target as DefectReport).defectReportNumber
            val context = d.context
            if (viewModel.isHighlighted()) {
                statusDrawable = context.getDrawable(2131231129)
            }
            subtitle = viewModel.subtitle()
            val context1 = d.context
            val report = viewModel.target as DefectReport
            // Highlighting wins. Otherwise a pendingCount of 0 or less picks a fixed string and a
            // positive one picks the plural string; for example, a count of 3 is passed as both
            // the quantity and the format argument.
            statusString = if (viewModel.isHighlighted()) {
                context1.getString(2131951828)
            } else if (report.pendingCount <= 0) {
                context1.getString(2131952078)
            } else {
                context1.resources.getQuantityString(2131820546, report.pendingCount, report.pendingCount)
            }
            val context2 = d.context
            statusColor = if (viewModel.isHighlighted()) context2.getColor(2131099851) else context2.getColor(2131099720)
        } else {
            statusColor = 0
            statusDrawable = null
            defectReportNumber = null
            statusString = null
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle)
            TextViewBindingAdapter.setDrawableStart(statusText, statusDrawable)
            TextViewBindingAdapter.setText(statusText, statusString)
            statusText.setTextColor(statusColor)
            TextViewBindingAdapter.setText(titleText, defectReportNumber)
        }
    }

    override fun f(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun g() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        k()
    }

    /**
     * No observable fields are registered, so no outside change sets a bit here.
     */
    override fun j(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362240, 4)
            sViewsWithIds.put(2131362075, 5)
        }
    }
}
