/*
 * Handles a row picked in a popup opened by DropDownClickListener: it stores the Choice on the
 * bound question view object, shows its value in the anchor view and dismisses the popup. Kind 0
 * handles the child list; any other kind handles the parent list.
 */
package app.survey

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.databinding2.QuestionFormBindingBase
import my.com.calmetor.entity.Choice

class DropDownItemClickListener(
    private val binding: QuestionFormBindingBase,
    private val dropDownView: TextView,
    private val questionItem: QuestionItem,
    private val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        when (kind) {
            0 -> {
                val option = parent?.getItemAtPosition(position) as Choice

                this.binding?.question?.choiceAnswerChild = option
                this.dropDownView.text = option.choiceValue

                this.questionItem.childChoicePopup?.dismiss()
            }

            else -> {
                val option = parent?.getItemAtPosition(position) as Choice

                val question = this.binding.question

                question?.choiceAnswer = option
                // A new parent makes the old child pick stale, so both the child answer and the
                // dropDown1 text are cleared.
                question?.choiceAnswerChild = null

                this.dropDownView.text = option.choiceValue

                this.binding?.dropDown1?.text = ""
                this.questionItem.choicePopup?.dismiss()
            }
        }
    }

}
