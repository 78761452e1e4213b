/*
 * Abstract base for a titled text input with a subtitle, plus a click handler and a PropertyItem
 * model. The listener accessors work on the model, and the presenter accessors work on the click
 * handler.
 */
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

    public View.OnClickListener mListener;

    public PropertyItem mViewModel;

    public SearchInputBinding(DataBindingComponent bindingComponent, View root_, TextView title,
                              EditText searchInput, TextView subtitle) {
        super(0, root_, bindingComponent);
        this.title = title;
        this.searchInput = searchInput;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(PropertyItem viewModel);

    /** The identity type shown (a PropertyItem holding an IdentityType). */
    public void setListener(PropertyItem listener) {
        // getListener returns mViewModel, so it reflects this call only if the subclass's
        // setViewModel stores its argument there.
        setViewModel(listener);
    }

    public PropertyItem getListener() {
        return mViewModel;
    }

    /** What a tap on the type label does. */
    public void setPresenter(View.OnClickListener presenter) {
        // This only stores the handler; nothing here marks the binding dirty.
        mListener = presenter;
    }

    public View.OnClickListener getPresenter() {
        return mListener;
    }

}
