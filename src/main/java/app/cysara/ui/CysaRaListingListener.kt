/*
 * Handles taps and pull-to-refresh on the listing screen of the given activity. A promotion item
 * is handed back to the activity. A logo item logs a screen_view analytics event and opens the
 * rewards page in a custom tab. A refresh disables the swipe control and asks the activity to
 * reload its promotions.
 */
package app.cysara.ui

import android.os.Bundle
import android.view.View
import app.adapter.LogoItem
import app.cysara.adapter.PromotionItem
import app.util.CommonUtils
import app.util3.ViewUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import my.com.calmetor.ui.cysara.CysaRaListingActivity

class CysaRaListingListener(private val activity: CysaRaListingActivity) : SwipeRefreshLayout.OnRefreshListener,
    OnItemClickListener {

    override fun onItemClick(item: Item<*>, view: View) {
        if(item is PromotionItem){
            activity.onPromotionClicked(item.promotion)
        }else if(item is LogoItem){
            val params = Bundle()
            params.putString("screen_name","CysaRaListingActivity")
            params.putString("rewards_promotion_name","Member Rewards Portal")
            // When analytics is null the event is skipped, but the tab still opens.
            CommonUtils.analytics?.logEvent("screen_view", params)
            ViewUtils.openCustomTab(activity,"https://rewards.example/promotions/")
        }
    }

    override fun onRefresh() {
        activity.binding.swipeRefresh.isEnabled = false
        activity.loadPromotions()
    }
}
