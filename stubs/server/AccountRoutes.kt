/*
 * Registers the account, session, PIN, profile, look-up and inbox handlers on a StandInServer:
 * each on(method, path) lambda reads its call and answers with ok or fail. State lives in JSON
 * records kept in named lists such as users and notifications, which handlers change with
 * addProperty and remove, and in maps from access and refresh tokens to an email. Login, guest
 * entry and token refresh all go through signIn, which issues both tokens. A PIN, password or OTP
 * check stores a five-minute verify token on the user record, and PIN change, disable and reset
 * then require it.
 */
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.time.Instant
import java.util.UUID
import kotlin.random.Random
import my.com.calmetor.BuildConfig
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

/** The accounts, session, PIN and OTP, profile, settings and look-up endpoints. */
fun StandInServer.accountRoutes() {
    sessionRoutes()
    profileRoutes()
    pinRoutes()
    lookupRoutes()
    inboxRoutes()
}

/** The form the app sends a password in at login: the MD5 digest as 32 lower-case hex digits. */
private fun md5(text: String): String =
    MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** A six-digit one-time password, printed as the text message or email that would carry it. */
private fun newOtp(to: String): String = Random.nextInt(100000, 1000000).toString().also {
    // Nothing is delivered: the code only goes to standard output, and whoever tests the app reads
    // it from the server console.
    println("server: OTP $it sent to $to")
}

private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

private fun fail401(): Answer = fail(401, "401", "Please sign in again")

/** A body that isn't JSON (a picture, a web page), or 404 when there is none. */
private fun content(body: ByteArray?, type: String, note: String): Answer =
    if (body == null) Answer(MockResponse().setResponseCode(404), "404 $note")
    else Answer(MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(body)), note)

/** The users record as the app reads a User: no password, PIN or OTPs, and the email as userName. */
private fun userJson(record: JsonObject): JsonObject = record.deepCopy().apply {
    for (name in listOf("password", "pinCode", "pinOtp", "verifyToken", "verifyTokenExpiry", "verified",
            "verificationLink", "answers", "surveysShown")) remove(name)
    addProperty("userName", if (record.has("guest")) "" else record.text("email"))
}

/** The login answer: the user [record] with a new access and refresh token. */
private fun StandInServer.signIn(record: JsonObject): JsonObject {
    val email = record.text("email")!!
    record.addProperty("lastLoginDate", Instant.now().toString())
    return userJson(record).apply {
        addProperty("accessToken", newToken().also { accessTokens[it] = email })
        addProperty("refreshToken", newToken().also { refreshTokens[it] = email })
        addProperty("expiresInSecond", 3600)
    }
}

