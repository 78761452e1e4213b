/*
 * Shows a property's related properties as a nested list inside one row of an outer list. A full
 * bind builds a new adapter holding the related section followed by an empty-state item. It then
 * copies the related properties, wraps each in a RelatedPropertyItem, and sets the click listener
 * and a fall-down layout animation. A partial bind with the DATA_UPDATE payload only rebuilds the
 * section from that copy.
 */
package app.property.detail

import app.adapter.ViewBindingItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.databinding2.RecyclerBindingBase
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import lifecycle.PropertyItem
import com.xwray.groupie.OnItemClickListener as PropertyClickListener
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import app.survey2.AttachedObserver
import databinding.ViewDataBinding

/** A recyclerView item that lists the related properties as [RelatedPropertyItem]s. */
class RelatedPropertiesItem(
    val itemCLickListener: PropertyClickListener,
    private val propertyData: PropertyData
) : BindableItem<ViewBinding>(), LifecycleOwner {
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    /**
     * Added after the related section, so it always sits below the related rows.
     */
    private val emptyStateAdapter = AttachedObserver(ViewBindingItem(1))
    private val relatedAdapter = Section()
    /**
     * Filled by the full bind and reused by the DATA_UPDATE path.
     */
    private val relatedProperties = ArrayList<PropertyData>()
    private val lifecycleRegistry = PropertyItem(this)

    override fun getLayout() = R.layout.item_related_property_list

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as RecyclerBindingBase
        if (::groupAdapter.isInitialized) groupAdapter.clear()
        groupAdapter = GroupAdapter()
        binding.recyclerView.adapter = groupAdapter
        groupAdapter.add(relatedAdapter)
        groupAdapter.add(emptyStateAdapter)

        relatedProperties.clear()
        // Throws a NullPointerException if the property has no related-properties list; an empty
        // list just leaves the section empty.
        relatedProperties.addAll(propertyData.relatedProperties!!)

        // add data before adapting to group adapter
        val items = ArrayList<RelatedPropertyItem>()
        relatedProperties.forEach { item ->
            items.add(RelatedPropertyItem(item))
        }

        // Section.update compares old and new items by id, and RelatedPropertyItem ids come from
        // the property's hashCode.
        relatedAdapter.update(items)

        groupAdapter.setOnItemClickListener(itemCLickListener)

        // apply the layout animation to the list
        val controller = AnimationUtils.loadLayoutAnimation(binding.d.context, R.anim.layout_animation_fall_down)
        binding.recyclerView.layoutAnimation = controller
    }

    /**
     * Without payloads this falls back to the full bind; payloads other than DATA_UPDATE change
     * nothing.
     */
    @Suppress("NestedBlockDepth")
    override fun bind(viewBinding: ViewBinding, position: Int, payloads: List<Any>) {
        val binding = viewBinding as RecyclerBindingBase

        if(payloads.isEmpty()) {
            bind(binding, position)
        } else {
            if(payloads.contains("DATA_UPDATE")) {

                // add data before adapting to group adapter
                val items = ArrayList<RelatedPropertyItem>()
                // Rebuilds from the copy made in the last full bind, not from propertyData,
                // leaving the adapter and listener as they were.
                relatedProperties.forEach { item ->
                    items.add(RelatedPropertyItem(item))
                }
                relatedAdapter.update(items)
            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding = ViewDataBinding.b(R.layout.item_related_property_list, view, null) as RecyclerBindingBase

    /** Lifecycle of this item, held by [lifecycleRegistry]. */
    override val lifecycle: Lifecycle get() = lifecycleRegistry.registry
}
