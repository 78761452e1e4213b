package app.ui.home;

import androidx.lifecycle.U_2;

import kotlin.jvm.functions.Function1;

import my.com.calmetor.entity.Search;
import my.com.calmetor.entity.SkipTake;

/**
 * Starts one loader per kind. Kinds 0 to 9 each name their loader, and every other kind, such as
 * the 10 that SearchViewModel passes, gets LoadResultsLoader.
 */
public final class ViewModelLauncher implements Function1 {
    public final int kind; public final SearchViewModel owner;
    public ViewModelLauncher(SearchViewModel owner, int kind) { this.kind = kind; this.owner = owner; }

    /**
     * The argument must be of the type its kind expects, or the cast throws ClassCastException.
     * The Boolean arguments are cast but never read, so only the arrival of a value starts a new
     * load.
     */
    @Override public final Object invoke(Object arg) {
        switch (this.kind) {
            // Every branch builds its context in the same way, from the owner plus c6.d_2.b. Only
            // the loader differs.
            case 0: { Boolean flag = (Boolean) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new QueryFlowLoader(this.owner, null)); }
            case 1: { Boolean flag = (Boolean) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new LoadResourceLoader(this.owner, null)); }
            case 2: { Boolean flag = (Boolean) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new FetchEmitLoader(this.owner, null)); }
            case 3: { Search search = (Search) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new SearchLoader(search, this.owner, null)); }
            case 4: { Boolean flag = (Boolean) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new SortedFlowLoader(this.owner, null)); }
            case 5: { String str = (String) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new PdfResultLoader(this.owner, str, null)); }
            case 6: { Boolean flag = (Boolean) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new RefreshLoader(this.owner, null)); }
            case 7: { SkipTake take = (SkipTake) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new PageResultsLoader(take, this.owner, null)); }
            case 8: { SkipTake take = (SkipTake) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new SkipTakeResultsLoader(take, this.owner, null)); }
            case 9: { SkipTake take = (SkipTake) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new FetchResultsLoader(take, this.owner, null)); }
            default: { SkipTake take = (SkipTake) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new LoadResultsLoader(take, this.owner, null)); } }
    }
}
