/*
 * Shows one show's details. The companion start() packs a Show, a show id, or both into the
 * intent. onCreate reads those extras back and works out an id, closing at once if there is none.
 * Otherwise it binds the Show, watches the view model's filteredResults and sets up the toolbar,
 * buttons and web view. onResume writes the id into the view model's filterInput each time the
 * screen comes back, so onCreate must have set viewModel first.
 */
package my.com.calmetor.ui.show

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding2.ShowDetailBinding
import app.defect.EventViewModel
import app.defect.ResourceObserver
import app.defect.ToolbarOffsetListener
import app.property.detail.ClickHandler
import app.survey2.ResendBaseActivity
import my.com.calmetor.R
import my.com.calmetor.entity.Show
import my.com.calmetor.utils.StartActivity

class ShowDetailsActivity : ResendBaseActivity() {

    private lateinit var viewModel: EventViewModel
    lateinit var binding: ShowDetailBinding

    var show: Show? = null

    /** The binding, under the name the show's observer and click handler use. */
    val mBinding: ShowDetailBinding get() = binding
    private var showId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_details)

        // When a Show is passed, its own id overrides any show_id extra.
        show = intent.getParcelableExtra("show")
        showId = intent.getStringExtra("show_id")
        if (show != null) {
            showId = show!!.id.toString()
            binding.show = show
        }
        // Passing neither extra, or only a blank id, ends the screen at once. The return stops
        // viewModel from being set up, and onResume does not run after finish() in onCreate.
        if (showId.isNullOrBlank()) {
            finish()
            return
        }

        // The view model is scoped to this activity's store, so it is kept across configuration
        // changes.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[EventViewModel::class.java]
        viewModel.filteredResults.observe(this, observer)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)

        binding.appBar.addOnOffsetChangedListener(ToolbarOffsetListener(4, this))

        binding.backButton.setOnClickListener(ClickHandler(17, this))
        // The action button starts disabled, with the disabled background and secondary text
        // colour.
        binding.actionButton.background = getDrawable(R.drawable.rounded_rectangle_disabled)
        binding.actionButton.isEnabled = false
        binding.actionButton.text = getString(R.string.register_interest)
        binding.actionButton.setTextColor(getColor(R.color.secondary_text_color))

        binding.webView.settings.javaScriptEnabled = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow enabled above closes the screen. The call still goes on to super, so its
        // result is what gets returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Property initializers run at construction, so this observer already exists when onCreate
     * uses it, even though it is declared later in the file.
     */
    private val observer = ResourceObserver(18, this)

    override fun onResume() {
        super.onResume()

        viewModel.filterInput.value = showId
    }

    companion object : StartActivity {

        @JvmStatic
        fun start(context: Context, show: Show? = null, showId: String? = null) {
            val intent = Intent(context, ShowDetailsActivity::class.java)
            show?.let {
                intent.putExtra("show", it)
            }
            showId?.let {
                intent.putExtra("show_id", it)
            }
            context.startActivity(intent)
        }
    }
}
