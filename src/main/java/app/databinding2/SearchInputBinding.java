package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.myproperty.ui.IdentityDialogClickListener;
import item.PropertyItem;

import c0.d_2;
import c0.l_2;

public abstract class SearchInputBinding extends l_2 {

    public final TextView title;

    public final EditText searchInput;

    public final TextView subtitle;

    /**
     * Written directly; only listener has an abstract setter.
     */
    public IdentityDialogClickListener presenter;

    public PropertyItem listener;

    public SearchInputBinding(d_2 bindingComponent, View root_, TextView title,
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
