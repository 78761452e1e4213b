package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * The view model lookup some fragments use: f builds the provider over a store, m gives the
 * model's Kotlin class, and the provider's r gets (or creates) the model stored under a key.
 */
object ViewModelLookup {

    fun f(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        extras: CreationExtras,
        @Suppress("UNUSED_PARAMETER") modelClass: Class<*>,
        @Suppress("UNUSED_PARAMETER") name: String
    ) = KeyedProvider(ViewModelProvider(store, factory, extras))

    fun m(modelClass: Class<*>, @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") label: String): KClass<*> =
        modelClass.kotlin

    class KeyedProvider(private val provider: ViewModelProvider) {
        @Suppress("UNCHECKED_CAST")
        fun r(modelClass: KClass<*>, key: String): ViewModel =
            provider.get(key, modelClass.java as Class<ViewModel>)
    }
}
