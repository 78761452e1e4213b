package app.defect

import androidx.lifecycle.LiveData
import kotlin.coroutines.CoroutineContext
import my.com.calmetor.entity.Resource

/** The event view models' loaders (EventActionHandler's kinds, EventViewModel's start) as LiveData. */
object LoaderBlocks {
    /** A LiveData that runs the loader on the context while observed (liveData's own timeout). */
    @JvmStatic
    fun liveData(context: CoroutineContext, loader: Any): LiveData<Resource<*>> = androidx.lifecycle.liveData(context) {
        when (loader) {
            is EventFetchLoader -> loader.invoke(this)
            is ResourceLoader -> loader.load(this)
            is EventSkipTakeFetcher -> loader.load(this)
            is EventSkipTakeSyncer -> loader.load(this)
            is ShowFetchLoader -> loader.invoke(this)
            is RegistrationEventLoader -> loader.load(this)
            is EventSkipTakeLoader -> loader.load(this)
            is ObjectLoader -> loader.load(this)
            is RegistrationShowEventLoader -> loader.load(this)
            is ResourceLoadCoroutine -> loader.invoke(this)
            else -> throw IllegalArgumentException("not an event loader: $loader")
        }
    }
}
