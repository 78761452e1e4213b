/*
 * List row for a question that allows several answers; QuestionItem creates one per choice, keyed
 * by the choice id, and fills in choiceViewObject before the row is bound.
 */
package app.survey

import android.view.View
import app.databinding2.ChoiceItemBinding
import app.ui.items.ClickHandler
import my.com.calmetor.R
import my.com.calmetor.entity.ChoiceViewObject
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class MultiChoiceItem(
    id: Long
) : BindableItem<ViewBinding>(id) {

    /**
     * Set by QuestionItem right after construction and handed to the layout on every bind.
     */
    var choiceViewObject: ChoiceViewObject? = null

    override fun getLayout(): Int {
        return R.layout.item_multi_choice
    }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        val binding = viewHolder as ChoiceItemBinding

        binding.choice = choiceViewObject

        // Stores the box's state on the choice.
        binding.checkBox.setOnClickListener(ClickHandler(6, this, binding))
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ViewDataBinding.b(R.layout.item_multi_choice, view, null) as ChoiceItemBinding
    }

}
