package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as b_2

data class BookAppointmentRequest(

    @b_2("salesId")
    var salesId: String? = null,

    @b_2("AppointmentId")
    var AppointmentId: String? = null,

    @b_2("AppointmentDate")
    var appointmentDate: String,

    @b_2("TimeSlotId")
    var timeSlotId: Int,

    @b_2("Attender")
    var attender: Representative? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isReschedule: Boolean = false
}
