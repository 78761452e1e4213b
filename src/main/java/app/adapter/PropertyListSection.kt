/*
 * Hosts a nested grid of property items as one Groupie item that is also a LifecycleOwner. bind
 * builds a fresh adapter with the property section and sectionLazy, and attaches a
 * GridLoadMoreListener that pages through the fragment's HomeViewModel and calls setLoading. Every
 * bind maps the public items list into PropertyItem rows.
 */
package app.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding2.RecyclerBinding4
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

class PropertyListSection(
    val itemCLickListener: ItemClickListener,
    fragment: HomeFragment
) : BindableItem<RecyclerBinding4>(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleDispatcher(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry.registry as Lifecycle
    private val sectionLazy = AttachedObserver(ViewBindingItem(1))
    private lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    private val listSection = Section()
    /**
     * Nothing in this class adds to it; the payload bind rebuilds the rows from whatever it holds.
     */
    val items = ArrayList<PropertyData>()
    val viewModel: HomeViewModel = ViewModelProvider(fragment)[HomeViewModel::class.java]
    var loadMoreListener: GridLoadMoreListener? = null

    override fun getLayout(): Int = R.layout.item_property_around_world_list

    override fun bind(viewBinding: RecyclerBinding4, position: Int) {
        groupAdapter = GroupAdapter()
        viewBinding.recyclerView.adapter = groupAdapter
        groupAdapter.add(listSection)

        groupAdapter.add(sectionLazy)

        listSection.update(items.map { PropertyItem(it) })
        groupAdapter.setOnItemClickListener(itemCLickListener)

        // Only the listener this item added last is removed, so a rebind does not leave two of its
        // listeners on the same view.
        loadMoreListener?.let { viewBinding.recyclerView.removeOnScrollListener(it) }
        loadMoreListener = GridLoadMoreListener(
            this,
            viewBinding.recyclerView.layoutManager as GridLayoutManager
        )
        viewBinding.recyclerView.addOnScrollListener(loadMoreListener!!)
    }

    override fun bind(viewBinding: RecyclerBinding4, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) bind(viewBinding, position)
        else if (payloads.contains("DATA_UPDATE"))
            // Other non-empty payloads leave the rows as they are.
            listSection.update(items.map { PropertyItem(it) })
    }

    override fun initializeViewBinding(view: View): RecyclerBinding4 {
        return ViewDataBinding.b(R.layout.item_property_around_world_list, view, null) as RecyclerBinding4
    }

    /**
     * GridLoadMoreListener turns this on when it requests a page.
     */
    fun setLoading(b: Boolean) {
        sectionLazy.updateAttached(b)
    }
}
