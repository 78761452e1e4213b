/*
 * Routes the callbacks of several interfaces through one class: kind picks a branch and target is
 * the object that branch casts and works on, so a kind paired with the wrong target type throws
 * ClassCastException. a() runs SQLite work in transactions for kinds 18 to 20, or loops over
 * contexts for the other kinds. postRequest sends a gzip JSON POST and turns every outcome into an
 * I1.b_2 of status code, redirect URL and next-request time. d and h react to a finished task by
 * deleting a report file, counting down a latch, calling a task source, running a Runnable or
 * passing on an Intent.
 */
package app.dispatch

// The roles R8 merged into this CallbackDispatcher besides the screens' clicks, OTP completion,
// tab selection, refresh and token callbacks (the transport runtime's event store and CCT backend,
// Crashlytics report tasks, task continuations, Firebase Messaging intents); they stay out of the
// build.

import A3.c_2
import A3.p_2
import app.util.CommonUtils
import android.util.Log
import com.google.android.gms.internal.measurement.K1_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Routes callbacks of several listener interfaces; [kind] selects the behaviour and
 * [target] is the captured object it works on.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : C2.a_2, k5.q_2, C2.f_2,
    W0.d_2, OnItemClickListener, L0.j, D5.b_2, S1.b_2, C2.d_2
{

    override fun a(): Any? {
        val target = this.target
        return when (kind) {
            18 -> {
                // Kind 18 reads the dropped-event counts. setTransactionSuccessful comes only
                // after q returns, so an exception thrown while reading rows leaves endTransaction
                // to roll back.
                val store = (target as R1.c_2) as R1.i_2
                N1.a_2.e
                val builder = b4.t_2(6, false)
                // The builder starts with null c and e fields, an empty list and an empty string
                // before the row callback fills it.
                builder.c = null
                builder.d = ArrayList()
                builder.e = null
                builder.b = ""
                // The map, the store and the builder all go into B3.a_2, which R1.i_2.q runs
                // against the cursor.
                val map = HashMap<Any?, Any?>()
                val database = store.a()
                database.beginTransaction()
                val metrics = try {
                    val result = R1.i_2.q(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        B3.a_2(store, map, builder, 5)
                    ) as N1.a_2
                    database.setTransactionSuccessful()
                    result
                } finally {
                    database.endTransaction()
                }
                metrics
            }
            19 -> {
                val store = (target as R1.d_2) as R1.i_2
                // Events older than this timestamp are counted as dropped and then deleted
                val cutoff = store.b.j() - store.d.d
                val database = store.a()
                database.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    // Counting comes before deleting and is grouped by transport_name, so each
                    // transport's count is reported as MESSAGE_TOO_OLD. Both statements use the
                    // same args inside one transaction, so the counted rows are the deleted rows.
                    val cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.k(count, N1.c_2.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        // The cursor is closed even if store.k throws, and the transaction is then
                        // rolled back.
                        cursor.close()
                    }
                    // The branch's result is the number of deleted rows.
                    val rows = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    rows
                } finally {
                    database.endTransaction()
                }
                deleted
            }
            20 -> with((target as Q1.k).i as R1.i_2) {
                val database = a()
                database.beginTransaction()
                try {
                    // Kind 20 clears the dropped-event counts and stamps last_metrics_upload_ms
                    // with b.j() in one transaction, so either both changes stay or neither does.
                    val sql = "DELETE FROM log_event_dropped"
                    val statement = database.compileStatement(sql)
                    statement.execute()
                    val nonPruningSql = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + b.j()
                    val statement2 = database.compileStatement(nonPruningSql)
                    statement2.execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                null
            }
            else -> {
                val uploader = target as Q1.l_2
                // The other kinds call uploader.c.a(context, 1, false) for each context that the
                // store's f returns, in iteration order.
                for (transportContext in (uploader.b as R1.i_2).f(E3.a_2(17)) as Iterable<K1.j>) {
                    uploader.c.a(transportContext, 1, false)
                }
                null
            }
        }
    }

    @Throws(IOException::class)
    fun postRequest(request: B.c_2): I1.b_2 {
        val backend = this.target as I1.c_2
        val url = request.b as URL
        val logString = "CctTransportBackend"
        if (Log.isLoggable("TRuntime.$logString", 4)) {
            String.format("Making request to: %s", url)
        }
        val httpUrlConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30,000 ms, while the read timeout comes from backend.g.
        httpUrlConnection.setConnectTimeout(30000)
        httpUrlConnection.setReadTimeout(backend.g)
        httpUrlConnection.setDoOutput(true)
        // Redirects are not followed here; a 301, 302 or 307 goes back to the caller with its
        // Location so the caller can decide whether to retry.
        httpUrlConnection.setInstanceFollowRedirects(false)
        httpUrlConnection.setRequestMethod("POST")
        httpUrlConnection.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/"
        )
        httpUrlConnection.setRequestProperty("Content-Encoding", "gzip")
        httpUrlConnection.setRequestProperty("Content-Type", "application/json")
        httpUrlConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when request.d is non-null.
        val s2 = request.d as String?
        if (s2 != null) {
            httpUrlConnection.setRequestProperty("X-Goog-Api-Key", s2)
        }
        try {
            // The nested use blocks close the gzip stream before the output stream, which finishes
            // the compressed body. The body is fully written before responseCode is read.
            httpUrlConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipOS ->
                    val dataEncoder = backend.a
                    val content = request.c as J1.m_2
                    val writer = BufferedWriter(OutputStreamWriter(gzipOS))
                    val config = dataEncoder.b as Q3.d_2
                    val encoder = Q3.e_2(
                        writer,
                        config.a,
                        config.b,
                        config.c,
                        config.d
                    )
                    encoder.h(content)
                    encoder.j()
                    encoder.b.flush()
                }
            }
        } catch (exception: ConnectException) {
            Log.isLoggable("TRuntime.$logString", 6)
            // Connection failures map to status 500 and encoding or other I/O failures map to 400,
            // always with a null URL and 0. The catch clauses are tried in order, so O3.b_2 is
            // matched before the general IOException.
            return I1.b_2(500, null, 0L)
        } catch (exception: UnknownHostException) {
            Log.isLoggable("TRuntime.$logString", 6)
            return I1.b_2(500, null, 0L)
        } catch (exception: O3.b_2) {
            Log.isLoggable("TRuntime.$logString", 6)
            return I1.b_2(400, null, 0L)
        } catch (exception: IOException) {
            Log.isLoggable("TRuntime.$logString", 6)
            return I1.b_2(400, null, 0L)
        }
        val responseCode = httpUrlConnection.responseCode
        if (Log.isLoggable("TRuntime.$logString", 4)) {
            String.format("Status Code: %d", responseCode)
        }
        CommonUtils.logFormatted(
            httpUrlConnection.getHeaderField("Content-Type"),
            logString,
            "Content-Type: %s"
        )
        CommonUtils.logFormatted(
            httpUrlConnection.getHeaderField("Content-Encoding"),
            logString,
            "Content-Encoding: %s"
        )
        // Worked example: a 302 with Location pointing elsewhere yields I1.b_2(302, that URL, 0L).
        // URL throws MalformedURLException if the header is missing or invalid.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpUrlConnection.getHeaderField("Location")
            return I1.b_2(
                responseCode,
                URL(headerField),
                0L
            )
        }
        // Any other non-200 code returns at once without reading the body.
        if (responseCode != 200) {
            return I1.b_2(responseCode, null, 0L)
        }
        return httpUrlConnection.inputStream.use { inputStream ->
            val next = if ("gzip" ==
                httpUrlConnection.getHeaderField("Content-Encoding")
            ) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }

            next.use {
                // The parsed response's a field becomes the third value of the 200 result.
                val nextRequestMillis = J1.u_2.a(
                    BufferedReader(InputStreamReader(it))
                ).a
                I1.b_2(
                    responseCode,
                    null,
                    nextRequestMillis
                )
            }
        }
    }

    override fun d(task: C2.i_2): Any? {
        val target = this.target
        val result: Any? = when (kind) {
            0 -> {
                target as G3.c_2
                val handled: Boolean
                // Kind 0 deletes the report file when task.h() is true and returns true whether or
                // not the delete succeeded; otherwise it calls task.e() and returns false.
                if (task.h()) {
                    val report = task.f() as c_2
                    report.b
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val file = report.c
                    val delete = file.delete()
                    handled = true
                    if (delete) {
                        file.path
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    } else {
                        file.path
                    }
                } else {
                    task.e()
                    handled = false
                }
                handled
            }

            1 -> {
                (target as CountDownLatch).countDown()
                null
            }

            2 -> {
                (target as p_2).call() as C2.i_2
            }

            else -> {
                (target as Runnable).run()
                // The remaining kinds run the Runnable for its effect and return K1_2.p(null).
                K1_2.p(null)
            }
        }
        return result
    }

    override fun h(task: C2.i_2) {
        when (kind) {
            28 -> {
                // Kind 28 hands the target Intent to b4.D_2.b; every other kind calls c(null) on
                // the target's b.
                b4.D_2.b(this.target as Intent)
            }

            else -> {
                (this.target as b4.G_2).b.c(null)
            }
        }
    }

}
