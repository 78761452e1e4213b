/*
 * Shows the preference questions held by SurveyViewModel and turns the user's picks into a
 * SurveyAnswer. onCreate builds a GroupAdapter whose only group here is groupSelector, a Section
 * with a header item. It then registers two PropertyPreferenceObserver instances, each given this
 * activity and a different integer, on loadState and questionList. onChangeClick walks the
 * adapter's flattened items and checks each mandatory QuestionItem by its questionType, collecting
 * Answer objects as it goes. It publishes them through viewModel.answerData only when every check
 * passes; otherwise it scrolls to the first failing question and names it in a toast.
 */
package my.com.calmetor.ui.profile

import app.adapter.ViewBindingItem
import app.databinding2.ListContainerBinding
import app.listener.GroupClickListener
import app.cache.AppConstants
import app.profile.callbacks.PreferenceChangeListener
import app.profile.callbacks.PropertyPreferenceObserver
import app.survey.MultiChoiceItem
import app.survey.QuestionItem
import app.survey.SingleChoiceItem
import app.survey.SurveyViewModel
import app.survey2.ResendBaseActivity
import app.util3.ViewUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import my.com.calmetor.R
import my.com.calmetor.entity.Answer
import my.com.calmetor.entity.Question
import my.com.calmetor.entity.SurveyAnswer
import my.com.calmetor.utils.StartActivity

class PropertyPreferenceActivity : ResendBaseActivity(), PreferenceChangeListener {
    companion object : StartActivity


