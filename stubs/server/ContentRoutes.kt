package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.pow
import my.com.calmetor.BuildConfig

/** The property, news, rewards, events and shows, my property, defect and key-collection endpoints. */
fun StandInServer.contentRoutes() {
    expandSeed(data)
    propertyRoutes()
    myPropertyRoutes()
    newsRoutes()
    eventRoutes()
    defectRoutes()
    keyCollectionRoutes()
}

/**
 * The seed's relative dates and served addresses, made concrete once at start: "today+30T02:00:00Z" is
 * that day (UTC) and time, "today-2" a plain date; "files/..." and "pages/..." get BuildConfig.BASE_URL.
 */
private fun expandSeed(element: JsonElement) {
    val entries: List<Pair<JsonElement, (JsonElement) -> Unit>> = when {
        element.isJsonObject -> element.asJsonObject.entrySet().map { e -> e.value to { v: JsonElement -> e.setValue(v) } }
        element.isJsonArray -> element.asJsonArray.mapIndexed { i, v -> v to { n: JsonElement -> element.asJsonArray.set(i, n) } }
        else -> emptyList()
    }
    for ((value, set) in entries) {
        val text = if (value.isJsonPrimitive && value.asJsonPrimitive.isString) value.asString else null
        val day = text?.let { Regex("^today([+-]\\d+)(.*)$").matchEntire(it) }
        when {
            day != null -> set(JsonPrimitive(LocalDate.now(ZoneOffset.UTC).plusDays(day.groupValues[1].toLong()).toString() + day.groupValues[2]))
            text != null && (text.startsWith("files/") || text.startsWith("pages/")) -> set(JsonPrimitive(BuildConfig.BASE_URL + text))
            else -> expandSeed(value)
        }
    }
}

fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.num(name: String): Double = get(name)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = gson.toJsonTree(mapOf(*pairs)).asJsonObject

fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject =
    deepCopy().also { copy -> pairs.forEach { (k, v) -> copy.add(k, gson.toJsonTree(v)) } }

fun Iterable<JsonObject>.toArray(): JsonArray = JsonArray().also { array -> forEach { array.add(it) } }

/** A query parameter, path variable or JSON body field, whatever the case of its name. */
fun Call.arg(name: String): String? = param(name)
    ?: request.requestUrl!!.queryParameterNames.firstOrNull { it.equals(name, true) }?.let { request.requestUrl!!.queryParameter(it) }
    ?: json().entrySet().firstOrNull { it.key.equals(name, true) && !it.value.isJsonNull && it.value.isJsonPrimitive }?.value?.asString

/** The email of the signed-in user. */
val Call.email: String? get() = user?.let { it.str("email") ?: it.str("userName") }

/** Runs [answer] for the signed-in user, or answers 401 as the app's token refresh expects. */
fun Call.member(answer: (String) -> Answer): Answer = email?.let(answer) ?: fail(401, "401", "Please sign in first.")

fun now(): Instant = Instant.now()

fun instant(text: String?): Instant? = text?.takeIf { it.isNotEmpty() }
    ?.let { runCatching { Instant.parse(it) }.getOrElse { _ -> LocalDate.parse(it.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC) } }

fun StandInServer.nextId(kind: String): Long =
    (list(kind).maxOfOrNull { it.asJsonObject.get("id").asLong } ?: 0) + 1

/** A list in the app's paged shape (data, skip, take, totalCount ...), paged by Skip/Take as the app sends them. */
fun pageOf(call: Call, items: List<JsonObject>): JsonObject {
    val skip = call.arg("skip")?.toIntOrNull() ?: 0
    val take = call.arg("take")?.toIntOrNull()?.takeIf { it > 0 } ?: items.size.coerceAtLeast(1)
    return obj("data" to items.drop(skip).take(take).toArray(), "skip" to skip, "take" to take, "totalCount" to items.size,
        "perPage" to take, "pageIndex" to skip / take, "totalPages" to (items.size + take - 1) / take)
}

/** Monthly instalment of the loan less the down payment, at the yearly rate over the tenure in years. */
fun instalment(loan: JsonObject): Double {
    val principal = loan.num("loanAmount") - loan.num("downPayment")
    val rate = loan.num("interestRate") / 1200
    val months = loan.num("loanTenure") * 12
    if (months <= 0) return principal
    val monthly = if (rate == 0.0) principal / months else principal * rate / (1 - (1 + rate).pow(-months))
    return Math.round(monthly * 100) / 100.0
}

