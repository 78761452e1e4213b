/*
 * Shows the detail screen for one news or community article, using the id, section type and
 * section name that start() puts into the launch intent. onCreate binds the layout, gets a
 * NewViewModel, wires the toolbar, image, pager, web view and tab listeners, and observes the view
 * model's result. onResume then shows the progress overlay and posts the article id to the view
 * model on every resume, so returning to the screen asks for the article again. The slide timer,
 * which others reach through sliderTimer, is cancelled when the activity is destroyed.
 */
package my.com.calmetor.ui.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.survey2.ResendBaseActivity
import app.databinding2.TabsBindingBase
import app.cache.AppConstants
import community.CalendarPageListener
import community.NewViewModel
import app.defect.ResourceObserver
import app.defect.ToolbarOffsetListener
import app.peldezo.MultiClickListener
import my.com.calmetor.R
import my.com.calmetor.entity.MyCommunity
import my.com.calmetor.utils.StartActivity
import app.model.PropertyItem
import app.defect.flProgress
import app.util3.ViewUtils
import java.util.Timer

class MyCommunityDetailActivity : ResendBaseActivity() {
    lateinit var binding: TabsBindingBase
    lateinit var viewModel: NewViewModel
    /**
     * Starts as null and is still null when it is handed to PropertyItem in onCreate.
     */
    var myCommunity: MyCommunity? = null
    var newsId: String? = null
    private var sectionType : Int = 0
    private var sectionName: String? = null
    /**
     * Stays null until something assigns it, which is why onDestroy cancels it with a safe call.
     */
    var timer: Timer? = null
    var retryCount: Int = 0

    /** The names the article's observer and gallery runnable use: binding, article id, slide timer. */
    val mBinding: TabsBindingBase get() = binding
    val articleId: String? get() = newsId
    val community: MyCommunity? get() = myCommunity
    var sliderTimer: Timer?
        get() = timer
        set(value) {
            // The setter writes through to timer, so any timer set here is the one that onDestroy
            // cancels.
            timer = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_community_detail)
        // These keys must match the ones start() writes. A missing news_id leaves newsId null, so
        // onResume sends no request, and a missing section_type becomes 0.
        newsId = intent.getStringExtra("news_id")
        sectionType = intent.getIntExtra("section_type",0)
        sectionName = intent.getStringExtra("section_name")
        binding.viewModel = PropertyItem(7, myCommunity)

        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(NewViewModel::class.java)
        // The section type reaches the view model before the first request, which is sent in
        // onResume.
        viewModel.sectionType = sectionType

        // Show Home as back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_home_up)

        // Collapsing toolbar implementation
        binding.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(2, this))

        binding.imageView.setOnClickListener(MultiClickListener(24, this))

        binding.viewPager.addOnPageChangeListener(CalendarPageListener(this, 0))

        binding.webView.settings.javaScriptEnabled = true

        // Set up TabLayout
        val tabLayout = binding.tabLayout
        tabLayout.setupWithViewPager(binding.viewPager)

        // Tied to the activity lifecycle, so results are delivered only while the activity is at
        // least started.
        viewModel.result.observe(this, ResourceObserver(8, this))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy, so no scheduled slide runs against a destroyed
        // activity.
        timer?.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow closes the screen, but the item still goes on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        AppConstants.logger
        ViewUtils.show(binding.flProgress)
        newsId?.let {
            // Request the news detail
            viewModel.newsIdRequest.value = it
        }
    }

    companion object: StartActivity {
        @JvmStatic
        fun start(context: Context, sectionType: Int, sectionName: String?, newsId: String) {
            val intent = Intent(context, MyCommunityDetailActivity::class.java)
            intent.putExtra("news_id", newsId)
            intent.putExtra("section_type", sectionType)
            intent.putExtra("section_name", sectionName)
            context.startActivity(intent)
        }
    }
}
