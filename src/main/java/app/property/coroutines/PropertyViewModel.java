/*
 * Exposes five request pipelines, each pairing an input MutableLiveData with a result LiveData
 * made by switchMap over a PropertyRequestMapper of kind 0 to 4. Posting a value to an input
 * starts the matching coroutine loader, and the result follows the newest request.
 */
package app.property.coroutines;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import my.com.calmetor.entity.PropertyData;

import app.remote.ApiClientProvider;
import app.remote.LazyApiHolder;

public final class PropertyViewModel extends ViewModel {
    public final LazyApiHolder eventHolder = new LazyApiHolder(0);
    public final ApiClientProvider events = new ApiClientProvider();
    public final MutableLiveData fetchIdInput;
    public final LiveData fetchResult;
    public final MutableLiveData deleteIdInput;
    public final LiveData deleteResult;
    public final MutableLiveData submitInput;
    public final LiveData submitResult;
    public final MutableLiveData updateInput;
    public final LiveData updateResult;
    public final MutableLiveData loadInput;
    public final LiveData loadResult;
    public PropertyData property;

    public PropertyViewModel() {
        MutableLiveData fetchIds = new MutableLiveData();
        this.fetchIdInput = fetchIds;
        // switchMap runs the mapper only while the result has active observers, and a new input
        // value drops the LiveData from the previous request.
        this.fetchResult = Transformations.switchMap(fetchIds, new PropertyRequestMapper(this, 0));
        MutableLiveData deleteIds = new MutableLiveData();
        this.deleteIdInput = deleteIds;
        // Kind 1 passes the String id to FetchListingDetails.
        this.deleteResult = Transformations.switchMap(deleteIds, new PropertyRequestMapper(this, 1));
        MutableLiveData submissions = new MutableLiveData();
        this.submitInput = submissions;
        // Kinds 2 and 3 expect LeadSubmission values, so only submissions may be posted to these
        // two inputs.
        this.submitResult = Transformations.switchMap(submissions, new PropertyRequestMapper(this, 2));
        MutableLiveData updates = new MutableLiveData();
        this.updateInput = updates;
        this.updateResult = Transformations.switchMap(updates, new PropertyRequestMapper(this, 3));
        MutableLiveData loads = new MutableLiveData();
        this.loadInput = loads;
        // Kind 4 falls to the mapper's default branch, which loads the listing whatever String is
        // posted.
        this.loadResult = Transformations.switchMap(loads, new PropertyRequestMapper(this, 4));
    }
}
