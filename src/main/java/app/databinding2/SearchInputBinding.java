package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.myproperty.ui.IdentityDialogClickListener;
import app.model.PropertyItem;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

    public final TextView title;

    public final EditText searchInput;

    public final TextView subtitle;

    /**
     * Written directly; only listener has an abstract setter.
     */
    public IdentityDialogClickListener presenter;

    public PropertyItem listener;

    public SearchInputBinding(DataBindingComponent bindingComponent, View root_, TextView title,
                              EditText searchInput, TextView subtitle) {
        super(0, root_, bindingComponent);
        this.title = title;
        this.searchInput = searchInput;
        this.subtitle = subtitle;
    }

    /**
     * Each concrete subclass supplies this; the base class only holds the field.
     */
    public abstract void setListener(PropertyItem listener);

}
