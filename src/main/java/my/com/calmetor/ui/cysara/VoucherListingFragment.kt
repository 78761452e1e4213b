/*
 * Shows a swipe-to-refresh list of vouchers for one voucher type, which is given to newInstance
 * and read back from the arguments. A load writes the type and a SkipTake into the view model. The
 * list is then rebuilt from the view model's promotions data, as one VoucherItem per entry or,
 * when that list is empty, a placeholder row. An OK result from a voucher's detail screen, a pull
 * to refresh and a true refreshTrigger all lead back to loadFirstPage, which must not run before
 * onViewCreated sets the lateinit view model.
 */
package my.com.calmetor.ui.cysara

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.cysara.ui.PromotionViewModel
import app.cysara.ui.VoucherListingObserver
import app.cysara.ui.update
import app.cysara.item.VoucherItem
import promotion.SpacingDecoration
import app.util.ViewModelLookup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import my.com.calmetor.R
import my.com.calmetor.entity.SkipTake
import my.com.calmetor.utils.StartActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding2.SwipeRefreshBindingBase
import app.survey2.AttachedObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

class VoucherListingFragment : Fragment(), RefreshListener {


    /**
     * Stays 0 until onViewCreated reads the argument, and is also 0 when the argument or the whole
     * bundle is missing.
     */
    private var voucherType = 0
    lateinit var mBinding: SwipeRefreshBindingBase
    val binding: SwipeRefreshBindingBase get() = mBinding
    lateinit var viewModel: PromotionViewModel
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    /**
     * Holds the voucher rows and is added to the adapter before emptySection, so the placeholder
     * row sits below any items.
     */
    internal val itemSection = Section()
    internal val emptySection = AttachedObserver(EmptyHandlingItem())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1234 is the request code used when a voucher is tapped below; setting refreshTrigger
        // reaches its observer in onViewCreated, which reloads the first page.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            viewModel.refreshTrigger.value = true
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_voucher_listing, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        voucherType = arguments?.getInt("voucher_type") ?: 0
        // Fetch the view model from this fragment's store under its default key
        val provider = ViewModelLookup.f(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras,
                PromotionViewModel::class.java,
                "modelClass"
        )
        val modelClass = ViewModelLookup.m(PromotionViewModel::class.java, "modelClass", "modelClass")
        val qualifiedName = modelClass?.qualifiedName
        // Either null makes this throw, so viewModel is assigned only for a class with a qualified
        // name.
        if (modelClass == null || qualifiedName == null) {
            throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        }
        // The key has the same form as the default key of ViewModelProvider, and the cast throws
        // if the object stored under it is of another type.
        viewModel = provider.r(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName"
        ) as PromotionViewModel
        loadFirstPage()
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)

        groupAdapter = GroupAdapter<GroupieViewHolder>().apply {
            add(itemSection)
            add(emptySection)
            setOnItemClickListener { item, _ ->
                if (item is VoucherItem) {

                    startActivityForResult(RewardPromoDetails.startIntent(
                            requireContext(),
                            item.voucher
                    ), 1234)
                }
            }
        }

        // The cast throws if the context is not a FragmentActivity, and only type 1 lists get the
        // spacing.
        val dividerItemDecoration = SpacingDecoration(context as FragmentActivity)
        if (voucherType == 1){
            mBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        }

        viewModel.voucherPage.observe(viewLifecycleOwner, VoucherListingObserver(this, 2))

        viewModel.promotions.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                // An empty result shows the promo placeholder in place of the vouchers listed before.
                itemSection.update(emptyList())
                emptySection.update(EmptyHandlingItem(R.string.empty_header_promo, R.string.empty_header_subtitle_promo, true))
            } else {
                emptySection.update(EmptyHandlingItem(visible = false))
                itemSection.update(it.map {
                    VoucherItem(it)
                })
            }
        }


        mBinding.recyclerView.adapter = groupAdapter

        loadFirstPage()


        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            if (it) {
                loadFirstPage()
            }
        }
    }

    override fun onRefresh() {
        // A disabled SwipeRefreshLayout ignores further pull gestures, so repeated pulls cannot
        // stack reloads until it is enabled again.
        mBinding.swipeRefreshLayout.isEnabled = false
        loadFirstPage()
    }

    internal fun loadFirstPage() {
        // Each call writes the type, then resets paging to SkipTake(0, 15), whatever page was
        // loaded before.
        viewModel.voucherTypeData.value = voucherType
        val skipTake = SkipTake(0, 15)
        viewModel.skipTakeData.value = skipTake
    }

    companion object : StartActivity {

        /**
         * The type is stored under "voucher_type", the key onViewCreated reads; for example,
         * newInstance(1) gives a list with the spacing decoration.
         */
        fun newInstance(voucherType: Int): VoucherListingFragment = VoucherListingFragment().apply {
            arguments = Bundle().apply {
                putInt("voucher_type", voucherType)
            }
        }
    }
}