/** Login and logout, registration, guests, tokens, email verification and passwords. */
private fun StandInServer.sessionRoutes() {
    on("POST", "v1/accounts/login") { call ->
        val email = call.param("userName")?.trim()
        val user = find("users", "email", email).firstOrNull { !it.has("guest") }
        when {
            user == null || md5(user.text("password")!!) != call.param("password") ->
                fail(400, "LG01", "The email or password is incorrect")
            user.get("verified")?.asBoolean == false ->
                fail(400, "AC01", "Please verify your email address before you sign in")
            else -> ok(signIn(user), "signed in $email")
        }
    }
    on("POST", "v1/accounts/loginasguest") { call ->
        val device = call.json().getAsJsonObject("device")?.text("DeviceId") ?: newToken()
        val email = "guest:$device"
        val guest = find("users", "email", email).firstOrNull() ?: JsonObject().apply {
            addProperty("id", "g-" + newToken().take(8))
            addProperty("email", email)
            addProperty("guest", true)
            addProperty("isPreferenceSubmitted", true)
            list("users").add(this)
        }
        ok(signIn(guest), "guest ${guest.text("id")}")
    }
    on("POST", "v1/accounts/token/refresh") { call ->
        val token = call.request.getHeader("Authorization")?.removePrefix("Bearer ")
        val email = refreshTokens.remove(token)
        val user = find("users", "email", email).firstOrNull()
        if (user == null) fail401() else ok(signIn(user), "new tokens for $email")
    }
    on("POST", "v1/accounts/logout") { call ->
        val email = call.user?.text("email") ?: return@on fail401()
        accessTokens.values.removeAll { it == email }
        refreshTokens.values.removeAll { it == email }
        ok(mapOf("result" to "Signed out"), "tokens of $email dropped")
    }
    on("POST", "v1/accounts/registration") { call ->
        val body = call.json()
        val email = body.text("userName")?.trim()
        val known = find("users", "email", email).firstOrNull()
        when {
            email.isNullOrEmpty() || body.text("password").isNullOrEmpty() ->
                fail(400, "RG01", "Email and password are required")
            known?.get("verified")?.asBoolean == false ->
                fail(400, "AC01", "This email is registered but not verified yet")
            known != null -> fail(400, "RG02", "This email is already registered")
            else -> {
                val user = JsonObject()
                user.addProperty("id", "u-" + newToken().take(8))
                user.addProperty("email", email)
                for (name in listOf("password", "salutation", "preferredName", "phoneCountryCode", "phoneNumber",
                        "state", "city", "birthday")) user.addProperty(name, body.text(name) ?: "")
                user.addProperty("fullName", body.text("preferredName"))
                user.addProperty("registeredDate", Instant.now().toString())
                user.addProperty("isActive", true)
                user.addProperty("isDeleted", false)
                user.addProperty("isPreferenceSubmitted", false)
                user.addProperty("isEnablePinCode", false)
                user.addProperty("userType", 0)
                user.addProperty("verified", false)
                list("users").add(user)
                sendVerification(user)
                ok(true, "registered $email")
            }
        }
    }
    on("POST", "v1/accounts/verification/email") { call ->
        val user = find("users", "email", call.param("username")?.trim()).firstOrNull()
        when {
            user == null -> fail(400, "AC02", "No account uses this email")
            user.get("verified")?.asBoolean != false -> fail(400, "AC03", "This account is verified already")
            else -> ok(true, sendVerification(user))
        }
    }
    // The link of the verification email (not an app call): opening it verifies the account.
    on("GET", "v1/accounts/verification/confirm") { call ->
        val user = find("users", "verificationLink", call.param("token")).firstOrNull()
            ?: return@on fail(400, "AC04", "This link is no longer valid")
        user.addProperty("verified", true)
        user.remove("verificationLink")
        ok("${user.text("email")} is verified: sign in with the app", "verified ${user.text("email")}")
    }
    on("POST", "v1/accounts/password/forget") { call ->
        val user = find("users", "email", call.param("userName")?.trim()).firstOrNull()
        when {
            user == null -> fail(400, "AC02", "No account uses this email")
            user.get("verified")?.asBoolean == false -> fail(400, "AC01", "Please verify your email address first")
            else -> {
                val password = "Pw" + Random.nextInt(100000, 1000000)
                user.addProperty("password", password)
                // The new password is printed, not mailed, and stored as plain text; login hashes
                // the stored text with md5 before comparing it to what the app sends.
                println("server: email to ${user.text("email")}: your new password is $password")
                ok(true, "new password mailed")
            }
        }
    }
    on("POST", "v1/accounts/password/change") { call ->
        val user = call.user ?: return@on fail401()
        val body = call.json()
        when {
            body.text("currentPassword") != user.text("password") -> fail(400, "PW01", "The current password is incorrect")
            body.text("newPassword").isNullOrEmpty() -> fail(400, "PW02", "Enter a new password")
            else -> {
                user.addProperty("password", body.text("newPassword"))
                ok(true, "password of ${user.text("email")} changed")
            }
        }
    }
    on("POST", "v1/accounts/passwordVerify") { call ->
        val user = call.user ?: return@on fail401()
        if (call.param("Password") != user.text("password")) fail(400, "PW01", "The password is incorrect")
        else ok(verifyToken(user), "password verified")
    }
}

/** Makes a new verification link for the unverified [user] and prints the email that carries it. */
private fun StandInServer.sendVerification(user: JsonObject): String {
    val token = newToken()
    user.addProperty("verificationLink", token)
    // The link is printed rather than emailed. Opening it calls the GET confirm route, which marks
    // the account verified and drops the link, so each link works once.
    println("server: email to ${user.text("email")}: verify your account at " +
        "${BuildConfig.BASE_URL}v1/accounts/verification/confirm?token=$token")
    return "verification email sent"
}

