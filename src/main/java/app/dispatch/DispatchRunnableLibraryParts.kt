package app.dispatch

// The roles R8 merged into DispatchRunnable besides the screens' delayed searches, the community
// gallery's page step and InDec's empty-text reset (Crashlytics and Remote Config values, the YouTube
// player's listener hub, transport uploads, Firebase Messaging, Performance and Sessions, component
// providers, executors); they stay out of the build.

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.StrictMode


import app.dispatch2.SerialExecutor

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
