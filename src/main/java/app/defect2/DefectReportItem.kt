/*
 * Shows one defect report as a Groupie list row inflated from item_defect_report; set defectReport
 * before the row is bound.
 */
package app.defect2

import android.view.View

import app.adapter.CallbackAdapter
import app.databinding2.ThreeTextBinding

import com.xwray.groupie.viewbinding.BindableItem

import my.com.calmetor.R
import my.com.calmetor.entity.DefectReport
import databinding.ViewDataBinding

class DefectReportItem : BindableItem<ThreeTextBinding>() {

    var defectReport: DefectReport? = null

    override fun getLayout(): Int {
        return R.layout.item_defect_report
    }

    /**
     * Each bind wraps the current defectReport in a new CallbackAdapter, so a change to the field
     * shows only on the next bind.
     */
    override fun bind(viewBinding: ThreeTextBinding, position: Int) {
        viewBinding.viewModel = CallbackAdapter(defectReport)
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): ThreeTextBinding {
        return ViewDataBinding.b(R.layout.item_defect_report, view, null) as ThreeTextBinding
    }

}
