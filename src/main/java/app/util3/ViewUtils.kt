/*
 * Gathers standalone helpers that share no state: a resource-string lookup keyed by a SHA-256 hash
 * of the message, a suspend bridge for a Play services Task, a builder for a multipart form part,
 * a camera picker and two image-header probes built on Glide parsers. The largest piece is
 * getBreakType, which works with minimumOf and the Char predicates at the end. It walks the text
 * ahead of a position and adds a fractional cost per character for each of six modes. It then
 * returns the mode index whose rounded cost is lowest, with set tie rules. runSuspendBlock starts
 * a block undispatched and turns its result into a return value, a thrown exception or
 * COROUTINE_SUSPENDED.
 */
package app.util3

import app.headers.HeaderChecks
import app.multipart.MultipartPart
import app.network.FileRequestBody
import app.prefs3.PreferenceKey
import app.remoteconfig.HexCodec
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.hardware.Camera
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.SnackbarContentLayout
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.concurrent.CancellationException
import my.com.calmetor.R
import my.com.calmetor.entity.Coordinate
import app.ui.home.DescriptionDialogFragment
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.pow

fun named(name: String): PreferenceKey = PreferenceKey(name)

/**
 * Builds a resource name by appending the hex form of the message's SHA-256 digest to keyPrefix,
 * then looks up a string with that name in packageName. It returns null when no such resource
 * exists or the digest or charset is unavailable. A null message throws NullPointerException from
 * the !!, and that exception is not caught.
 */
fun findLocalizedString(context: Context, packageName: String, keyPrefix: String, message: String?): String? {
    return try {
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(message!!.toByteArray(charset("utf-8")))
        val hex = HexCodec.encodeHex(digest)
        val key = keyPrefix + hex
        if (!TextUtils.isEmpty(key)) {
            val id = context.getResources().getIdentifier(key, "string", packageName)
            // getIdentifier returns 0 when no resource has this name, so 0 means not found.
            if (id != 0) {
                try {
                    return context.getResources().getString(id)
                } catch (e: Resources.NotFoundException) {
                    return null
                }
            }
        }
        null
    } catch (e: NoSuchAlgorithmException) {
        e.message
        null
    } catch (e: UnsupportedEncodingException) {
        e.message
        null
    }
}

/**
 * Returns the Task's result or throws its failure. A task that is already complete is answered at
 * once; otherwise the coroutine suspends until a completion listener fires.
 */
suspend fun <T> awaitTask(task: Task<T>): T {
    // 1. Quick check if the task is already complete
    if (task.isComplete) {
        // The exception is checked before isCanceled, so a task that failed always rethrows its
        // own exception instead of a cancellation.
        val exception = task.exception
        if (exception != null) {
            throw exception
        } else if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        } else {
            @Suppress("UNCHECKED_CAST")
            return task.result as T
        }
    }

    // 2. Suspend until the task completes
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(e6.a_2.a) {
            // A cancelled task cancels the continuation, so the suspended caller resumes with a
            // CancellationException rather than a result.
            val exception = it.exception
            if (exception == null) {
                @Suppress("UNCHECKED_CAST")
                if (it.isCanceled) cont.cancel() else cont.resume(it.result as T)
            } else {
                cont.resumeWithException(exception)
            }
        }
    }
}

/**
 * Returns Unit and declares no contract, so callers get no smart cast to non-null after calling
 * it.
 */
fun requireNonNull(obj: Any?, message: String) {
    if (obj == null) {
        throw NullPointerException(message)
    }
}

fun createFormPart(
    name: String,
    filename: String?,
    body: FileRequestBody
): MultipartPart {
    // Produces form-data; name=… and, when filename is given, ; filename=…, with each value
    // written through appendQuotedString.
    val disposition = StringBuilder().apply {
        append("form-data; name=")
        appendQuotedString(this, name)

        // A null filename leaves the filename parameter out completely rather than writing an
        // empty one.
        if (filename != null) {
            append("; filename=")
            appendQuotedString(this, filename)
        }
    }

    HeaderChecks.checkName("Content-Disposition")
    val headers = q7.p_2(
        arrayOf(
            "Content-Disposition",
            disposition.toString().trim()
        )
    )

    // Construction prohibited for these headers
    if (headers.a("Content-Type") != null) {
        throw IllegalArgumentException("Unexpected header: Content-Type")
    }
    if (headers.a("Content-Length") != null) {
        throw IllegalArgumentException("Unexpected header: Content-Length")
    }

    return MultipartPart(headers, body)
}