/** The signed-in user's profile: read, update, picture and deletion. */
private fun StandInServer.profileRoutes() {
    // Uploaded pictures live only in this map for as long as the server runs. Names count on from
    // the map's size, so a second upload by user u-ab12cd34 is kept as u-ab12cd34-2.jpg.
    val pictures = HashMap<String, ByteArray>()
    on("GET", "v1/accounts/me") { call -> call.user?.let { ok(userJson(it)) } ?: fail401() }
    on("PUT", "v1/accounts/me/update") { call ->
        val user = call.user ?: return@on fail401()
        val body = call.json()
        for (name in listOf("salutation", "nric", "preferredName", "fullName", "phoneCountryCode", "phoneNumber",
                "housePhoneCountryCode", "housePhone", "officePhoneCountryCode", "officePhone", "state", "city",
                "alternateEmail", "postcode", "address", "birthday", "contactPreferenceType", "addressUpdateUnits")) {
            body.get(name)?.let { user.add(name, it) }
        }
        ok(userJson(user), "profile of ${user.text("email")} updated")
    }
    on("PUT", "v1/accounts/me/updateProfilePicture") { call ->
        val user = call.user ?: return@on fail401()
        val bytes = call.part("image") ?: return@on fail(400, "PP01", "No picture was sent")
        val name = "${user.text("id")}-${pictures.size + 1}.jpg"
        pictures[name] = bytes
        user.addProperty("profilePicture", "${BuildConfig.BASE_URL}pictures/$name")
        ok(mapOf("result" to user.text("profilePicture")), "picture $name kept (${bytes.size} bytes)")
    }
    on("GET", "pictures/{name}") { call ->
        content(pictures[call.vars["name"]], "image/jpeg", "picture ${call.vars["name"]}")
    }
    on("DELETE", "v1/accounts/me/profilepicture") { call ->
        val user = call.user ?: return@on fail401()
        user.addProperty("profilePicture", "")
        ok(mapOf("result" to ""), "picture of ${user.text("email")} removed")
    }
    on("DELETE", "v1/accounts/me/delete") { call ->
        val user = call.user ?: return@on fail401()
        if (call.param("userId") != user.text("id")) return@on fail(403, "AD01", "This account can't be deleted here")
        list("users").remove(user)
        val email = user.text("email")
        accessTokens.values.removeAll { it == email }
        refreshTokens.values.removeAll { it == email }
        ok(userJson(user).apply { addProperty("isDeleted", true) }, "account $email deleted")
    }
}

/** The lists the forms pick from, the app's settings and the information pages. */
private fun StandInServer.lookupRoutes() {
    on("GET", "v1/accounts/states") { call -> ok(paged(call, sorted(call, list("states").map { it.asJsonObject }))) }
    on("GET", "v1/accounts/cities") { call -> ok(paged(call, sorted(call, find("cities", "stateId", call.param("stateId"))))) }
    on("GET", "v1/accounts/salutations") { ok(mapOf("result" to list("salutations"))) }
    on("GET", "v1/devices/countryCodes") { ok(list("countryCodes")) }
    on("GET", "v1/settings/") { ok(data.get("settings")) }
    on("GET", "v1/accounts/settings") { call ->
        val setting = find("accountSettings", "settingName", call.param("SettingName")).firstOrNull()
            ?: return@on fail(404, "ST01", "No such setting")
        ok(mapOf("result" to setting))
    }
    on("GET", "v1/information/setting") { call ->
        val page = find("information", "settingType", call.param("settingType")).firstOrNull()
            ?: return@on fail(404, "IN01", "This page is not available")
        ok(page.deepCopy().apply { addProperty("settingUrl", "${BuildConfig.BASE_URL}pages/information/${page.text("settingType")}") })
    }
    on("GET", "v1/posts/tnc") { ok(mapOf("result" to url("tnc.pdf"))) }
    // The web pages the information settings and surveys link to (not app calls).
    for (kind in listOf("survey", "information")) on("GET", "pages/$kind/{id}") { call ->
        val record = if (kind == "survey") find("surveys", "id", call.vars["id"]).firstOrNull()
            else find("information", "settingType", call.vars["id"]).firstOrNull()
        val title = record?.text("settingName") ?: record?.text("surveyName")
        val body = record?.text("settingValue") ?: "<p>${record?.text("description")}</p><p>Sale: ${call.param("salesId") ?: "-"}</p>"
        content(record?.let { "<html><body><h1>$title</h1>$body</body></html>".toByteArray() }, "text/html", "page $title")
    }
}

