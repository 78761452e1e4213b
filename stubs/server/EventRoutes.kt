package server

import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import my.com.calmetor.BuildConfig
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** Events and shows, the user's registrations for them, and the ticket's QR code. */
fun StandInServer.eventRoutes() {
    fun open(record: JsonObject) = record.get("enableRegistration")?.asBoolean != false &&
        now() in instant(record.str("registrationStartDate"))!!..instant(record.str("registrationEndDate"))!!
    fun registrations(event: JsonObject) = find("eventRegistrations", "eventId", event.str("eventId"))
    fun eventView(event: JsonObject, email: String?): JsonObject {
        val taken = registrations(event).sumOf { it.num("AdultPax") + it.num("ChildPax") }
        return event.with("eventID" to event.str("eventId"), "showOrEventType" to 1, "isRegistered" to registrations(event).any { it.str("owner") == email },
            "registrationStatus" to if (open(event) && taken < event.num("capacity")) "Open" else "Closed")
    }
    /** The events or shows that match the search text and types, soonest first or (OrderType 1) latest first. */
    fun chosen(call: Call, items: List<JsonObject>, title: String, date: (JsonObject) -> String?): List<JsonObject> {
        val text = call.arg("search")?.trim().orEmpty()
        val types = call.json().getAsJsonArray("eventType")?.map { it.asString }.orEmpty()
        val found = items.filter { item ->
            (text.isEmpty() || listOf(title, "venue", "eventType").any { item.str(it)?.contains(text, true) == true }) &&
                (types.isEmpty() || item.str("eventType") in types || (item.str("eventType") == null && "Show" in types))
        }.sortedBy { date(it) }
        return if (call.arg("OrderType") == "1") found.reversed() else found
    }
    fun events() = list("events").map { it.asJsonObject }.filter { instant(it.str("eventEndDate"))!!.isAfter(now()) }
    on("POST", "v1/events/") { call -> ok(pageOf(call, chosen(call, events(), "eventName") { it.str("eventStartDate") }.map { eventView(it, call.email) })) }
    on("GET", "v1/events/home") { call -> ok(obj("data" to events().sortedBy { it.str("eventStartDate") }.take(5).map { eventView(it, call.email) }.toArray())) }
    on("GET", "v1/events/types") { ok(list("events").map { it.asJsonObject.str("eventType") }.distinct()) }
    on("POST", "v1/events/registered") { call ->
        call.member { email ->
            val mine = list("events").map { it.asJsonObject }.filter { e -> registrations(e).any { it.str("owner") == email } }
            ok(pageOf(call, chosen(call, mine, "eventName") { it.str("eventStartDate") }.map { eventView(it, email) }))
        }
    }
    on("POST", "v1/events/register") { call ->
        call.member { email ->
            val event = find("events", "eventId", call.arg("EventId")).firstOrNull() ?: return@member fail(404, "EV01", "This event has been removed.")
            val adults = call.arg("AdultPax")?.toIntOrNull() ?: 0
            val children = call.arg("ChildPax")?.toIntOrNull() ?: 0
            val taken = registrations(event).sumOf { it.num("AdultPax") + it.num("ChildPax") }
            when {
                !open(event) -> fail(400, "EV02", "Registration for this event is closed.")
                registrations(event).any { it.str("owner") == email } -> fail(400, "EV03", "You have already registered for this event.")
                adults + children <= 0 -> fail(400, "EV05", "Register at least one person.")
                adults > event.num("noPaxAdultLimitation") || children > event.num("noPaxChildLimitation") ->
                    fail(400, "EV06", "At most ${event.str("noPaxAdultLimitation")} adults and ${event.str("noPaxChildLimitation")} children a registration.")
                taken + adults + children > event.num("capacity") -> fail(400, "EV04", "Event is full")
                else -> {
                    val id = nextId("eventRegistrations")
                    list("eventRegistrations").add(call.json().with("id" to id, "eventId" to event.get("eventId"), "owner" to email))
                    ok(obj("result" to "true"), "registration $id kept")
                }
            }
        }
    }
    on("GET", "v1/events/{eventId}") { call ->
        val event = find("events", "eventId", call.arg("eventId")).firstOrNull() ?: return@on fail(404, "EV01", "This event has been removed.")
        ok(eventView(event, call.email))
    }

    fun shows() = list("shows").map { it.asJsonObject }
    fun showRegistrations(show: JsonObject) = find("showRegistrations", "showId", show.str("id"))
    fun times(show: JsonObject) = show.getAsJsonArray("showTimes").map { it.asJsonObject }
    fun left(show: JsonObject, time: JsonObject) = time.num("ticketAllocation").toInt() -
        showRegistrations(show).filter { it.str("showTimeId") == time.str("id") }.sumOf { it.num("noPaxAdult") + it.num("noPaxChild") }.toInt()
    fun collection(show: JsonObject) = obj("placeCollectTicket" to show.str("placeCollectTicket"),
        "ticketCollectionStartDate" to show.str("ticketCollectionStartDate"), "ticketCollectionEndDate" to show.str("ticketCollectionEndDate"))
    /** A show as the show list reads it (a Show), or a registration for it when [registration] is given. */
    fun showItem(show: JsonObject, registration: JsonObject?, user: JsonObject?): JsonObject {
        val time = registration?.let { r -> times(show).first { it.str("id") == r.str("showTimeId") } } ?: times(show).first()
        return obj("id" to (registration ?: show).get("id"), "showId" to show.get("id"), "showTitle" to show.str("showOrEventTitle"),
            "showImgUrl" to show.str("posterUrl"), "thumbnailUrl" to show.str("thumbnailUrl"), "venue" to show.str("venue"),
            "showDateTime" to time.str("dateTimeAvailable"), "showOrEventType" to 0, "description" to show.str("description"),
            "noOfTickets" to registration?.let { (it.num("noPaxAdult") + it.num("noPaxChild")).toInt() }, "termsAndCondition" to show.str("termsAndConditions"),
            "name" to user?.str("fullName"), "nric" to user?.str("nric"), "customerService" to show.str("customerService"),
            "registrationStartDate" to show.str("registrationStartDate"), "registrationEndDate" to show.str("registrationEndDate"),
            "ticketCollection" to collection(show), "qrCodeUrl" to registration?.let { BuildConfig.BASE_URL + "pages/qr/TICKET-${it.str("id")}" })
    }
    on("POST", "v1/events/showEvent/list") { call ->
        val upcoming = shows().filter { s -> times(s).any { instant(it.str("dateTimeAvailable"))!!.isAfter(now()) } }
        ok(pageOf(call, chosen(call, upcoming, "showOrEventTitle") { times(it).first().str("dateTimeAvailable") }.map { showItem(it, null, null) }))
    }
    on("GET", "v1/events/show/{showId}") { call ->
        val show = find("shows", "id", call.arg("showId")).firstOrNull() ?: return@on fail(404, "SH01", "This show has been removed.")
        val start = times(show).first().str("dateTimeAvailable")
        ok(show.with("id" to show.str("id"), "eventName" to show.str("showOrEventTitle"), "showOrEventType" to 0, "eventType" to "Show",
            "showEventDateTime" to start, "enableRegistration" to true, "eventStartDate" to start,
            "isRegistered" to showRegistrations(show).any { it.str("owner") == call.email },
            "registrationStatus" to if (open(show) && times(show).any { left(show, it) > 0 }) "Open" else "Closed",
            "showTimes" to times(show).map { time ->
                time.with("showId" to show.str("id"), "ticketAllocation" to left(show, time), "isDeleted" to false,
                    "createdDateTime" to show.str("registrationStartDate"), "modifiedDateTime" to show.str("registrationStartDate"))
            }.toArray()))
    }
    on("POST", "v1/events/show/register") { call ->
        call.member { email ->
            val show = find("shows", "id", call.arg("ShowId")).firstOrNull() ?: return@member fail(404, "SH01", "This show has been removed.")
            val time = times(show).firstOrNull { it.str("id") == call.arg("ShowTimeId") } ?: return@member fail(400, "SH02", "Choose a show time.")
            val tickets = (call.arg("NoPaxAdult")?.toIntOrNull() ?: 0) + (call.arg("NoPaxChild")?.toIntOrNull() ?: 0)
            when {
                !open(show) -> fail(400, "SH03", "Registration for this show is closed.")
                showRegistrations(show).any { it.str("owner") == email } -> fail(400, "SH04", "You have already registered for this show.")
                tickets !in 1..show.num("maxTicketEligibility").toInt() -> fail(400, "SH05", "Choose 1 to ${show.str("maxTicketEligibility")} tickets.")
                tickets > left(show, time) -> fail(400, "SH06", "Only ${left(show, time)} tickets are left for this show time.")
                else -> {
                    val id = nextId("showRegistrations")
                    val registration = obj("id" to id, "showId" to show.get("id"), "showTimeId" to time.get("id"), "owner" to email,
                        "noPaxAdult" to call.arg("NoPaxAdult")?.toIntOrNull(), "noPaxChild" to call.arg("NoPaxChild")?.toIntOrNull(),
                        "vegeterianCount" to call.arg("VegeterianCount")?.toIntOrNull(), "venue" to show.str("venue"))
                    list("showRegistrations").add(registration)
                    ok(registration.with("registrationId" to id.toString()), "registration $id kept")
                }
            }
        }
    }
    on("POST", "v1/events/show/register/list") { call ->
        call.member { email ->
            val found = chosen(call, shows(), "showOrEventTitle") { null }.map { it.str("id") }
            val mine = find("showRegistrations", "owner", email).filter { it.str("showId") in found }.sortedByDescending { it.get("id").asLong }
            ok(pageOf(call, mine.map { r -> showItem(find("shows", "id", r.str("showId")).first(), r, call.user) }))
        }
    }
    on("GET", "v1/events/show/register/{id}") { call ->
        val registration = find("showRegistrations", "id", call.arg("id")).firstOrNull { it.str("owner") == call.email }
            ?: return@on fail(404, "SH07", "This ticket is not in your account.")
        ok(showItem(find("shows", "id", registration.str("showId")).first(), registration, call.user))
    }
    on("DELETE", "v1/events/showEvent/cancel") { call ->
        val registration = find("showRegistrations", "id", call.arg("showUserId"))
            .firstOrNull { it.str("showId") == call.arg("showId") && it.str("owner") == call.email }
        ok(registration != null && list("showRegistrations").remove(registration), if (registration == null) "nothing to cancel" else "registration cancelled")
    }
    on("GET", "pages/qr/{text}") { call ->
        val matrix = QRCodeWriter().encode(call.arg("text"), BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        Answer(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)), "QR code")
    }
}