/**
 * Rounds each of the first six costs up into errorsInt and flags in fragmentSegments every index
 * whose rounded cost equals the minimum, which it returns. Example: errors [1.5, 2, 1.2, 3, 2, 2]
 * round to [2, 2, 2, 3, 2, 2], giving minimum 2 and flags [1, 1, 1, 0, 1, 1]. All three arrays
 * need at least six elements.
 */
fun minimumOf(errors: FloatArray, errorsInt: IntArray, fragmentSegments: ByteArray): Int {
    // Clears flags the caller's array may still hold, so only this call's ties are counted.
    fragmentSegments.fill(0)

    var minError = Int.MAX_VALUE

    for (i in 0..5) {
        val errorInt = Math.ceil(errors[i].toDouble()).toInt()
        errorsInt[i] = errorInt
        if (minError > errorInt) {
            // A new lower minimum voids the ties counted so far, so the flags are cleared before
            // the current index is counted.
            fragmentSegments.fill(0)
            minError = errorInt
        }
        if (minError == errorInt) fragmentSegments[i]++
    }

    return minError
}

/**
 * A non-negative cameraId is an explicit request: it is returned if it exists, otherwise -1. A
 * negative cameraId picks the first back-facing camera, or camera 0 if none faces back. Example:
 * with 2 cameras, a request for 5 gives -1 and a request for -1 with no back camera gives 0.
 */
fun findCameraId(cameraId: Int): Int {
        val numberOfCameras = Camera.getNumberOfCameras()
        // No cameras yields -1 for any request, explicit or not.
        if (numberOfCameras == 0) {
            return -1
        }

        val explicitRequest: Boolean = cameraId >= 0

        // Select a camera if no explicit camera requested
        var i = cameraId
        if (!explicitRequest) {
            i = 0
            while (i < numberOfCameras) {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(i, cameraInfo)
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break
                }
                i++
            }
        }

        return if (i < numberOfCameras) {
            i
        } else if (explicitRequest) {
            -1
        } else {
            0
        }
    }


/**
 * Asks each parser in list order and returns the first orientation that is not
 * UNKNOWN_ORIENTATION. A null stream gives UNKNOWN_ORIENTATION, and a null entry in the list
 * throws from the !!.
 */
@Throws(IOException::class)
fun getOrientation(
    parsers: List<ImageHeaderParser?>,
    inputStream: InputStream?,
    byteArrayPool: ArrayPool
): Int {
    if (inputStream == null) {
        return ImageHeaderParser.UNKNOWN_ORIENTATION
    }

    // A stream without mark support is wrapped in a buffered stream so it can be rewound, letting
    // every parser read from the same starting point.
    val `is`: InputStream? =
        if (inputStream.markSupported()) inputStream else RecyclableBufferedInputStream(
            inputStream, byteArrayPool
        )
    // mark limit of 5 MB
    `is`!!.mark(5242880)

    val size = parsers.size
    var i = 0
    while (i < size) {
        val parser = parsers[i]
        var orientation: Int
        try {
            orientation = parser!!.getOrientation(`is`, byteArrayPool)
        } finally {
            // Resetting in finally rewinds the stream even when a parser throws, and that
            // exception still propagates to the caller.
            `is`.reset()
        }
        if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
            return orientation
        }
        i++
    }

    return ImageHeaderParser.UNKNOWN_ORIENTATION
}

/**
 * Follows the same mark, ask and reset loop as getOrientation, but asks each parser for the image
 * type and stops at the first one that is not UNKNOWN.
 */
@Throws(IOException::class)
fun getImageType(
    parsers: List<ImageHeaderParser?>,
    inputStream: InputStream?,
    byteArrayPool: ArrayPool
): ImageHeaderParser.ImageType {
    if (inputStream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    val `is`: InputStream? =
        if (inputStream.markSupported()) inputStream else RecyclableBufferedInputStream(
            inputStream, byteArrayPool
        )
    // mark limit of 5 MB
    `is`!!.mark(5242880)

    val size = parsers.size
    var i = 0
    while (i < size) {
        val parser = parsers[i]
        var type: ImageHeaderParser.ImageType
        try {
            type = parser!!.getType(`is`)
        } finally {
            `is`.reset()
        }
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type
        }
        i++
    }

    return ImageHeaderParser.ImageType.UNKNOWN
}

