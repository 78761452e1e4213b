package app.defect;

import dispatch.AppDispatchers;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import scheduler.CoroutineContextHolder;
import scheduler.CoroutineDispatchers;

import kotlin.coroutines.CoroutineContext;

import gateway.EventGateway;

public final class EventViewModel extends ViewModel {
    public final EventGateway gate = new EventGateway(1);

    public final H_2 filterInput;

    public final G_2 filteredResults;

    public EventViewModel() {
        new H_2();
        filterInput = new H_2();
        // filterInput must be assigned first, since filteredResults is built from it through
        // SwitchMapFunction.
        filteredResults = a0_2.a(this.filterInput, new SwitchMapFunction(0, this));

        CoroutineContext ctx = U_2.e(this).a;
        CoroutineContextHolder h = AppDispatchers.contextHolder;
        // Starts ResourceLoadCoroutine at construction, on the U_2.e(this) context combined with
        // CoroutineDispatchers.dispatcher.
        U_2.f(ctx.plus(CoroutineDispatchers.dispatcher), new ResourceLoadCoroutine(this, null));
    }
}
