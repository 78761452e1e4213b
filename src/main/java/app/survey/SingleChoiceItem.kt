/*
 * Row for one choice of a single-answer question. A click on its box walks every row in the owning
 * QuestionItem's groupAdapter, marks only the rows whose choice id matches the clicked one as
 * selected and clears the rest. Each row is then refreshed with the "selected" payload, so only
 * its choice is rebound and the click listener is left as it was.
 */
package app.survey

import android.view.View
import app.databinding2.ChoiceItemBinding2
import my.com.calmetor.R
import my.com.calmetor.entity.Choice
import my.com.calmetor.entity.ChoiceViewObject
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class SingleChoiceItem(
    val reasonListener: QuestionItem,
    val choice: Choice
) : BindableItem<ViewBinding>(choice.id!!), View.OnClickListener {

    /**
     * Payload passed to notifyChanged so the payload bind below can tell a selection refresh from
     * a full rebind.
     */
    val selectedPayload = "selected"

    val choiceViewObject: ChoiceViewObject = ChoiceViewObject(choice)

    override fun getLayout(): Int {
        return R.layout.item_choice
    }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        val binding = viewHolder as ChoiceItemBinding2

        binding.setChoice(choiceViewObject)

        binding.checkBox.setOnClickListener(this)
    }

    override fun bind(
        viewHolder: ViewBinding,
        position: Int,
        payloads: List<Any>
    ) {
        val binding = viewHolder as ChoiceItemBinding2
        // No payloads means a full bind, including the click listener.
        if (payloads.isEmpty()) {
            bind(binding, position)
            return
        }

        // Any other payload changes nothing.
        if (payloads.contains(selectedPayload)) {
            binding.setChoice(choiceViewObject)
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ViewDataBinding.b(R.layout.item_choice, view, null) as ChoiceItemBinding2
    }

    override fun onClick(view: View) {
        reasonListener?.let { listener ->

            val choice = choice

            val itemCount = listener.groupAdapter.itemCount

            var i = 0

            while (i < itemCount) {
                val item = listener.groupAdapter.getItem(i)

                if (item is SingleChoiceItem) {

                    val question = item

                    val choiceViewObject = question.choiceViewObject
                    // Compared by choice id, so two choices sharing an id would both end up
                    // selected.
                    if (choice.id == question.choice.id)
                        choiceViewObject!!.isMySelection = true
                    else
                        choiceViewObject!!.isMySelection = false

                    // update it.
                    question.notifyChanged(selectedPayload)

                }

                i++
            }
        }
    }
}
