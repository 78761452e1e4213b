/*
 * Maps an input value to a LiveData for SearchViewModel's switchMap outputs. Kind 0 casts the
 * input to InformationType and runs SurveyByIdLoadCollector, and any other kind casts it to String
 * and runs SurveyLoadCollector. Each LiveData runs its block on the view model scope with the IO
 * dispatcher.
 */
package app.survey2;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.cache.InformationType;

import kotlin.jvm.functions.Function1;

public final class ViewModelInvoker implements Function1 {
    public final int kind;
    public final SearchViewModel viewModel;

    public ViewModelInvoker(SearchViewModel searchViewModel, int i) {
        this.kind = i;
        this.viewModel = searchViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SearchViewModel searchViewModel = this.viewModel;
        switch (i) {
            case 0:
                // An input of the wrong type throws ClassCastException here, inside the switchMap
                // callback.
                InformationType informationType = (InformationType) obj;
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
                // The 5000 ms timeout keeps the block alive for five seconds after the last
                // observer detaches, so re-observing within that window resumes it. The view model
                // scope cancels it when the view model is cleared.
                return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(searchViewModel).getCoroutineContext().plus(coroutineContextHolder), 5000L, new SurveyByIdLoadCollector(searchViewModel, informationType));
            default:
                // switchMap drops the previous LiveData each time statusInput emits, so only the
                // latest string's load is observed.
                String str = (String) obj;
                CoroutineDispatcher coroutineContextHolder2 = Dispatchers.getIO();
                return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(searchViewModel).getCoroutineContext().plus(coroutineContextHolder2), 5000L, new SurveyLoadCollector(searchViewModel, str));
        }
    }
}
