package app.defect2

import android.view.View

import app.adapter.CallbackAdapter
import app.databinding2.ThreeTextBinding

import com.xwray.groupie.viewbinding.BindableItem

import my.com.calmetor.R
import my.com.calmetor.entity.DefectReport

/**
 * Groupie row that shows a DefectReport through the ThreeTextBinding layout.
 */
class DefectReportItem : BindableItem<ThreeTextBinding>() {

    var defectReport: DefectReport? = null

    override fun getLayout(): Int {
        return R.layout.defect_report_item
    }

    override fun bind(viewBinding: ThreeTextBinding, position: Int) {
        viewBinding.viewModel = CallbackAdapter(defectReport)
        // Applies the new view model now rather than on the next frame, so a recycled row never
        // briefly shows the previous report.
        viewBinding.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): ThreeTextBinding {
        return ThreeTextBinding.bind(view)
    }

}
