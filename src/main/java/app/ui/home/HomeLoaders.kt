package app.ui.home

import androidx.lifecycle.LiveDataScope
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.Search
import my.com.calmetor.entity.SkipTake

// The liveData blocks that SearchViewModel (the home view model) and ViewModelLauncher start, under
// the names they use; each runs the loader of this package that does the work.

/** The T&C text, loaded once when the view model is built. */
class InitialLoader(private val owner: SearchViewModel) : suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) = ReloadResourceWithLoading(owner)(scope)
}

/** The ad hoc survey (searchTerms, set by the home shell on start). */
class QueryFlowLoader(private val owner: SearchViewModel) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) = loadResourceCoroutine(scope, owner)
}

/** The settings (loadResourceInput, set by the home feed). */
class LoadResourceLoader(private val owner: SearchViewModel) : suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) = LoadResourceWithLoading(owner)(scope)
}

/** The unread notification count (fetchEmitInput, set by the home shell on resume). */
class FetchEmitLoader(private val owner: SearchViewModel) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) = FetchAndEmit(owner)(scope)
}

/** A property search (queryInput). */
class SearchLoader(private val search: Search?, private val owner: SearchViewModel) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>?>) = SearchResourceFlow(search, owner)(scope)
}

/** The banners (sortOrder, set by the home feed). */
class SortedFlowLoader(private val owner: SearchViewModel) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) = toggleLoadingCoroutine(scope, owner)
}

/** The T&C PDF download (pdfUrlInput). */
class PdfResultLoader(private val owner: SearchViewModel, private val token: String?) :
    suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) = downloadPdfCoroutine(scope, owner, token)
}

/** Logout (refreshInput, set by the profile tab). */
class RefreshLoader(private val owner: SearchViewModel) : suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) = RefreshResourceWithLoading(owner)(scope)
}

/** New launches (pageSkipTake). */
class PageResultsLoader(private val take: SkipTake?, private val owner: SearchViewModel) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>?>) = SkipTakePageFlow(take, owner)(scope)
}

/** International properties (skipTakeInput). */
class SkipTakeResultsLoader(private val take: SkipTake?, private val owner: SearchViewModel) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>?>) = SkipTakeFetchFlow(take, owner)(scope)
}

/** Featured properties (fetchInput). */
class FetchResultsLoader(private val take: SkipTake?, private val owner: SearchViewModel) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>?>) = SkipTakeResourceFlow(take, owner)(scope)
}

/** Just for you (loadSkipTake). */
class LoadResultsLoader(private val take: SkipTake?, private val owner: SearchViewModel) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>?>) = SkipTakeLoadFlow(take, owner)(scope)
}

// The inbox view model's (PagingViewModel's) liveData blocks, started by PageLoaderTransform.

/** A page of the folder's notifications (pageRequests). */
class PageCollector(private val take: SkipTake?, private val owner: PagingViewModel) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>?>) = LoadSkipTakeCollector(take, owner).collect(scope)
}

/** Marks a notification read (countRequests, the notification's id). */
class MarkReadLoader(private val owner: PagingViewModel, private val id: Long?) :
    suspend (LiveDataScope<Resource<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>>) = ResourceFetchLambda(owner, id)(scope)
}

/** Deletes a notification (detailRequests, the notification's id). */
class DeleteLoader(private val id: Long?, private val owner: PagingViewModel) :
    suspend (LiveDataScope<Resource<*>?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Resource<*>?>) = LoadDelayedResourceCollector(id, owner).collect(scope)
}
