/*
 * Switch-map function for PagingViewModel. Each value pushed to a request LiveData becomes a fresh
 * coroutine-backed LiveData whose loader is chosen by kind. Kind 0 takes a SkipTake, and kind 1
 * and every other kind take a Long.
 */
package app.ui.home;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import my.com.calmetor.entity.SkipTake;

public final class PageLoaderTransform implements Function1 {
    public final int kind; public final PagingViewModel owner;
    public PageLoaderTransform(PagingViewModel owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override public final Object invoke(Object arg) {
        switch (this.kind) {
            // Runs in the view model's scope on the IO dispatcher, so clearing the view model
            // cancels it. The 5000 ms timeout keeps it alive for five seconds after its last
            // observer leaves.
            case 0: { SkipTake take = (SkipTake) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new PageCollector(take, this.owner)); }
            // Kinds 1 and 2 both pass their Long on with the owner, but the two loader
            // constructors take the arguments in opposite order.
            case 1: { Long requestTime = (Long) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new MarkReadLoader(this.owner, requestTime)); }
            default: { Long delayMillis = (Long) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new DeleteLoader(delayMillis, this.owner)); } }
    }
}
