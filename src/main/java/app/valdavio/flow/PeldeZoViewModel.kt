package app.valdavio.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.remote.ApiClientProvider
import my.com.calmetor.entity.BookAppointmentRequest
import my.com.calmetor.entity.GetAvailableDatesRequest
import my.com.calmetor.entity.Resource

/**
 * Key collection ("Collect my key"): a property's sales id asks for its appointment, an appointment
 * id cancels it, a month asks for the bookable dates, a request books or reschedules. Each answer
 * is loading(true), loading(false), then the result.
 */
class PeldeZoViewModel : ViewModel() {
    val apiClient: ApiClientProvider = ApiClientProvider()

    /** The sales id whose appointment is shown (GET v1/vp/appointmentdetails). */
    val salesIdData: MutableLiveData<String?> = MutableLiveData()
    val appointmentData: LiveData<Resource<*>> = salesIdData.switchMap { id -> liveData { ResourceByIdFlow(this@PeldeZoViewModel, id)(this) } }

    /** The appointment to cancel (DELETE v1/vp/cancelappointment). */
    val cancelAppointment: MutableLiveData<String?> = MutableLiveData()
    val statusData: LiveData<Resource<*>> = cancelAppointment.switchMap { id -> liveData { ResourceByKeyFlow(this@PeldeZoViewModel, id)(this) } }

    /** The dates a booking may take (GET v1/vp/availabledates). */
    val availableDatesRequest: MutableLiveData<GetAvailableDatesRequest> = MutableLiveData()
    val availDateResult: LiveData<Resource<*>> = availableDatesRequest.switchMap { request -> liveData { AvailableDatesFlow(this@PeldeZoViewModel, request)(this) } }

    /** A booking or a reschedule (POST v1/vp/booknow, PUT v1/vp/reschedule). */
    val bookingRequest: MutableLiveData<BookAppointmentRequest> = MutableLiveData()
    val slotsResult: LiveData<Resource<*>> = bookingRequest.switchMap { request -> liveData { BookAppointmentFlow(request, this@PeldeZoViewModel)(this) } }

    /** The sales id as the property dashboard sets it. */
    val salesId: MutableLiveData<String?> get() = salesIdData

    /** The appointment as the property dashboard observes it. */
    val appointments: LiveData<Resource<*>> get() = appointmentData

    fun getAvailableDates(request: GetAvailableDatesRequest) {
        availableDatesRequest.value = request
    }
}

/** Request fields under the getter names the flows read them by. */
fun GetAvailableDatesRequest.getSalesId() = salesId
fun GetAvailableDatesRequest.getStartDate() = startDate
fun GetAvailableDatesRequest.getEndDate() = endDate
fun BookAppointmentRequest.isReschedule() = isReschedule
