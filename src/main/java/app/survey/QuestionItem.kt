/*
 * Recycler row for one survey question whose bind shows the part of the form matching
 * question.questionType: 0 a free-text answer, 2 a single or multiple choice list, 3 a pair of
 * parent and child drop-downs, 4 text taken from the first two choices. Because a row's views can
 * be reused by another question, each bind first hides every part and resets listeners, then fills
 * only the part for this question. The choice list lives in a nested GroupAdapter holding
 * defectAdapter, which SingleChoiceItem walks to keep one selection; the drop-downs pass popups
 * and answers back through choicePopup, childChoicePopup and the bound view object.
 */
package app.survey

import android.view.View
import app.cache.ThousandsSeparatorWatcher
import app.databinding2.QuestionFormBindingBase
import androidx.appcompat.widget.ListPopupWindow
import my.com.calmetor.R
import my.com.calmetor.entity.Choice
import my.com.calmetor.entity.ChoiceViewObject
import my.com.calmetor.entity.Question
import my.com.calmetor.entity.QuestionViewObject
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding

class QuestionItem(
    val question: Question
) : BindableItem<ViewBinding>() {

    /**
     * Only assigned when a type 2 question is bound; SingleChoiceItem rows read it on click, and
     * they are only made in that branch.
     */
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>

    /**
     * Holds the answers picked through the drop-downs; it outlives binds, so a rebound row can
     * show them again.
     */
    val questionViewObject : QuestionViewObject = QuestionViewObject(question)

    /**
     * Section holding the choice rows; it is emptied and refilled on each bind.
     */
    val defectAdapter = Section()

    var choicePopup: ListPopupWindow? = null
    var childChoicePopup: ListPopupWindow? = null

    override fun getLayout(): Int {
        return R.layout.item_survey_question
    }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        val binding = viewHolder as QuestionFormBindingBase

        // Overwrites the title with a localized label plus the adapter position, e.g. position 3
        // gives the label followed by " 3".
        this.questionViewObject.question.title = binding.root.context.getString(R.string.question_item) + " " + position

        binding.question = questionViewObject

        // All four answer areas start hidden, since a reused view may still show the area of the
        // question it held before.
        binding.textAnswerEdit.visibility = View.GONE
        binding.answersList.visibility = View.GONE
        binding.optionsLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE

        // A new GroupAdapter is attached on every type 2 bind, so the list never keeps another
        // question's adapter.
        if (question.questionType == 2) {
            groupAdapter = GroupAdapter()

            binding.answersList.adapter = groupAdapter
            groupAdapter.add(defectAdapter)
        }

        // Cleared for every type, so choice rows from an earlier bind never linger.
        defectAdapter.clear()


        // Drops a drop-down listener left from a type 3 bind; type 3 sets it again below.
        binding.dropDown.setOnClickListener(null)

        (binding.inputMin.tag as? ThousandsSeparatorWatcher)?.let { binding.inputMin.removeTextChangedListener(it) }
        // The watcher is kept in the view's tag so the next bind can remove it first; without
        // that, each rebind would stack another watcher on the same field.
        binding.inputMin.tag = ThousandsSeparatorWatcher(binding.inputMin).also { binding.inputMin.addTextChangedListener(it) }
        (binding.inputMax.tag as? ThousandsSeparatorWatcher)?.let { binding.inputMax.removeTextChangedListener(it) }
        binding.inputMax.tag = ThousandsSeparatorWatcher(binding.inputMax).also { binding.inputMax.addTextChangedListener(it) }

        when (question.questionType) {
            2 -> {

                // A null allowMultipleAnswers matches neither branch, leaving the list hidden and
                // empty.
                if (question.allowMultipleAnswers != null && !question.allowMultipleAnswers!!) {
                        binding.answersList.visibility = View.VISIBLE

                        val adapter : Section = defectAdapter
                        // Each choice becomes a SingleChoiceItem keyed by its id and holding this
                        // item, so a click can reach the whole list.
                        val options = question.choices!!.map { reason -> SingleChoiceItem(this, reason) }

                        val items: MutableList<Item<*>> = ArrayList()
                        items.addAll(options)

                        // add it.
                        adapter.update(items)
                }
                else if (question.allowMultipleAnswers != null && question.allowMultipleAnswers!!) {
                    binding.answersList.visibility = View.VISIBLE
                    val adapter : Section = defectAdapter
                    val options = question.choices!!.map { reason ->
                        val listItem = MultiChoiceItem(reason.id!!)
                        listItem.choiceViewObject = ChoiceViewObject(reason)
                        listItem
                    }

                    val items: MutableList<Item<*>> = ArrayList()
                    items.addAll(options)

                    // add it.
                    adapter.update(items)
                }
            }
            0 -> {
                binding.textAnswerEdit.visibility = View.VISIBLE
            }
            3 -> {
                binding.optionsLayout.visibility = View.VISIBLE
                // Shows answers already held by the view object; they may be replaced just below
                // by choices the data marks as selected.
                binding.dropDown.text = questionViewObject.choiceAnswer?.choiceValue
                binding.dropDown1.text = questionViewObject.choiceAnswerChild?.choiceValue

                val dropDownTypeOptions : List<Choice>? = question.choices

                if (dropDownTypeOptions != null && !dropDownTypeOptions.isEmpty()) {
                    // The first choice's description doubles as the hint for the parent drop-down.
                    binding.dropDown.hint = dropDownTypeOptions.get(0).description

                    val seletedOptions : MutableList<Choice> = ArrayList<Choice>()

                    // Collects every choice flagged isMySelection, but only the first is used,
                    // e.g. flags on the second and fifth choices restore the second.
                    for (o in dropDownTypeOptions) {
                        if (o.isMySelection == true)
                            seletedOptions.add(o)
                    }

                    if (!seletedOptions.isEmpty()) {
                        binding.question?.choiceAnswer = seletedOptions.get(0)
                        binding.dropDown.text = seletedOptions.get(0).choiceValue

                        // Child pre-selection is looked up only under that first selected parent,
                        // again taking the first flagged child.
                        val seletedChildOptions : List<Choice>? = seletedOptions.get(0).childChoices?.filter {
                            it.isMySelection == true
                        }

                        if (seletedChildOptions != null && !seletedChildOptions.isEmpty()) {
                            binding.question?.choiceAnswerChild = seletedChildOptions.get(0)
                            binding.dropDown1.text = seletedChildOptions.get(0).choiceValue
                        }


                    }

                    // The child hint comes from the first top-level choice's first child,
                    // whichever parent is selected.
                    val childOptions : List<Choice>? = dropDownTypeOptions.get(0).childChoices

                    if (childOptions != null && !childOptions.isEmpty())
                        binding.dropDown1.hint = childOptions.get(0).description
                }

                binding.dropDown.setOnClickListener(DropDownClickListener(this, binding))
                binding.dropDown1.setOnClickListener(DropDownClickListener(binding, this))
            }
            4 -> {
                binding.contentLayout.visibility = View.VISIBLE

                // Texts come from the value and description of the first two choices; a null
                // choices list leaves all four texts empty.
                binding.hintText.text = question.choices?.get(0)?.choiceValue
                binding.errorText.text = question.choices?.get(0)?.description

                binding.choiceText.text = question.choices?.get(1)?.choiceValue
                binding.childChoiceText.text = question.choices?.get(1)?.description


            }
        }
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return ViewDataBinding.b(R.layout.item_survey_question, view, null) as QuestionFormBindingBase
    }

}
