package my.com.calmetor.entity

/**
 * The answers given to one survey, sent by submitSurveyAnswer.
 */
data class SurveyAnswer(
    var surveyId: Int? = 0,
    var answers: List<Answer>? = ArrayList()
)
