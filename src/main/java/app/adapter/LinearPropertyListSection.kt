/*
 * Hosts a nested linear list of compact property cards as one Groupie item that is also a
 * LifecycleOwner. bind builds a fresh adapter holding the property section and sectionLazy, and
 * attaches a LoadMoreScrollListener whose loadType chooses which of the shared HomeViewModel's
 * lists it pages. updateData replaces the cached properties and posts a payload, so only the cards
 * are rebuilt while the adapter and listener stay.
 */
package app.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.RecyclerBinding5
import app.ui.home.HomeFragment
import home.HomeViewModel
import home.ItemClickListener
import app.survey2.AttachedObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import lifecycle.LifecycleDispatcher
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import databinding.ViewDataBinding

class LinearPropertyListSection(fragment: HomeFragment, val loadType: Int) :
    BindableItem<RecyclerBinding5>(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleDispatcher(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry.registry as Lifecycle
    private val sectionLazy = AttachedObserver(ViewBindingItem(3))
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    private val listSection = Section()
    private val items = ArrayList<PropertyData>()
    /**
     * Scoped to the fragment, so this is the same HomeViewModel instance the fragment uses, and
     * paging requests reach its observers.
     */
    val viewModel: HomeViewModel = ViewModelProvider(fragment)[HomeViewModel::class.java]
    var loadMoreListener: LoadMoreScrollListener? = null
    var itemClickListener: ItemClickListener? = null

    override fun getLayout(): Int = R.layout.item_property_list

    override fun bind(viewBinding: RecyclerBinding5, position: Int) {
        groupAdapter = GroupAdapter()
        viewBinding.recyclerView.adapter = groupAdapter

        // listSection goes in before sectionLazy, so whatever sectionLazy shows sits after the
        // cards.
        groupAdapter.add(listSection)

        listSection.update(items.map { PropertyCompactItem(it) })
        groupAdapter.setOnItemClickListener(itemClickListener)
        groupAdapter.add(sectionLazy)

        // Adding scrolling listener
        viewBinding.recyclerView.clearOnScrollListeners()
        // Every scroll listener was cleared just above, so a rebind never stacks listeners that
        // would each request the same page.
        loadMoreListener = LoadMoreScrollListener(
            this,
            viewBinding.recyclerView.layoutManager as LinearLayoutManager
        )
        viewBinding.recyclerView.addOnScrollListener(loadMoreListener!!)
    }

    /**
     * A "DATA_UPDATE" payload, as posted by updateData, rebuilds only the compact items. Empty
     * payloads rerun bind().
     */
    override fun bind(viewBinding: RecyclerBinding5, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) bind(viewBinding, position)
        else if (payloads.contains("DATA_UPDATE")) {
            // Only the cards are rebuilt here; the adapter and scroll listener from the last full
            // bind stay, and any other non-empty payload does nothing.
            listSection.update(items.map { PropertyCompactItem(it) })
        }
    }

    override fun initializeViewBinding(view: View): RecyclerBinding5 {
        return ViewDataBinding.b(R.layout.item_property_list, view, null) as RecyclerBinding5
    }

    /**
     * loadMoreListener exists only after bind() has run, so before that this call does nothing.
     */
    fun resetLoadMore(reset: Boolean) {
        loadMoreListener?.canLoadMore = true
    }

    /** Lets the list ask for further pages, or stops it. */
    fun setLoadMoreEnabled(enabled: Boolean) {
        loadMoreListener?.isEnabled = enabled
    }

    /**
     * Passes the flag to sectionLazy; the scroll listener sets it to true whenever it requests a
     * page.
     */
    fun setLoading(b: Boolean) {
        sectionLazy.updateAttached(b)
    }

    fun updateData(updatedList: List<PropertyData>) {
        items.clear()
        items.addAll(updatedList)
        notifyChanged("DATA_UPDATE")
    }
}
