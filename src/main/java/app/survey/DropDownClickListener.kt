/*
 * Opens a ListPopupWindow under one of a question's two drop-down views, listing either the
 * question's top-level choices or the child choices of the choice already picked. Each open builds
 * a fresh popup and stores it on the QuestionItem, so the DropDownItemClickListener attached to it
 * can dismiss that same popup once a row is picked. The child list only opens after a parent
 * choice has been set.
 */
package app.survey

import android.view.View
import android.widget.ArrayAdapter
import app.databinding2.QuestionFormBindingBase
import androidx.appcompat.widget.ListPopupWindow
import app.util3.ViewUtils
import my.com.calmetor.R

// kind 0 opens the choice drop-down, any other kind the child choice drop-down.
class DropDownClickListener private constructor(
    private val kind: Int,
    private val binding: QuestionFormBindingBase,
    private val questionItem: QuestionItem
) : View.OnClickListener {

    /**
     * Argument order selects the kind: question item first gives kind 0, the parent drop-down.
     */
    constructor(
        questionItem: QuestionItem,
        binding: QuestionFormBindingBase
    ) : this(0, binding, questionItem)

    /**
     * Binding first gives kind 1, the child drop-down anchored on dropDown1.
     */
    constructor(
        binding: QuestionFormBindingBase,
        questionItem: QuestionItem
    ) : this(1, binding, questionItem)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val question = this.binding

                val options = this.questionItem.question.choices!!.toMutableList()

                val dropDown = question.dropDown

                // Each click replaces any earlier popup, and this field is the one the item
                // listener dismisses.
                this.questionItem.choicePopup = ListPopupWindow(dropDown.context)
                this.questionItem.choicePopup!!.anchorView = dropDown

                val adapter = ArrayAdapter(
                    dropDown.context,
                    android.R.layout.simple_list_item_1,
                    options
                )

                this.questionItem.choicePopup!!.setAdapter(adapter)
                // The item listener's kind is inverted here: 1 makes it write the parent answer,
                // while the child branch below passes 0.
                this.questionItem.choicePopup!!.onItemClickListener =
                    DropDownItemClickListener(this.binding, dropDown, this.questionItem, 1)

                this.questionItem.choicePopup!!.show()
            }
            else -> {
                val question = this.binding
                val title = question.dropDown1

                val qn = question.question?.choiceAnswer

                // With no parent answer, or one whose id is 0 or below, no child list can be
                // built, so a snackbar is shown instead.
                if (qn == null || qn.id!! <= 0L) {
                    val message = title.context.getString(R.string.reason_item)
                    ViewUtils.showSnackbar(title, message)
                    return
                }

                val options = question.question!!.choiceAnswer!!.childChoices!!.toMutableList()

                val dropDown = question.dropDown1

                this.questionItem.childChoicePopup = ListPopupWindow(dropDown.context)
                this.questionItem.childChoicePopup!!.anchorView = dropDown

                val adapter = ArrayAdapter(
                    dropDown.context,
                    android.R.layout.simple_list_item_1,
                    options
                )

                this.questionItem.childChoicePopup!!.setAdapter(adapter)
                this.questionItem.childChoicePopup!!.onItemClickListener =
                    DropDownItemClickListener(this.binding, dropDown, this.questionItem, 0)

                this.questionItem.childChoicePopup!!.show()
            }
        }
    }
}
