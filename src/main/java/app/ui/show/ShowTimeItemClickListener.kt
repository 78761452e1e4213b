/*
 * Records the show time picked from a popup list. The clicked index selects both the show time id
 * and its label, so the two lists must share the same order. The popup then closes.
 */
package app.ui.show

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import my.com.calmetor.ui.show.RegisterShowEventActivity

class ShowTimeItemClickListener(
    val activity: RegisterShowEventActivity,
    val timeLabels: List<String?>?,
    val dialog: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, index: Int, id: Long) {
        activity.selectedShowTimeId = activity.event?.showTimes?.get(index)?.id
        activity.mBinding.showTimeView.text = timeLabels?.get(index)
        dialog.dismiss()
    }
}