/** [rows] in the order of the sortColumn and orderBy the app sends ("StateName", "ASC"). */
private fun sorted(call: Call, rows: List<JsonObject>): List<JsonObject> {
    val column = call.param("sortColumn")?.replaceFirstChar { it.lowercase() } ?: return rows
    val ascending = rows.sortedBy { it.text(column) ?: "" }
    return if (call.param("orderBy").equals("DESC", true)) ascending.reversed() else ascending
}

/** One page of [items] with the paging fields the app's lists read (BaseList). */
private fun paged(call: Call, items: List<JsonObject>): JsonObject {
    val rows = page(call, items)
    val skip = call.param("skip")?.toIntOrNull() ?: 0
    val take = call.param("take")?.toIntOrNull() ?: items.size
    return JsonObject().apply {
        add("data", gson.toJsonTree(rows))
        addProperty("skip", skip)
        addProperty("take", take)
        addProperty("perPage", take)
        addProperty("pageIndex", if (take > 0) skip / take else 0)
        addProperty("totalCount", items.size)
        addProperty("totalPages", if (take > 0) (items.size + take - 1) / take else 1)
    }
}

/** How long a PIN session (the verify token a PIN, password or OTP check gives) lasts. */
private const val PIN_SESSION_SECONDS = 300

/**
 * A new verify token for [user], kept on its record as "verifyToken" with "verifyTokenExpiry" (epoch
 * ms): the PinPass the app keeps as its secondary token and sends back as VerifyToken.
 */
private fun verifyToken(user: JsonObject): Map<String, Any> {
    val token = UUID.randomUUID().toString()
    user.addProperty("verifyToken", token)
    user.addProperty("verifyTokenExpiry", System.currentTimeMillis() + PIN_SESSION_SECONDS * 1000L)
    return mapOf("accessToken" to token, "expiresInSecond" to PIN_SESSION_SECONDS)
}

/** Whether [token] is the user's verify token and its PIN session has not ended. */
private fun verified(user: JsonObject, token: String?): Boolean =
    token != null && token == user.text("verifyToken") && user.get("verifyTokenExpiry").asLong > System.currentTimeMillis()

