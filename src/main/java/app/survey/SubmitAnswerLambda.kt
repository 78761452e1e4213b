/*
 * Adapts a survey-answer submission to a LiveData builder block; the answer is fixed at
 * construction, so each instance submits that same answer every time it is invoked.
 */
package app.survey

import androidx.lifecycle.LiveDataScope
import app.remote.SubmitSurveyAnswer
import app.util.CoroutineHelper
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.SurveyAnswer

class SubmitAnswerLambda(private val repository: SurveyViewModel, private val answer: SurveyAnswer) {

    // Emits a loading state around the submission, then the submission's result.
    suspend operator fun invoke(streamCollector: LiveDataScope<Resource<*>>) {
        streamCollector.emit(Resource.loading(true))
        // Suspends until the submission finishes; the returned Resource is emitted unchanged.
        val localCollector = CoroutineHelper.callForResource(SubmitSurveyAnswer(answer))
        streamCollector.emit(Resource.loading(false))
        streamCollector.emit(localCollector)
    }

}
