package functions

import androidx.lifecycle.LiveData
import app.viewmodel.SessionViewModel

/**
 * A switchMap step: each new trigger value starts a fresh load. kind 8: the user's properties
 * (SessionViewModel.getMyProperty).
 */
class LiveDataFunction(private val kind: Int, private val target: Any) : (Any?) -> LiveData<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(trigger: Any?): LiveData<Any?> = (target as SessionViewModel).getMyProperty() as LiveData<Any?>
}
