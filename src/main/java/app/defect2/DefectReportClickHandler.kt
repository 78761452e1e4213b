/*
 * Serves DefectListFragment as both its pull-to-refresh listener and its Groupie item-click
 * listener. A refresh reloads the fragment's list, and a tap on a DefectReportItem opens the
 * report detail activity. Taps on any other item do nothing.
 */
package app.defect2

import android.content.Intent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import my.com.calmetor.ui.propertydefect.DefectReportDetailActivity

class DefectReportClickHandler(private val fragment: DefectListFragment): SwipeRefreshLayout.OnRefreshListener,
  OnItemClickListener {
  override fun onRefresh() {
    fragment.loadDefects()
  }

  override fun onItemClick(item: Item<*>, view: View) {
    if (item is DefectReportItem) {
      // requireContext throws if the fragment is no longer attached.
      val context = fragment.requireContext()
      val intent = Intent(context, DefectReportDetailActivity::class.java)
      // Both property extras are null when the fragment has no property.
      intent.putExtra("salesId", fragment.property?.id)
      intent.putExtra("refNo", item.defectReport?.defectReportNumber)
      intent.putExtra("propertyName", fragment.property?.projectName)
      intent.putExtra("propertyLocation", "")
      context.startActivity(intent)
    }
  }
}