    /**
     * Assigned in onCreate, so reading it before setContentView runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ListContainerBinding
    lateinit var groupAdapter: GroupAdapter<GroupieViewHolder>
    private var itemDecoration: ViewBindingItem? = null
    internal var changeListener: GroupClickListener? = null
    lateinit var viewModel: SurveyViewModel
    /**
     * This is the only group added to groupAdapter in this class, and its header is
     * itemDecoration.
     */
    internal val groupSelector = Section()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_property_preference)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        // The provider is scoped to this activity, so the same SurveyViewModel survives
        // configuration changes and the observers below reattach to data it already holds.
        viewModel = ViewModelProvider(this).get(SurveyViewModel::class.java)

        groupAdapter = GroupAdapter()
        binding.recyclerView.apply {
            adapter = groupAdapter
        }

        // Kept in a field and passed to setHeader, so this item sits above the section's other
        // items.
        itemDecoration = ViewBindingItem(5)
        groupAdapter.add(groupSelector)
        groupSelector.setHeader(itemDecoration!!)

        // Receives this activity, which implements PreferenceChangeListener and so supplies
        // onChangeClick.
        changeListener = GroupClickListener(
            3,
            this
        )

        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.loadState.observe(this,
            PropertyPreferenceObserver(
                this,
                0
            )
        )
        viewModel.questionList.observe(this,
            PropertyPreferenceObserver(
                this,
                1
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }

        // After finish() handles home, super is still called and its result is returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passes shouldShow and isSplit straight to crossfadeViews, together with the list and the
     * container layout.
     */
    fun showLoadingState(shouldShow: Boolean, isSplit: Boolean) {
        AppConstants.appLogger
        ViewUtils.crossfadeViews(
            binding.recyclerView,
            binding.containerLayout,
            shouldShow,
            isSplit
        )
    }


    // Collects the answers of mandatory questions; the first failing question is scrolled to and reported.
    override fun onChangeClick(view: View?) {

        // Starts true and is only ever set false inside the loop, never back to true.
        var isValidateSuccess = true

        val questionErrorList: MutableList<Question> = ArrayList()
        val answerList: MutableList<Answer> = ArrayList()
        // getItemCount and getItem index the flattened items of all groups, so i is an adapter
        // position that scrollToPosition can use below.
        for (i in 0 until groupAdapter.getItemCount()) {
            val groupBase = groupAdapter.getItem(i)
            if (groupBase is QuestionItem) {
                val question = groupBase.question
                val questionViewObject = groupBase.questionViewObject
                // Non-mandatory questions add neither an error nor an Answer, and neither do
                // question types other than 0, 2, 3 and 4.
                if (question.isMandatory == true) {
                    when (question.questionType) {
                        0 -> {
                            // Text answers are only checked for emptiness, and no Answer is built
                            // for this type.
                            if (TextUtils.isEmpty(questionViewObject.question.myTextAnswer)) {
                                isValidateSuccess = false
                            }

                            if (isValidateSuccess.not()) {
                                questionErrorList.add(question)
                            }
                        }


                        2 -> {
                            val questionItem: QuestionItem = groupBase
                            val childGroup = questionItem.groupAdapter

                            var harVal = false

                            // Walks the question's own child adapter. Each selected
                            // SingleChoiceItem or MultiChoiceItem becomes its own Answer, so three
                            // ticked choices give three Answers with the same questionId.
                            for (iRealy in 0 until childGroup.getItemCount()) {
                                val childBase = childGroup.getItem(iRealy)
                                if (childBase is SingleChoiceItem) {
                                    if (childBase.choiceViewObject.choice.isMySelection!!) {
                                        harVal = true

                                        answerList.add(
                                            Answer(
                                                questionId = question.id,
                                                choiceId = childBase.choiceViewObject.choice.id
                                            )
                                        )
                                    }
                                }
                                if (childBase is MultiChoiceItem) {
                                    if (childBase.choiceViewObject!!.choice.isMySelection!!) {
                                        harVal = true

                                        answerList.add(
                                            Answer(
                                                questionId = question.id,
                                                choiceId = childBase.choiceViewObject!!.choice.id
                                            )
                                        )
                                    }
                                }
                            }

                            // harVal stays false only when no child choice was selected.
                            if (harVal.not()) {
                                isValidateSuccess = false
                            }

                            if (isValidateSuccess.not()) {
                                questionErrorList.add(question)
                            }

                        }

                        4 -> {
                            // Range answer: both bounds are required and the minimum may not exceed the maximum
                            val max = questionViewObject.question.myMax?.replace(",",
                                "")
                            val min = questionViewObject.question.myMin?.replace(",",
                                "")

                            // A missing bound leaves minOverMax false, so the toast below uses the
                            // not-filled message rather than the range message.
                            if (TextUtils.isEmpty(max) || TextUtils.isEmpty(min)) {
                                question.minOverMax = false
                                isValidateSuccess = false
                                questionErrorList.add(question)
                            } else if (min!!.toDouble() > max!!.toDouble()) {
                                question.minOverMax = true
                                isValidateSuccess = false
                                questionErrorList.add(question)
                            } else {
                                answerList.add(
                                    Answer(
                                        questionId = question.id,
                                        minValue = min,
                                        maxValue = max
                                    )
                                )
                            }
                        }



                        3 -> {
                            val choiceAnswer = questionViewObject.choiceAnswer
                            val choiceAnswerChild = questionViewObject.choiceAnswerChild

                            // Each failed check ends with continue, so this question is listed
                            // once and the rest of this item's handling is skipped.
                            if (choiceAnswer == null) {
                                isValidateSuccess = false
                                questionErrorList.add(question)
                                continue
                            }

                            // A null id passes; only a non-null id of zero or below fails. The
                            // same rule applies to the child below.
                            if (choiceAnswer.id != null && choiceAnswer.id!! <= 0) {
                                isValidateSuccess = false
                                questionErrorList.add(question)
                                continue
                            }


                            if (choiceAnswerChild == null) {
                                isValidateSuccess = false
                                questionErrorList.add(question)
                                continue
                            }

                            if (choiceAnswerChild.id != null && choiceAnswerChild.id!! <= 0) {
                                isValidateSuccess = false
                                questionErrorList.add(question)
                                continue
                            }

                            // Only the child choice's id is stored; choiceAnswer is validated but
                            // not sent.
                            answerList.add(
                                Answer(
                                    questionId = question.id,
                                    choiceId = choiceAnswerChild.id
                                )
                            )


                        }
                    }
                }
            }
        }

        if (isValidateSuccess) {
            // With no preference loaded, a fully valid form publishes nothing.
            if (viewModel.preference != null) {
                val surveyAnswer = SurveyAnswer(viewModel.preference!!.id)
                surveyAnswer.answers = answerList
                // Assigning value delivers the SurveyAnswer to answerData's active observers.
                viewModel.answerData.value = surveyAnswer
            }
        } else {
            if (questionErrorList.isNotEmpty()) {
                // The first failing question in adapter order decides both the scroll target and
                // the message.
                val questionErrorItem = questionErrorList[0]
                for (i in 0 until groupAdapter.getItemCount()) {
                    val groupBase = groupAdapter.getItem(i)
                    if (groupBase is QuestionItem) {
                        val questionViewItem: QuestionItem = groupBase
                        val cItemQuestion = questionViewItem.question
                        // Questions are compared with equals, and scrollToPosition runs for every
                        // match, so the last matching position wins.
                        if (questionErrorItem == cItemQuestion) {
                            binding.recyclerView.scrollToPosition(i)
                        }
                    }
                }

                // The stay-within message is used only when minOverMax is true, which the range
                // branch above sets when min exceeds max.
                if (questionErrorItem.minOverMax!!) {
                    Toast.makeText(
                        this,
                        getString(
                            R.string.global_prompt_stay_within,
                            questionErrorItem.title
                        ),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.survey_error_not_fill, questionErrorItem.title),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
            }
        }

    }
}
