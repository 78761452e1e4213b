/*
 * Holds the views of a layout with a Google Maps MapView and three TextViews, fixed once in the
 * constructor and exposed as final fields. There is no data variable, and 0 is passed as the first
 * argument to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class MapBaseBinding extends ViewDataBinding {
    public static final int viewIndexes;
    public final TextView addressView;
    public final TextView detailView;
    public final MapView mapView;
    public final TextView titleView;

    static {
        viewIndexes = 0;
    }

    public MapBaseBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, MapView mapView2, TextView textView2, TextView textView3) {
        super(0, view, dataBindingComponent);
        this.titleView = textView;
        this.mapView = mapView2;
        this.addressView = textView2;
        this.detailView = textView3;
    }
}
