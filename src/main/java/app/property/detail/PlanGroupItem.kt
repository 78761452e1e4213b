package app.property.detail

import android.text.TextUtils
import android.view.View
import app.databinding2.RecyclerItemBinding
import binder.LayoutBinding
import clicks.ItemClickHandler
import databound.DataBoundBinding
import groups.DefectAdapter
import groups.ItemClickListener
import groups.ItemGroupAdapter
import items.BindingItem
import items.BindingViewHolder
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.PropertyData

/**
 * Shows the plan title and a nested list: an optional plan image header, then one AttachmentItem
 * per plan image URL.
 */
class PlanGroupItem(itemCLickListener: ItemClickHandler, val detail: PropertyData) :
    BindingItem() {

    /**
     * This assignment requires ItemClickHandler to be an ItemClickListener, the type the group
     * adapter takes.
     */
    val itemCLickListener: ItemClickListener = itemCLickListener

    override fun getLayout(): Int = R.layout.recycler_item

    override fun unbind(viewHolder: BindingViewHolder) {
        val binding = viewHolder.binding as RecyclerItemBinding
        // Clearing the adapter stops the recycled row from holding this item's adapter.
        binding.recyclerView.adapter = null
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: LayoutBinding, position: Int) {
        val binding = viewBinding as RecyclerItemBinding
        binding.textView.text = binding.textView.context.getString(R.string.plan)
        // A new adapter is created on every bind and given planSection, which is created once per
        // item.
        groupAdapter = ItemGroupAdapter()
        binding.recyclerView.run {
            adapter = groupAdapter
        }
        groupAdapter.add(planSection)
        // hasHeader tells each AttachmentItem to subtract one from its adapter position for the
        // plan image at index 0.
        var hasHeader = false
        if (!TextUtils.isEmpty(detail.propertyPlan)) {
            hasHeader = true
            planSection.add(PlanImageItem().apply { detail = this@PlanGroupItem.detail })
        }
        // A null image list gives null attachments, so no attachment items are added.
        val attachments = detail.propertyPlanImages?.let { list ->
            ArrayList(
                list.map { url ->
                    Attachment(fullImageUrl = url)
                })
        }
        // Every plan image item shares the whole attachment list.
        if (!attachments.isNullOrEmpty()) {
            planSection.addAll(attachments.map { AttachmentItem(attachments, hasHeader) })
        }
        // The click listener is set after the items are added.
        groupAdapter.itemClickListener = itemCLickListener
    }

    override fun initializeViewBinding(view: View): LayoutBinding =
        DataBoundBinding.bind(R.layout.recycler_item, view, null) as RecyclerItemBinding

    val planSection: DefectAdapter = DefectAdapter()

    lateinit var groupAdapter: ItemGroupAdapter
}
