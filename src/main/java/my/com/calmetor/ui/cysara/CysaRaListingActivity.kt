/*
 * Shows a grid of promotions whose data comes from PromotionViewModel LiveData. onCreate wires
 * three observers, swipe-to-refresh, and a GroupAdapter holding a promotion Section followed by a
 * loading row. It then fills both search values in the view model and attaches a load-more scroll
 * listener. A tapped promotion is routed by merchantType: type 1 opens RewardDetailActivity, and
 * type 2 logs an analytics event and opens the promotion's URL in a viewer app.
 */
package my.com.calmetor.ui.cysara

import app.adapter.GridLoadMoreListener
import app.adapter.ViewBindingItem
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.survey2.AttachedObserver
import app.survey2.ResendBaseActivity
import callback.CallbackAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.CommonUtils
import app.databinding2.ToolbarListBindingBase
import my.com.calmetor.R
import my.com.calmetor.entity.Promotion
import my.com.calmetor.entity.PromotionSkipTake
import my.com.calmetor.utils.StartActivity
import app.cysara.ui.PromotionListObserver
import app.cysara.ui.PromotionViewModel
import app.cysara.ui.CysaRaListingListener
import session.UserPrefs
import widget.DrawableItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class CysaRaListingActivity : ResendBaseActivity() {
    companion object : StartActivity

    lateinit var mBinding: ToolbarListBindingBase
    lateinit var mViewModel: PromotionViewModel
    /**
     * Holds the promotion rows; it is added to the adapter before attachedObserver, so the loading
     * row stays below every promotion.
     */
    val defectAdapter = Section()
    /**
     * The same instance is returned by both loadingItem and loadingAdapter.
     */
    val attachedObserver = AttachedObserver(ViewBindingItem(8))
    val callbackAdapter = CallbackAdapter(11, this)
    lateinit var mGroupAdapter: GroupAdapter<GroupieViewHolder>
    var scrollListener: GridLoadMoreListener? = null
    val binding: ToolbarListBindingBase get() = mBinding
    val viewModel: PromotionViewModel get() = mViewModel
    /** The loading row under the grid while a page loads. */
    val loadingItem: AttachedObserver get() = attachedObserver
    val loadingAdapter: AttachedObserver get() = attachedObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reward_promotion_listing)

        mViewModel = ViewModelProvider(this)[PromotionViewModel::class.java]
        // The observer fields are declared lower down, but property initializers run during
        // construction, so they are already set when onCreate runs.
        mViewModel.listingResult.observe(this, refreshingObserver)
        mViewModel.loadingMore.observe(this, loadingMoreObserver)
        mViewModel.promotions.observe(this, promotionsObserver)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_menu_arrow)

        mBinding.swipeRefreshLayout.setOnRefreshListener(CysaRaListingListener(this))

        mGroupAdapter = GroupAdapter()

        mGroupAdapter.add(defectAdapter)
        mGroupAdapter.add(attachedObserver)

        mGroupAdapter.setOnItemClickListener(CysaRaListingListener(this))

        // this is the actual list containing our data
        val recyclerView = mBinding.recyclerView

        recyclerView.addItemDecoration(DrawableItemDecoration(recyclerView.context).apply {
            drawable = recyclerView.context.getDrawable(R.drawable.item_divider_break)!!
        })
        // Copying the span count lets the adapter's spanSizeLookup match the grid; the layout must
        // supply a GridLayoutManager, or these casts throw ClassCastException.
        mGroupAdapter.spanCount = (recyclerView.layoutManager as GridLayoutManager).spanCount
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = mGroupAdapter.spanSizeLookup
        recyclerView.setAdapter(mGroupAdapter)

        // The first searches are requested before the scroll listener exists, so the initial page
        // does not depend on scrolling.
        loadPromotions()

        scrollListener = GridLoadMoreListener(this, recyclerView.layoutManager as GridLayoutManager)
        recyclerView.addOnScrollListener(scrollListener!!)
    }

    /**
     * Sets two separate search values, featured first and then listing; each starts from 0 and
     * carries the user's type, which is null when UserPrefs has no user or the user has no type.
     */
    fun loadPromotions() {
        val skipTakePromotion = PromotionSkipTake(0,
            10,
            2,
            UserPrefs.getUser(this)?.userType)
        mViewModel.featuredSearch.value = skipTakePromotion

        val search = PromotionSkipTake(0,
            15,
            1,
            UserPrefs.getUser(this)?.userType)
        mViewModel.listingSearch.value = search
    }

    fun onPromotionClicked(promotion: Promotion?) {
        // A null promotion or a null merchantType falls through to the else branch and does
        // nothing.
        when (promotion?.merchantType) {
            // The promotion cannot be null here, since a merchantType of 1 was read from it.
            1 -> RewardDetailActivity.start(this, promotion!!, screen = 1)

            2 -> {
                // An ended promotion, or one with no urlLink, opens nothing and logs nothing.
                if (promotion!!.isEnded == true) return
                //Go to merchant page
                var url = promotion.urlLink ?: return
                if (!url.startsWith("http://") && !url.startsWith("https://")) url = "https://$url"

                val params = Bundle()
                params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "CysaRaListingActivity")
                params.putString("rewards_promotion_name", promotion.title)
                CommonUtils.analytics?.logEvent("screen_view", params)

                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            else -> return
        }
    }

    /** A featured promotion tapped in the header's pager. */
    fun onPromotionClick(promotion: Promotion) = onPromotionClicked(promotion)

    /**
     * A screen_view event is logged on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()

        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "CysaRaListingActivity")
        CommonUtils.analytics?.logEvent("screen_view", params)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, but the result of the superclass is still returned.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private val promotionsObserver = PromotionListObserver(this, 0)

    private val loadingMoreObserver = PromotionListObserver(this, 1)

    private val refreshingObserver = PromotionListObserver(this, 2)
}
