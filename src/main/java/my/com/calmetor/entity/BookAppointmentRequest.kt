/*
 * Holds appointment booking data for JSON, taking its keys from the SerializedName annotations,
 * which mix lowercase and capitalized names.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class BookAppointmentRequest(

    @SerializedName("salesId")
    var salesId: String? = null,

    @SerializedName("AppointmentId")
    var AppointmentId: String? = null,

    @SerializedName("AppointmentDate")
    var appointmentDate: String,

    @SerializedName("TimeSlotId")
    var timeSlotId: Int,

    @SerializedName("Attender")
    var attender: Representative? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString all leave it out.
     */
    var isReschedule: Boolean = false
}
