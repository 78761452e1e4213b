package app.actions

import androidx.recyclerview.widget.LinearLayoutManager
import my.com.calmetor.ui.property.PropertyDetailActivity

/**
 * Kind 7: once the property detail list has rested 250 ms after a scroll, the section tab of the
 * first visible row is selected (tab i stands for row i, as a tab click scrolls to it).
 */
class ActionRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        val activity = target as PropertyDetailActivity
        val binding = activity.binding ?: return
        val first = (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        binding.tabLayout.getTabAt(first)?.select()
    }
}
