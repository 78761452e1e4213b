/*
 * Routes clicks for many screens through a single listener: each instance pairs an integer kind
 * with a target object, and onClick picks a branch by kind, casts the target to the type that
 * branch expects, and acts on it. The actions include closing screens and dialogs, opening image
 * gallery, video, voucher and listing screens, starting defect creation for a result, resending an
 * OTP through LiveData, and checking and submitting survey answers. No state is kept between
 * clicks beyond the two constructor values, and everything else is read from the target at click
 * time. The caller must pair kind and target correctly, because each branch casts without
 * checking.
 */
package app.property.detail

import app.defect.CallbackDispatcher

import app.defect2.DefectListFragment
import app.defect2.DefectSubmissionSuccessDialog
import app.defect2.items

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import app.pin.ResendOtpAction

import app.survey.MultiChoiceItem
import app.survey.QuestionItem
import app.survey.SingleChoiceItem
import app.survey.SurveyDialogFragment

import app.ui.item.MultiTypeItem

import app.ui.items.DetailItem
import app.ui.items.FilterItem


import app.cysara.ui.RedeemVoucherDialog

import app.security.PinVerifyObserver

import app.util3.ViewUtils

import kotlinx.coroutines.Dispatchers

import createdefect.DefectAddPhotoModel
import createdefect.DefectPhotoModel

import promotion.SpacingDecoration



import my.com.calmetor.entity.Answer
import my.com.calmetor.entity.Attachment
import my.com.calmetor.entity.DefectComment
import my.com.calmetor.entity.DefectPhoto
import my.com.calmetor.entity.Photo
import my.com.calmetor.entity.Question
import my.com.calmetor.entity.SurveyAnswer
import my.com.calmetor.entity.constants.IdentityType
import my.com.calmetor.ui.image.ImageGalleryActivity
import my.com.calmetor.ui.property.YoutubePlayerActivity
import my.com.calmetor.ui.propertydefect.DefectReportDetailActivity
import my.com.calmetor.ui.propertydefect.DefectReportsActivity
import my.com.calmetor.ui.propertydefect.createdefect.CreateDefectActivity
import my.com.calmetor.ui.cysara.MyVoucherActivity
import my.com.calmetor.ui.cysara.PromoQRCodeActivity
import my.com.calmetor.ui.cysara.CysaRaListingActivity
import my.com.calmetor.ui.security.LoginAuthenticationActivity
import my.com.calmetor.ui.security.PinCodeVerificationActivity
import my.com.calmetor.ui.show.ShowDetailsActivity
import my.com.calmetor.ui.survey.SurveyActivity

