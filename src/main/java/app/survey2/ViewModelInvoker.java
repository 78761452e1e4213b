package app.survey2;

import V5.L_2;

import androidx.lifecycle.U_2;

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
                InformationType informationType = (InformationType) obj;
                c6.e_2 coroutineContextHolder = L_2.a;
                return U_2.f(c6.d_2.b.plus(U_2.e(searchViewModel).a), new SurveyByIdLoadCollector(searchViewModel, informationType, null));
            default:
                String str = (String) obj;
                c6.e_2 coroutineContextHolder2 = L_2.a;
                return U_2.f(c6.d_2.b.plus(U_2.e(searchViewModel).a), new SurveyLoadCollector(searchViewModel, str, null));
        }
    }
}
