package app.listener

import com.google.android.gms.tasks.OnSuccessListener

/** A task's result handed on: kind 5, [target] is a function given the result (e.g. a push token). */
class TaskSuccessListener(private val kind: Int, private val target: Any) : OnSuccessListener<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }
}
