/*
 * Abstract holder for the views of a search bar: a search icon, its container, the text input and
 * a clear icon, all assigned once in the constructor. It keeps no data value and passes 0 to
 * ViewDataBinding, like the other bases here that observe nothing.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class SearchBarBindingBase2 extends ViewDataBinding {

    public final ImageView searchIcon;
    public final LinearLayout searchContainer;
    public final EditText searchInput;
    public final ImageView clearIcon;

    public SearchBarBindingBase2(DataBindingComponent bindingComponent, View view, ImageView searchIcon, LinearLayout searchContainer, EditText searchInput, ImageView clearIcon) {
        super(0, view, bindingComponent);
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
    }

}
