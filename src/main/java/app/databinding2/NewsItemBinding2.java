/*
 * Abstract base for a news row that keeps a photo, title and date TextViews, and a mutable News
 * model field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import my.com.calmetor.entity.News;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class NewsItemBinding2 extends ViewDataBinding {
    public final static int NONE = 0;
    public final AppCompatImageView photo;

    public final TextView titleView;

    public final TextView dateView;

    public News news;

    /**
     * Arguments arrive as title, date, photo and then the component, which is not the order the
     * fields are declared in.
     */
    public NewsItemBinding2(View _root
            , TextView titleView
            , TextView dateView
            , AppCompatImageView photo
            , DataBindingComponent _bindingComponent
    ) {
        super(0, _root, _bindingComponent);
        this.photo = photo;
        this.titleView = titleView;
        this.dateView = dateView;
    }

}
