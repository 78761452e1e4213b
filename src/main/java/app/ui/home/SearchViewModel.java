/*
 * Holds the LiveData behind the home screens. Most inputs are MutableLiveData wired through
 * Transformations.switchMap to a ViewModelLauncher kind, so each new input value starts a fresh
 * coroutine loader and the paired result follows only the latest one. loadJob and resourceFlow
 * take no input and start once observed. The constructor ends by pointing screen-facing fields at
 * those same objects, so two or three names often share one stream and a value posted through one
 * is seen through all.
 */
package app.ui.home;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.remote.LazyApiHolder;
import app.remote.RemoteDataSource;
import my.com.calmetor.entity.LoadMoreState;
import my.com.calmetor.entity.PropertyData;
import my.com.calmetor.entity.SkipTake;

public final class SearchViewModel extends ViewModel {
    public final MutableLiveData queryInput;
    public final LazyApiHolder requestLimiter;
    public final RemoteDataSource resultsCollector;
    public final LiveData loadJob;
    public final MutableLiveData pdfUrlInput;
    public final LiveData pdfResult;
    public final MutableLiveData refreshInput;
    public final LiveData refreshResult;
    public final LiveData hasQuery;
    public final MutableLiveData sortOrder;
    public final LiveData sortedFlow;
    public final MutableLiveData pendingSearch;
    public final MutableLiveData saveSearch;
    public final MutableLiveData clearSearches;
    public final MutableLiveData suggestions;
    public final MutableLiveData recentSearches;
    public final MutableLiveData pageSkipTake;
    public final LiveData pageResults;
    public final MutableLiveData searchRequest;
    public final LiveData queryFlow;
    public final MutableLiveData searchTerms;
    public final MutableLiveData detailRequest;
    public final MutableLiveData detailResult;
    public final MutableLiveData skipTakeInput;
    public final LiveData skipTakeResults;
    public final MutableLiveData toggleInput;
    public final MutableLiveData toggleRequest;
    public final MutableLiveData reloadRequest;
    public final MutableLiveData fetchInput;
    public final LiveData fetchResults;
    public final MutableLiveData loadInput;
    public final MutableLiveData loadRequest;
    public final MutableLiveData loadState;
    public final MutableLiveData loadSkipTake;
    public final LiveData loadResults;
    public final LiveData resourceFlow;
    public final MutableLiveData loadResourceInput;
    public final LiveData loadResourceResults;
    public final MutableLiveData filters;
    public final MutableLiveData fetchEmitInput;
    public final LiveData fetchEmitResults;

