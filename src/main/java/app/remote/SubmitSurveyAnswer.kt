package app.remote

import api.ApiService
import app.network.ServiceKey
import my.com.calmetor.entity.SurveyAnswer

internal class SubmitSurveyAnswer(private val answer: SurveyAnswer) : suspend () -> ResponseResource<*> {
    /**
     * Passes the answer as-is; the cast throws if ServiceKey.api isn't ApiService.
     */
    override suspend operator fun invoke() = ServiceKey.api.submitSurveyAnswer(answer)
}
