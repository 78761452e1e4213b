package kotlin.text

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import viewstate.VisibilityState
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

/**
 * Applies the given state to this view: removes it from its parent, or sets it to
 * View.VISIBLE, GONE or INVISIBLE.
 */
fun View.applyVisibility(to: Int) {
    // Ordinal 0 detaches the view, and does nothing when there is no parent. Ordinals 1 to 3 set
    // the visibility, and any other value is ignored.
    when (VisibilityState.ordinal(to)) {
        0 -> {
            (parent as ViewGroup?)?.let {
                if (FragmentManager.isLoggingEnabled(2)) {
                    this.toString()
                    it.toString()
                }
                it.removeView(this)
            }
        }
        1 -> {
            if (FragmentManager.isLoggingEnabled(2)) {
                Objects.toString(this)
            }
            visibility = View.VISIBLE
        }
        2 -> {
            if (FragmentManager.isLoggingEnabled(2)) {
                Objects.toString(this)
            }
            visibility = View.GONE
        }
        3 -> {
            if (FragmentManager.isLoggingEnabled(2)) {
                Objects.toString(this)
            }
            visibility = View.INVISIBLE
        }
    }
}

/**
 * Returns the visibility state of this view converted from View.VISIBLE, View.INVISIBLE,
 * and View.GONE (which are the only supported visibility values in this library).
 *
 * Note that the removed state will **not** be returned by this method.
 */
fun View.getVisibilityState(): Int = if (alpha == 0f && visibility == View.VISIBLE) {
    // A visible but fully transparent view reports 4, the same state as INVISIBLE.
    4
} else visibility.toVisibilityState()

/**
 * Converts View.VISIBLE, INVISIBLE, or GONE to a visibility state.
 *
 * Note that the removed state will **not** be returned by this method.
 */
fun Int.toVisibilityState(): Int = when (this) {
    View.VISIBLE -> 2
    View.INVISIBLE -> 4
    View.GONE -> 3
    else -> throw IllegalArgumentException(concatWithInt(this, "Unknown visibility "))
}


/**
 * Bytes per unit, from terabytes (1) down to bytes (5).
 */
fun getUnitBytes(index: Int): Long = when (index) {
    // Powers of 1024: index 1 is 2^40 and index 4 is 2^10. Any index outside 1..5 throws.
    1 -> 1099511627776L
    2 -> 1073741824L
    3 -> 1048576L
    4 -> 1024L
    5 -> 1L
    else -> throw NullPointerException()
}

/**
 * For example, hashCombine(1, 31, "a") is (97 + 1) * 31 = 3038. Overflow wraps silently in Int.
 */
fun hashCombine(seed: Int, mul: Int, value: String): Int = (value.hashCode() + seed) * mul

fun createViewModelState(
        store: ViewModelStore, factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        modelClass:  Class<*>, key: String
): ViewModelProvider {
    val viewModelProvider: ViewModelProvider = ViewModelProvider(store, factory, extras)
    return viewModelProvider
}



// Applies [f] to the character at index [i]
fun passToFirst(s: CharSequence, i: Int, f: (Char) -> Any?): Any? = f(s[i])

/**
 * An index of 1 returns the last element. An index of 0, or one above size, throws
 * IndexOutOfBoundsException.
 */
fun ArrayList<Any?>.getFromEnd(index: Int) = this[this.size - index]

/**
 * For example, concatWithInt(5, "Unknown visibility ") gives "Unknown visibility 5".
 */
fun concatWithInt(intPart: Int, stringPart: String) = StringBuilder(stringPart).append(intPart).toString()

fun concat(stringPart1: String, stringPart2: String) = stringPart1 + stringPart2

fun concatWithBase(
    stringPart1: String,
    stringPart2: Fragment,
    stringPart3: String
) = StringBuilder(stringPart1).append(stringPart2).append(stringPart3).toString()

/**
 * This returns the StringBuilder itself, not a String.
 */
fun concatAndCheckLinks(
        t: String, deepLink: String,
        applyToStandardMimeType: String,
        concatApplicationPrefix: String,
        mime: String
) = StringBuilder(t).append(deepLink).append(applyToStandardMimeType).append(concatApplicationPrefix).append(mime)

@Suppress("UNCHECKED_CAST")
fun <C> Class<*>.getKotlinClassOrNull(name: String, serialName: String): KClass<C & Any> {
    return kotlin as KClass<C & Any>
}

fun AutoCloseable.closeQuietly() {
    when (this) {
        is AutoCloseable -> close()
        is ExecutorService -> closeExecutorService()
        is TypedArray -> recycle()
        is MediaMetadataRetriever -> release()
        is MediaDrm -> release()
        else -> throw IllegalArgumentException()
    }
}

private fun ExecutorService.closeExecutorService() {
    // The common pool ignores shutdown, so waiting on it would never end.
    if (this === ForkJoinPool.commonPool()) return
    var terminated = isTerminated
    if (terminated) return
    shutdown()
    var interrupted = false
    while (!terminated) {
        try {
            // Waits in one-day slices, and the loop exits only once the executor has terminated.
            terminated = awaitTermination(1, TimeUnit.DAYS)
        } catch (ie: InterruptedException) {
            // The first interrupt escalates to shutdownNow once. Later interrupts just keep
            // waiting.
            if (!interrupted) {
                shutdownNow()
                interrupted = true
            }
        }
    }
    // Catching InterruptedException cleared the thread's flag, so it is set again for the caller.
    if (interrupted) Thread.currentThread().interrupt()
}
