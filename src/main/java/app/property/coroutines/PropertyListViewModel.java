/*
 * Holds a sales id source and a result LiveData derived from it by switchMap, using a
 * CallbackDispatcher built with kind 12 and this view model.
 */
package app.property.coroutines;

import app.defect.CallbackDispatcher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.remote.ApiClientProvider;

public final class PropertyListViewModel extends ViewModel {
    public final ApiClientProvider events = new ApiClientProvider();
    public final MutableLiveData results;
    public final LiveData mappedResult;

    public PropertyListViewModel() {
        MutableLiveData source = new MutableLiveData();
        this.results = source;
        // Each new id makes the mapper supply a fresh LiveData, and mappedResult stops following
        // the previous one.
        LiveData mapped = Transformations.switchMap(source, (kotlin.jvm.functions.Function1) new CallbackDispatcher(12, this));
        new MutableLiveData();
        this.mappedResult = mapped;
    }

    /** The sales id whose menu tiles are loaded, under the name the detail screen posts it by. */
    public MutableLiveData getSalesId() {
        return results;
    }
}
