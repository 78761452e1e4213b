/*
 * Stand-in for the app's own server, which can't be had here. No part of the app: it is built with the
 * test classes. It serves api.ApiService's endpoints at BuildConfig.BASE_URL from seed.json beside this
 * file, keeps in memory what the app changes, answers 404 for unknown paths and prints one line a request.
 * The endpoints are registered by the *Routes.kt files beside it.
 */
package server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.InetAddress
import java.util.UUID
import my.com.calmetor.BuildConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** The folder of the seed data, the placeholder images and the PDF. */
val DATA_DIR = File("stubs/server")

val gson: Gson = GsonBuilder().serializeNulls().create()

/** One request: its path variables, query, body, and the signed-in user its bearer token names. */
class Call(val request: RecordedRequest, val vars: Map<String, String>, val user: JsonObject?) {
    val method: String = request.method!!
    val path: String = request.requestUrl!!.encodedPath
    val body: String = request.body.clone().readUtf8()

    /** A path variable, else a query parameter, else a top-level field of a JSON body. */
    fun param(name: String): String? = vars[name] ?: request.requestUrl!!.queryParameter(name)
        ?: (jsonOrNull()?.get(name)?.takeUnless { it.isJsonNull }?.asString)

    fun json(): JsonObject = jsonOrNull() ?: JsonObject()

    private fun jsonOrNull(): JsonObject? =
        runCatching { JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject }.getOrNull()

    /** The multipart part named [name] (its bytes), for the upload endpoints. */
    fun part(name: String): ByteArray? {
        val type = request.getHeader("Content-Type") ?: return null
        val boundary = "--" + type.substringAfter("boundary=", "").trim('"')
        val raw = request.body.clone().readByteArray()
        val text = String(raw, Charsets.ISO_8859_1)
        for (section in text.split(boundary)) {
            val head = section.substringBefore("\r\n\r\n")
            if (head.contains("name=\"$name\"")) {
                return section.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }
        }
        return null
    }
}

/** What a handler answers, and the line printed for it. */
class Answer(val response: MockResponse, val note: String)

fun ok(value: Any?, note: String = ""): Answer =
    Answer(MockResponse().setHeader("Content-Type", "application/json").setBody(if (value is JsonElement) value.toString() else gson.toJson(value)), note)

/** The error body MyError reads: code and message, which ResendBaseActivity.toUserMessage shows. */
fun fail(status: Int, code: String, message: String): Answer =
    Answer(MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json")
        .setBody(gson.toJson(mapOf("code" to code, "message" to message))), "$status $code $message")

/** A file beside the seed data, such as the placeholder image or the PDF; 404 where there is none. */
fun file(name: String, type: String): Answer =
    if (!File(DATA_DIR, name).isFile) fail(404, "FL01", "This file is not available.")
    else Answer(MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(File(DATA_DIR, name).readBytes())), name)

class StandInServer {
    /** The seed data, changed in memory by the calls. */
    val data: JsonObject = JsonParser.parseString(File(DATA_DIR, "seed.json").readText()).asJsonObject
    /** Access and refresh tokens issued, to the email of their user. */
    val accessTokens = HashMap<String, String>()
    val refreshTokens = HashMap<String, String>()
    private val routes = ArrayList<Triple<String, Regex, (Call) -> Answer>>()
    private val names = ArrayList<List<String>>()
    private val server = MockWebServer()

    init {
        accountRoutes()
        contentRoutes()
    }

    fun list(kind: String): JsonArray = data.getAsJsonArray(kind)

    /** The records of [kind] whose [field] is [value] (compared as text). */
    fun find(kind: String, field: String, value: String?): List<JsonObject> =
        list(kind).map { it.asJsonObject }.filter { it.get(field)?.takeUnless { v -> v.isJsonNull }?.asString == value }

    /** The address of a file this server serves, for records that name an image or a document. */
    fun url(name: String): String = BuildConfig.BASE_URL + "files/" + name

    fun newToken(): String = UUID.randomUUID().toString()

    /** Registers [handler] for [method] and [pattern] ("v1/events/{eventId}", no leading slash). */
    fun on(method: String, pattern: String, handler: (Call) -> Answer) {
        val vars = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex("/" + pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })
        routes.add(Triple(method, regex, handler))
        names.add(vars)
    }

    fun start() {
        on("GET", "files/{name}") { file(it.vars["name"]!!, if (it.vars["name"]!!.endsWith(".pdf")) "application/pdf" else "image/png") }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                val index = routes.indexOfFirst { it.first == request.method && it.second.matches(path) }
                val answer = if (index < 0) {
                    Answer(MockResponse().setResponseCode(404), "404 no such endpoint")
                } else {
                    val match = routes[index].second.matchEntire(path)!!
                    val vars = names[index].zip(match.groupValues.drop(1)).toMap()
                    val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
                    val user = accessTokens[token]?.let { find("users", "email", it).firstOrNull() }
                    synchronized(this@StandInServer) {
                        runCatching { routes[index].third(Call(request, vars, user)) }
                            .getOrElse { fail(500, "500", it.toString()) }
                    }
                }
                println("server: ${request.method} ${request.requestUrl!!.encodedPath}${request.requestUrl!!.encodedQuery?.let { "?$it" } ?: ""} -> ${answer.response.status.substringAfter(' ')} ${answer.note}")
                return answer.response
            }
        }
        val url = BuildConfig.BASE_URL.toHttpUrl()
        server.start(InetAddress.getByName(url.host), url.port)
        println("server: serving at ${BuildConfig.BASE_URL}")
    }

    fun shutdown() = server.shutdown()
}

/** Paging as the app sends it: skip and take, or page (from 1) and take / pageSize. */
fun page(call: Call, items: List<JsonObject>): List<JsonObject> {
    val take = (call.param("take") ?: call.param("pageSize") ?: call.param("limit"))?.toIntOrNull() ?: items.size
    val skip = call.param("skip")?.toIntOrNull() ?: call.param("page")?.toIntOrNull()?.let { (it - 1).coerceAtLeast(0) * take } ?: 0
    return items.drop(skip).take(take)
}
