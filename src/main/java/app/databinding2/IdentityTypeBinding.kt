/*
 * Binds an identity-type picker row from a PropertyItem whose value is an IdentityType. The title
 * shows the type's name, the subtitle shows a hint formatted around the type's display name, and
 * clicks on the title go to mListener. Bit 4 from g() attaches the click callback and clears the
 * texts on the first pass. Bit 2 from setViewModel() refreshes the texts without attaching the
 * callback again.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View.OnClickListener
import app.model.PropertyItem
import my.com.calmetor.entity.constants.IdentityType
import callback.ClickHandler
import callback.ClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter

class IdentityTypeBinding private constructor(
    root: View,
    views: Array<out Any?>
) : SearchInputBinding(null, root, views[1] as TextView, views[4] as EditText, views[2] as TextView), ClickHandler {

    /**
     * Starts with every bit set; g() in the constructor replaces it with 4.
     */
    var mDirtyFlags: Long = -1L

    val mCallback: ClickCallback

    init {
        title.tag = null
        subtitle.tag = null
        (views[0] as ConstraintLayout).tag = null
        m(root)
        mCallback = ClickCallback(1, 2, this)
        g()
    }

    constructor(root: View) : this(root, databinding.ViewDataBinding.i(root, 5, null, sViewsWithIds))

    /**
     * sourceId is ignored; with no listener set the click does nothing.
     */
    override fun onClick(view: View, sourceId: Int) {
        val listener: OnClickListener? = mListener
        if (listener != null) {
            listener.onClick(view)
        }
    }

    override fun c() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: PropertyItem? = mViewModel
        // For example, right after construction the flags are 4, so changed is 4: the listener is
        // attached and, with no model, both texts are set to null. After setViewModel the flags
        // are 2, so the texts are filled and the listener is left as it was.
        val changed = 6L and dirtyFlags
        val hint: String?
        val typeName: String?
        if (changed != 0L && viewModel != null) {
            val args = arrayOfNulls<Any>(1)
            val context = d.context
            // The display name is resolved first and passed as the only format argument of the
            // hint string; a value that is not an IdentityType throws ClassCastException here.
            args[0] = context.getString((viewModel.value as IdentityType).displayName)
            hint = context.getString(2131952303, *args)
            val context1 = d.context
            typeName = context1.getString((viewModel.value as IdentityType).stringRes)
        } else {
            hint = null
            typeName = null
        }
        // Within this class only g() sets bit 4, so the callback is attached once after
        // construction.
        if ((dirtyFlags and 4L) != 0L) {
            title.setOnClickListener(mCallback)
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(title, typeName)
            TextViewBindingAdapter.setText(subtitle, hint)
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
            mDirtyFlags = 4L
        }
        k()
    }

    override fun j(localFieldId: Int, fieldId: Int, sender: Any?): Boolean {
        return false
    }

    /**
     * Stores the model before marking bit 2, so the next c() reads the new item.
     */
    override fun setViewModel(viewModel: PropertyItem?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(3)
        k()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362325, 3)
            sViewsWithIds.put(2131362293, 4)
        }
    }
}
