package app.survey2;

import V5.L_2;

import androidx.lifecycle.U_2;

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
        SkipTake skipTake = (SkipTake) obj;
        switch (i) {
            case 0:
                CoroutineContext e = U_2.e(skipTakeViewModel).a;
                c6.e_2 coroutineContextHolder = L_2.a;
                return U_2.f(e.plus(c6.d_2.b), new SkipTakeFetcher(skipTakeViewModel, skipTake, null));
            default:
                CoroutineContext e2 = U_2.e(skipTakeViewModel).a;
                c6.e_2 coroutineContextHolder2 = L_2.a;
                return U_2.f(e2.plus(c6.d_2.b), new SkipTakeLoader(skipTakeViewModel, skipTake, null));
        }
    }
}
