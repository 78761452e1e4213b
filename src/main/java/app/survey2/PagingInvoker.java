/*
 * Maps a SkipTake request to a new LiveData for the owning view model. Kind 0 runs SkipTakeFetcher
 * and any other kind runs SkipTakeLoader. Both build the LiveData on the view model scope's
 * context plus the IO dispatcher, with the same timeout, so the two cases differ only in which
 * block produces values.
 */
package app.survey2;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import my.com.calmetor.entity.SkipTake;

public final class PagingInvoker implements Function1 {
    public final int kind;
    public final SkipTakeViewModel owner;

    public PagingInvoker(SkipTakeViewModel skipTakeViewModel, int i) {
        this.kind = i;
        this.owner = skipTakeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SkipTakeViewModel skipTakeViewModel = this.owner;
        // The argument is cast unchecked, so a non-SkipTake input throws ClassCastException before
        // any LiveData is created.
        SkipTake skipTake = (SkipTake) obj;
        switch (i) {
            case 0:
                // Building on the view model scope's context ties the block to the view model, so
                // clearing the view model cancels a load still in flight.
                CoroutineContext e = ViewModelKt.getViewModelScope(skipTakeViewModel).getCoroutineContext();
                CoroutineDispatcher coroutineContextHolder = Dispatchers.getIO();
                // Adding the IO dispatcher runs the block off the main thread. The 5000 ms timeout
                // keeps it running for five seconds after the last observer leaves, so a quick
                // re-subscribe resumes it instead of starting over.
                return CoroutineLiveDataKt.liveData(e.plus(coroutineContextHolder), 5000L, new SkipTakeFetcher(skipTakeViewModel, skipTake));
            default:
                CoroutineContext e2 = ViewModelKt.getViewModelScope(skipTakeViewModel).getCoroutineContext();
                CoroutineDispatcher coroutineContextHolder2 = Dispatchers.getIO();
                return CoroutineLiveDataKt.liveData(e2.plus(coroutineContextHolder2), 5000L, new SkipTakeLoader(skipTakeViewModel, skipTake));
        }
    }
}
