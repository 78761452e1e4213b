package app.survey

import android.view.View
import app.databinding2.ChoiceItemBinding
import app.items.BindingItem
import app.items.BindingViewHolder
import my.com.calmetor.R
import my.com.calmetor.entity.ChoiceViewObject

/**
 * One row of a multiple-answer question. Its selection is independent of the other rows.
 */
class MultiChoiceItem(
    id: Long
) : BindingItem(id) {

    var choiceViewObject: ChoiceViewObject? = null

    override fun getLayout(): Int {
        return R.layout.choice_item
    }

    override fun bind(viewHolder: BindingViewHolder, position: Int) {
        val binding = viewHolder as ChoiceItemBinding

        binding.choice = choiceViewObject

        // Toggles the selection of this choice.
        binding.checkBox.setOnClickListener {
            // A null selection counts as unselected, so the first tap sets it to true. Nothing
            // happens while choiceViewObject is null.
            choiceViewObject?.let { it.mySelection = !(it.mySelection ?: false) }
        }
    }

    override fun initializeViewBinding(view: View): BindingViewHolder {
        return ChoiceItemBinding.bind(view)
    }

}
