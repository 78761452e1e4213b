package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import c0.d_2;
import c0.l_2;

public abstract class SearchBarBindingBase2 extends l_2 {

    public final ImageView searchIcon;
    public final LinearLayout searchContainer;
    public final EditText searchInput;
    public final ImageView clearIcon;

    /**
     * Stored in the order given. searchIcon and clearIcon are both ImageView, so swapping them at
     * a call site compiles without error.
     */
    public SearchBarBindingBase2(d_2 bindingComponent, View view, ImageView searchIcon, LinearLayout searchContainer, EditText searchInput, ImageView clearIcon) {
        super(0, view, bindingComponent);
        this.searchIcon = searchIcon;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
    }

}
