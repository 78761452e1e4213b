package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.StrictMode
import android.text.Editable
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import app.dispatch2.SerialExecutor
import app.ui.home.PropertySearchFragment
import app.util3.ViewUtils

import background.BackgroundExecutor

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace

import components.ProviderHolder
import components.ProviderQueue
import config.ConfigStore
import executors.ResultHolder
import executors.ResultSink
import executors.ThreadConfig
import failure.ErrorCallback
import font.TypefaceCallback
import inject.ProviderResult
import latch.LatchTask

import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicMarkableReference

import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.news.MyCommunityDetailActivity
import my.com.calmetor.ui.profile.EventAndShowListingFragment
import my.com.calmetor.widget.InDec

import perf.PrefsHolder
import perfproto.ApplicationInfoMessage
import perfproto.ApplicationState
import perfproto.MessageBuilder
import perfsession.SessionEvent
import perfsession.SessionManager
import app.player.PlaybackQualityEvent
import app.player.PlaybackRateEvent
import app.player.PlayerErrorEvent
import app.player.PlayerHolder
import app.player.PlayerStateEvent
import priority.Priority
import remote.ConfigTask
import remote.RemoteConfigClient
import remote.StringUtils
import session.SessionSource
import tasks.TaskCompletionSource
import transport.TransportContext
import transport.TransportRuntime