/**
 * Stateless apart from kind and target, so one instance can be reused for repeated clicks; a kind
 * paired with a target of the wrong type makes the cast in its branch throw ClassCastException on
 * the first click.
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * The clicked view is ignored; the result depends only on kind and on what the target holds at
     * the moment of the click.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Serialises the target's entity to JSON and hands it to the video player screen under
            // the "json" key, launched from the target's activity.
            0 -> (target as LogoutSuccessCallback).also { self ->
                YoutubePlayerActivity.start(self.activity, Bundle().apply { putString("json", self.entity.toJson()) })
            }
            // Kinds 1, 3 and 15 only finish the target activity.
            1 -> (target as DefectReportDetailActivity).also { self -> self.finish() }
            // Opens defect creation only when the view model has a report with enableDefect set;
            // otherwise it shows the report's message in a snackbar if there is one.
            2 -> (target as DefectListFragment).also { self -> run {
                                        val report = self.viewModel?.report
                                        // A missing view model or report counts the same as a
                                        // report with defects disabled, so the click never
                                        // proceeds without a report.
                                        if (report == null || !report.enableDefect) {
                                            val message = self.viewModel?.report?.message
                                            if (!message.isNullOrBlank()) {
                                                // A null or blank message shows nothing, so the
                                                // click has no visible effect.
                                                ViewUtils.showSnackbar(self.binding.root, message)
                                            }
                                            // Returns from the also lambda only, leaving onClick
                                            // without starting any activity.
                                            return@also
                                        }
                                        // Without a property or defect type the click silently
                                        // does nothing.
                                        val property = self.property ?: return@also
                                        val defectType = self.defectType ?: return@also
                                        // Started under request code 133, so the result comes back
                                        // to this fragment.
                                        self.startForResult(133, Intent(self.requireContext(), CreateDefectActivity::class.java).apply {
                                            // The defect type is passed as its enumType value.
                                            putExtra("data_defect_type", defectType.enumType)
                                            putExtra("data_property", property)
                                        })
                                    } }
            3 -> (target as DefectReportsActivity).also { self -> self.finish() }
            // Dismisses first, then closes the creating activity only if the dialog's listener is
            // one.
            4 -> (target as DefectSubmissionSuccessDialog).also { self -> self.dismiss()
                                                                        (self.listener as CreateDefectActivity?)?.run {
                                                                            // The result is set before finish so the caller
                                                                            // receives RESULT_OK.
                                                                            setResult(Activity.RESULT_OK)
                                                                            finish()
                                                                        } }
            // Opens the attached image of a defect comment in the gallery, using the property name
            // and location held by the detail activity.
            5 -> (target as MultiTypeItem).also { self ->
                                                val activity = self.handler as DefectReportDetailActivity
                                                // The item must be a DefectComment and the handler a
                                                // DefectReportDetailActivity, or the casts throw.
                                                val image = (self.item as DefectComment).image
                                                if (!image.isNullOrEmpty()) {
                                                    // The image path fills both Photo fields, and the
                                                    // gallery opens at index 0 of a one-element list; a
                                                    // null or empty image opens nothing.
                                                    ImageGalleryActivity.start(
                                                        activity,
                                                        arrayListOf(DefectPhoto(Photo(null, image, image, null), false)),
                                                        0,
                                                        DefectReportDetailActivity::class.java.simpleName,
                                                        activity.propertyName,
                                                        activity.propertyLocation
                                                    )
                                                }
                                            }
            // Adds a new photo slot to the create-defect screen and updates the attachment
            // dialog's count.
            6 -> (target as DefectAddPhotoModel).also { self -> (self.listener as CreateDefectActivity).let { activity ->
                                                    with(activity) {
                                                        // Number the new photo slot after the existing ones
                                                        typeFilter?.let { (it.items().filterIsInstance<DefectPhotoModel>().count()).let { position ->
                                                                it.add(DefectPhotoModel(this@with, position + 1))
                                                            } }
                                                        // Counted again after the add, so in that example
                                                        // the count is 3 and photoCount becomes 4; with no
                                                        // typeFilter it becomes 1.
                                                        attachmentDialog?.photoCount = (typeFilter?.items()?.filterIsInstance<DefectPhotoModel>()?.count() ?: 0) + 1
                                                        // The dialog is refreshed only if it exists; the
                                                        // safe calls skip both steps when attachmentDialog
                                                        // is null.
                                                        attachmentDialog?.notifyChanged()
                                                    }
                                            } }
            // Sets RESULT_OK, opens the voucher list, then finishes this screen so it leaves the
            // back stack.
            9 -> (target as PromoQRCodeActivity).also { self -> self.setResult(Activity.RESULT_OK)
                                                                        MyVoucherActivity.start(self)
                                                                        self.finish() }
            // Closes the dialog only if it is showing one; a null dialog makes this a no-op.
            10 -> (target as RedeemVoucherDialog).also { self -> self.dialog?.dismiss() }
            // Opens the listing screen from the decoration's context.
            11 -> (target as SpacingDecoration).also { self -> CysaRaListingActivity.start(self.context) }
            15 -> (target as LoginAuthenticationActivity).also { self -> self.finish() }
            // Resends the OTP and shows the loading view while the request runs.
            16 -> (target as PinCodeVerificationActivity).also { self -> with(self) {
                                                val pinViewModel = viewModel
                                                // Resend the OTP in the view model's scope on a background dispatcher
                                                liveData(pinViewModel.viewModelScope.coroutineContext.plus(Dispatchers.IO)) { ResendOtpAction(pinViewModel).invoke(this) }
                                                    .observe(self, PinVerifyObserver(self, 1))
                                                // Shown right after the observer is attached, so the
                                                // loading view appears as the resend begins.
                                                binding.loadingView.visibility = View.VISIBLE
                                            } }
            // Does nothing when no show is loaded.
            17 -> (target as ShowDetailsActivity).also { self -> self.show?.let { show ->
                                                if (!TextUtils.isEmpty(show.showImgUrl)) {
                                                    val imgList = arrayListOf<Attachment>()
                                                    // The same URL fills both URL fields of the single
                                                    // attachment, and the gallery opens at index 0 with
                                                    // the show title.
                                                    imgList.add(Attachment(null, null, null, self.show?.showImgUrl, self.show?.showImgUrl))
                                                    ImageGalleryActivity.startWithAttachment(self,
                                                        ArrayList(imgList),
                                                        0,
                                                        ShowDetailsActivity::class.java.simpleName,
                                                        null, null, self.show?.showTitle)
                                                }
                                            } }
            // Validate the survey answers and submit them, or point to the first unanswered question
            18 -> (target as DetailItem).also { self -> (self.data as SurveyActivity).run {
                                                // Starts true and is cleared by any question found
                                                // incomplete; submission happens only if it is still
                                                // true after every item is checked.
                                                var allQuestionCompulsoryAnswered = true
                                                // Kept in adapter order, so the first entry is the
                                                // topmost incomplete question.
                                                val missingAnswerQuestionList = arrayListOf<Question>()
                                                val answerList = arrayListOf<Answer>()
                                                // Only QuestionItem entries are checked; other
                                                // adapter items are skipped.
                                                for (i in 0..(questionList.groupAdapter.itemCount - 1)) {
                                                    val item = questionList.groupAdapter.getItem(i)
                                                    if (item is QuestionItem) {
                                                        val question = item.question
                                                        val questionViewObject = item.questionViewObject
                                                        // Types 0, 4, 2 and 3 are checked; any other type
                                                        // adds no answer and cannot block submission.
                                                        when (question.questionType) {
                                                            0 -> {
                                                                // An empty or null text answer marks the question as
                                                                // missing.
                                                                if (TextUtils.isEmpty(questionViewObject.question.myTextAnswer)) {
                                                                    allQuestionCompulsoryAnswered = false
                                                                }
                                                                if (!allQuestionCompulsoryAnswered) {
                                                                    missingAnswerQuestionList.add(question)
                                                                }
                                                            }
                                                            4 -> {
                                                                val questionVO = questionViewObject
                                                                val max = questionVO.question.myMax
                                                                    ?.replace(",", "")
                                                                val min = questionVO.question.myMin
                                                                    ?.replace(",", "")
                                                                // A blank minimum or maximum marks the question
                                                                // missing and clears isMinOverMax, so the plain
                                                                // missing-answer toast is chosen for it.
                                                                if (TextUtils.isEmpty(max) || TextUtils.isEmpty(min)) {
                                                                    question.isMinOverMax = false
                                                                    allQuestionCompulsoryAnswered = false
                                                                    missingAnswerQuestionList.add(question)
                                                                } else if (min!!.toDouble() > max!!.toDouble()) {
                                                                    question.isMinOverMax = true
                                                                    allQuestionCompulsoryAnswered = false
                                                                    missingAnswerQuestionList.add(question)
                                                                } else {
                                                                    // The range answer is stored as the comma-stripped
                                                                    // min and max strings.
                                                                    val answer = Answer(null, question.id, min, max)
                                                                    answerList.add(answer)
                                                                }
                                                            }
                                                            2 -> {
                                                                var isChecked = false
                                                                // Walks the question's choice list; every selected
                                                                // single or multiple choice adds its own answer, so
                                                                // one question can yield several answers.
                                                                for (j in 0..(item.choiceList.groupAdapter.itemCount - 1)) {
                                                                    val childItem = item.choiceList.groupAdapter.getItem(j)
                                                                    // isMySelection is forced non-null; a choice with a
                                                                    // null selection throws.
                                                                    if (childItem is SingleChoiceItem && childItem.choiceViewObject.choice.isMySelection!!) {
                                                                        isChecked = true
                                                                        val answer = Answer(childItem.choiceViewObject.choice.id, question.id)
                                                                        answerList.add(answer)
                                                                    }
                                                                    if (childItem is MultiChoiceItem && childItem.choiceViewObject!!.choice.isMySelection!!) {
                                                                        isChecked = true
                                                                        val answer = Answer(childItem.choiceViewObject!!.choice.id, question.id)
                                                                        answerList.add(answer)
                                                                    }
                                                                }
                                                                // No selected choice marks the question missing.
                                                                if (!isChecked) {
                                                                    allQuestionCompulsoryAnswered = false
                                                                }
                                                                if (!allQuestionCompulsoryAnswered) {
                                                                    missingAnswerQuestionList.add(question)
                                                                }
                                                            }
                                                            3 -> {
                                                                // Both the parent choice and its child must be set;
                                                                // only the child's id is submitted.
                                                                val choice = questionViewObject.choiceAnswer
                                                                val child = questionViewObject.choiceAnswerChild
                                                                // A null choice, or one with an id of zero or less,
                                                                // counts as unanswered; a choice with a null id
                                                                // passes this check.
                                                                if (choice == null || (choice.id != null && choice.id!! <= 0)) {
                                                                    allQuestionCompulsoryAnswered = false
                                                                    missingAnswerQuestionList.add(question)
                                                                } else if (child != null) {
                                                                    // The same id rule applies to the child.
                                                                    if (child.id != null && child.id!! <= 0) {
                                                                        allQuestionCompulsoryAnswered = false
                                                                        missingAnswerQuestionList.add(question)
                                                                    } else {
                                                                        val answer =
                                                                            Answer(child.id, question.id)
                                                                        answerList.add(answer)
                                                                    }
                                                                } else {
                                                                    // A parent choice with no child selected counts as
                                                                    // unanswered.
                                                                    allQuestionCompulsoryAnswered = false
                                                                    missingAnswerQuestionList.add(question)
                                                                }
                                                            }
                                                            else -> { }
                                                        }
                                                    }
                                                }
                                                // Submission requires every checked question to be
                                                // complete and a preference in the view model; if
                                                // myPreference is null the click does nothing.
                                                if (allQuestionCompulsoryAnswered) {
                                                    val mp = this.viewModel.myPreference
                                                    if (mp != null) {
                                                        val answers = SurveyAnswer(mp.id)
                                                        answers.answers = answerList
                                                        // Setting the LiveData value is how the answers
                                                        // reach whatever observes answerLiveData; setValue
                                                        // must run on the main thread, as click callbacks
                                                        // do.
                                                        viewModel.answerLiveData.value = answers
                                                    }
                                                } else if (missingAnswerQuestionList.isNotEmpty()) {
                                                    // Only the first missing question is acted on.
                                                    val missingAnswerQuestion = missingAnswerQuestionList[0]
                                                    // Compares questions with ==, and the loop keeps
                                                    // going after a match, so each matching position
                                                    // triggers a scroll.
                                                    for (i in 0..(questionList.groupAdapter.itemCount - 1)) {
                                                        val item = questionList.groupAdapter.getItem(i)
                                                        if (item is QuestionItem && missingAnswerQuestion == item.question) {
                                                            binding.recyclerView.smoothScrollToPosition(i)
                                                        }
                                                    }
                                                    // The message string depends on whether the question
                                                    // failed the range check; isMinOverMax is forced
                                                    // non-null here and throws if it was never set.
                                                    if (missingAnswerQuestion.isMinOverMax!!) {
                                                        // The question title is formatted into the chosen
                                                        // string.
                                                        Toast.makeText(this, this.getString(2131952155, missingAnswerQuestion.title), Toast.LENGTH_LONG).show()
                                                    } else {
                                                        Toast.makeText(this, this.getString(2131952430, missingAnswerQuestion.title), Toast.LENGTH_LONG).show()
                                                    }
                                                }
                                            } }
            // Calls the dialog's callback if one is set; a null callback makes the click a no-op.
            19 -> (target as SurveyDialogFragment).also { self -> self.callback?.onAction() }
            else -> (target as FilterItem).also { self -> (self.filters as CallbackDispatcher?)?.invoke(self.payload as IdentityType) }
        }
    }
}
