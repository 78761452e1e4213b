/*
 * Describes one question (text, type, order, choice list and rating limits) and also carries the
 * fields that hold the answer given to it. Every property is a nullable var with a non-null
 * default, so an empty instance can be built and filled in later.
 */
package my.com.calmetor.entity

data class Question(
    var id: Long? = 0,
    var questionType: Int? = 0,
    var question: String? = "",
    var description: String? = "",
    var createDate: String? = "",
    var isDeleted: Boolean? = false,
    var isMandatory: Boolean? = false,
    var sequence: Int? = 0,
    var textPlaceHolder: String? = "",
    var ratingMaxValue: String? = "",
    var allowMultipleAnswers: Boolean? = false,
    var choices: List<Choice>? = ArrayList(),
    var isSubQuestion: Boolean? = false,
    var childQuestion: String? = "",
    var myTextAnswer: String? = "",
    var myRating: String? = "",
    var myMin: String? = "",
    var myMax: String? = "",
    var title: String? = "",
    var isMinOverMax: Boolean? = false,
)
