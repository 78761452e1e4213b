package app.login

// The role R8 merged into LoginFunction beside the login: lifecycle's switchMap swapping the
// source a MediatorLiveData follows (androidx.lifecycle internals). It stays out of the build.

import java.io.Serializable

import kotlin.jvm.internal.Ref

import app.defect.CallbackDispatcher
import app.ui.home.ChangeListener

class LoginFunctionLibraryParts(@JvmField val first: Any?, @JvmField val second: Serializable?, @JvmField val third: Any?) : Function1<Any?, Any?> {

    override operator fun invoke(o: Any?): Any? {
                val function = first as Function1<Any?, Any?>
                val source = second as Ref.ObjectRef<Any?>
                val result = third as androidx.lifecycle.G_2<Any?>
                val newLiveData = function.invoke(o) as androidx.lifecycle.H_2<Any?>?
                val temp = source.element
                if (temp != newLiveData) {
                    if (temp != null) {
                        val previous = temp as androidx.lifecycle.H_2<Any?>
                        val mediator = result.l
                        val removed = mediator.b(previous) as androidx.lifecycle.F_2<Any?>?
                        if (removed != null) {
                            removed.a.j(removed)
                        }
                    }
                    source.element = newLiveData
                    if (newLiveData != null) {
                        val dispatcher = CallbackDispatcher(16, result)
                        result.l(newLiveData, ChangeListener(2, dispatcher))
                    }
                }
                return Unit
    }
}
