package app.defect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.remote.ApiClientProvider
import my.com.calmetor.entity.Event
import my.com.calmetor.entity.EventSkipTake
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.RegistrationEvent
import my.com.calmetor.entity.RegistrationShowEvent
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Show
import scheduler.CoroutineDispatchers

/**
 * The event and show screens' view model. Each request value set by a screen starts one server
 * call through an [EventActionHandler] kind, whose Resource LiveData gives loading, then the
 * Response or the error:
 * - event list: [searchRequest] -> [eventSearchResult] (POST v1/events/), [exclusiveEventSearchRequest]
 *   -> [showSearchResult] (POST v1/events/showEvent/list); the pages kept in [eventList] and [showList];
 * - registered and open lists: [registeredSearch] -> [registeredList] (v1/events/registered and
 *   v1/events/show/register/list), [unregisteredSearch] -> [unregisteredList] (events and shows);
 * - home page: the same searches under other names ([eventsSearch] -> [eventsCount],
 *   [exclusiveEventsSearch] -> [eventsFilter]) and the page lists ([newsFeed], [exclusive]);
 * - event types for the filter ([eventTypeResource], GET v1/events/types);
 * - one event ([eventIdData] -> [eventData]) or show ([showIdData] -> [statusData]);
 * - registration of an event ([registerEventTrigger] -> [resourceStatus]) or a show
 *   ([registrationRequest] -> [registerResult]).
 */
class EventListingViewModel : ViewModel() {

    /** The service the call objects go through. */
    val apiRepository = ApiClientProvider()
    val apiHolder: ApiClientProvider get() = apiRepository

    val searchRequest = MutableLiveData<EventSkipTake>()
    val exclusiveEventSearchRequest = MutableLiveData<EventSkipTake>()
    val eventSearchResult: LiveData<Resource<*>> = searchRequest.switchMap(load(0))
    val showSearchResult: LiveData<Resource<*>> = exclusiveEventSearchRequest.switchMap(load(6))

    val eventList = MutableLiveData<List<Event>>()
    val showList = MutableLiveData<List<Show>>()
    val loadMoreState = MutableLiveData(LoadMoreState(false, ""))

    val registeredSearch = MutableLiveData<EventSkipTake>()
    val unregisteredSearch = MutableLiveData<EventSkipTake>()
    val registeredList: LiveData<Resource<*>> = merge(registeredSearch.switchMap(load(2)), registeredSearch.switchMap(load(3)))
    val unregisteredList: LiveData<Resource<*>> = merge(unregisteredSearch.switchMap(load(0)), unregisteredSearch.switchMap(load(6)))

    /** The home page's names: its searches, their results, the page lists and the paging state. */
    val eventsSearch: MutableLiveData<EventSkipTake> get() = searchRequest
    val exclusiveEventsSearch: MutableLiveData<EventSkipTake> get() = exclusiveEventSearchRequest
    val eventsCount: LiveData<Resource<*>> get() = eventSearchResult
    val eventsFilter: LiveData<Resource<*>> get() = showSearchResult
    val newsFeed: LiveData<List<Event>> get() = eventList
    val exclusive: LiveData<List<Show>> get() = showList
    val eventEntries: MutableLiveData<List<Event>> get() = eventList
    val shows: MutableLiveData<List<Show>> get() = showList
    val eventsLoadMoreState: MutableLiveData<LoadMoreState> get() = loadMoreState

    /** Whether no event or show page is loading (a further page may be asked for, the page may refresh). */
    val eventsLoadEnabled = MutableLiveData<Boolean>()
    val eventsLoaded: MutableLiveData<Boolean> get() = eventsLoadEnabled

    /** The listing fragment's names for the two page lists. */
    val events: MutableLiveData<List<Event>> get() = eventList
    val loading: LiveData<List<Show>> get() = showList

    val eventTypeResource: LiveData<Resource<*>> by lazy { liveDataOf { DefaultFetchLoader(this).invoke(it) } }

    val eventIdData = MutableLiveData<String>()
    val showIdData = MutableLiveData<Long>()
    val eventData: LiveData<Resource<*>> = eventIdData.switchMap(load(4))
    val statusData: LiveData<Resource<*>> = showIdData.switchMap(load(7))

    val registerEventTrigger = MutableLiveData<RegistrationEvent>()
    val resourceStatus: LiveData<Resource<*>> = registerEventTrigger.switchMap(load(5))
    val registrationRequest = MutableLiveData<RegistrationShowEvent>()
    val registerResult: LiveData<Resource<*>> = registrationRequest.switchMap(load(8))

    /** A further page of shows goes after those held. */
    fun appendShows(page: List<Show>) {
        showList.value = (showList.value ?: emptyList()) + page
    }

    /** A first page of shows replaces those held. */
    fun replaceShows(page: List<Show>) {
        showList.value = page
    }

    fun setShows(page: List<Show>) = replaceShows(page)

    @Suppress("UNCHECKED_CAST")
    private fun <T> load(kind: Int): (T) -> LiveData<Resource<*>> =
        { input -> EventActionHandler(this, kind).invoke(input) as LiveData<Resource<*>> }

    private fun liveDataOf(block: suspend (LiveDataScope<Resource<*>>) -> Unit): LiveData<Resource<*>> =
        liveData(viewModelScope.coroutineContext + CoroutineDispatchers.dispatcher) { block(this) }

    private fun merge(first: LiveData<Resource<*>>, second: LiveData<Resource<*>>): LiveData<Resource<*>> =
        MediatorLiveData<Resource<*>>().apply {
            addSource(first) { value = it }
            addSource(second) { value = it }
        }
}