/** The PIN that guards my property, and the OTPs of a forgotten PIN and of the identity check. */
private fun StandInServer.pinRoutes() {
    val identityOtps = HashMap<String, String>()

    fun setPin(user: JsonObject, pin: String?, again: String?): Answer? = when {
        pin == null || !pin.matches(Regex("\\d{6}")) -> fail(400, "PC02", "The PIN must be 6 digits")
        pin != again -> fail(400, "PC03", "The two PINs differ")
        else -> {
            user.addProperty("pinCode", pin)
            user.addProperty("isEnablePinCode", true)
            null
        }
    }

    on("POST", "v1/accounts/setupPinCode") { call ->
        val user = call.user ?: return@on fail401()
        setPin(user, call.param("PinCode"), call.param("ReconfirmPinCode")) ?: ok(verifyToken(user), "PIN set")
    }
    on("POST", "v1/accounts/loginPinCode") { call ->
        val user = call.user ?: return@on fail401()
        when {
            !user.has("pinCode") -> fail(400, "PC04", "No PIN is set up")
            call.param("PinCode") != user.text("pinCode") -> fail(400, "PC05", "The PIN is incorrect")
            else -> ok(verifyToken(user), "PIN verified")
        }
    }
    on("POST", "v1/accounts/changePinCode") { call ->
        val user = call.user ?: return@on fail401()
        if (!verified(user, call.param("VerifyToken"))) return@on fail(400, "TE1", "Your PIN session has ended, enter your PIN again")
        setPin(user, call.param("NewPinCode"), call.param("ConfirmNewPinCode")) ?: ok(mapOf("result" to "Your PIN is changed"), "PIN changed")
    }
    on("POST", "v1/accounts/disablePinCode") { call ->
        val user = call.user ?: return@on fail401()
        if (!verified(user, call.param("VerifyToken"))) return@on fail(400, "TE1", "Your PIN session has ended, enter your PIN again")
        user.remove("pinCode")
        user.remove("verifyToken")
        user.addProperty("isEnablePinCode", false)
        ok(mapOf("result" to "Your PIN is turned off"), "PIN disabled")
    }
    on("POST", "v1/accounts/forgotPinCode") { call ->
        val user = call.user ?: return@on fail401()
        user.addProperty("pinOtp", newOtp(user.text("email")!!))
        ok(mapOf("result" to "An OTP was sent to ${user.text("email")}"), "PIN OTP made")
    }
    on("POST", "v1/accounts/validateOtpPinCode") { call ->
        val user = call.user ?: return@on fail401()
        if (!user.has("pinOtp") || call.param("Otp") != user.text("pinOtp")) return@on fail(400, "OT01", "The OTP is incorrect")
        user.remove("pinOtp")
        ok(verifyToken(user), "PIN OTP accepted")
    }
    on("POST", "v1/accounts/resetPinCode") { call ->
        val user = call.user ?: return@on fail401()
        if (!verified(user, call.param("VerifyToken"))) return@on fail(400, "TE1", "Your session has ended, ask for a new OTP")
        setPin(user, call.param("PinCode"), call.param("ReconfirmPinCode")) ?: ok(mapOf("result" to "Your PIN is reset"), "PIN reset")
    }

    // The identity check that links an account to the purchases made under an identity number.
    on("GET", "v1/accounts/userverificationdetails") { call ->
        call.user ?: return@on fail401()
        val buyers = find("users", "nric", call.param("id")).filter { it.text("nric")!!.isNotEmpty() }
        if (buyers.isEmpty()) return@on fail(400, "ID02", "No purchase is registered under this number")
        ok(buyers.map {
            mapOf("email" to it.text("email"), "mobileNo" to (it.text("phoneCountryCode") ?: "") + it.text("phoneNumber"),
                "verificationType" to (it.get("identityType")?.asInt ?: 1), "verificationId" to it.text("nric"))
        })
    }
    on("POST", "v1/accounts/requestotpforverification") { call ->
        call.user ?: return@on fail401()
        val id = call.param("VerificationId")
        val buyer = find("users", "nric", id).firstOrNull() ?: return@on fail(400, "ID02", "No purchase is registered under this number")
        val to = if (call.param("TargetType") == "1") buyer.text("phoneCountryCode") + buyer.text("phoneNumber") else buyer.text("email")
        identityOtps[id!!] = newOtp(to!!)
        ok(mapOf("result" to "An OTP was sent to ${call.param("Target")}"), "identity OTP made")
    }
    on("POST", "v1/accounts/validateotp") { call ->
        val user = call.user ?: return@on fail401()
        val id = call.param("VerificationId")
        if (id == null || identityOtps[id] != call.param("Otp")) return@on fail(400, "OT01", "The OTP is incorrect")
        identityOtps.remove(id)
        user.addProperty("nric", id)
        call.param("VerificationType")?.let { user.addProperty("identityType", it.toInt()) }
        user.addProperty("userType", 1)
        ok(mapOf("result" to "Your identity is verified"), "${user.text("email")} verified as $id")
    }
}

