/*
 * Builds the plan card. Each bind gives the card's inner RecyclerView a fresh GroupAdapter holding
 * planSection, then refills that section with an optional header followed by one AttachmentItem
 * per plan image URL. The hasHeader flag passed to every AttachmentItem must match whether the
 * header was added, because those items offset their index by it. unbind detaches the adapter so
 * the recycled view stops referencing it.
 */
package app.property.detail

import android.text.TextUtils
import android.view.View
import app.databinding2.RecyclerItemBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.Section
import my.com.calmetor.R
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.PropertyData
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import databinding.ViewDataBinding

class PlanGroupItem(itemCLickListener: OnItemClickListener, val detail: PropertyData) :
    BindableItem<ViewBinding>() {

    val itemCLickListener: OnItemClickListener = itemCLickListener

    override fun getLayout(): Int = R.layout.item_property_plan

    override fun unbind(viewHolder: GroupieViewHolder<ViewBinding>) {
        val binding = viewHolder.binding as RecyclerItemBinding
        binding.recyclerView.adapter = null
        super.unbind(viewHolder)
    }

    override fun bind(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as RecyclerItemBinding
        binding.textView.text = binding.textView.context.getString(R.string.plan)
        // The isInitialized check skips the first bind, when no adapter exists yet. Later binds
        // empty the previous adapter before planSection moves to the new one.
        if (::groupAdapter.isInitialized) groupAdapter.clear()
        groupAdapter = GroupAdapter()
        binding.recyclerView.run {
            adapter = groupAdapter
        }
        groupAdapter.add(planSection)
        // The section outlives binds, so entries from the previous bind are removed before
        // refilling.
        planSection.clear()
        var hasHeader = false
        if (!TextUtils.isEmpty(detail.propertyPlan)) {
            hasHeader = true
            planSection.add(PlanImageItem().apply { detail = this@PlanGroupItem.detail })
        }
        val attachments = detail.propertyPlanImages?.let { list ->
            ArrayList(
                list.map { url ->
                    Attachment(FileUrl = url)
                })
        }
        // Every plan image item shares the whole attachment list.
        if (!attachments.isNullOrEmpty()) {
            planSection.addAll(attachments.map { AttachmentItem(attachments, hasHeader) })
        }
        // Taps on header or attachment items go to the listener supplied by the caller.
        groupAdapter.setOnItemClickListener(itemCLickListener)
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        ViewDataBinding.b(R.layout.item_property_plan, view, null) as RecyclerItemBinding

    val planSection: Section = Section()

    lateinit var groupAdapter: GroupAdapter<com.xwray.groupie.GroupieViewHolder>
}