    // The screens' names for the members above (home feed, home shell, profile, T&C viewer), and the
    // lists, load-more states and ready flags that the home feed keeps beside them.
    public final LazyApiHolder api;
    public final MutableLiveData<SkipTake> specialsQuery, loadMoreSkipTake1, propertyQuery, eventsQuery,
            loadMoreSkipTake3, newsQuery, loadMoreSkipTake2;
    public final LiveData newsLoadingState, specialsResult, featuredResult, banners, exclusiveResult,
            communityLoading, resourceResult, statusResult, stateEvent, pdfData;
    /**
     * Field initializers run before the constructor body, so these four list holders exist before
     * the alias fields below are set from them. Each starts with no value.
     */
    public final MutableLiveData<List<PropertyData>> thirdItems = new MutableLiveData<>(), secondItems =
            new MutableLiveData<>(), propertyItems = new MutableLiveData<>(), fourthItems = new MutableLiveData<>();
    /**
     * Each pair of aliases names one holder above. For example, items1 and featuredLoadingState
     * are both thirdItems, and items3 and internationalResult are both propertyItems.
     */
    public final MutableLiveData<List<PropertyData>> items1 = thirdItems, featuredLoadingState = thirdItems,
            properties = secondItems, newsResult = secondItems, items3 = propertyItems,
            internationalResult = propertyItems, items2 = fourthItems, justForYouResult = fourthItems;
    /**
     * Unlike the list holders, each load-more holder starts with its own LoadMoreState instance,
     * so an observer receives a value as soon as it attaches.
     */
    public final MutableLiveData<LoadMoreState> thirdLoadMoreState = new MutableLiveData<>(new LoadMoreState(false, "")),
            secondLoadMoreState = new MutableLiveData<>(new LoadMoreState(false, "")),
            propertyLoadMoreState = new MutableLiveData<>(new LoadMoreState(false, "")),
            fourthLoadMoreState = new MutableLiveData<>(new LoadMoreState(false, ""));
    /**
     * Same aliasing pattern: for example, loadMoreState2 and newPropertiesResult are both
     * fourthLoadMoreState.
     */
    public final MutableLiveData<LoadMoreState> loadMoreState1 = thirdLoadMoreState, errorState = thirdLoadMoreState,
            loadMoreState = secondLoadMoreState, greetingResult = secondLoadMoreState,
            loadMoreState3 = propertyLoadMoreState, eventsResult = propertyLoadMoreState,
            loadMoreState2 = fourthLoadMoreState, newPropertiesResult = fourthLoadMoreState;
    /**
     * These five start empty, so observers are not called until a value is posted.
     */
    public final MutableLiveData<Boolean> hasSession = new MutableLiveData<>(), eventsReady = new MutableLiveData<>(),
            dataReady = new MutableLiveData<>(), newsReady = new MutableLiveData<>(), bannerReady = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdLoadEnabled = hasSession, secondLoadEnabled = eventsReady,
            loadMoreEnabled = dataReady, fourthLoadEnabled = newsReady, loadingVisible = bannerReady;
    /**
     * Not created here. The constructor points each one at an existing input holder, for example
     * refreshing at sortOrder.
     */
    public final MutableLiveData<Boolean> refreshing, loading, loadTrigger, refreshTrigger, logoutRequested;
    public final MutableLiveData<String> pdfLinkData;
    public final LiveData filteredResults;

