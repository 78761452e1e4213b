package app.remote

import app.api.ApiService
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.SurveyAnswer

internal class SubmitSurveyAnswer(private val answer: SurveyAnswer) {
    /**
     * Passes the answer as-is; the cast throws if f2_2.m() isn't ApiService.
     */
    internal suspend operator fun invoke() = (f2_2.m() as ApiService).submitSurveyAnswer(answer)
}
