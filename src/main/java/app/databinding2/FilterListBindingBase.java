/*
 * Abstract holder for the included footer binding and the RecyclerView of the filter list, both
 * fixed at construction; FilterListBinding uses filterFooter in every rebind step.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class FilterListBindingBase extends ViewDataBinding {

    public final TwoButtonBinding filterFooter;
    public final RecyclerView recyclerView;

    public FilterListBindingBase(DataBindingComponent bindingComponent, View view, TwoButtonBinding filterFooter, RecyclerView recyclerView) {
        super(1, view, bindingComponent);
        this.filterFooter = filterFooter;
        this.recyclerView = recyclerView;
    }

}
