/*
 * ComponentRegistrars is one class that stands in for six callback interfaces, and each interface
 * method picks its behaviour by switching on the kind given at construction. apply turns an event
 * into bytes, create builds a component from a DependencyContainer, extract reads a string from
 * the device, and then returns a task. Kinds a method does not list fall to its else branch.
 * Nothing here keeps state between calls except the shared DelegatingAdapter of kind 5.
 */
package app.component

// The Firebase roles R8 merged into ComponentRegistrars (component registrars, session event
// encoding, executors, task continuations); the dialogs' window insets listener stays in
// ComponentRegistrars.kt.

import android.content.Context
import app.delegate.DelegatingAdapter
import app.delegate.VersionExtractor
import app.delegate.VersionInfo
import app.delegate.VersionPublisher
import com.google.android.gms.internal.measurement.K1_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.protobuf.f_2
import components.ComponentCreator
import components.DependencyKey
import deferred.Provider
import deferred.ProviderResult
import executors.MainThreadExecutor
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import proto.EventMessage
import registry.DependencyContainer
import results.ResultEntry
import results.ResultPayload
import sessions.SessionEvent
import sessions.SessionEventLogger
import sessions.SessionEvents
import tasks.FailureListener
import tasks.SuccessContinuation
import tasks.Task
import transport.PayloadTransformer

class ComponentRegistrars(val kind: Int) : VersionExtractor, PayloadTransformer, ComponentCreator, SuccessContinuation, Provider, FailureListener {
  /**
   * The logger is not kept; kind 14 is listed by no method, so every call takes the else branch.
   */
  constructor(logger: SessionEventLogger) : this(14)

  override fun apply(o: Any?): Any? = when (kind) {
    2 -> {
      val message = o as EventMessage
      try {
        // The array is sized from this call before writing, so the write must fill it exactly.
        val size = message.h(null)
        val bytes = ByteArray(size)
        val output = f_2(bytes, size)
        message.i(output)
        // If the write leaves output.f different from size, the bytes would be wrong, so this
        // throws instead of returning them.
        if (size - output.f != 0) throw IllegalStateException("Did not write as much data as expected.")
        bytes
      } catch (e: IOException) {
        throw RuntimeException("Serializing ${EventMessage::class.java.name} to a byte array threw an IOException (should never happen).", e)
      }
    }
    else -> {
      // A null event is passed to the encoder as it is; the encoded text becomes UTF-8 bytes.
      SessionEvents.encoder.encode(o as SessionEvent?).toByteArray(Charsets.UTF_8)
    }
  }

  override fun create(container: DependencyContainer): Any? = when (kind) {
    4 -> AbtRegistrar.a(container)
    5 -> {
      val versions = container.getAll(DependencyKey.unqualified(VersionInfo::class.java))
      // Lazily creates the shared instance with double-checked locking.
      var registry = DelegatingAdapter.instance
      if (registry == null) {
        synchronized(DelegatingAdapter::class.java) {
          registry = DelegatingAdapter.instance
          if (registry == null) {
            registry = DelegatingAdapter(0)
            DelegatingAdapter.instance = registry
          }
        }
      }
      // Every kind-5 publisher shares the one DelegatingAdapter together with all VersionInfo
      // entries in the container.
      VersionPublisher(versions, registry)
    }
    // Kinds 9, 10 and 11 read ExecutorsRegistrar's a, c and b in that order, not alphabetically.
    9 -> (ExecutorsRegistrar.a.get() as ScheduledExecutorService)
    10 -> (ExecutorsRegistrar.c.get() as ScheduledExecutorService)
    11 -> (ExecutorsRegistrar.b.get() as ScheduledExecutorService)
    12 -> MainThreadExecutor.INSTANCE
    16 -> FirebaseSessionsRegistrar.b(container)
    else -> FirebaseSessionsRegistrar.a(container)
  }

  override fun extract(context: Context): String = when (kind) {
    0 -> {
      // The first matching feature wins in the order tv, watch, auto, embedded; a device with none
      // gives "".
      if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
        "tv"
      } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
        "watch"
      } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
        "auto"
      } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
        "embedded"
      } else {
        ""
      }
    }
    else -> {
      val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
      // With no installer recorded, this gives "" without calling FirebaseCommonRegistrar.
      if (installerPackageName != null) {
        FirebaseCommonRegistrar.a(installerPackageName)
      } else {
        ""
      }
    }
  }

  override fun handle(result: ProviderResult) = Unit

  override fun onFailure(e: Exception) = Unit

  /**
   * Both branches only cast the input, so a wrong type throws ClassCastException, and both return
   * K1_2.p(null).
   */
  override fun then(o: Any?): Task? = when (kind) {
    6 -> {
      o as ResultPayload?
      K1_2.p(null)
    }
    else -> {
      o as ResultEntry?
      K1_2.p(null)
    }
  }
}