private fun StandInServer.propertyRoutes() {
    fun matches(property: JsonObject, call: Call): Boolean {
        val body = call.json()
        val text = call.arg("search")?.trim().orEmpty()
        val locations = body.getAsJsonArray("locations")?.map { it.asString }.orEmpty()
        val types = body.getAsJsonArray("propertyTypes")?.map { it.asString }.orEmpty()
        val fields = listOf("name", "propertyLocation", "propertyType", "description").map { property.str(it).orEmpty() }
        return (text.isEmpty() || fields.any { it.contains(text, true) }) &&
            (locations.isEmpty() || locations.any { property.str("propertyLocation").orEmpty().contains(it, true) }) &&
            (types.isEmpty() || property.str("propertyType") in types) &&
            (call.arg("minPrice")?.toDouble()?.let { property.num("propertyPriceRangeMax") >= it } ?: true) &&
            (call.arg("maxPrice")?.toDouble()?.let { property.num("propertyPriceRangeMin") <= it } ?: true)
    }
    fun properties() = list("properties").map { it.asJsonObject }
    on("POST", "v1/properties/") { call -> ok(pageOf(call, properties().filter { matches(it, call) })) }
    // Just for you: the properties that fit the types and places the user chose in his preference survey and
    // his budget; with no answers, or nothing that fits them, the seed's own picks.
    on("GET", "v1/properties/justforyou") { call ->
        val texts = HashMap<String, String>()
        fun collect(choices: JsonArray?) = choices?.map { it.asJsonObject }?.forEach { choice ->
            texts[choice.str("id")!!] = choice.str("choiceValue")!!
            choice.getAsJsonArray("childChoices")?.forEach { texts[it.asJsonObject.str("id")!!] = it.asJsonObject.str("choiceValue")!! }
        }
        data.get("preferences")?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonArray("questions")?.forEach { collect(it.asJsonObject.getAsJsonArray("choices")) }
        val answers = call.user?.get("answers")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val picked = answers.mapNotNull { texts[it.str("ChoiceId")] }
        val budget = answers.firstOrNull { it.str("Max") != null }
        val fits = properties().filter { p ->
            listOf(p.str("propertyType")!!, p.str("propertyLocation")!!).any { field -> picked.any { field.contains(it, true) || it.contains(field, true) } } &&
                (budget == null || (p.num("propertyPriceRangeMin") <= budget.num("Max") && p.num("propertyPriceRangeMax") >= budget.num("Min")))
        }
        ok(pageOf(call, fits.ifEmpty { properties().filter { p -> p.getAsJsonArray("feeds").any { it.asString == "justforyou" } } }))
    }
    for (feed in listOf("newlaunches", "featured")) {
        on("GET", "v1/properties/$feed") { call -> ok(pageOf(call, properties().filter { p -> p.getAsJsonArray("feeds").any { it.asString == feed } })) }
    }
    on("GET", "v1/properties/international") { call -> ok(pageOf(call, properties().filter { it.str("propertyCategory") == "International" })) }
    on("GET", "v1/properties/filters") {
        val all = properties()
        val types = all.mapNotNull { it.str("propertyType") }.toSet()
        ok(obj("locations" to all.map { it.str("propertyLocation")!!.substringAfterLast(", ") }.distinct().sorted(),
            "minPrice" to all.minOf { it.num("propertyPriceRangeMin") }.toInt(), "maxPrice" to all.maxOf { it.num("propertyPriceRangeMax") }.toInt(),
            "propertyTypes" to list("propertyTypes").map { it.asJsonObject }.filter { it.str("typeName") in types }.toArray()))
    }
    on("GET", "v1/properties/details") { call ->
        val property = find("properties", "propertyListingCode", call.arg("propertyListingCode")).firstOrNull()
            ?: return@on fail(404, "PR404", "This property is no longer listed.")
        val state = property.str("propertyLocation")!!.substringAfterLast(", ")
        val related = properties().filter { it !== property && (it.str("propertyLocation")!!.endsWith(state) || it.str("propertyType") == property.str("propertyType")) }
        val defaults = data.getAsJsonObject("loanDefaults")
        val loan = obj("loanAmount" to property.num("propertyPriceRangeMin"), "loanTenure" to defaults.num("loanTenure").toInt(),
            "interestRate" to defaults.num("interestRate"), "downPayment" to property.num("propertyPriceRangeMin") * defaults.num("downPaymentPercent") / 100)
        ok(property.with("relatedProperties" to related.toArray(), "loanEstimations" to loan.with("monthlyInstallment" to instalment(loan))))
    }
    on("POST", "v1/properties/loancalculator") { call ->
        val loan = call.json()
        if (loan.num("loanAmount") <= 0 || loan.num("loanTenure") <= 0) return@on fail(400, "LC01", "Enter the price and the loan period.")
        if (loan.num("downPayment") >= loan.num("loanAmount")) return@on fail(400, "LC02", "The down payment must be less than the price.")
        if (loan.num("interestRate") !in 0.0..30.0) return@on fail(400, "LC03", "Enter an interest rate between 0 and 30%.")
        ok(loan.with("monthlyInstallment" to instalment(loan)))
    }
    // Enquiries and guest leads are kept (data "enquiries") and printed.
    fun enquire(call: Call, kind: String, guest: Boolean): Answer {
        val code = call.arg("propertyListingCode")
        val property = find("properties", "propertyListingCode", code).firstOrNull() ?: return fail(404, "PR404", "This property is no longer listed.")
        val from = if (guest) call.json() else obj("email" to call.email, "name" to call.user?.str("fullName"))
        if (guest && (from.str("name").isNullOrBlank() || (from.str("phoneNumber").isNullOrBlank() && from.str("email").isNullOrBlank()))) {
            return fail(400, "EN01", "Please give your name and a phone number or email.")
        }
        if (!guest && from.str("email") == null) return fail(401, "401", "Please sign in first.")
        if (kind == "interest" && list("enquiries").any { val e = it.asJsonObject; e.str("kind") == kind && e.str("property") == code && e.getAsJsonObject("from") == from }) {
            return fail(400, "EN02", "You have already registered your interest in ${property.str("name")}.")
        }
        val enquiry = obj("kind" to kind, "property" to code, "from" to from, "remark" to call.json().str("remark"), "date" to now().toString())
        list("enquiries").add(enquiry)
        println("server: enquiry kept: $enquiry")
        val phone = property.str("contactMobileNumber").orEmpty().filter { it.isDigit() }
        return ok(obj("result" to if (kind == "whatsapp") "https://wa.me/$phone?text=" + java.net.URLEncoder.encode("Hello, I am interested in ${property.str("name")}.", "UTF-8")
            else "Thank you! Our sales team will contact you soon."), kind)
    }
    on("POST", "v1/properties/enquire") { enquire(it, "interest", false) }
    on("POST", "v1/properties/enquirebyguest") { enquire(it, "interest", true) }
    on("POST", "v1/properties/enquireviawhatsapp") { enquire(it, "whatsapp", false) }
    on("POST", "v1/properties/enquireviawhatsappbyguest") { enquire(it, "whatsapp", true) }
    on("GET", "v1/banners/v2") {
        val live = list("banners").map { it.asJsonObject }.filter { now() in instant(it.str("bannerLiveDate"))!!..instant(it.str("bannerEndDate"))!! }
        ok(live.sortedBy { it.str("order")?.toIntOrNull() }.toArray())
    }
}