/** The notifications (folder pnType 1 starred, 2 general), the surveys and the preference questions. */
private fun StandInServer.inboxRoutes() {
    /** The user's notifications, in the folder [folder] when given, newest first. */
    fun inbox(user: JsonObject, folder: String?): List<JsonObject> =
        find("notifications", "email", user.text("email"))
            .filter { folder == null || it.text("pnFolderType") == folder }
            .sortedByDescending { it.text("createdDate") }

    fun notification(call: Call): JsonObject? =
        call.user?.let { user -> inbox(user, null).firstOrNull { it.text("pushNotificationId") == call.param("id") } }

    on("GET", "v1/notifications/") { call ->
        val user = call.user ?: return@on fail401()
        ok(paged(call, inbox(user, call.param("pnType"))))
    }
    on("GET", "v1/notifications/unreadCount") { call ->
        val user = call.user ?: return@on fail401()
        ok(mapOf("result" to inbox(user, null).count { !it.get("isRead").asBoolean }.toString()))
    }
    on("PUT", "v1/notifications/read") { call ->
        val item = notification(call) ?: return@on fail(404, "NT01", "No such notification")
        item.addProperty("isRead", true)
        ok(true, "read")
    }
    on("PUT", "v1/notifications/readAll") { call ->
        val user = call.user ?: return@on fail401()
        inbox(user, call.param("pnType")).forEach { it.addProperty("isRead", true) }
        ok(true, "folder ${call.param("pnType")} read")
    }
    on("DELETE", "v1/notifications/delete") { call ->
        val item = notification(call) ?: return@on fail(404, "NT01", "No such notification")
        list("notifications").remove(item)
        ok(true, "deleted")
    }
    on("DELETE", "v1/notifications/deleteAll") { call ->
        val user = call.user ?: return@on fail401()
        inbox(user, call.param("pnType")).forEach { list("notifications").remove(it) }
        ok(true, "folder ${call.param("pnType")} emptied")
    }

    // The ad hoc survey is offered once to each signed-in user (its "surveysShown" records it).
    on("GET", "v1/surveys/adHocSurvey") { call ->
        val user = call.user?.takeUnless { it.has("guest") } ?: return@on ok(null, "none for guests")
        val shown = user.getAsJsonArray("surveysShown") ?: JsonArray().also { user.add("surveysShown", it) }
        val survey = find("surveys", "type", "adhoc").firstOrNull { !shown.contains(it.get("id")) }
            ?: return@on ok(null, "no survey left")
        shown.add(survey.get("id"))
        ok(survey.deepCopy().apply { addProperty("surveyUrl", "${BuildConfig.BASE_URL}pages/survey/${survey.text("id")}") },
            "offered survey ${survey.text("id")}")
    }
    // The survey page for a sale: the survey of that id (an ad hoc one), else the NPS survey for the sale.
    on("GET", "v1/surveys/npsVpSurveyLink") { call ->
        val salesId = call.param("salesId")
        val survey = find("surveys", "id", salesId).firstOrNull() ?: find("surveys", "type", "nps").first()
        ok(mapOf("url" to "${BuildConfig.BASE_URL}pages/survey/${survey.text("id")}?salesId=$salesId"))
    }
    on("GET", "v1/surveys/myPreference") { call ->
        val user = call.user ?: return@on fail401()
        val answers = user.getAsJsonArray("answers")?.map { it.asJsonObject } ?: emptyList()
        val preference = data.getAsJsonObject("preferences").deepCopy()
        for (question in preference.getAsJsonArray("questions").map { it.asJsonObject }) {
            val mine = answers.filter { it.text("QuestionId") == question.text("id") }
            mine.firstOrNull { it.text("ChoiceId") in listOf(null, "0") }?.let {
                question.addProperty("myMin", it.text("Min"))
                question.addProperty("myMax", it.text("Max"))
            }
            fun mark(choices: JsonArray?): Boolean = choices?.map { it.asJsonObject }?.map { choice ->
                val chosen = mark(choice.getAsJsonArray("childChoices")) || mine.any { it.text("ChoiceId") == choice.text("id") }
                choice.addProperty("isMySelection", chosen)
                chosen
            }?.any { it } ?: false
            mark(question.getAsJsonArray("choices"))
        }
        ok(preference)
    }
    on("POST", "v1/surveys/answers") { call ->
        val user = call.user ?: return@on fail401()
        val answers = call.json().getAsJsonArray("answers") ?: return@on fail(400, "SV01", "No answers were sent")
        user.add("answers", answers)
        user.addProperty("isPreferenceSubmitted", true)
        ok(true, "${answers.size()} answers of ${user.text("email")} kept")
    }
}
