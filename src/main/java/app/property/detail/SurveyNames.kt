package app.property.detail

import app.survey.QuestionItem
import app.survey.SurveyViewModel

import androidx.lifecycle.MutableLiveData
import my.com.calmetor.entity.MyPreference
import my.com.calmetor.entity.SurveyAnswer
import my.com.calmetor.ui.survey.SurveyActivity

/**
 * The names the survey submit (detail ClickHandler kind 18) reads: the screen's question list and a
 * question's choice list (each holds its rows in groupAdapter), the preference the answers belong to
 * and the answers' input.
 */
val SurveyActivity.questionList: SurveyActivity get() = this
val QuestionItem.choiceList: QuestionItem get() = this
val SurveyViewModel.myPreference: MyPreference? get() = preference
val SurveyViewModel.answerLiveData: MutableLiveData<SurveyAnswer?> get() = answerData

/** The last answer's report wrapper, the list's binding and its start for a result, as the create button (detail ClickHandler kind 2) reads them. */
val app.defect2.DefectReportHolder.report: my.com.calmetor.entity.DefectReportWrapper? get() = defectReport
val app.defect2.DefectListFragment.binding: app.databinding2.ListRefreshBinding get() = mBinding
fun app.defect2.DefectListFragment.startForResult(requestCode: Int, intent: android.content.Intent) = startActivityForResult(intent, requestCode)
