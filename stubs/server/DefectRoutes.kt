/*
 * Serves defect reports and key-collection appointments for properties that `owned` finds for the
 * signed-in user, and appends new reports and appointments to the shared seed lists. Uploaded
 * photo bytes are kept in memory. `generateSASUrl` reserves a name with a null entry, and only a
 * later PUT to `blobs/{name}` fills it; a PUT to a name that was never reserved is refused. A
 * submission links a before-photo only when its bytes have arrived. A key-collection slot counts
 * as free when no other appointment at the same venue holds it on that day. Collection dates are
 * handled at UTC+8.
 */
package server

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset
import my.com.calmetor.BuildConfig
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** Defect photos by name ("ph-3.jpg"): null until the app uploads the file. */
private val blobs = HashMap<String, ByteArray?>()

/** The zone of the properties' key-collection dates and times. */
private val LOCAL = ZoneOffset.ofHours(8)

/** Defect venues, reports, comments, photo uploads and submissions. */
fun StandInServer.defectRoutes() {
    fun reports(salesId: String?) = find("defectReports", "salesId", salesId)
    fun report(call: Call, refNo: String?) = find("defectReports", "formReferenceNo", refNo).firstOrNull { owned(call, it.str("salesId")) != null }
    fun reportView(report: JsonObject) = report.with("totalItems" to report.getAsJsonArray("defectList").count { it.asJsonObject.num("itemStatus") == 1.0 })
    on("GET", "v1/defect/venue") { call ->
        owned(call, call.arg("SalesID")) ?: return@on notOwned()
        ok(find("defectVenues", "defectType", call.arg("DefectType")).map { obj("venueId" to it.get("venueId"), "venueName" to it.str("venueName")) })
    }
    on("GET", "v1/defect/history/listV3") { call ->
        val property = owned(call, call.arg("SalesID")) ?: return@on notOwned()
        val open = instant(property.str("dlpDate"))?.isAfter(now()) == true
        ok(obj("enableSubmitDefect" to open, "submitDefectErrorMsg" to if (open) "" else "Defects can be reported once you have your keys, until the defect liability period ends.",
            "data" to reports(property.str("salesID")).filter { it.str("defectType") == call.arg("DefectType") }
                .sortedByDescending { it.str("reportedDate") }.map { reportView(it) }.toArray()))
    }
    on("GET", "v1/defect/history/details") { call ->
        ok(reportView(report(call, call.arg("RefNo")) ?: return@on fail(404, "DF01", "This report is not in your account.")))
    }
    on("GET", "v1/defect/comment/list") { call ->
        val comments = report(call, call.arg("refNo"))?.getAsJsonArray("comments") ?: return@on fail(404, "DF01", "This report is not in your account.")
        ok(obj("sequenceNo" to comments.lastOrNull()?.asJsonObject?.str("seqNo"), "commentList" to comments.map { it.asJsonObject }.sortedByDescending { it.str("createdDate") }.toArray()))
    }
    on("GET", "v1/defect/generateSASUrl") { call ->
        owned(call, call.arg("salesId")) ?: return@on notOwned()
        val name = "ph-${blobs.size + 1}.${call.arg("imgExtension")?.trimStart('.') ?: "jpg"}"
        blobs[name] = null
        ok(obj("result" to obj("sasURL" to BuildConfig.BASE_URL + "blobs/$name?sig=" + newToken(), "photoId" to name)))
    }
    on("PUT", "blobs/{name}") { call ->
        val name = call.arg("name")!!
        if (!blobs.containsKey(name)) return@on fail(403, "403", "No upload address was given for $name.")
        blobs[name] = call.request.body.clone().readByteArray()
        Answer(MockResponse().setResponseCode(201), "${blobs[name]!!.size} bytes kept")
    }
    on("GET", "blobs/{name}") { call ->
        val bytes = blobs[call.arg("name")] ?: return@on fail(404, "404", "No such photo.")
        Answer(MockResponse().setHeader("Content-Type", "image/jpeg").setBody(Buffer().write(bytes)), "photo")
    }
    on("POST", "v1/defect/uploadPhoto") { call ->
        val bytes = call.part("File") ?: return@on fail(400, "DF02", "No photo was sent.")
        val name = "ph-${blobs.size + 1}.jpg"
        blobs[name] = bytes
        ok(obj("result" to obj("Id" to name, "ImgUrl" to BuildConfig.BASE_URL + "blobs/$name")), "${bytes.size} bytes kept")
    }
    on("POST", "v1/defect/submitv2") { call ->
        val items = call.json().getAsJsonArray("Submission")?.map { it.asJsonObject }.orEmpty()
        val property = owned(call, items.firstOrNull()?.str("SalesId")) ?: return@on notOwned()
        val type = items.first().str("DefectType")
        if (instant(property.str("dlpDate"))?.isAfter(now()) != true) return@on fail(400, "DF03", "The defect liability period of this property has ended.")
        val venues = find("defectVenues", "defectType", type).associateBy { it.str("venueId") }
        if (items.any { it.str("DefectDesc").isNullOrBlank() || venues[it.str("VenueId")] == null }) {
            return@on fail(400, "DF04", "Each defect needs a place and a description.")
        }
        val id = nextId("defectReports")
        val date = now().toString()
        val refNo = "DR-${property.str("salesID")}-${reports(property.str("salesID")).size + 1}"
        list("defectReports").add(obj("id" to id, "salesId" to property.str("salesID"), "defectType" to type, "formReferenceNo" to refNo,
            "reportedDate" to date, "formStatus" to 1, "comments" to emptyList<Any>(), "defectList" to items.mapIndexed { i, item ->
                obj("id" to id * 10 + i, "defectDesc" to item.str("DefectDesc"), "venueName" to venues[item.str("VenueId")]!!.str("venueName"),
                    "itemStatus" to 1, "reportedDate" to date, "itemCompletionDate" to null, "imageUrlAfter" to null,
                    "imageUrlBefore" to item.str("PhotoId")?.takeIf { blobs[it] != null }?.let { BuildConfig.BASE_URL + "blobs/$it" })
            }))
        ok(obj("message" to "Your defect report $refNo has been submitted. We will contact you within 7 working days."), "report $refNo kept")
    }
}

