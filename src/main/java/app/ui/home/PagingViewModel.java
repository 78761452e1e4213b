/*
 * Holds the LiveData for a paged notification list. Pushing a value into pageRequests,
 * countRequests or detailRequests starts a loader through a switch-map, and the matching state
 * LiveData exposes its output. Several fields are second names for the same object, so a write
 * through one is seen through the other.
 */
package app.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

import my.com.calmetor.entity.LoadMoreState;
import my.com.calmetor.entity.Notification;

public final class PagingViewModel extends ViewModel {
    public final MutableLiveData<Integer> paging;
    public final MutableLiveData pageRequests;
    public final MutableLiveData pageResults;
    public final LiveData pageState;
    public final MutableLiveData itemsSource;
    public final MutableLiveData itemsView;
    public final MutableLiveData countResults;
    public final MutableLiveData countRequests;
    public final LiveData countState;
    public final MutableLiveData detailRequests;
    public final LiveData detailState;

    // The inbox's names: the folder whose notifications are listed, the notifications, and the
    // load-more state of their pages.
    public final MutableLiveData<Integer> pageMap;
    public final MutableLiveData<List<Notification>> notifications;
    public final MutableLiveData<LoadMoreState> loadMoreState;

    public PagingViewModel() {
        // Starts at 1, so pageMap, being the same object, already holds a value when first
        // observed.
        this.paging = new MutableLiveData<>(1);
        this.pageRequests = new MutableLiveData();
        this.pageResults = new MutableLiveData();
        // Kinds 0, 1 and 2 pick the loaders in PageLoaderTransform. switchMap stops observing the
        // previous loader's LiveData on each new request, so only the latest request reaches the
        // state LiveData.
        this.pageState = Transformations.switchMap(this.pageRequests, new PageLoaderTransform(this, 0));
        this.itemsSource = new MutableLiveData();
        this.itemsView = this.itemsSource;
        this.countResults = new MutableLiveData();
        this.countRequests = new MutableLiveData();
        this.countState = Transformations.switchMap(this.countRequests, new PageLoaderTransform(this, 1));
        this.detailRequests = new MutableLiveData();
        this.detailState = Transformations.switchMap(this.detailRequests, new PageLoaderTransform(this, 2));
        // pageMap, notifications and loadMoreState are paging, itemsSource and pageResults.
        // itemsSource is therefore reachable as itemsView and notifications too.
        this.pageMap = this.paging;
        this.notifications = this.itemsSource;
        this.loadMoreState = this.pageResults;
    }
}
