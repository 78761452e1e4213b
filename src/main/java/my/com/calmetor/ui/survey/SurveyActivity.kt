/*
 * Shows a survey as a RecyclerView list. A Groupie GroupAdapter holds one Section with a fixed
 * header and footer. Two SurveyResourceObserver instances watch the view model's loadingState and
 * submitState. The welcome dialog reference is kept across recreation by saving and restoring it
 * through the fragment manager. As a ViewModelDialog, OK dismisses that dialog and restarts the
 * home screen, and cancel does nothing.
 */
package my.com.calmetor.ui.survey

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.ViewBindingItem
import app.databinding2.RecyclerBaseBinding
import app.login.ViewModelDialog
import app.survey.SurveyDialogFragment
import app.survey.SurveyResourceObserver
import app.survey.SurveyViewModel
import app.survey2.ResendBaseActivity
import app.ui.items.DetailItem
import app.util3.ViewUtils
import my.com.calmetor.R
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.utils.StartActivity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class SurveyActivity : ResendBaseActivity(), ViewModelDialog {

    lateinit var viewModel: SurveyViewModel
    lateinit var binding: RecyclerBaseBinding

    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    val sectionAdapter = Section()
    private var itemDecoration: ViewBindingItem? = null

    var welcomeDialog: SurveyDialogFragment? = null

    /**
     * Hands both views and both flags to ViewUtils.crossfadeViews, which does the switch.
     */
    fun updateLoadingState(isLoading: Boolean, animate: Boolean) {
        ViewUtils.crossfadeViews(binding.recyclerView, binding.containerLayout, isLoading, animate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_survey)

        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[SurveyViewModel::class.java]
        viewModel.loadingState.observe(this, SurveyResourceObserver(this, 1))

        groupAdapter = GroupAdapter()
        binding.recyclerView.adapter = groupAdapter
        itemDecoration = ViewBindingItem(4)
        // The Section is attached before its header and footer are set, so the adapter is already
        // listening when they are added.
        groupAdapter.add(sectionAdapter)
        sectionAdapter.setHeader(itemDecoration!!)
        // The footer gets this activity as its data.
        sectionAdapter.setFooter(DetailItem(6).also { it.data = this })

        viewModel.submitState.observe(this, SurveyResourceObserver(this, 0))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        // The nullable cast lets a missing saved dialog come back as null instead of failing the
        // cast.
        welcomeDialog = supportFragmentManager.getFragment(savedInstanceState, "WelcomeDialog") as SurveyDialogFragment?
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        welcomeDialog?.let {
            // putFragment needs a fragment attached to this manager, so a dialog that is not added
            // is left out of the saved state.
            if (it.isAdded) {
                supportFragmentManager.putFragment(outState, "WelcomeDialog", it)
            }
        }
    }

    companion object : StartActivity

    override fun onOk() {
        // The dialog may be null if it was never set or not restored, so the safe call skips it.
        welcomeDialog?.dismiss()
        HomeActivity.restart(this)
    }

    override fun onCancel() {
    }
}
