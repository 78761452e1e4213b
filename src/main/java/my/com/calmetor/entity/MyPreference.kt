/*
 * Mutable survey record with dates, owner, code, name, type and questions, each nullable with
 * empty defaults.
 */
package my.com.calmetor.entity

data class MyPreference(

    var crateDate: String? = "",
    var createdByUserId: String? = "",
    var endDate: String? = "",
    var id: Int? = 0,
    var isDeleted: Boolean? = false,
    var lastUpdateDate: String? = "",
    var startDate: String? = "",
    var surveyCode: String? = "",
    var surveyName: String? = "",
    var surveyType: String? = "",
    var questions: List<Question>? = ArrayList()
)