    public SearchViewModel() {
        this.queryInput = new MutableLiveData();
        // One LazyApiHolder per view model, built with 0 and later also exposed as api.
        this.requestLimiter = new LazyApiHolder(0);
        this.resultsCollector = new RemoteDataSource();
        this.suggestions = new MutableLiveData();
        this.recentSearches = new MutableLiveData();
        this.filters = new MutableLiveData();
        this.searchTerms = new MutableLiveData();
        this.sortOrder = new MutableLiveData();
        // Kind numbers do not follow field order: searchTerms uses 0, queryInput 3 and sortOrder
        // 4. Each input is created before the switchMap that reads it, because the source must not
        // be null.
        this.queryFlow = Transformations.switchMap(this.searchTerms, new ViewModelLauncher(this, 0));
        this.hasQuery = Transformations.switchMap(this.queryInput, new ViewModelLauncher(this, 3));
        this.sortedFlow = Transformations.switchMap(this.sortOrder, new ViewModelLauncher(this, 4));
        CoroutineDispatcher dispatchers = Dispatchers.getIO();
        AbstractCoroutineContextElement io = Dispatchers.getIO();
        // The scope's context carries this view model's Job. Adding the IO dispatcher keeps the
        // loader off the main thread and ties its cancellation to clearing the view model.
        CoroutineContext job = ViewModelKt.getViewModelScope(this).getCoroutineContext();
        CoroutineContext ctx = job.plus(io);
        SearchViewModel viewModel = this;
        // No input drives loadJob. Its block starts when loadJob first gets an active observer and
        // is cancelled five seconds after the last one leaves. It starts again if an observer
        // returns after a cancel that came before the block finished.
        this.loadJob = CoroutineLiveDataKt.liveData(ctx, 5000L, (Function2) new InitialLoader(viewModel));
        this.pdfUrlInput = new MutableLiveData();
        this.pdfResult = Transformations.switchMap(this.pdfUrlInput, new ViewModelLauncher(this, 5));
        this.refreshInput = new MutableLiveData();
        this.refreshResult = Transformations.switchMap(this.refreshInput, new ViewModelLauncher(this, 6));
        // pendingSearch, saveSearch and clearSearches get no switchMap here, like suggestions,
        // filters and toggleRequest. They start no loader from this class and only carry values
        // between their writers and observers.
        this.pendingSearch = new MutableLiveData();
        this.saveSearch = new MutableLiveData();
        this.clearSearches = new MutableLiveData();
        this.pageSkipTake = new MutableLiveData();
        this.pageResults = Transformations.switchMap(this.pageSkipTake, new ViewModelLauncher(this, 7));
        this.searchRequest = new MutableLiveData();
        this.detailRequest = new MutableLiveData();
        this.detailResult = new MutableLiveData();
        this.skipTakeInput = new MutableLiveData();
        this.skipTakeResults = Transformations.switchMap(this.skipTakeInput, new ViewModelLauncher(this, 8));
        this.toggleInput = new MutableLiveData();
        this.toggleRequest = new MutableLiveData();
        this.reloadRequest = new MutableLiveData();
        this.fetchInput = new MutableLiveData();
        this.fetchResults = Transformations.switchMap(this.fetchInput, new ViewModelLauncher(this, 9));
        this.loadInput = new MutableLiveData();
        this.loadRequest = new MutableLiveData();
        this.loadState = new MutableLiveData();
        this.loadSkipTake = new MutableLiveData();
        this.loadResults = Transformations.switchMap(this.loadSkipTake, new ViewModelLauncher(this, 10));
        // Unlike loadJob, this passes Dispatchers.IO alone, without the view model's own context.
        this.resourceFlow = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 5000L, (Function2) new ResourceFlow(this));
        this.loadResourceInput = new MutableLiveData();
        this.loadResourceResults = Transformations.switchMap(this.loadResourceInput, new ViewModelLauncher(this, 1));
        this.fetchEmitInput = new MutableLiveData();
        this.fetchEmitResults = Transformations.switchMap(this.fetchEmitInput, new ViewModelLauncher(this, 2));
        this.api = this.requestLimiter;
        // Just for you (members), international, featured and new launches, in that order.
        this.specialsQuery = this.loadMoreSkipTake1 = this.loadSkipTake;
        this.newsLoadingState = this.loadResults;
        // A SkipTake posted to propertyQuery runs kind 8, and specialsResult carries the output.
        this.propertyQuery = this.skipTakeInput;
        this.specialsResult = this.skipTakeResults;
        // eventsQuery and loadMoreSkipTake3 both feed kind 9, read back through featuredResult.
        this.eventsQuery = this.loadMoreSkipTake3 = this.fetchInput;
        this.featuredResult = this.fetchResults;
        // newsQuery and loadMoreSkipTake2 both feed kind 7, read back through banners.
        this.newsQuery = this.loadMoreSkipTake2 = this.pageSkipTake;
        this.banners = this.pageResults;
        // Banners, settings, the ad hoc survey, the unread count and logout.
        this.refreshing = this.sortOrder;
        this.exclusiveResult = this.sortedFlow;
        // loading feeds kind 1, and communityLoading is its output.
        this.loading = this.loadResourceInput;
        this.communityLoading = this.loadResourceResults;
        // loadTrigger feeds kind 0, and resourceResult is its output.
        this.loadTrigger = this.searchTerms;
        this.resourceResult = this.queryFlow;
        // refreshTrigger feeds kind 2, and statusResult is its output.
        this.refreshTrigger = this.fetchEmitInput;
        this.statusResult = this.fetchEmitResults;
        // logoutRequested is refreshInput, so posting to it runs kind 6 and stateEvent carries the
        // output.
        this.logoutRequested = this.refreshInput;
        this.stateEvent = this.refreshResult;
        // A String posted to pdfLinkData runs kind 5, and pdfData carries the output.
        this.pdfLinkData = this.pdfUrlInput;
        this.pdfData = this.pdfResult;
        // filteredResults is hasQuery, the kind 3 output fed by a Search posted to queryInput.
        this.filteredResults = this.hasQuery;
    }
}
