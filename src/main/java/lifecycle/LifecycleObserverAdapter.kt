/*
 * One lifecycle observer whose behaviour is picked by kind, with target and next holding the two
 * objects that behaviour needs. Both are stored untyped and cast back in onStateChanged, so the
 * constructor used must match the kind. Kind 0 waits until the adapter's manager has no saved
 * state, then unregisters and places the holder. Kind 1 drops a pending runnable on destroy, and
 * kind 2 posts a delayed task on resume and forwards every event. Kind 3 notifies a registry once
 * on start, and any other kind passes events to event-keyed lists.
 */
package lifecycle

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.d_2
import androidx.lifecycle.f_2
import loader.MainHandlers
import loader.ResumeObserver
import pager.PageAdapter
import state.StateRegistry
import task.ScheduledTask

class LifecycleObserverAdapter : LifecycleEventObserver {

    companion object {

        private const val CLASSES = 0
        private const val ALL_EVENT = 1
        private const val LOCATION_INCOMING = 2
        private const val RENDERER = 3
        private const val EVENT_MAP = 4
    }

    val target: Any?
    val next: Any?
    val kind: Int

    constructor(ce: PageAdapter, t: CancelClickListener) {

        this.kind = CLASSES
        this.next = ce
        this.target = t
    }

    /**
     * The types must fit kind: ALL_EVENT needs a Handler target and a Runnable next, and RENDERER
     * needs a Lifecycle target and a StateRegistry next.
     */
    constructor(kind: Int, target: Any?, next: Any?) : super() {

        this.kind = kind
        this.target = target
        this.next = next
    }

    constructor(defaultLifecycleObserver: ResumeObserver, next: LifecycleEventObserver?) : super() {

        this.kind = LOCATION_INCOMING
        this.target = defaultLifecycleObserver
        this.next = next
    }

    /**
     * next is taken from the map in f_2.c keyed by the observer's class, and cache.a(klass, null)
     * fills it only when that lookup is null.
     */
    constructor(obj: LifecycleObserver) : super() {

        this.kind = EVENT_MAP
        this.target = obj
        val cache = f_2.c
        val klass = obj.javaClass
        var info = cache.a.get(klass) as d_2?
        if (null == info) {
            info = cache.a(klass, null)
        }
        this.next = info
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        when (this.kind) {

            CLASSES -> {

                val holder = this.target as CancelClickListener
                val adapter = this.next as PageAdapter

                // The early return leaves this observer registered, so the check runs again on the
                // next event.
                if (adapter.manager.isStateSaved()) {
                    return
                }

                // Remove observer
                source.lifecycle.removeObserver(this)

                val layout = holder.itemView as FrameLayout

                // A detached holder is only unregistered, not placed.
                if (layout.isAttachedToWindow) {
                    adapter.placeInHolder(holder)
                }
            }

            ALL_EVENT -> {

                if (event == Lifecycle.Event.ON_DESTROY) {

                    val handler = this.target as Handler
                    val runnable = this.next as Runnable
                    // The runnable is removed before unregistering, so it cannot run after the
                    // owner is destroyed.
                    handler.removeCallbacks(runnable)
                    source.lifecycle.removeObserver(this)
                }
            }

            LOCATION_INCOMING -> {

                val observer = this.target as ResumeObserver
                val thiEventObserver = this.next as LifecycleEventObserver?

                when (event) {

                    Lifecycle.Event.ON_RESUME -> {

                        // On API 28 and later the main-looper handler is created through
                        // MainHandlers.createAsync; older versions use a plain Handler.
                        val handler: Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            MainHandlers.createAsync(Looper.getMainLooper())
                        } else {
                            Handler(Looper.getMainLooper())
                        }

                        // The task runs 500 ms after resume.
                        handler.postDelayed(ScheduledTask(1), 500.toLong())

                        // This removes the wrapped ResumeObserver from its own lifecycle, not this
                        // adapter from source.
                        observer.lifecycle.removeObserver(observer)
                    }

                    Lifecycle.Event.ON_ANY -> {

                        // Lifecycle owners dispatch only concrete events, so ON_ANY arriving here
                        // is treated as an error.
                        throw IllegalArgumentException("ON_ANY must not been send by anybody")
                    }

                    else -> {

                    }
                }

                // Forwarding happens after the resume handling, for every event except ON_ANY.
                thiEventObserver?.onStateChanged(source, event)
            }

            RENDERER -> {

                if (event == Lifecycle.Event.ON_START) {

                    val lifecycle = this.target as Lifecycle
                    // Removing itself before onStarted makes the registry call happen once, on the
                    // first ON_START.
                    lifecycle.removeObserver(this)
                    val registry = this.next as StateRegistry
                    registry.onStarted()
                }
            }

            else -> {

                val callbackInfo = this.next as d_2
                val observer = this.target as LifecycleObserver

                val eventMap = callbackInfo.a

                // The list stored under the exact event is passed first, then the one under
                // ON_ANY, both with the real event.
                d_2.a(eventMap.get(event) as List<*>?, source, event, observer)
                d_2.a(eventMap.get(Lifecycle.Event.ON_ANY) as List<*>?, source, event, observer)
            }
        }
    }

}
