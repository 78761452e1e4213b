package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import my.com.calmetor.entity.Resource

/**
 * Signals shared by the home screen and its My Property tab (activity scope): a trigger set when
 * the property verification or PIN step ends, and whether the PIN screen was dismissed.
 */
class TriggerViewModel : ViewModel() {
    val triggerLiveData: MutableLiveData<Any?> = MutableLiveData()

    /** Set when the user dismissed the PIN screen, so it is not opened again on resume. */
    val pinDismissed: MutableLiveData<Boolean> = MutableLiveData()

    /** The trigger as the home screen observes it. */
    val triggerEvent: MutableLiveData<Any?> get() = triggerLiveData

    /** The trigger as the home screen sets it (request 1312 answered RESULT_OK). */
    val resultTrigger: MutableLiveData<Any?> get() = triggerLiveData
}

/** Observes the trigger with an observer of resources: other values (a plain true) reach it as null. */
@JvmName("observeResources")
fun MutableLiveData<Any?>.observe(owner: LifecycleOwner, observer: Observer<Resource<Boolean>?>) =
    observe(owner, Observer<Any?> { value -> observer.onChanged(value as? Resource<Boolean>) })