/** Whether [user] owns [property]: its buyer by email, or by the identity number he verified. */
fun owns(user: JsonObject?, property: JsonObject): Boolean = user != null &&
    (property.str("owner") == (user.str("email") ?: user.str("userName")) || property.str("buyerNric") == user.str("nric")?.takeIf { it.isNotEmpty() })

/** The signed-in user's property with this sales id, or null. */
fun StandInServer.owned(call: Call, salesId: String?): JsonObject? = find("myProperties", "salesID", salesId).firstOrNull { owns(call.user, it) }

fun notOwned() = fail(404, "PR01", "This property is not in your account.")

private fun StandInServer.myPropertyRoutes() {
    fun mine(call: Call) = list("myProperties").map { it.asJsonObject }.filter { owns(call.user, it) }
    fun photos(propertyId: String?) = find("progressPhotos", "propertyId", propertyId).map {
        val day = LocalDate.parse(it.str("taken"))
        it.with("month" to day.monthValue, "year" to day.year)
    }
    // With a PIN, the list needs the verify token of a PIN session that has not ended (TE1 asks for the PIN
    // again); a user who owns nothing yet is asked to verify his identity (ID01).
    on("POST", "v1/properties/getMyPropertyListV2") { call ->
        call.member {
            val user = call.user!!
            val session = call.arg("VerifyToken") == user.str("verifyToken") && (user.get("verifyTokenExpiry")?.asLong ?: 0) > System.currentTimeMillis()
            if (user.get("isEnablePinCode")?.asBoolean == true && !session) return@member fail(400, "TE1", "Your PIN session has ended. Please enter your PIN again.")
            if (mine(call).isEmpty()) return@member fail(400, "ID01", "Verify your identity to see the properties you bought.")
            ok(mine(call).map { property ->
                val appointment = find("appointments", "salesId", property.str("salesID")).firstOrNull()
                property.with("VpAppointmentDate" to appointment?.str("appointmentDate"))
            }.toArray())
        }
    }
    on("GET", "v1/properties/menutiles") { call ->
        val property = owned(call, call.arg("salesId")) ?: return@on notOwned()
        val propertyId = property.str("propertyId")
        ok(list("menuTiles").map { it.asJsonObject }.map { tile ->
            tile.with("isActive" to when (tile.get("menuType").asInt) {
                3 -> photos(propertyId).isNotEmpty()
                4 -> find("documents", "salesId", property.str("salesID")).isNotEmpty()
                6 -> property.get("keyCollection")?.isJsonObject == true
                7 -> instant(property.str("dlpDate"))?.isAfter(now()) == true
                else -> true
            })
        }.toArray())
    }
    on("POST", "v1/properties/document") { call ->
        val property = owned(call, call.arg("salesID")) ?: return@on notOwned()
        ok(find("documents", "salesId", property.str("salesID")).groupBy { it.str("documentType") }.map { (type, documents) ->
            obj("documentType" to type, "documents" to documents.map {
                it.with("url" to url(it.str("file")!!), "documentSize" to File(DATA_DIR, it.str("file")!!).length())
            }.toArray())
        }.toArray())
    }
    on("GET", "v1/properties/document/{fileId}") { call ->
        val document = find("documents", "documentId", call.arg("fileId")).firstOrNull { owned(call, it.str("salesId")) != null }
            ?: return@on fail(404, "DC01", "This document is not available.")
        ok(obj("result" to url(document.str("file")!!)))
    }
    on("GET", "v1/properties/dropdown/{propertyId}") { call ->
        if (mine(call).none { it.str("propertyId") == call.arg("propertyId") }) return@on notOwned()
        ok(photos(call.arg("propertyId")).map { obj("month" to it.get("month"), "year" to it.get("year"), "propertyId" to it.str("propertyId")) }
            .distinct().sortedByDescending { it.get("year").asInt * 12 + it.get("month").asInt }.toArray())
    }
    on("POST", "v1/properties/progressphotos/{propertyId}") { call ->
        if (mine(call).none { it.str("propertyId") == call.arg("propertyId") }) return@on notOwned()
        ok(photos(call.arg("propertyId")).filter { it.get("month").asString == call.arg("month") && it.get("year").asString == call.arg("year") }
            .sortedBy { it.get("order").asInt }.toArray())
    }
    on("GET", "v1/properties/getupdatepropertyaddressinfo") { call ->
        call.member {
            val properties = mine(call)
            ok(obj("message" to if (properties.isEmpty()) "You have no property to take the address from." else "Tick the properties that should take your profile's new address.",
                "propertySelection" to properties.map {
                    obj("salesID" to it.str("salesID"), "propertyId" to it.str("propertyId"), "displayName" to it.str("unitAddress"),
                        "projectName" to it.str("projectName"), "projectCode" to it.str("projectCode"), "phaseCode" to it.str("phaseCode"),
                        "companyCode" to it.str("companyCode"), "unitNo" to it.str("unitNo"), "userVerificationId" to it.str("userVerificationId"))
                }.toArray()))
        }
    }
    // The statement of account page the app shows in a web view, its token in the address.
    on("GET", "pages/statement/{salesId}") { call ->
        val user = find("users", "email", accessTokens[call.arg("token")]).firstOrNull()
        val property = find("myProperties", "salesID", call.arg("salesId")).firstOrNull { owns(user, it) }
            ?: return@on Answer(okhttp3.mockwebserver.MockResponse().setResponseCode(403).setBody("<h3>Please sign in again.</h3>"), "403 bad token")
        val lines = property.getAsJsonArray("statement").map { it.asJsonObject }
        val rows = lines.joinToString("") { "<tr><td>${it.str("date")}</td><td>${it.str("description")}</td><td align=right>%,.2f</td></tr>".format(it.num("amount")) }
        val paid = lines.sumOf { it.num("amount") }
        val page = "<html><body><h3>${property.str("projectName")} ${property.str("unitNo")}</h3><table width=100%>$rows</table>" +
            "<p>Paid: RM %,.2f<br>Price: RM %,.2f<br>Balance: RM %,.2f</p></body></html>".format(paid, property.num("sellingPrice"), property.num("sellingPrice") - paid)
        Answer(okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html").setBody(page), "statement")
    }
}