/** Key collection: the dates and slots a property offers, and the one appointment its owner books. */
fun StandInServer.keyCollectionRoutes() {
    fun slots(property: JsonObject) = property.getAsJsonObject("keyCollection").getAsJsonArray("slots").map { it.asJsonObject }
    fun appointment(salesId: String?) = find("appointments", "salesId", salesId).firstOrNull()
    fun view(appointment: JsonObject, call: Call): JsonObject {
        val property = find("myProperties", "salesID", appointment.str("salesId")).first()
        val slot = slots(property).first { it.str("id") == appointment.str("slotId") }
        val at = LocalDate.parse(appointment.str("date")).atTime(LocalTime.parse(slot.str("startTime"))).atOffset(LOCAL).toInstant()
        val user = call.user
        val attender = appointment.get("attender")?.takeIf { it.isJsonObject }?.asJsonObject?.let {
            obj("attenderId" to appointment.str("appointmentId"), "name" to it.str("Name"), "identityNo" to it.str("IdentityNo"),
                "email" to it.str("Email"), "mobileNo" to it.str("MobileNo"), "type" to 2)
        } ?: obj("attenderId" to appointment.str("appointmentId"), "name" to user?.str("fullName"), "identityNo" to user?.str("nric"),
            "email" to call.email, "mobileNo" to user?.str("phoneNumber"), "type" to 1)
        return obj("appointmentId" to appointment.str("appointmentId"), "appointmentDate" to at.toString(),
            "venue" to property.getAsJsonObject("keyCollection").str("venue"), "messageTitle" to "Your key collection",
            "message" to "Please bring your identity card and the original sale and purchase agreement.", "attender" to attender, "timeSlot" to slot)
    }
    /** The slots of [property] still free on [day] (none outside its collection window or on Sundays); [own] keeps its slot. */
    fun free(property: JsonObject, day: LocalDate, own: JsonObject?): List<JsonObject> {
        val window = property.getAsJsonObject("keyCollection")
        if (day < LocalDate.parse(window.str("from")) || day > LocalDate.parse(window.str("to")) || day.dayOfWeek == DayOfWeek.SUNDAY) return emptyList()
        val taken = list("appointments").map { it.asJsonObject }.filter { it !== own && it.str("date") == day.toString() &&
            find("myProperties", "salesID", it.str("salesId")).first().getAsJsonObject("keyCollection").str("venue") == window.str("venue") }
        return slots(property).filter { slot -> taken.none { it.str("slotId") == slot.str("id") } }
    }
    fun withWindow(call: Call, salesId: String?, answer: (JsonObject) -> Answer): Answer {
        val property = owned(call, salesId) ?: return notOwned()
        if (property.get("keyCollection")?.isJsonObject != true) return fail(400, "VP04", "Key collection for this property has not opened yet.")
        return answer(property)
    }
    on("GET", "v1/vp/appointmentdetails") { call ->
        withWindow(call, call.arg("salesId")) { property ->
            appointment(property.str("salesID"))?.let { ok(view(it, call)) }
                ?: fail(400, "VP01", "You have no key collection appointment yet. Book one now.")
        }
    }
    on("GET", "v1/vp/availabledates") { call ->
        withWindow(call, call.arg("salesId")) { property ->
            val own = appointment(property.str("salesID"))
            val start = call.arg("startDate")?.let { LocalDate.parse(it) } ?: LocalDate.now(LOCAL)
            val end = call.arg("endDate")?.let { LocalDate.parse(it) } ?: start.plusDays(30)
            ok(generateSequence(maxOf(start, LocalDate.now(LOCAL).plusDays(1))) { it.plusDays(1) }.takeWhile { it <= end }
                .map { it to free(property, it, own) }.filter { it.second.isNotEmpty() }
                .map { (day, slots) -> obj("date" to day.atStartOfDay().atOffset(LOCAL).toString(), "type" to 1, "timeSlots" to slots.toArray()) }.toList())
        }
    }
    fun book(call: Call, existing: JsonObject?): Answer = withWindow(call, call.arg("salesId") ?: existing?.str("salesId")) { property ->
        val own = appointment(property.str("salesID"))
        val day = runCatching { LocalDate.parse(call.arg("AppointmentDate")!!.take(10)) }.getOrNull()
        when {
            existing == null && own != null -> fail(400, "VP02", "You already have an appointment. Reschedule it instead.")
            day == null || day <= LocalDate.now(LOCAL) || free(property, day, own).none { it.str("id") == call.arg("TimeSlotId") } ->
                fail(400, "VP03", "This time slot is no longer available. Please choose another.")
            else -> {
                val appointment = existing ?: obj("appointmentId" to "A-" + newToken().take(8),
                    "salesId" to property.str("salesID")).also { list("appointments").add(it) }
                appointment.addProperty("date", day.toString())
                appointment.addProperty("slotId", call.arg("TimeSlotId"))
                appointment.add("attender", call.json().get("Attender"))
                ok(view(appointment, call), "appointment ${appointment.str("appointmentId")} on $day")
            }
        }
    }
    on("POST", "v1/vp/booknow") { call -> book(call, null) }
    on("PUT", "v1/vp/reschedule") { call ->
        book(call, find("appointments", "appointmentId", call.arg("AppointmentId")).firstOrNull() ?: return@on fail(404, "VP05", "This appointment has been cancelled."))
    }
    on("DELETE", "v1/vp/cancelappointment") { call ->
        val appointment = find("appointments", "appointmentId", call.arg("appointmentId")).firstOrNull { owned(call, it.str("salesId")) != null }
            ?: return@on fail(404, "VP05", "This appointment has been cancelled.")
        list("appointments").remove(appointment)
        ok(obj("result" to "Your appointment has been cancelled."), "appointment cancelled")
    }
}
