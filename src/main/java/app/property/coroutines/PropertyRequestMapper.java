/*
 * Maps an input value from a PropertyViewModel trigger to a coroutine-backed LiveData, choosing
 * the loader by kind. Every branch runs its loader on the view model's scope context combined with
 * CoroutineDispatchers.dispatcher, with a 5000 ms timeout.
 */
package app.property.coroutines;

import app.dispatch.AppDispatchers;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.dispatch.scheduler.CoroutineContextHolder;
import app.dispatch.scheduler.CoroutineDispatchers;

import my.com.calmetor.entity.LeadSubmission;

public final class PropertyRequestMapper implements Function1 {
    /**
     * Chooses the loader: 0 and 1 take a String id, 2 and 3 take a LeadSubmission, and any other
     * value loads the listing.
     */
    public final int kind;
    public final PropertyViewModel viewModel;

    public PropertyRequestMapper(PropertyViewModel propertyViewModel, int i) {
        this.kind = i;
        this.viewModel = propertyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its loader expects, so input of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                String propertyId = (String) obj;
                PropertyViewModel propertyViewModel = this.viewModel;
                // Using the view model's scope ties each loader to the view model's lifetime, so
                // clearing it cancels any loader still running.
                CoroutineContext coroutineContext = ViewModelKt.getViewModelScope(propertyViewModel).getCoroutineContext();
                CoroutineContextHolder coroutineContextHolder = AppDispatchers.contextHolder;
                // The liveData builder runs the block while observers are active and cancels it
                // once there have been none for 5000 ms.
                return CoroutineLiveDataKt.liveData(coroutineContext.plus(CoroutineDispatchers.dispatcher), 5000L, new FetchPropertyDetails(propertyId, propertyViewModel));
            case 1:
                String propertyId2 = (String) obj;
                PropertyViewModel propertyViewModel2 = this.viewModel;
                CoroutineContext coroutineContext2 = ViewModelKt.getViewModelScope(propertyViewModel2).getCoroutineContext();
                CoroutineContextHolder coroutineContextHolder2 = AppDispatchers.contextHolder;
                return CoroutineLiveDataKt.liveData(coroutineContext2.plus(CoroutineDispatchers.dispatcher), 5000L, new FetchListingDetails(propertyId2, propertyViewModel2));
            case 2:
                LeadSubmission submission = (LeadSubmission) obj;
                PropertyViewModel propertyViewModel3 = this.viewModel;
                CoroutineContext coroutineContext3 = ViewModelKt.getViewModelScope(propertyViewModel3).getCoroutineContext();
                CoroutineContextHolder coroutineContextHolder3 = AppDispatchers.contextHolder;
                return CoroutineLiveDataKt.liveData(coroutineContext3.plus(CoroutineDispatchers.dispatcher), 5000L, new LeadSubmitter(propertyViewModel3, submission));
            case 3:
                LeadSubmission submission2 = (LeadSubmission) obj;
                PropertyViewModel propertyViewModel4 = this.viewModel;
                CoroutineContext coroutineContext4 = ViewModelKt.getViewModelScope(propertyViewModel4).getCoroutineContext();
                CoroutineContextHolder coroutineContextHolder4 = AppDispatchers.contextHolder;
                return CoroutineLiveDataKt.liveData(coroutineContext4.plus(CoroutineDispatchers.dispatcher), 5000L, new SubmitLead(propertyViewModel4, submission2));
            default:
                // The input is cast but not passed on, because LoadPropertyListing takes only the
                // view model.
                String it = (String) obj;
                PropertyViewModel propertyViewModel5 = this.viewModel;
                CoroutineContext coroutineContext5 = ViewModelKt.getViewModelScope(propertyViewModel5).getCoroutineContext();
                CoroutineContextHolder coroutineContextHolder5 = AppDispatchers.contextHolder;
                return CoroutineLiveDataKt.liveData(coroutineContext5.plus(CoroutineDispatchers.dispatcher), 5000L, new LoadPropertyListing(propertyViewModel5));
        }
    }
}
