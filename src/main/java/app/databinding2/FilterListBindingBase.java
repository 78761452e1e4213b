package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c0.d_2;
import c0.l_2;

public abstract class FilterListBindingBase extends l_2 {

    public final TwoButtonBinding filterFooter;
    public final RecyclerView recyclerView;

    public FilterListBindingBase(d_2 bindingComponent, View view, TwoButtonBinding filterFooter, RecyclerView recyclerView) {
        super(1, view, bindingComponent);
        this.filterFooter = filterFooter;
        this.recyclerView = recyclerView;
    }

}
