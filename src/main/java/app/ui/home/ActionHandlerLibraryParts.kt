package app.ui.home

// Library code that R8 merged into ActionHandler (a datastore preference write, a handler's
// callback removal, a sequence filter step), moved out of the app class; left out of the build.
// The app constructs ActionHandler with kinds 0 to 2 only.

import app.helper.PreferenceStore
import app.prefs3.PreferenceEditor
import app.scheduler.HandlerHolder
import app.task.DelayedRunnable
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlin.jvm.internal.Ref

internal fun actionHandlerLibraryParts(kind: Int, target: Any?, argument: Any?, value: Any?): Any? {
        when (kind) {
            // the value is written under PreferenceStore.KEY before the store is told, and the
            // store gets the same editor. Unlike the other branches this one returns null.
            3 -> {
                val store = target as PreferenceStore
                val newValue = argument as String
                val editor = value as PreferenceEditor
                editor.put(PreferenceStore.KEY, newValue)
                store.onValueSaved(editor, newValue)
                return null
            }

            4 -> {
                val holder = target as HandlerHolder
                val runnable = argument as DelayedRunnable
                // removeCallbacks does nothing if the runnable is not posted, so calling this
                // twice does no harm.
                holder.handler.removeCallbacks(runnable)
                return Unit
            }

            else -> return `SequencesKt___SequencesKt$minus$1`.a(target as Ref.BooleanRef, argument, value)
        }
}
