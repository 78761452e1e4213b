package app.ui.home;

import androidx.lifecycle.G_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.b0_2;

import q1.e_2;

public final class PagingViewModel extends b0_2 {
    public final e_2 paging;
    public final H_2 pageRequests;
    public final H_2 pageResults;
    public final G_2 pageState;
    public final H_2 itemsSource;
    public final H_2 itemsView;
    public final H_2 countResults;
    public final H_2 countRequests;
    public final G_2 countState;
    public final H_2 detailRequests;
    public final G_2 detailState;

    /**
     * Each request field is created before the state derived from it, because the derivation reads
     * that field.
     */
    public PagingViewModel() {
        this.paging = new e_2(1);
        this.pageRequests = new H_2();
        this.pageResults = new H_2();
        this.pageState = a0_2.a(this.pageRequests, new PageLoaderTransform(this, 0));
        this.itemsSource = new H_2();
        // This is the same object as itemsSource, not a copy. A value set on either is seen
        // through both.
        this.itemsView = this.itemsSource;
        // pageResults and countResults are plain holders, not derived from any request field.
        this.countResults = new H_2();
        this.countRequests = new H_2();
        this.countState = a0_2.a(this.countRequests, new PageLoaderTransform(this, 1));
        this.detailRequests = new H_2();
        this.detailState = a0_2.a(this.detailRequests, new PageLoaderTransform(this, 2));
    }
}
