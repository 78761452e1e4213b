/*
 * Abstract base keeping a RecyclerView and a public MultiClickListener that ClickableCardBinding
 * reads when a click arrives; the listener stays null until a caller assigns it.
 */
package app.databinding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.peldezo.MultiClickListener;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MultiClickListener listener;

    public RecyclerBinding2(DataBindingComponent _bindingComponent, View _root
            , RecyclerView recyclerView
    ) {
        super(0, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

}