fun throwIllegalCharacter(c: Char) {
    // Left-pads the code to four hex digits. Example: 'é' (0xE9) gives "e9" and then "00e9". A
    // Char code never exceeds four hex digits, so the substring bounds stay valid.
    val hex = Integer.toHexString(c.code)
    val paddedHex = "0000".substring(0, 4 - hex.length) + hex
    throw IllegalArgumentException("Illegal character: $c (0x$paddedHex)")
}

// Weighs the six modes over the text ahead of startpos and returns the index of the cheapest one
fun getBreakType(msg: CharSequence, startpos: Int, encoding: Int): Int {
        val len = msg.length
        // Past the end there is nothing to weigh, so the current mode is kept.
        if (startpos >= len) {
            return encoding
        }

        // Example: encoding 3 starts from [1, 2, 2, 0, 2, 2.25], so staying in the current mode is
        // favoured by one unit.
        val charCounts = if (encoding == 0) {
            floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            // the given mode starts without cost
            floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
            .also { it[encoding] = 0F }
        }
        var charCountsSum: Int // number of modes sharing the minimum
        var i = 0
        while (true) {
            // Acts as an if, since every path inside returns. It runs only once the whole
            // remaining text has been costed.
            while (i + startpos == len) {
                // end of input: decide on the counts gathered so far
                val charCountsInt = IntArray(6)
                val charCountSum = ByteArray(6)
                val minCount = minimumOf(charCounts, charCountsInt, charCountSum)
                charCountsSum = 0
                for (j in 0..5) {
                    charCountsSum += charCountSum[j].toInt()
                }

                // At the end of input, mode 0 wins whenever it ties for the minimum. Otherwise a
                // sole minimum in mode 5, 4, 2 or 3 is taken in that order, and mode 1 is the
                // fallback.
                if (charCountsInt[0] == minCount) {
                    return 0
                }

                if (charCountsSum == 1 && charCountSum[5] > 0) {
                    return 5
                }
                if (charCountsSum == 1 && charCountSum[4] > 0) {
                    return 4
                }
                if (charCountsSum == 1 && charCountSum[2] > 0) {
                    return 2
                }
                if (charCountsSum == 1 && charCountSum[3] > 0) {
                    return 3
                }

                return 1
            }
            val c = msg[i + startpos]
            if (c.isDigit()) {
                // Two digits together cost one unit in mode 0. Any other character first rounds
                // the running cost up, so an odd pending digit is charged in full. Example: "12A"
                // costs 0.5, then 1, then 2.
                charCounts[0] += 0.5f
            } else if (c.isLatin1Extended()) {
                charCounts[0] = Math.ceil(charCounts[0].toDouble()).toFloat() + 2f
            } else {
                charCounts[0] = Math.ceil(
                    charCounts[0].toDouble()
                ).toFloat() + 1f
            }

            // Modes 1 and 2 count in thirds: 2/3 for a space, a digit or an upper-case (mode 1) or
            // lower-case (mode 2) letter, 8/3 for U+0080–U+00FF and 4/3 for anything else.
            if (c == ' ' || c in '0'..'9' || c in 'A'..'Z') {
                charCounts[1] += 0.6666667f
            } else if (c.isLatin1Extended()) {
                charCounts[1] += 2.6666667f
            } else {
                charCounts[1] += 1.3333334f
            }

            if (c == ' ' || c in '0'..'9' || c in 'a'..'z') {
                charCounts[2] += 0.6666667f
            } else if (c.isLatin1Extended()) {
                charCounts[2] += 2.6666667f
            } else {
                charCounts[2] += 1.3333334f
            }

            if (c.isUnencodedChar()) {
                charCounts[3] += 0.6666667f
            } else if (c.isLatin1Extended()) {
                charCounts[3] += 4.3333335f
            } else {
                charCounts[3] += 3.3333333f
            }

            if (c >= ' ' && c <= '^') {
                charCounts[4] += 0.75f
            } else if (c.isLatin1Extended()) {
                charCounts[4] += 4.25f
            } else {
                charCounts[4] += 3.25f
            }

            // Mode 5 charges a flat unit for every character, whatever the character is.
            charCounts[5] += 1.0f


            // decide only after at least 4 characters
            if (++i < 4) continue

            // From the fourth character on, each further character triggers a fresh comparison of
            // the rounded costs; if no rule below returns, the loop reads the next character.
            val charCountInt = IntArray(6)
            val charCountSum = ByteArray(6)
            minimumOf(charCounts, charCountInt, charCountSum)

            charCountsSum = 0
            for (j in 0..5) {
                charCountsSum += charCountSum[j]
            }
            val minCount = charCountInt[0]

            // Here mode 0 must be strictly cheaper than every other mode, unlike the tie-favouring
            // rule at the end of input.
            if (minCount < charCountInt[5] && minCount < charCountInt[1] &&
                minCount < charCountInt[2] && minCount < charCountInt[3] && minCount < charCountInt[4]
            ) {
                return 0
            }
            // minCount is mode 0's cost, not the overall minimum, so the else branch returns 5
            // whenever mode 5 is strictly cheaper than mode 0.
            if (charCountInt[5] >= minCount) {
                // Mode 5 is chosen when none of modes 1 to 4 shares the lowest cost.
                if (charCountSum[1] + charCountSum[2] + charCountSum[3] + charCountSum[4] == 0) {
                    return 5
                }
                if (charCountsSum == 1 && charCountSum[4] > 0) {
                    return 4
                }
                if (charCountsSum == 1 && charCountSum[2] > 0) {
                    return 2
                }
                if (charCountsSum == 1 && charCountSum[3] > 0) {
                    return 3
                }
                // Mode 1 needs a margin of more than one unit over modes 0, 5, 4 and 2 before it
                // can be chosen.
                if (charCountInt[1] + 1 < minCount && charCountInt[1] + 1 < charCountInt[5] &&
                    charCountInt[1] + 1 < charCountInt[4] && charCountInt[1] + 1 < charCountInt[2]
                ) {
                    if (charCountInt[1] < charCountInt[3]) {
                        return 1
                    }
                    if (charCountInt[1] == charCountInt[3]) {
                        // on a tie, the following characters decide between modes 3 and 1
                        var c2: Char
                        // The lookahead returns 3 at the first '\r', '*' or '>', returns 1 at the
                        // first character outside the isUnencodedChar set, and falls back to 1 at
                        // the end of the text.
                        var k = startpos + i + 1

                        while (k < msg.length) {
                            c2 = msg[k]

                            if (c2 == '\r' || c2 == '*' || c2 == '>')
                                return 3
                            if (!c2.isUnencodedChar()) {
                                return 1
                            }
                            ++k
                        }
                        return 1
                    }
                }
            } else {
                return 5
            }
        }
    }

