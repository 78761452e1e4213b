/*
 * Shows a banner pager row in a Groupie list. A full bind builds a BannerPagerAdapter over items,
 * attaches the indicator and applies interval. When autoScroll is set and items is non-empty, it
 * also queues message 0 on the pager's scrollHandler after one interval. The payload overload
 * refreshes only the progress bar or turns auto scroll on or off, without rebuilding the adapter.
 * unbind cancels the pending scroll message so a recycled holder stops paging. Callers set items,
 * interval, showProgress and autoScroll before binding; later changes take effect only on the next
 * bind or matching payload.
 */
package app.adapter

import android.view.View
import androidx.core.view.isGone
import app.databinding2.ShimmerPagerBinding as BannerItemBinding
import databinding.ViewDataBinding
import app.ui.home.BannerHost
import app.ui.home.BannerPagerAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class BannerItem() : BindableItem<BannerItemBinding>() {
    var bannerHost: BannerHost? = null

    constructor(bannerHost: BannerHost?) : this() {
        this.bannerHost = bannerHost
    }
    /**
     * Handed to a new BannerPagerAdapter on each full bind; an empty list keeps auto scroll from
     * starting there.
     */
    val items = ArrayList<Any?>()
    /**
     * Milliseconds, because it becomes the sendEmptyMessageDelayed delay; for example 3000 leaves
     * the first page up for three seconds before the first scroll.
     */
    var interval:Long = 0
    var showProgress :Boolean= false
    var autoScroll:Boolean =false

    override fun getLayout(): Int = 2131558563

    override fun unbind(viewHolder: GroupieViewHolder<BannerItemBinding>) {
        // A holder whose pager has no adapter was never fully bound, so there is no scrolling to
        // stop.
        if(viewHolder.binding.viewPager.adapter != null){
            // stop auto scrolling
            val viewPager = viewHolder.binding.viewPager
            viewPager.autoScrolling = false
            // Removing message 0 cancels the queued scroll step, so a view passed on to another
            // item does not keep advancing.
            viewPager.scrollHandler!!.removeMessages(0)
        }
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: BannerItemBinding, position: Int) {
        val items = this.items
        viewBinding.viewPager.adapter = BannerPagerAdapter(this,items)
        viewBinding.indicator.setViewPager(viewBinding.viewPager)
        viewBinding.viewPager.setInterval(interval)
        if(autoScroll && items!!.size > 0) {
            // start auto scrolling after one interval
            val viewPager = viewBinding.viewPager
            viewPager.autoScrolling = true
            // The first delay uses this item's interval, which was applied to the pager above.
            val delay = viewPager.interval
            // Clearing first keeps a rebind from queuing a second message 0, which could page
            // twice per interval.
            viewPager.scrollHandler!!.removeMessages(0)
            viewPager.scrollHandler!!.sendEmptyMessageDelayed(0, delay)
        }
        viewBinding.progressBar.isGone = !showProgress
    }

    override fun bind(viewBinding: BannerItemBinding, position: Int, payloads: MutableList<Any>) {
            // An empty payload list means a full rebind; otherwise each matching payload runs,
            // with PROGRESS_BAR_VISIBILITY checked before AUTO_SCROLL.
            if(payloads.isEmpty()) bind(viewBinding,position)
            else if(payloads.contains("PROGRESS_BAR_VISIBILITY")){
                viewBinding.progressBar.isGone = !showProgress
            }
            if(payloads.contains("AUTO_SCROLL")){
                if(autoScroll){
                    if(viewBinding.viewPager.adapter != null){
                        // Uses the adapter's count, so it reflects items as they were at the last
                        // full bind.
                        if(viewBinding.viewPager.adapter!!.count > 0) {
                            val viewPager = viewBinding.viewPager
                            viewPager.autoScrolling = true
                            val delay = viewPager.interval
                            viewPager.scrollHandler!!.removeMessages(0)
                            viewPager.scrollHandler!!.sendEmptyMessageDelayed(0, delay)
                        }
                    }
                }
                else {
                    if (viewBinding.viewPager.adapter != null) {
                        if(viewBinding.viewPager.adapter!!.count > 0) {
                            val viewPager = viewBinding.viewPager
                            viewPager.autoScrolling = false
                            viewPager.scrollHandler!!.removeMessages(0)
                        }
                    }
                }
            }

    }

    override fun initializeViewBinding(view: View): BannerItemBinding = ViewDataBinding.b(2131558563, view, null) as BannerItemBinding
}
