/*
 * Choice is one option that may nest further options in childChoices.
 */
package my.com.calmetor.entity

data class Choice(
    var id: Long? = 0L,
    var choiceValue: String? = "",
    var description: String? = "",
    var isDeleted: Boolean? = false,
    var sequence: Int? = 0,
    var isSubChoice: Boolean? = false,
    var childChoices: List<Choice>? = ArrayList(),
    var isMySelection: Boolean? = false
) {
    override fun toString(): String {
        // A null choiceValue yields an empty string rather than the text null.
        return choiceValue ?: ""
    }
}
