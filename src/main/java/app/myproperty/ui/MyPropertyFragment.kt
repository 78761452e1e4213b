/*
 * Shows a pull-to-refresh list of properties whose rows live in defectAdapter, a Section placed
 * inside a new GroupAdapter each time the view is created. A PropertyFragmentCallback of kind 0
 * fills the list. It observes resourceLiveData of the activity-scoped SessionViewModel only while
 * the view lifecycle is active. Results from the detail and PIN screens come back through
 * onActivityResult and update the same shared view models. onViewCreated must therefore have run
 * first, so that the lateinit fields are set.
 */
package app.myproperty.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.RefreshListBinding
import app.dispatch.CallbackDispatcher
import app.handler.ClickHandler
import app.peldezo.MultiClickListener
import app.ui.home.ObserverFunctionAdapter
import app.viewmodel.SessionViewModel
import app.viewmodel.TriggerViewModel
import app.widget.ScrollListener
import my.com.calmetor.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class MyPropertyFragment : Fragment() {
    lateinit var mBinding: RefreshListBinding
    lateinit var mViewModel: SessionViewModel
    lateinit var mTriggerViewModel: TriggerViewModel
    /**
     * Kept as a field so PropertyFragmentCallback can clear and refill it. It outlives a view
     * recreation and is added again to each new GroupAdapter.
     */
    val defectAdapter: Section = Section()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1313: property detail, 1021: PIN code verification
        if (requestCode == 1313 &&
                resultCode == Activity.RESULT_OK
        ) {
            mViewModel.markSessionStarted()
        }

        if (requestCode == 1021) {
            // A successful PIN check also sets pinLiveData and clears resourceLiveData, so
            // observers of either see the change. Any other result code, cancel included, sets
            // triggerLiveData instead.
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.markSessionStarted()
                mViewModel.pinLiveData.value = true
                mViewModel.resourceLiveData.value = null
            } else {
                mTriggerViewModel.triggerLiveData.value = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_property_list, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mBinding.onClickListener = ClickHandler(12)
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.add(defectAdapter)
        mBinding.recyclerView.adapter = adapter

        // Both view models come from the activity's store, so other screens hosted by that
        // activity share the same instances.
        mViewModel = ViewModelProvider(requireActivity())[SessionViewModel::class.java]
        mTriggerViewModel = ViewModelProvider(requireActivity())[TriggerViewModel::class.java]
        mBinding.retryButton.setOnClickListener(
                MultiClickListener(17, this)
        )
        mViewModel.resourceLiveData.observe(viewLifecycleOwner, ObserverFunctionAdapter(
                PropertyFragmentCallback(0, this)
        ))

        mBinding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        mBinding.refreshLayout.setOnRefreshListener(
                CallbackDispatcher(15, this)
        )
        mBinding.recyclerView.addOnScrollListener(ScrollListener(1, this))
    }
}
