/*
 * Turns two input LiveData into result streams through switchMap. Each value posted to queryInput,
 * which must be an InformationType, replaces searchResults' source with a fresh loader. Each
 * string posted to statusInput does the same for statusMessage.
 */
package app.survey2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.remote.LazyApiHolder;

public final class SearchViewModel extends SkipTakeViewModel {

    public final LazyApiHolder repository2 = new LazyApiHolder(1);
    public final MutableLiveData queryInput = new MutableLiveData();
    public final MutableLiveData statusInput = new MutableLiveData();
    public final LiveData searchResults = Transformations.switchMap(queryInput, new ViewModelInvoker(this, 0));
    public final LiveData statusMessage = Transformations.switchMap(statusInput, new ViewModelInvoker(this, 1));
}
