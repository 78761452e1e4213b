package app.property.coroutines;

import app.defect.CallbackDispatcher;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;

import app.remote.ApiClientProvider;

public final class PropertyListViewModel extends b0_2 {
    public final ApiClientProvider events = new ApiClientProvider();
    public final H_2 results;
    public final G_2 mappedResult;

    public PropertyListViewModel() {
        // mappedResult is derived from results through CallbackDispatcher kind 12. Both are fixed
        // at construction.
        H_2 source = new H_2();
        this.results = source;
        G_2 mapped = a0_2.a(source, new CallbackDispatcher(12, this));
        new H_2();
        this.mappedResult = mapped;
    }
}
