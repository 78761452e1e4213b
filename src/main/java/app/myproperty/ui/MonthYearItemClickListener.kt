/*
 * Responds to picking a month in the site progress photos screen. It relabels the month control,
 * clears the shown items, and publishes the picked entry as the view model's selected progress.
 */
package app.myproperty.ui

import android.view.View
import android.widget.AdapterView
import my.com.calmetor.entity.MonthYear
import my.com.calmetor.ui.myproperty.SiteProgressPhotosActivity
import java.util.Locale
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField

class MonthYearItemClickListener(val activity: SiteProgressPhotosActivity) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        val myearly = parent?.getItemAtPosition(position) as MonthYear
        val month = Month.of(myearly.month)
        val formatter = DateTimeFormatterBuilder()
        formatter.appendText(ChronoField.MONTH_OF_YEAR, TextStyle.SHORT)
        activity.mBinding.handler.monthText.text =
            "${formatter.toFormatter(Locale.ENGLISH).format(month)} ${myearly.year}"
        activity.mBinding.loadingView.visibility = View.VISIBLE
        activity.items.clear()
        // The entry is stamped with the activity's property id before it becomes the selected
        // progress value.
        myearly.propertyId = activity.property.propertyId
        activity.mViewModel.selectedProgress.value = myearly
        activity.photoDialog?.dismiss()

    }

}
