/*
 * Shows the defect reports for one property and one defect type, both read from the fragment
 * arguments. A DefectReportHolder view model takes a request value: its result feeds showDefects,
 * which swaps the list items and the empty-state title, and its status goes to a dispatcher.
 * loadDefects is the reload path, called once the view is set up, on pull-to-refresh and after an
 * OK result from request 133. The view model and its observers are set up before the first load,
 * so that load's answer has somewhere to go.
 */
package app.defect2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ViewBindingItem
import app.databinding2.ListRefreshBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import androidx.databinding.DataBindingUtil
import app.util.ViewModelLookup
import app.property.detail.ClickHandler
import my.com.calmetor.R
import my.com.calmetor.entity.PostGetDefectVenueObject
import my.com.calmetor.entity.Property
import my.com.calmetor.entity.constants.DefectType

class DefectListFragment : androidx.fragment.app.Fragment() {

    /**
     * Set in onCreateView. Any use before that, or on a fragment with no view, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ListRefreshBinding
    /**
     * Null until onViewCreated, so a loadDefects call made earlier sends nothing.
     */
    var viewModel: DefectReportHolder? = null
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Holds the header row and is added to the adapter first, so it stays at the top.
     */
    var itemHeaderAdapter: Section? = null
    /**
     * Stays null when the argument converts to no type, and then loadDefects never sends a
     * request.
     */
    var defectType: DefectType? = null
    /**
     * May be null, and then the request carries a null property id.
     */
    var property: Property? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 133 is the one the create button (ClickHandler kind 2) starts with. Only an OK result
        // reloads the list.
        if (requestCode == 133 && resultCode == Activity.RESULT_OK) {
            loadDefects()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_defect_reports, container, false)
        return mBinding.d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument bundle or key falls back to 0 before it is converted.
        defectType = DefectType.convert(arguments?.getInt("defect_type", 0) ?: 0)
        this.property = arguments?.getParcelable("data_property")

        // Resolves the view model from this fragment's store under the default key
        val provider = ViewModelLookup.f(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras, DefectReportHolder::class.java, "modelClass")
        val modelClass = ViewModelLookup.m(DefectReportHolder::class.java, "modelClass", "modelClass")
        // A null class or a null qualified name, as with local and anonymous classes, throws here
        // before any lookup.
        val qualifiedName = modelClass?.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The cast throws ClassCastException if the stored model is not a DefectReportHolder.
        this.viewModel = provider.r(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName") as DefectReportHolder
        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        this.viewModel?.result?.observe(viewLifecycleOwner) { showDefects(it) }
        // Each answer also ends the pull-to-refresh, drives the loading view and shows a failure's message.
        this.viewModel?.status?.observe(viewLifecycleOwner) { app.defect.CallbackDispatcher(15, this).invoke(it) }

        itemHeaderAdapter = Section()
        itemHeaderAdapter!!.add(ViewBindingItem(6))
        adapter = GroupAdapter()
        adapter!!.add(itemHeaderAdapter!!)

        mBinding.recyclerView.setAdapter(adapter)
        // A second section is appended after the header section.
        adapter?.add(Section(ViewBindingItem(7)))
        adapter?.setOnItemClickListener(DefectReportClickHandler(this))
        // Runs after both observers are attached.
        this.loadDefects()
        mBinding.titleView.setOnClickListener(ClickHandler(2, this))
        // This is a separate handler instance. Its onRefresh() reloads on pull-to-refresh.
        mBinding.refreshLayout.setOnRefreshListener(DefectReportClickHandler(this))
    }

    /**
     * A null or empty list shows the title view, which also starts creation. A list of three
     * reports hides it. In both cases the data goes to the adapter.
     */
    private fun showDefects(data: List<*>?) {
        if (!data.isNullOrEmpty()) {
            mBinding.titleView.visibility = View.GONE
        } else {
            mBinding.titleView.visibility = View.VISIBLE
        }
        adapter?.setItems(data)
    }

    fun loadDefects() {
        if (defectType == null) return

        // Each call sets a new request object, even when the type and id have not changed.
        viewModel?.request?.setValue(PostGetDefectVenueObject(defectType!!, property?.id))
    }
}
