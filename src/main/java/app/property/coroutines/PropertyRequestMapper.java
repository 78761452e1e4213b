package app.property.coroutines;

import app.dispatch.AppDispatchers;

import androidx.lifecycle.U_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import app.dispatch.scheduler.CoroutineContextHolder;
import app.dispatch.scheduler.CoroutineDispatchers;

import my.com.calmetor.entity.LeadSubmission;

/**
 * The kind chooses which coroutine block is started for each input. It must match the numbers
 * PropertyViewModel passes.
 */
public final class PropertyRequestMapper implements Function1 {
    public final int kind;
    public final PropertyViewModel viewModel;

    public PropertyRequestMapper(PropertyViewModel propertyViewModel, int i) {
        this.kind = i;
        this.viewModel = propertyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch runs on the view model's own context plus CoroutineDispatchers.dispatcher.
        // A non-matching input type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                String propertyId = (String) obj;
                PropertyViewModel propertyViewModel = this.viewModel;
                CoroutineContext coroutineContext = U_2.e(propertyViewModel).a;
                CoroutineContextHolder coroutineContextHolder = AppDispatchers.contextHolder;
                return U_2.f(coroutineContext.plus(CoroutineDispatchers.dispatcher), new FetchPropertyDetails(propertyId, propertyViewModel, null));
            case 1:
                String propertyId2 = (String) obj;
                PropertyViewModel propertyViewModel2 = this.viewModel;
                CoroutineContext coroutineContext2 = U_2.e(propertyViewModel2).a;
                CoroutineContextHolder coroutineContextHolder2 = AppDispatchers.contextHolder;
                return U_2.f(coroutineContext2.plus(CoroutineDispatchers.dispatcher), new FetchListingDetails(propertyId2, propertyViewModel2, null));
            case 2:
                LeadSubmission submission = (LeadSubmission) obj;
                PropertyViewModel propertyViewModel3 = this.viewModel;
                CoroutineContext coroutineContext3 = U_2.e(propertyViewModel3).a;
                CoroutineContextHolder coroutineContextHolder3 = AppDispatchers.contextHolder;
                return U_2.f(coroutineContext3.plus(CoroutineDispatchers.dispatcher), new LeadSubmitter(propertyViewModel3, submission, null));
            case 3:
                LeadSubmission submission2 = (LeadSubmission) obj;
                PropertyViewModel propertyViewModel4 = this.viewModel;
                CoroutineContext coroutineContext4 = U_2.e(propertyViewModel4).a;
                CoroutineContextHolder coroutineContextHolder4 = AppDispatchers.contextHolder;
                return U_2.f(coroutineContext4.plus(CoroutineDispatchers.dispatcher), new SubmitLead(propertyViewModel4, submission2, null));
            // Kind 4, and any kind above 3, lands here. The input is cast but ignored, so every
            // posted value triggers the same listing load.
            default:
                String it = (String) obj;
                PropertyViewModel propertyViewModel5 = this.viewModel;
                CoroutineContext coroutineContext5 = U_2.e(propertyViewModel5).a;
                CoroutineContextHolder coroutineContextHolder5 = AppDispatchers.contextHolder;
                return U_2.f(coroutineContext5.plus(CoroutineDispatchers.dispatcher), new LoadPropertyListing(propertyViewModel5, null));
        }
    }
}
