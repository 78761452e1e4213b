/*
 * Holds the row's two text views in public final fields that the constructor sets. documentDetail
 * is a plain public field, and nothing in this class writes it into titleView or descriptionView.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.DocumentDetail;

/**
 * One document row: its size and its name.
 */
public abstract class DocumentItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView descriptionView;
    public DocumentDetail documentDetail;

    public DocumentItemBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView descriptionView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }
}
