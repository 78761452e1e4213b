package app.defect2

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

/** LiveData's switchMap called as a static, the way the defect form's view model builds its streams. */
object LiveDataTransformations {
    fun <X, Y> switchMap(source: LiveData<X>, transform: (X) -> LiveData<Y>): LiveData<Y> = source.switchMap(transform)
}
