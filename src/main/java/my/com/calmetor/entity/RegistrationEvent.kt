/*
 * Event registration record whose Long counts start at zero and text fields empty.
 */
package my.com.calmetor.entity

data class RegistrationEvent(
    var AdultPax: Long? = 0L,
    var ChildPax: Long? = 0L,
    var EventId: Long? = 0L,
    var VegetarianCount: Long? = 0L,
    var RegisteredDate: String? = "",
    var RegisteredName: String? = "",
    var Venue: String? = ""
)