/**
 * kind picks the action in run. receiver and argument must have the types that kind casts to, or
 * run throws ClassCastException.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Fixes kind 12, which passes the Throwable to errorCallback.
     */
    constructor(source: ErrorSource?, errorCallback: ErrorCallback?, th: Throwable?) : this(12, errorCallback, th)

    constructor(str: String?, eventListActivity: EventListActivity?) : this(3, eventListActivity, str)

    /**
     * Kinds 0 to 25 have their own branches. Any other kind runs receiver as a Callable and sends
     * the result to the argument's sink.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                (this.receiver as FlagStore).putFlag(this.argument as String?, false)
            }
            1 -> {
                val indexedObserver = this.receiver as IndexedObserver
                val str = this.argument as String?
                val configStore: ConfigStore = indexedObserver.controller.metadata
                // The value is truncated to 1024 characters before it is compared.
                val truncated = StringUtils.truncate(1024, str)
                val reference = configStore.valueReference as AtomicMarkableReference<String?>
                // The compare and set share the reference's lock. An unchanged value returns early
                // and submits no ConfigTask; a changed one is marked true.
                synchronized(reference) {
                    val current = (configStore.valueReference as AtomicMarkableReference<String?>).reference
                    if (truncated == current) {
                        return
                    }
                    (configStore.valueReference as AtomicMarkableReference<String?>).set(truncated, true)
                }
                (configStore.executors as BackgroundExecutor).worker.submit(ConfigTask(0, configStore))
            }
            2 -> {
                val configStore = this.receiver as ConfigStore
                val values = this.argument as List<*>?
                (configStore.client as RemoteConfigClient).writeValues(configStore.key as String?, values)
            }
            3 -> {
                val str3 = this.argument as String?
                val eventListActivity = this.receiver as EventListActivity
                // A null or empty string is passed as "", loading page 0.
                eventListActivity.loadEvents(0, if (str3.isNullOrEmpty()) "" else str3)
            }
            4 -> {
                val playerHolder = this.receiver as PlayerHolder
                val quality = this.argument as PlaybackQualityEvent?
                val listenerHub = playerHolder.listenerHub
                // Listeners take no action on playback quality changes
                for (listener in listenerHub.listeners) {
                    listenerHub.instance
                }
            }
            5 -> {
                val playerHolder2 = this.receiver as PlayerHolder
                val rate = this.argument as PlaybackRateEvent?
                val listenerHub = playerHolder2.listenerHub
                // Listeners take no action on playback rate changes
                for (listener in listenerHub.listeners) {
                    listenerHub.instance
                }
            }
            6 -> {
                val playerHolder3 = this.receiver as PlayerHolder
                val videoId = this.argument as String
                val listenerHub = playerHolder3.listenerHub
                for (listener in listenerHub.listeners) {
                    listener.onVideoId(listenerHub.instance, videoId)
                }
            }
            7 -> {
                val playerHolder4 = this.receiver as PlayerHolder
                val error = this.argument as PlayerErrorEvent
                val listenerHub = playerHolder4.listenerHub
                for (listener in listenerHub.listeners) {
                    listener.onError(listenerHub.instance, error)
                }
            }
            8 -> {
                val playerHolder5 = this.receiver as PlayerHolder
                val playerState = this.argument as PlayerStateEvent
                val listenerHub = playerHolder5.listenerHub
                for (listener in listenerHub.listeners) {
                    listener.onStateChange(listenerHub.instance, playerState)
                }
            }
            9 -> {
                val latchTask = this.receiver as LatchTask
                val latch = this.argument as CountDownLatch?
                try {
                    val transportFactory = latchTask.transportFactory
                    val priority = Priority.HIGHEST
                    val context = (transportFactory.context as TransportContext).withPriority(priority)
                    // Only Exception is caught. An Error thrown by the upload would skip the
                    // countDown.
                    TransportRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // Upload failures are ignored; the latch is released either way
                }
                // latch must not be null, or this throws after the upload.
                latch!!.countDown()
            }
            10 -> {
                // The search runs only while the fragment is at least RESUMED. Otherwise the
                // request is dropped.
                val propertySearchFragment = this.receiver as PropertySearchFragment
                val str4 = this.argument as String?
                if (propertySearchFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    val binding = propertySearchFragment.binding
                    ViewUtils.resetList(binding?.recyclerView)
                    val currentBinding = propertySearchFragment.binding
                    if (currentBinding != null) {
                        val refreshLayout = currentBinding.swipeRefreshLayout
                        if (refreshLayout != null) {
                            refreshLayout.isRefreshing = true
                        }
                    }
                    propertySearchFragment.loadSearch(0, if (str4.isNullOrEmpty()) "" else str4)
                }
            }
            11 -> {
                (this.receiver as TypefaceCallback).onTypefaceReady(this.argument as Typeface)
            }
            12 -> {
                (this.receiver as ErrorCallback).onError(this.argument as Throwable)
            }
            13 -> {
                val jobInfoSchedulerService = this.receiver as JobInfoSchedulerService
                val jobParameters = this.argument as JobParameters?
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }
            14 -> {
                val myCommunityDetailActivity = this.receiver as MyCommunityDetailActivity
                val arrayList = this.argument as ArrayList<*>
                if (myCommunityDetailActivity.retryCount == arrayList.size) {
                    myCommunityDetailActivity.retryCount = 0
                }
                // This wraps around. With 3 items the pages go 0, 1, 2, 0, and the counter
                // advances after each use.
                myCommunityDetailActivity.mBinding.viewPager.setCurrentItem(myCommunityDetailActivity.retryCount++, true)
            }
            15 -> {
                val eventAndShowListingFragment = this.receiver as EventAndShowListingFragment
                val str5 = this.argument as String?
                eventAndShowListingFragment.binding.swipeRefreshLayout.isRefreshing = true
                eventAndShowListingFragment.fetchEvents(0, if (str5.isNullOrEmpty()) "" else str5)
            }
            16 -> {
                val firebaseMessaging = this.receiver as FirebaseMessaging
                val completionSource = this.argument as TaskCompletionSource
                try {
                    // Failures go to the task rather than escaping run. If setResult itself
                    // throws, the task also receives that exception.
                    completionSource.setResult(firebaseMessaging.a())
                } catch (e2: Exception) {
                    completionSource.task.setException(e2)
                }
            }
            17 -> {
                val sessionSource = this.receiver as SessionSource
                val completionSource = this.argument as TaskCompletionSource
                try {
                    completionSource.setResult(sessionSource.fetch())
                } catch (e3: Exception) {
                    completionSource.task.setException(e3)
                }
            }
            18 -> {
                val prefsHolder = this.receiver as PrefsHolder
                val context = this.argument as Context?
                if (prefsHolder.preferences == null && context != null) {
                    // The preferences are created at most once. Mode 0 is Context.MODE_PRIVATE.
                    prefsHolder.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            19 -> {
                val serialExecutor = this.receiver as SerialExecutor
                val runnable = this.argument as Runnable?
                try {
                    runnable!!.run()
                } finally {
                    // Runs in finally so the next queued task starts even if this one throws.
                    serialExecutor.scheduleNext()
                }
            }
            20 -> {
                val appStartTrace = this.receiver as AppStartTrace
                val messageBuilder = this.argument as MessageBuilder
                appStartTrace.b.c(messageBuilder.h() as ApplicationInfoMessage, ApplicationState.FOREGROUND_BACKGROUND)
            }
            21 -> {
                val sessionManager = this.receiver as SessionManager
                val sessionEvent = this.argument as SessionEvent
                sessionManager.update(sessionEvent.session, sessionEvent.state)
            }
            22 -> {
                val inDec = this.receiver as InDec
                val text = (this.argument as Editable?).toString()
                // Only empty text resets the value to minValue. Non-empty text is left as it is.
                if (TextUtils.isEmpty(text)) {
                    inDec.setCurrentValue(inDec.minValue)
                }
            }
            23 -> {
                val providerHolder = this.receiver as ProviderHolder
                val providerResult = this.argument as ProviderResult
                if (providerHolder.delegate !== ProviderHolder.EMPTY) {
                    // The delegate must still be the EMPTY marker, so a second call throws.
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Taking the handler and setting the delegate happen together under the lock. The
                // handler is then called outside the lock.
                val handler = synchronized(providerHolder) {
                    val current = providerHolder.handler
                    providerHolder.handler = null
                    providerHolder.delegate = providerResult
                    current
                }
                // A handler must have been registered before this runs, or this throws
                // NullPointerException.
                handler!!.handle(providerResult)
            }
            24 -> {
                val providerQueue = this.receiver as ProviderQueue
                val providerResult2 = this.argument as ProviderResult
                synchronized(providerQueue) {
                    // While values is null, results wait in pending. After that, their values are
                    // added directly.
                    if (providerQueue.values == null) {
                        providerQueue.pending.add(providerResult2)
                    } else {
                        providerQueue.values!!.add(providerResult2.get())
                    }
                }
            }
            25 -> {
                val threadConfig = this.receiver as ThreadConfig
                val runnable = this.argument as Runnable?
                android.os.Process.setThreadPriority(threadConfig.priority)
                // The priority and policy stay on the current thread after the runnable finishes.
                val threadPolicy = threadConfig.threadPolicy
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy)
                }
                runnable!!.run()
            }
            else -> {
                val callable = this.receiver as Callable<*>?
                val sink = (this.argument as ResultHolder).sink as ResultSink
                try {
                    // The callable's result, or the exception it throws, always goes to the sink.
                    sink.set(callable!!.call())
                } catch (e4: Exception) {
                    sink.setException(e4)
                }
            }
        }
    }
}
