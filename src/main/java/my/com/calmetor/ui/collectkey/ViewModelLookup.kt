package my.com.calmetor.ui.collectkey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/** The view model of a Kotlin class (the provider of this lifecycle version takes Java classes). */
operator fun <T : ViewModel> ViewModelProvider.get(modelClass: KClass<T>): T = get(modelClass.java)

/** Sets a view model input; its observers reload. */
fun <T> androidx.lifecycle.MutableLiveData<T>.commit(value: T) {
    this.value = value
}
