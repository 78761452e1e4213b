package app.property.detail

import app.adapter.ViewBindingItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.w_2
import androidx.lifecycle.y_2
import app.databinding2.RecyclerBindingBase
import lifecycle.PropertyItem
import listener.PropertyClickListener
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData
import app.survey2.AttachedObserver

/** A recyclerView item that lists the related properties as [RelatedPropertyItem]s. */
class RelatedPropertiesItem(
    val itemCLickListener: PropertyClickListener,
    private val propertyData: PropertyData
) : N5.a_2(), w_2 {
    lateinit var groupAdapter: M5.e_2
    private val emptyStateAdapter = AttachedObserver(ViewBindingItem(1))
    private val relatedAdapter = M5.m_2()
    private val relatedProperties = ArrayList<PropertyData>()
    private val lifecycleRegistry = PropertyItem(this)

    override fun a() = R.layout.recycler_binding_base

    override fun k(viewBinding: Q0.a_2, position: Int) {
        val binding = viewBinding as RecyclerBindingBase
        // Each full bind creates a new group adapter, while relatedAdapter and emptyStateAdapter
        // are reused across binds.
        groupAdapter = M5.e_2()
        binding.recyclerView.adapter = groupAdapter
        // The related list is added before the empty-state adapter, so it comes first.
        groupAdapter.t(relatedAdapter)
        groupAdapter.t(emptyStateAdapter)

        relatedProperties.clear()
        // This throws NullPointerException when relatedProperties is null. The list is copied so
        // that a partial update can rebuild from it.
        relatedProperties.addAll(propertyData.relatedProperties!!)

        // add data before adapting to group adapter
        val items = ArrayList<RelatedPropertyItem>()
        relatedProperties.forEach { item ->
            items.add(RelatedPropertyItem(item))
        }

        relatedAdapter.F(items)

        groupAdapter.e = itemCLickListener

        // apply the layout animation to the list
        val controller = AnimationUtils.loadLayoutAnimation(binding.d.context, R.anim.layout_animation_fall_down)
        binding.recyclerView.layoutAnimation = controller
    }

    @Suppress("NestedBlockDepth")
    override fun l(viewBinding: Q0.a_2, position: Int, payloads: List<Any>) {
        val binding = viewBinding as RecyclerBindingBase

        if(payloads.isEmpty()) {
            // An empty payload list means a full rebind.
            k(binding, position)
        } else {
            // DATA_UPDATE rebuilds the items from the copy made by the last full bind, without
            // rereading propertyData. Any other payload changes nothing.
            if(payloads.contains("DATA_UPDATE")) {

                // add data before adapting to group adapter
                val items = ArrayList<RelatedPropertyItem>()
                relatedProperties.forEach { item ->
                    items.add(RelatedPropertyItem(item))
                }
                relatedAdapter.F(items)
            }
        }
    }

    override fun m(view: View): Q0.a_2 = c0.l_2.b(R.layout.recycler_binding_base, view, null) as RecyclerBindingBase

    /** Lifecycle of this item, held by [lifecycleRegistry]. */
    override fun q(): y_2 = lifecycleRegistry.registry as y_2
}
