/*
 * Switch-map function for SearchViewModel. For each value an input LiveData emits, it builds a new
 * coroutine-backed LiveData whose loader is chosen by kind, so the caller's switchMap observes
 * only the loader for the latest input. Kinds 0, 1, 2, 4 and 6 expect a Boolean, kind 3 a Search,
 * kind 5 a String, and kinds 7 to 9 a SkipTake. Any other kind, such as the 10 SearchViewModel
 * uses, runs LoadResultsLoader with a SkipTake.
 */
package app.ui.home;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function1;

import my.com.calmetor.entity.Search;
import my.com.calmetor.entity.SkipTake;

public final class ViewModelLauncher implements Function1 {
    public final int kind; public final SearchViewModel owner;
    public ViewModelLauncher(SearchViewModel owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override public final Object invoke(Object arg) {
        switch (this.kind) {
            // Every branch builds its context in the same way, from the owner's scope plus
            // Dispatchers.IO. Only the loader differs.
            case 0: { Boolean flag = (Boolean) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new QueryFlowLoader(this.owner)); }
            case 1: { Boolean flag = (Boolean) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new LoadResourceLoader(this.owner)); }
            case 2: { Boolean flag = (Boolean) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new FetchEmitLoader(this.owner)); }
            // Kind 3 hands the Search itself to SearchLoader. SearchViewModel feeds it from
            // queryInput.
            case 3: { Search search = (Search) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new SearchLoader(search, this.owner)); }
            case 4: { Boolean flag = (Boolean) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new SortedFlowLoader(this.owner)); }
            // The String goes to PdfResultLoader along with the owner. pdfUrlInput feeds this
            // kind.
            case 5: { String str = (String) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new PdfResultLoader(this.owner, str)); }
            case 6: { Boolean flag = (Boolean) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new RefreshLoader(this.owner)); }
            // Kinds 7 to 9 and the default pass the SkipTake object straight to their loader. For
            // example, pageSkipTake uses 7, skipTakeInput 8, fetchInput 9 and loadSkipTake 10.
            case 7: { SkipTake take = (SkipTake) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new PageResultsLoader(take, this.owner)); }
            case 8: { SkipTake take = (SkipTake) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new SkipTakeResultsLoader(take, this.owner)); }
            case 9: { SkipTake take = (SkipTake) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new FetchResultsLoader(take, this.owner)); }
            default: { SkipTake take = (SkipTake) arg; return CoroutineLiveDataKt.liveData(ViewModelKt.getViewModelScope(this.owner).getCoroutineContext().plus(Dispatchers.getIO()), 5000L, (Function2) new LoadResultsLoader(take, this.owner)); } }
    }
}
