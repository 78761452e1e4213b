package app.survey

import android.view.View
import app.databinding2.ChoiceItemBinding
import my.com.calmetor.R
import my.com.calmetor.entity.ChoiceViewObject
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

/**
 * One row of a multiple-answer question. Its selection is independent of the other rows.
 */
class MultiChoiceItem(
    id: Long
) : BindableItem<ViewBinding>(id) {

    var choiceViewObject: ChoiceViewObject? = null

    override fun getLayout(): Int {
        return R.layout.item_multi_choice
    }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        val binding = viewHolder as ChoiceItemBinding

        binding.choice = choiceViewObject

        // Toggles the selection of this choice.
        binding.checkBox.setOnClickListener {
            // A null selection counts as unselected, so the first tap sets it to true. Nothing
            // happens while choiceViewObject is null.
            choiceViewObject?.let { it.isMySelection = !it.isMySelection }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ViewDataBinding.b(R.layout.item_multi_choice, view, null) as ChoiceItemBinding
    }

}
