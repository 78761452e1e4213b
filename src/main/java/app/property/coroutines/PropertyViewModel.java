package app.property.coroutines;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;

import my.com.calmetor.entity.PropertyData;

import app.remote.ApiClientProvider;
import app.remote.LazyApiHolder;

/**
 * Each input is paired with a result derived from it. The second argument of PropertyRequestMapper
 * picks the request, so kinds 0 to 4 must stay in step with its switch.
 */
public final class PropertyViewModel extends b0_2 {
    public final LazyApiHolder eventHolder = new LazyApiHolder(0);
    public final ApiClientProvider events = new ApiClientProvider();
    public final H_2 fetchIdInput;
    public final G_2 fetchResult;
    public final H_2 deleteIdInput;
    public final G_2 deleteResult;
    public final H_2 submitInput;
    public final G_2 submitResult;
    public final H_2 updateInput;
    public final G_2 updateResult;
    public final H_2 loadInput;
    public final G_2 loadResult;
    public PropertyData property;

    public PropertyViewModel() {
        H_2 fetchIds = new H_2();
        this.fetchIdInput = fetchIds;
        this.fetchResult = a0_2.a(fetchIds, new PropertyRequestMapper(this, 0));
        H_2 deleteIds = new H_2();
        this.deleteIdInput = deleteIds;
        this.deleteResult = a0_2.a(deleteIds, new PropertyRequestMapper(this, 1));
        H_2 submissions = new H_2();
        this.submitInput = submissions;
        this.submitResult = a0_2.a(submissions, new PropertyRequestMapper(this, 2));
        H_2 updates = new H_2();
        this.updateInput = updates;
        this.updateResult = a0_2.a(updates, new PropertyRequestMapper(this, 3));
        H_2 loads = new H_2();
        this.loadInput = loads;
        // Kind 4 takes the mapper's default branch, which ignores the posted value.
        this.loadResult = a0_2.a(loads, new PropertyRequestMapper(this, 4));
    }
}
