package app.property.detail

import android.graphics.Paint
import android.view.View
import app.databinding2.LoanCalculatorBindingBase
import app.databinding2.LoanInstallmentBinding
import app.databinding2.TextBinding2
import my.com.calmetor.R
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.LoanCalculatorViewObject
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.property.PropertyDetailActivity
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

/**
 * viewType 0 shows a tappable text that opens a call-request dialog. Any other value shows the
 * loan installment layout, and getLayout, bind and initializeViewBinding must all split on the
 * same value.
 */
class PropertyDetailItem(val viewType: Int) : BindableItem<ViewBinding>() {

    /**
     * Both lateinit properties must be set before bind or any click runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: PropertyDetailActivity
    lateinit var detail: PropertyData

    override fun getLayout(): Int = when (viewType) {
        0 -> R.layout.item_property_brochure
        else -> R.layout.item_property_monthly_installment
    }

    override fun bind(viewBinding: ViewBinding, position: Int) = when (viewType) {
        0 -> {
            val binding: TextBinding2 = viewBinding as TextBinding2
            binding.textView.setOnClickListener {
                val fragment = RequestCallDialog.newInstance(
                    detail.projectCategoryValue,
                    detail.salesGalleryContactNo
                )
                activity.addDialogFragment(fragment)
            }
        }
        else -> {
            val binding: LoanCalculatorBindingBase = viewBinding as LoanCalculatorBindingBase

            // Missing loan estimations fall back to a default LoanCalculator, so the installment
            // view always has an object to show.
            val viewObject = LoanCalculatorViewObject(detail.loanEstimations ?: LoanCalculator())
            // Attach the view object and schedule a rebind.
            (binding as LoanInstallmentBinding).apply {
                updateRegistration(0, viewObject)
                mViewObject = viewObject
                // The flag is set while holding the binding's monitor, so it cannot interleave
                // with other synchronized access to mDirtyFlags.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(9)
                requestRebind()
            }

            with(binding.amountView) { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            binding.amountView.setOnClickListener {
                // The dialog gets the raw loanEstimations, which may be null, not the defaulted
                // object used for display above.
                val fragment = LoanCalculatorDialog.newInstance(detail.loanEstimations)
                activity.addDialogFragment(fragment)
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding = when (viewType) {
        0 -> ViewDataBinding.b(R.layout.item_property_brochure, view, null) as TextBinding2
        else -> ViewDataBinding.b(R.layout.item_property_monthly_installment, view, null) as LoanCalculatorBindingBase
    }
}
