package app.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import my.com.calmetor.entity.MyPreference
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SurveyAnswer

/**
 * The property preference questionnaire: loads the questions (GET v1/surveys/myPreference) when
 * first observed and submits the answers set on [answerData] (POST v1/surveys/answers). Each
 * stream gives loading(true), loading(false), then the result.
 */
class SurveyViewModel : ViewModel() {
    /** The questionnaire loaded, whose id the answers carry. */
    var preference: MyPreference? = null

    /** The answers to submit. */
    val answerData: MutableLiveData<SurveyAnswer?> = MutableLiveData()

    /** The questionnaire's loading. */
    val loadState: LiveData<Resource<*>> = liveData { ResourceFetchLambda(this@SurveyViewModel)(this) }

    /** The answers' submission. */
    val questionList: LiveData<Resource<*>> = answerData.switchMap { answer ->
        liveData { SubmitAnswerLambda(this@SurveyViewModel, answer!!)(this) }
    }

    // The same streams and questionnaire under the names the first-login survey screen uses.
    val loadingState: LiveData<Resource<*>> get() = loadState
    val submitState: LiveData<Resource<*>> get() = questionList
    var preferenceBean: MyPreference?
        get() = preference
        set(value) {
            preference = value
        }
}
