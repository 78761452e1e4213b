package app.myproperty.ui

import my.com.calmetor.entity.CollectKeyAppointment

/** The appointment's start (its date and its slot's start time). */
val CollectKeyAppointment.appointmentDateTime get() = getAppointmentDateTime()
