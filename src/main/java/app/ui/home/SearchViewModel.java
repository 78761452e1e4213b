package app.ui.home;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.h_2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.remote.LazyApiHolder;
import app.remote.RemoteDataSource;

/**
 * Each derived field is built from one input field and a ViewModelLauncher kind. That input must
 * carry the type the kind casts to.
 */
public final class SearchViewModel extends b0_2 {
    public final H_2 queryInput;
    public final LazyApiHolder requestLimiter;
    public final RemoteDataSource resultsCollector;
    public final h_2 loadJob;
    public final H_2 pdfUrlInput;
    public final G_2 pdfResult;
    public final H_2 refreshInput;
    public final G_2 refreshResult;
    public final G_2 hasQuery;
    public final H_2 sortOrder;
    public final G_2 sortedFlow;
    public final H_2 pendingSearch;
    public final H_2 saveSearch;
    public final H_2 clearSearches;
    public final H_2 suggestions;
    public final H_2 recentSearches;
    public final H_2 pageSkipTake;
    public final G_2 pageResults;
    public final H_2 searchRequest;
    public final G_2 queryFlow;
    public final H_2 searchTerms;
    public final H_2 detailRequest;
    public final H_2 detailResult;
    public final H_2 skipTakeInput;
    public final G_2 skipTakeResults;
    public final H_2 toggleInput;
    public final H_2 toggleRequest;
    public final H_2 reloadRequest;
    public final H_2 fetchInput;
    public final G_2 fetchResults;
    public final H_2 loadInput;
    public final H_2 loadRequest;
    public final H_2 loadState;
    public final H_2 loadSkipTake;
    public final G_2 loadResults;
    public final h_2 resourceFlow;
    public final H_2 loadResourceInput;
    public final G_2 loadResourceResults;
    public final H_2 filters;
    public final H_2 fetchEmitInput;
    public final G_2 fetchEmitResults;

    /**
     * Each input field is assigned before any derived field that reads it. Moving a derived line
     * above its input would not compile.
     */
    public SearchViewModel() {
        this.queryInput = new H_2();
        this.requestLimiter = new LazyApiHolder(0);
        this.resultsCollector = new RemoteDataSource();
        this.suggestions = new H_2();
        this.recentSearches = new H_2();
        this.filters = new H_2();
        this.searchTerms = new H_2();
        this.sortOrder = new H_2();
        // Kind 0 casts to Boolean, so searchTerms must carry Booleans. Kind 3 casts to Search, so
        // queryInput must carry Search values.
        this.queryFlow = a0_2.a(this.searchTerms, new ViewModelLauncher(this, 0));
        this.hasQuery = a0_2.a(this.queryInput, new ViewModelLauncher(this, 3));
        this.sortedFlow = a0_2.a(this.sortOrder, new ViewModelLauncher(this, 4));
        c6.e_2 dispatchers = V5.L_2.a;
        AbstractCoroutineContextElement io = c6.d_2.b;
        CoroutineContext job = U_2.e(this).a;
        CoroutineContext ctx = io.plus(job);
        SearchViewModel viewModel = this;
        // InitialLoader is handed over in the constructor with the combined context. It does not
        // wait for any input value.
        this.loadJob = U_2.f(ctx, new InitialLoader(viewModel, null));
        this.pdfUrlInput = new H_2();
        // Kind 5 casts to String, so pdfUrlInput must carry strings.
        this.pdfResult = a0_2.a(this.pdfUrlInput, new ViewModelLauncher(this, 5));
        this.refreshInput = new H_2();
        this.refreshResult = a0_2.a(this.refreshInput, new ViewModelLauncher(this, 6));
        this.pendingSearch = new H_2();
        this.saveSearch = new H_2();
        this.clearSearches = new H_2();
        this.pageSkipTake = new H_2();
        // Kinds 7, 8, 9 and 10 all cast to SkipTake. These four inputs must carry SkipTake values.
        this.pageResults = a0_2.a(this.pageSkipTake, new ViewModelLauncher(this, 7));
        this.searchRequest = new H_2();
        this.detailRequest = new H_2();
        this.detailResult = new H_2();
        this.skipTakeInput = new H_2();
        this.skipTakeResults = a0_2.a(this.skipTakeInput, new ViewModelLauncher(this, 8));
        this.toggleInput = new H_2();
        this.toggleRequest = new H_2();
        this.reloadRequest = new H_2();
        this.fetchInput = new H_2();
        this.fetchResults = a0_2.a(this.fetchInput, new ViewModelLauncher(this, 9));
        this.loadInput = new H_2();
        this.loadRequest = new H_2();
        this.loadState = new H_2();
        this.loadSkipTake = new H_2();
        // No case matches 10, so the default branch runs LoadResultsLoader.
        this.loadResults = a0_2.a(this.loadSkipTake, new ViewModelLauncher(this, 10));
        // Unlike loadJob, this passes c6.d_2.b alone, without the view model's own context.
        this.resourceFlow = U_2.f(c6.d_2.b, new ResourceFlow(this, null));
        this.loadResourceInput = new H_2();
        this.loadResourceResults = a0_2.a(this.loadResourceInput, new ViewModelLauncher(this, 1));
        this.fetchEmitInput = new H_2();
        this.fetchEmitResults = a0_2.a(this.fetchEmitInput, new ViewModelLauncher(this, 2));
    }
}
