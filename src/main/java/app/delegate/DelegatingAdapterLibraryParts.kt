/*
 * Implements many single-method callback interfaces in one class: each instance holds a kind code
 * and a delegate, and each override casts the delegate to the type it expects and forwards the
 * call to it. Only g and q branch on kind; every other override assumes its delegate type, so a
 * mismatched pairing ends in ClassCastException. The two-argument constructor takes both values
 * from the caller, the kind-only constructor builds a default delegate, and the third constructor
 * fixes kind 2. A volatile companion field holds one shared instance.
 */
package app.delegate

// The roles R8 merged into DelegatingAdapter besides the guest dialog's action and the visit
// calendar's date check (Crashlytics files and tasks, window insets of CoordinatorLayout, AppBarLayout
// and CollapsingToolbarLayout, swipe-dismiss, Groupie section updates, transport, profile installer,
// a reflective constructor ...); they stay out of the build.

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Objects
import java.util.Optional
import app.defect.ActionListener

/** Shared callback implementation; `kind` selects which role an instance plays. */
class DelegatingAdapter : C2.h_2, k5.k, C2.f_2, C2.a_2, D4.n_2, U.n_2, F0.d_2, V.o_2, ActionListener,
    K2.b_2, x3.e_2, M1.b_2, L7.k, H0.N_2 {
    /**
     * kind selects the branch in g and q and the default delegate in the kind-only constructor; no
     * other method reads it.
     */
    val kind: Int
    /**
     * delegate is the object every override casts and forwards to. It is mutable, so a later
     * assignment changes where calls go.
     */
    var delegate: Any? = null

    constructor(
        kind: Int,
        delegate: Any?
    )
    {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(
        kind: Int
    )
    {
        this.kind = kind
        when (kind) {
            // Kind 8 wraps a fresh kind-11 adapter, whose own delegate is a new C2.t_2; onSuccess
            // reaches through this nesting by casting delegate to DelegatingAdapter.
            8 -> this.delegate = DelegatingAdapter(11)
            11 -> this.delegate = C2.t_2()
            18 -> this.delegate = Z1.n_2(4)
            // Kind 26 leaves delegate null until something assigns it. Any kind not listed gets a
            // new empty HashSet.
            26 -> {}
            else -> this.delegate = HashSet<Any>()
        }
    }

    constructor(
        delegate: A3.p_2,
        name: String
    )
    {
        // The name argument is not stored. Kind 2 makes q take its first branch.
        this.kind = 2
        this.delegate = delegate
    }

    override fun a(): File? {
        return (delegate as K3.c_2).d
    }

    override fun b(): File? {
        return (delegate as K3.c_2).f
    }

    override fun c(view: View): Boolean {
        val b = delegate as SwipeDismissBehavior<View>
        // The view moves only when b.x(view) is true; otherwise the method returns false and
        // leaves the view untouched.
        if (b.x(view)) {
            val originalDirection =
                if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) 1 else 0

            // Slide out towards the side the swipe direction allows, mirrored for RTL
            val currentSwipeSetting = b.e
            // The slide goes left only when setting 0 meets RTL or setting 1 meets LTR. For
            // example, setting 0 on an LTR view 300 px wide gives +300, and on an RTL view gives
            // -300.
            val targetTranslation: Int =
                if (currentSwipeSetting == 0 && originalDirection != 0
                    || currentSwipeSetting == 1 && originalDirection == 0
                ) -view.width else view.width

            // Shifting the view by a full width and clearing its alpha hides it at once, before
            // the listener is told.
            view.offsetLeftAndRight(targetTranslation)
            view.alpha = 0.0f
            val listener = b.b
            if (listener != null) {
                listener.a(view)
            }
            return true
        }
        return false
    }

    override fun d(task: C2.i_2): Any {
        val list = ArrayList<Any?>()
        // Copying into a new list gives K1_2.p a snapshot that later changes to the delegate's
        // list do not affect.
        list.addAll(delegate as List<*>)
        return K1_2.p(list)
    }

    override fun e(position: Int, itemCount: Int) {
        val b = delegate as M5.m_2
        // e, m and o shift a local position by b.v() before forwarding; for example, v() = 3 and
        // position 2 forward position 5 with the same itemCount.
        b.o(b.v() + position, itemCount)
    }

    override fun f(from: Int, to: Int) {
        val b = delegate as M5.m_2
        val v = b.v()
        // Both ends of the move get the same offset, so the distance between them is kept.
        b.a.f(b, from + v, v + to)
    }

    override fun g(view: View, n0: U.w0_2): U.w0_2 {
        var n1: U.w0_2? = null
        when (kind) {
            14 -> {
                val b = delegate as CoordinatorLayout
                var insets: U.w0_2 = n0

                // Objects.equals tolerates null, and insets equal to the stored ones skip all
                // work, including requestLayout.
                if (!Objects.equals(b.n, insets)) {
                    b.n = insets

                    val z: Boolean = insets.d() > 0
                    b.o = z

                    // The layout stays drawable while insets.d() is positive or it has a
                    // background.
                    b.setWillNotDraw(!z && b.background == null)

                    // Now dispatch to the Behaviors
                    if (!insets.a.m()) {
                        // Children are visited in index order, so earlier children's behaviors see
                        // the insets first and can stop later ones from getting them.
                        for (i in 0 until b.childCount) {
                            val child = b.getChildAt(i)
                            if (child.fitsSystemWindows) {
                                val behavior = (child.layoutParams as F.f_2).a
                                if (behavior != null) {
                                    // Each behavior receives the insets returned by the previous
                                    // behavior, not the original ones.
                                    insets = behavior.c(insets)
                                    if (insets.a.m()) {
                                        // If the behavior has consumed the window insets, we stop dispatching
                                        // them to any other behaviors
                                        break
                                    }
                                }
                            }
                        }
                    }
                    b.requestLayout()
                }
                // The result is the insets after every behavior has had its turn.
                return insets
            }
            16 -> {
                val b = delegate as AppBarLayout

                if (b.fitsSystemWindows) {
                    // Insets are recorded only when the view fits system windows; otherwise n1
                    // stays null, so a stored value is cleared.
                    n1 = n0
                }
                if (!Objects.equals(b.g, n1)) {
                    b.g = n1

                    // The bar draws only when x is set and topInset is positive.
                    b.setWillNotDraw(!(b.x != null && b.topInset > 0))
                    b.requestLayout()
                }
                // Kind 16 passes the insets on unchanged.
                return n0
            }
            else -> {
                val b = delegate as CollapsingToolbarLayout

                if (b.fitsSystemWindows) {
                    n1 = n0
                }
                if (!Objects.equals(b.S, n1)) {
                    b.S = n1
                    b.requestLayout()
                }
                // The default branch returns n0.a.c() rather than n0 itself.
                return n0.a.c()
            }
        }
    }

    override fun get(): Any {
        // get builds a new L1.d_2 on each call, with two new clock objects, and caches nothing.
        val context = (delegate as M1.c_2).b as Context
        val wallClock = b3.f_2(13)
        val monotonicClock = T3.f_2(13)
        return L1.d_2(context, wallClock, monotonicClock)
    }

    override fun h(d: Any?): Any {
        val body = d as q7.E_2
        // A null result from the delegate becomes an empty Optional.
        return Optional.ofNullable((delegate as L7.k).h(body))
    }

    override fun i(): File? {
        return (delegate as K3.c_2).e
    }

    override fun j(): D3.q0_2? {
        val a = (delegate as K3.c_2).a
        if (a != null) {
            return a.c as D3.q0_2?
        }
        return null
    }

    override fun k(): File? {
        return (delegate as K3.c_2).a.b as File?
    }

    override fun m(position: Int, itemCount: Int) {
        val b = delegate as M5.m_2
        val start = b.v() + position
        b.a.g(b, start, itemCount)
    }

    /**
     * The result code is set for every code; only codes 6 to 8 treat data as a Throwable.
     */
    override fun n(code: Int, data: Any?) {
        // these codes carry an exception as their data
        if (code == 6 || code == 7 || code == 8) {
            val e = data as Throwable?
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun o(position: Int, itemCount: Int) {
        val b = delegate as M5.m_2
        b.n(b.v() + position, itemCount)
    }

    override fun onSuccess(result: Any?) {
        val v = result as Void?
        ((delegate as DelegatingAdapter).delegate as C2.j).a.o()
    }

    override fun p(): File? {
        return (delegate as K3.c_2).c
    }

    override fun q(o: Any?): C2.t_2 {
        when (kind) {
            2 -> {
                val settings = o as I3.c_2?
                val e = (delegate as A3.p_2).e
                // With null settings, kind 2 returns K1_2.p(null). Otherwise it passes K1_2.w the
                // tasks from A3.s.a(e) and from e.m.m, evaluated in that order.
                return if (settings == null) K1_2.p(null) else K1_2.w(Arrays.asList(*arrayOf<C2.i_2>(A3.s.a(e), e.m.m(e.e.a, null))))
            }
            else -> {
                val settings = o as I3.c_2?
                val b = delegate as A3.q_2
                val task: C2.t_2
                // With settings present, the other kinds run the same two calls plus q.c(null)
                // directly on the controller, and they return K1_2.p(null) in both cases.
                if (settings == null) {
                    task = K1_2.p(null)
                } else {
                    val controller = b.c as A3.s
                    A3.s.a(controller)
                    controller.m.m(controller.e.a, null)
                    controller.q.c(null)
                    task = K1_2.p(null)
                }
                return task
            }
        }
    }

    override fun r(): File? {
        return (delegate as K3.c_2).b
    }

    override fun s(): Any {
        // s calls the no-argument constructor. A failure inside the constructor is rethrown with
        // the constructor's own exception as the cause, not the reflection wrapper.
        val b = delegate as Constructor<*>
        try {
            return b.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke $b with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke $b with no args", e.targetException)
        } catch (e: IllegalAccessException) {
            throw AssertionError(e)
        }
    }

    fun scheduleUpdate() {
        // The lock on h keeps the read of g and the message send together against concurrent
        // changes.
        synchronized((delegate as B5.o_2).h) {
            val b = delegate as B5.o_2

            if (b.g) {
                b.c.obtainMessage(2131362912).sendToTarget()
            }
        }
    }

    fun handleUncaughtException(settings: I3.d_2, thread: Thread, e: Throwable) {
        val b = delegate as A3.s
        // Locking on the controller makes concurrent uncaught exceptions go through one at a time.
        synchronized(b) {
            Objects.toString(e)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
            l2.f_2.i()
            val currentTimeMillis = System.currentTimeMillis()
            val worker = b.e.a
            val handler = A3.p_2(b, currentTimeMillis, e, thread, settings)
            val task: C2.t_2
            // The new handler is chained onto worker.c under worker.b's lock, so handlers run in
            // the order of arrival, and task holds the new end of the chain.
            synchronized(worker.b) {
                worker.c = worker.c.d(worker.a, A3.I_2(2, handler))
                task = worker.c
            }
            try {
                // Any exception from A3.J_2.a(task) is swallowed, so the handler itself returns
                // normally.
                A3.J_2.a(task)
            } catch (e1: Exception) {
                // ignored
            }
        }
    }

    fun removeActivity(activity: Activity) {
        val b = delegate as Z1.n_2
        val activities = b.d as ArrayList<Any?>
        val size = activities.size
        var i = 0
        // The search stops at the first reference whose referent is this activity. The break is
        // needed because removing an element shrinks the list while size stays fixed.
        while (i < size) {
            val o = activities[i]
            i++
            val reference: Reference<*> = o as WeakReference<*>
            if (reference.get() === activity) {
                activities.remove(reference)
                break
            }
        }
        // The frame-metrics listener is removed even when no reference matched.
        activity.window.removeOnFrameMetricsAvailableListener(b.e as H.g_2)
    }

    companion object {
        /**
         * Volatile makes a write to instance visible to other threads at once.
         */
        @Volatile
        @JvmField
        var instance: DelegatingAdapter? = null
    }
}