// carriage return, '*', '>', space, digits and upper-case letters
fun Char.isUnencodedChar(): Boolean =
    this == '\r' || this == '*' || this == '>' || this == ' ' || this in '0'..'9' || this in 'A'..'Z'

/**
 * Characters U+0080–U+00FF carry the heaviest per-mode costs in getBreakType.
 */
fun Char.isLatin1Extended(): Boolean = this in '\u0080'..'\u00FF'

/**
 * Only the ASCII digits '0'..'9' count here; other Unicode digits do not.
 */
fun Char.isDigit(): Boolean = this in '0'..'9'

// Runs the block undispatched; returns COROUTINE_SUSPENDED while it or the coroutine's children are still running
fun runSuspendBlock(coroutine: a6.s, receiver: a6.s, block: Function2<*, *, *>): Any? {
    // A throwable raised by the block is passed to V5.p_2, and that value takes the place of the
    // result on the path below.
    val result: Any? = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<a6.s, a6.s, Any?>).invoke(receiver, coroutine)
    } catch (e: Throwable) {
        V5.p_2(e, false)
    }
    // The block suspended itself, so the suspension is passed on unchanged.
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // The result is handed to coroutine.C. A returned V5.C_2.e is reported as suspension, a V5.p_2
    // has its field a thrown, and any other state is returned through V5.C_2.h.
    val state = coroutine.C(result)
    if (state === V5.C_2.e) {
        return COROUTINE_SUSPENDED
    }
    if (state is V5.p_2) {
        throw state.a
    }
    return V5.C_2.h(state)
}
