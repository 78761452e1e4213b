package app.myproperty.ui

import android.view.View
import android.widget.AdapterView
import my.com.calmetor.entity.MonthYear
import my.com.calmetor.ui.myproperty.SiteProgressPhotosActivity
import java.util.Locale

class MonthYearItemClickListener(val activity: SiteProgressPhotosActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The adapter must hold MonthYear items; a null parent also fails this cast.
        val myearly = parent?.getItemAtPosition(position) as MonthYear
        val month = F7.h_2.p(myearly.month)
        val formatter = H7.r_2()
        formatter.g(J7.a_2.MONTH_OF_YEAR, H7.C_2.SHORT)
        activity.mBinding.handler.monthText.text =
            "${formatter.p(Locale.ENGLISH).a(month)} ${myearly.year}"
        // Shown before the selection changes; the observer hides it again once a response arrives.
        activity.mBinding.loadingView.visibility = View.VISIBLE
        activity.items.clear()
        // Same order as the observer: property id first, then the selection is posted.
        myearly.propertyId = activity.property.propertyId
        activity.mViewModel.selectedProgress.value = myearly
        activity.photoDialog?.dismiss()

    }

}
