/*
 * Binds a defect report list screen that has an included toolbar, a list, a loading view and three
 * texts. The texts show the adapter's DefectReport number, its subtitle, and a
 * highlighted-or-normal status. Dirty state is split: this binding keeps its own bits in
 * mDirtyFlags (4 from g(), 1 from toolbar changes through j()), while the toolbar binding keeps
 * its own. f() and g() forward to the toolbar after handling their own part. c() writes the texts
 * only when bit 2 or 4 is set, but ends every pass with toolbar.d().
 */
package app.databinding2

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.CallbackAdapter
import my.com.calmetor.entity.DefectReport
import my.com.calmetor.widget.LoadingView
import androidx.databinding.adapters.TextViewBindingAdapter

class DefectReportListBinding private constructor(
    root: View,
    views: Array<out Any?>
) : ListFragmentBindingBase(null, root, views[5] as ToolbarBinding, views[9] as LoadingView, views[8] as RecyclerView,
    views[3] as AppCompatTextView, views[4] as AppCompatTextView, views[2] as AppCompatTextView) {

    /**
     * Starts with every bit set; g() in the constructor replaces it with 4.
     */
    var mDirtyFlags: Long = -1L

    // The base's views and view model under the names this binding uses.
    private val subtitleText: AppCompatTextView get() = firstText
    private val statusText: AppCompatTextView get() = thirdText
    private val titleText: AppCompatTextView get() = secondText
    private val mViewModel: CallbackAdapter? get() = viewModel

    init {
        toolbar?.i = this
        (views[0] as ConstraintLayout).tag = null
        (views[1] as ConstraintLayout).tag = null
        subtitleText.tag = null
        statusText.tag = null
        titleText.tag = null
        m(root)
        g()
    }

    constructor(root: View) : this(root, databinding.ViewDataBinding.i(root, 10, sIncludes, sViewsWithIds))

    override fun c() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: CallbackAdapter? = mViewModel
        // The mask covers bits 2 and 4 only, so bit 1 from a toolbar change writes no text here
        // and only leads to toolbar.d() below.
        val changed = dirtyFlags and 6L
        val noDrawable: Drawable? = null
        var subtitle: String? = null
        val statusDrawable: Drawable?
        val statusColor: Int
        val defectReportNumber: String?
        val statusString: String?
        if (changed != 0L && viewModel != null) {
            val context = d.context
            // Unlike the row binding, nothing depends on a pending count: the status text is one
            // of two fixed strings, picked by highlighting.
            statusString = context.getString(if (viewModel.isHighlighted()) 2131951828 else 2131952056)
            defectReportNumber = (viewModel.target as DefectReport).defectReportNumber
            val context1 = d.context
            statusDrawable = if (viewModel.isHighlighted()) context1.getDrawable(2131231129) else noDrawable
            subtitle = viewModel.subtitle()
            val context2 = d.context
            statusColor = if (viewModel.isHighlighted()) context2.getColor(2131099851) else context2.getColor(2131099720)
        } else {
            // With no adapter the views are still written: texts and drawable are cleared, and the
            // text color becomes 0, which is fully transparent.
            statusDrawable = null
            statusString = null
            statusColor = 0
            defectReportNumber = null
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(subtitleText, subtitle)
            TextViewBindingAdapter.setDrawableStart(statusText, statusDrawable)
            TextViewBindingAdapter.setText(statusText, statusString)
            statusText.setTextColor(statusColor)
            TextViewBindingAdapter.setText(titleText, defectReportNumber)
        }
        // Runs on every pass whatever the bits, so the included toolbar gets its own chance to
        // rebind.
        toolbar.d()
    }

    override fun f(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included toolbar also counts, so the screen reports changes even
        // when only the toolbar is dirty.
        if (toolbar.f()) {
            return true
        }
        return false
    }

    override fun g() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        // Sets this binding's bits to 4 before the toolbar's g(), so both sides rebind fully on
        // the next pass.
        toolbar.g()
        k()
    }

    // Field 0 is the included toolbar binding
    override fun j(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Sets bit 1 and reports the change as handled; any other field or id returns
                    // false.
                    mDirtyFlags = mDirtyFlags or 1L
                    return true
                }
            }
        }
        return false
    }

    companion object {
        private val sIncludes = androidx.databinding.ViewDataBinding.IncludedLayouts(10)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // In the androidx IncludedLayouts form, the layout at index 1 includes
            // actionbar_toolbar in slot 5, which the constructor casts to ToolbarBinding. The
            // count 10 matches the slot count passed in the secondary constructor.
            sIncludes.setIncludes(1, arrayOf("actionbar_toolbar"), intArrayOf(5), intArrayOf(2131558428))
            sViewsWithIds.put(2131362341, 6)
            sViewsWithIds.put(2131362240, 7)
            sViewsWithIds.put(2131362580, 8)
            sViewsWithIds.put(2131362358, 9)
        }
    }
}
