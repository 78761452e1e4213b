/*
 * Provides two cards of the property detail list, chosen by viewType: a brochure link and a
 * monthly installment summary. Taps on either go to a MultiClickListener built with this item.
 * Both lateinit fields are to be set by whoever creates the item, and bind reads detail in the
 * installment branch, throwing if it is unset.
 */
package app.property.detail

import android.graphics.Paint
import android.view.View
import app.databinding2.LoanCalculatorBindingBase
import app.databinding2.LoanInstallmentBinding
import app.databinding2.TextBinding2
import app.peldezo.MultiClickListener
import my.com.calmetor.R
import my.com.calmetor.entity.LoanCalculator
import my.com.calmetor.entity.LoanCalculatorViewObject
import my.com.calmetor.entity.PropertyData
import my.com.calmetor.ui.property.PropertyDetailActivity
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

/**
 * viewType 0 shows a tappable text that opens the brochure. Any other value shows the
 * loan installment layout, and getLayout, bind and initializeViewBinding must all split on the
 * same value.
 */
class PropertyDetailItem(val viewType: Int) : BindableItem<ViewBinding>() {

    lateinit var activity: PropertyDetailActivity
    lateinit var detail: PropertyData

    override fun getLayout(): Int = when (viewType) {
        0 -> R.layout.item_property_brochure
        else -> R.layout.item_property_monthly_installment
    }

    override fun bind(viewBinding: ViewBinding, position: Int) = when (viewType) {
        0 -> {
            val binding: TextBinding2 = viewBinding as TextBinding2
            // A new listener is created on each bind, replacing any listener left on a recycled
            // view.
            binding.textView.setOnClickListener(MultiClickListener(28, this))
        }
        else -> {
            val binding: LoanCalculatorBindingBase = viewBinding as LoanCalculatorBindingBase

            // A missing loanEstimations falls back to a default LoanCalculator, so the layout
            // always has a view object to read.
            val viewObject = LoanCalculatorViewObject(detail.loanEstimations ?: LoanCalculator())
            // Attach the view object and schedule a rebind.
            (binding as LoanInstallmentBinding).apply {
                mLoanCalculator = viewObject
                // The dirty bit is set while holding the binding's own lock, before
                // notifyPropertyChanged and k run.
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                notifyPropertyChanged(9)
                k()
            }

            // OR-ing the flag underlines the amount while keeping any paint flags already set.
            with(binding.amountView) { paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG }
            // The calculator opens on this property's loan estimations.
            binding.amountView.setOnClickListener(MultiClickListener(29, this))
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding = when (viewType) {
        0 -> ViewDataBinding.b(R.layout.item_property_brochure, view, null) as TextBinding2
        else -> ViewDataBinding.b(R.layout.item_property_monthly_installment, view, null) as LoanCalculatorBindingBase
    }
}
