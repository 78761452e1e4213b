package my.com.calmetor.ui.profile

import my.com.calmetor.entity.Answer

/** An answer as the preference form names its parts: the choice, or the range's two bounds. */
internal fun Answer(questionId: Long?, choiceId: Long? = 0L, minValue: String? = "0.0", maxValue: String? = "0.0") =
    Answer(choiceId, questionId, minValue, maxValue)

/** Whether the range question's minimum was given above its maximum. */
internal var my.com.calmetor.entity.Question.minOverMax: Boolean?
    get() = isMinOverMax
    set(value) {
        isMinOverMax = value
    }
