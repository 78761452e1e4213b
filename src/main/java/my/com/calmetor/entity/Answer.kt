/*
 * Answer record whose ids default to zero and whose Min and Max default to the string 0.0.
 */
package my.com.calmetor.entity

import androidx.annotation.Keep

@Keep
data class Answer(
    var ChoiceId: Long? = 0L,
    var QuestionId: Long? = 0L,
    var Min: String? = "0.0",
    var Max: String? = "0.0"
)
