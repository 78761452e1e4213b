/*
 * Base binding for a list fragment whose toolbar is itself a nested ToolbarBinding. It holds that
 * binding, a LoadingView, a RecyclerView and three text views as final fields, plus a mutable
 * CallbackAdapter view model. The constructor only stores the references and forwards the root and
 * binding context upward.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import callback.CallbackAdapter;
import my.com.calmetor.widget.LoadingView;

public abstract class ListFragmentBindingBase extends databinding.ViewDataBinding {

    /**
     * Plain public field. This class keeps no dirty flags, so assigning a model here does not
     * schedule any view update by itself.
     */
    public CallbackAdapter viewModel;

    public final ToolbarBinding toolbar;

    public final LoadingView listView;

    public final RecyclerView recyclerView;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public ListFragmentBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root,
                                   ToolbarBinding toolbar, LoadingView listView, RecyclerView recyclerView,
                                   AppCompatTextView firstText, AppCompatTextView secondText,
                                   AppCompatTextView thirdText) {
        super(1, root, bindingContext);
        this.toolbar = toolbar;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
