/*
 * Implements many small callback interfaces in one class: the constructor picks a numeric kind and
 * a target object, and each method casts target to the type that its own behaviour needs. Calling
 * a method whose cast does not match the kind's target throws ClassCastException, so each instance
 * should only be handed to the caller that matches its kind. The input-stream methods c, f and
 * skip work together: f builds on c. The menu methods n and e share the popup's handler, where n
 * posts delayed work and e cancels it.
 */
package app.prefs3

// The other roles R8 merged into TypedDelegate (androidx menus, an image header reader, a page
// listener, the splash screen's update check ...); they stay out of the build with SplashScreenActivity.

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import config.ConfigReader
import app.databinding2.ChoiceItemBinding
import app.databinding2.ChoiceItemBinding2
import app.databinding2.EventDetailBinding
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import my.com.calmetor.R
import my.com.calmetor.entity.UpdateVersion
import my.com.calmetor.ui.SplashScreenActivity
import splash.DialogClickListener
import update.UpdateChecker
import version.VersionCode
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Shared callback implementation; [kind] selects which behaviour applies and
 * [target] holds the object the callbacks act on.
 */
class TypedDelegate(
    val kind: Int,
    var target: Any?,
) : k1.k,
    o.y0_2,
    C2.d_2,
    n.x_2,
    n.k,
    o.Q_2,
    q1.l_2,
    Q.a_2,
    c0.f_2 {

    /**
     * initialTarget decides the target: kind 10 gets null, 18 a built object, 28 an empty
     * LinkedHashSet, and any other kind a ConcurrentHashMap.
     */
    constructor(kind: Int) : this(kind, initialTarget(kind))

    constructor(context: Context, name: String) : this(8, resolveConfig(context, name))

    /**
     * The helper is passed to d2.v_2.g before it becomes the kind 29 target.
     */
    constructor(helper: k2.b_2) : this(29, helper.also { d2.v_2.g(it) })

    /**
     * The body runs after the primary constructor has set kind 25 and target, so the wrapper
     * registered with source already sees a complete instance.
     */
    constructor(source: v3.g_2, editHelper: l0.b_2) : this(25, editHelper) {
        source.e(s3.b_2(1, this))
    }

    /**
     * Kind 0 keeps an AtomicBoolean seeded with initial.
     */
    constructor(initial: Boolean) : this(0, AtomicBoolean(initial))

    constructor(view: TextView) : this(15, o0.g_2(view))

    constructor(text: EditText) : this(14, l0.b_2(text))

    /**
     * Kind 27 keeps a pool with no core threads and no practical thread cap; the SynchronousQueue
     * hands each task straight to a thread, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: r7.a_2) : this(
        27,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory),
    )

    /**
     * For an n.E_2 menu, the outer chain is told to close first; the close is then forwarded to
     * the presenter's callback, if one is set.
     */
    override fun a(menu: n.m_2, allMenusClosing: Boolean) {
        if (menu is n.E_2) {
            menu.z.k().c(false)
        }
        val callback = (target as o.j).e
        if (callback != null) {
            callback.a(menu, allMenusClosing)
        }
    }

    override fun b(position: Int) {
    }

    @Throws(IOException::class)
    override fun c(): Short {
        // Each byte arrives as 0 to 255, and end of stream throws k1.j rather than returning -1.
        val read: Int = (target as InputStream).read()
        if (read == -1) {
            throw k1.j()
        }
        return read.toShort()
    }

    /**
     * The presenter's own menu c is never forwarded, so only other menus reach the callback.
     */
    override fun d(menu: n.m_2): Boolean {
        val presenter = target as o.j
        if (menu === presenter.c) {
            return false
        }
        val callback = presenter.e
        if (callback != null) {
            return callback.d(menu)
        }
        return false
    }

    override fun e(menu: n.m_2, item: MenuItem) {
        (target as n.g_2).f.removeCallbacksAndMessages(menu)
    }

    @Throws(IOException::class)
    override fun f(): Int {
        // Reads two bytes with the first as the high byte: 0x12 then 0x34 gives 0x1234, which is
        // 4660.
        return (c().toInt() shl 8) or c().toInt()
    }

    /**
     * The first listener in the toolbar's list whose a.o() is true consumes the click; otherwise
     * the toolbar's W handler gets it with feature id 0, and with neither the result is false.
     */
    override fun g(menu: n.m_2, item: MenuItem): Boolean {
        val listener = (target as ActionMenuView).A
        return if (listener != null) {
            val toolbar = (listener as o.a1_2).a
            val iterator = (toolbar.U_3.c as CopyOnWriteArrayList<*>).iterator()
            var consumed = false
            while (iterator.hasNext()) {
                if ((iterator.next() as r0.A_2).a.o()) {
                    consumed = true
                    break
                }
            }
            if (consumed) {
                true
            } else {
                val clickListener = toolbar.W
                if (clickListener != null) (clickListener as i.E_2).a.h.onMenuItemSelected(0, item) else false
            }
        } else {
            false
        }
    }

    // The splash screen's update check (h, the completion step) is config.FirebaseConfig.onComplete.

    override fun i(menu: n.m_2) {
        (target as ActionMenuView).v?.i(menu)
    }


    override fun k(state: Int) {
    }

    override fun l(position: Int, offset: Float) {
    }

    fun refresh() {
        (target as r0.r_2).d.P()
    }

    /**
     * Clears pending work, then looks up menu's position among the popup items and stops if it is
     * absent. Otherwise it posts a task for the following item, or for null when menu is last, 200
     * ms ahead, using menu as the token that e cancels.
     */
    override fun n(menu: n.m_2, item: n.o_2) {
        val popup = target as n.g_2
        val handler = popup.f
        handler.removeCallbacksAndMessages(null)
        val items = popup.h
        val size = items.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (items[index] as n.f_2).b) {
                break
            }
            index++
        }
        if (index == -1) return
        index++
        // Hover on the following cascading menu is handled after a short delay
        val next = if (index < items.size) items[index] as n.f_2 else null
        handler.postAtTime(n.e_2(0, this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Calls a() on every queued k2.j before clearing the list, so none of them is dropped without
     * a call.
     */
    fun resetListeners(delegate: k2.c_2) {
        val helper = target as k2.a_2
        helper.a = delegate
        val iterator = helper.c.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as k2.j).a()
        }
        helper.c.clear()
        helper.b = null
    }

    override fun onCancel() {
        (target as r0.W_2).a()
    }

    /**
     * A skip of 0 or less is checked with a one-byte read to tell a stall from the end. For
     * example, l = 10 on a stream with 4 bytes left returns 4.
     */
    @Throws(IOException::class)
    override fun skip(l: Long): Long {
        val stream = target as InputStream
        if (l < 0) return 0L
        var j = l
        while (true) {
            if (j <= 0) break
            var skip = stream.skip(j)
            if (skip <= 0) {
                if (stream.read() == -1) break
                skip = 1
            }
            j -= skip
        }
        return l - j
    }

    override fun toString(): String = when (kind) {
        16 -> "${super.toString()}{fragment=${target as q1.j?}}"
        17 -> "${super.toString()}{fragment=${target as q1.m_2?}}"
        else -> super.toString()
    }

    companion object {
        fun initialTarget(kind: Int): Any? = when (kind) {
            10 -> null
            18 -> k4.g_2(t7.d_2.h)
            28 -> LinkedHashSet<Any>()
            else -> ConcurrentHashMap<Any, Any>(16)
        }

        /**
         * A failed decode is swallowed and leaves decoded null, so it is treated the same as a
         * missing value: n5.d_2 gets 1 only when decoding gave non-empty text, and 0 otherwise.
         */
        fun resolveConfig(context: Context, name: String): Any {
            val encoded: String? = y7.l_2.a(context, name, "agc_plugin_", "crypto")
            var decoded: String? = null
            if (encoded != null) {
                try {
                    val bytes = n5.a_2.a(encoded)
                    decoded = String(bytes, charset("utf-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.message
                } catch (e: IllegalArgumentException) {
                    e.message
                }
            }

            return if (!TextUtils.isEmpty(decoded)) {
                n5.d_2(context, name, 1)
            } else {
                n5.d_2(context, name, 0)
            }
        }
    }
}
