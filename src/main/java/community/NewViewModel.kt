package community

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.remote.ApiClientProvider
import my.com.calmetor.entity.GetMyCommunityListRequest
import my.com.calmetor.entity.LoadMoreState
import my.com.calmetor.entity.Resource
import scheduler.CoroutineDispatchers

/**
 * News and community posts: a page request ([listRequest], section 99 for news, 0 or 1 for
 * community posts) gives [newsListResult] through [MyCommunityListCollector]; an article id
 * ([newsIdRequest], in the section [sectionType]) gives [result] through
 * [ResourceLoadingCollector]. Each emits loading, then the outcome.
 */
class NewViewModel : ViewModel() {

    /** The service the call objects go through. */
    val remoteRepository = ApiClientProvider()
    val repository: ApiClientProvider get() = remoteRepository

    var sectionType: Int? = null

    val listRequest = MutableLiveData<GetMyCommunityListRequest>()
    val newsListResult: LiveData<Resource<*>?> = listRequest.switchMap { request ->
        liveData(viewModelScope.coroutineContext + CoroutineDispatchers.dispatcher) {
            MyCommunityListCollector(request, this@NewViewModel).collect(this)
        }
    }
    val loadMoreState = MutableLiveData(LoadMoreState(false, ""))

    val newsIdRequest = MutableLiveData<String>()
    val result: LiveData<Any?> = newsIdRequest.switchMap { newsId ->
        liveData(viewModelScope.coroutineContext + CoroutineDispatchers.dispatcher) {
            ResourceLoadingCollector(this@NewViewModel, newsId).collect(this)
        }
    }

    /** The home page's names: its news request and result, the paging state. */
    val communityRequest: MutableLiveData<GetMyCommunityListRequest> get() = listRequest
    val communityResult: LiveData<Resource<*>?> get() = newsListResult
    val newsLoadMoreState: MutableLiveData<LoadMoreState> get() = loadMoreState

    /** Whether no news page is loading (a further page may be asked for, the page may refresh). */
    val newsLoadEnabled = MutableLiveData<Boolean>()
    val dataReady: MutableLiveData<Boolean> get() = newsLoadEnabled
}
