/*
 * One progress photo of a property, dated by month and year; open for subclassing.
 */
package my.com.calmetor.entity

open class AvailableSiteProgress(

    var month: Int = 0,
    var year: Int = 0,
    var order: Long? = 0,
    var photoUrl: String? = null,
    var caption: String? = null,
    var propertyId: String? = null,
    var id: Long? = 0
)
