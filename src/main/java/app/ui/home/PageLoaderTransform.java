package app.ui.home;

import androidx.lifecycle.U_2;

import kotlin.jvm.functions.Function1;

import my.com.calmetor.entity.SkipTake;

/**
 * Kind 0 expects a SkipTake and every higher kind a Long. A mismatch throws ClassCastException.
 */
public final class PageLoaderTransform implements Function1 {
    public final int kind; public final PagingViewModel owner;
    public PageLoaderTransform(PagingViewModel owner, int kind) { this.kind = kind; this.owner = owner; }

    @Override public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: { SkipTake take = (SkipTake) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new LoadSkipTakeCollector(take, this.owner, null)); }
            case 1: { Long requestTime = (Long) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new ResourceFetchLambda(this.owner, requestTime, null)); }
            // Every kind above 1 lands here.
            default: { Long delayMillis = (Long) arg; return U_2.f(U_2.e(this.owner).a.plus(c6.d_2.b), new LoadDelayedResourceCollector(this.owner, delayMillis, null)); } }
    }
}
