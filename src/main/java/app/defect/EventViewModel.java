/*
 * View model that exposes filteredResults, a LiveData switched from filterInput through a
 * CallbackDispatcher of kind 0, and that starts a resource load as soon as it is built.
 */
package app.defect;

import dispatch.AppDispatchers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import scheduler.CoroutineContextHolder;
import scheduler.CoroutineDispatchers;

import kotlin.coroutines.CoroutineContext;

import app.remote.ApiClientProvider;

public final class EventViewModel extends ViewModel {
    public final ApiClientProvider gate = new ApiClientProvider();

    public final MutableLiveData filterInput;

    public final LiveData filteredResults;

    public EventViewModel() {
        new MutableLiveData();
        filterInput = new MutableLiveData();
        // switchMap calls the dispatcher again for each new filterInput value and follows the
        // LiveData it returns, so filteredResults stays empty until filterInput is first set.
        filteredResults = Transformations.switchMap(this.filterInput, (kotlin.jvm.functions.Function1) new CallbackDispatcher(0, this));

        CoroutineContext ctx = ViewModelKt.getViewModelScope(this).getCoroutineContext();
        CoroutineContextHolder h = AppDispatchers.contextHolder;
        // Starts ResourceLoadCoroutine at construction, on the view model scope's context combined
        // with CoroutineDispatchers.dispatcher.
        LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new ResourceLoadCoroutine(this));
    }
}
