/*
 * Turns one input into the LiveData of a loader run for an EventListingViewModel, with the loader
 * class chosen by the kind given at construction. Kinds 0, 2, 3 and 6 cast the input to
 * EventSkipTake and pass it on, kind 5 casts it to RegistrationEvent, and every unlisted kind
 * casts it to RegistrationShowEvent. Kinds 4 and 7 hand the raw object over without a cast. Each
 * call builds a new loader object, so nothing is cached between calls.
 */
package app.defect;

import dispatch.AppDispatchers;

import androidx.lifecycle.ViewModelKt;

import scheduler.CoroutineContextHolder;
import scheduler.CoroutineDispatchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import my.com.calmetor.entity.EventSkipTake;
import my.com.calmetor.entity.RegistrationEvent;
import my.com.calmetor.entity.RegistrationShowEvent;

public final class EventActionHandler implements Function1 {

    /**
     * View model whose scope supplies the coroutine context of every load, and which each loader
     * is built with.
     */
    public final EventListingViewModel viewModel;
    /**
     * Selects the switch branch in invoke; it cannot change after construction.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Every branch launches on the viewModel's scope context plus
        // CoroutineDispatchers.dispatcher and returns what LoaderBlocks.liveData returns. A null
        // obj passes every cast.
        switch (kind) {
            // Kind 0 gives EventFetchLoader both the view model and the EventSkipTake input.
            case 0: {
                EventSkipTake p = (EventSkipTake) obj;
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new EventFetchLoader(viewModel, p));
            }
            // Kind 1 still casts obj, so a non-EventSkipTake input throws ClassCastException even
            // though ResourceLoader receives only the view model.
            case 1: {
                EventSkipTake p = (EventSkipTake) obj;
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new ResourceLoader(viewModel));
            }
            case 2: {
                EventSkipTake p = (EventSkipTake) obj;
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new EventSkipTakeFetcher(viewModel, p));
            }
            case 3: {
                EventSkipTake p = (EventSkipTake) obj;
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new EventSkipTakeSyncer(viewModel, p));
            }
            // Kind 4 passes obj without a cast, so no ClassCastException can arise in this branch
            // whatever the input type.
            case 4: {
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new ShowFetchLoader(viewModel, obj));
            }
            // Kind 5 is the only numbered branch that expects a RegistrationEvent rather than an
            // EventSkipTake.
            case 5: {
                RegistrationEvent event = (RegistrationEvent) obj;
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new RegistrationEventLoader(viewModel, event));
            }
            case 6: {
                EventSkipTake p = (EventSkipTake) obj;
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new EventSkipTakeLoader(viewModel, p));
            }
            // Kind 7 also passes obj uncast, to ObjectLoader.
            case 7: {
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new ObjectLoader(viewModel, obj));
            }
            // Every kind above 7 and every negative kind lands here and requires a
            // RegistrationShowEvent; for example kind 8 or kind -1 both build a
            // RegistrationShowEventLoader.
            default: {
                RegistrationShowEvent event = (RegistrationShowEvent) obj;
                CoroutineContext ctx = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
                CoroutineContextHolder h = AppDispatchers.contextHolder;
                return LoaderBlocks.liveData(ctx.plus(CoroutineDispatchers.dispatcher), new RegistrationShowEventLoader(viewModel, event));
            }
        }
    }

    public EventActionHandler(EventListingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
