/*
 * Abstract base for a notification item. It holds a nested toolbar binding and three text views
 * for title, date and body, plus a mutable Notification field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import my.com.calmetor.entity.Notification;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;

public abstract class NotificationItemBinding extends BaseBinding {

    /**
     * Neither final nor set by the constructor, so it stays null until something assigns it.
     */
    @Nullable
    public Notification notification;
    public final ToolbarBinding toolbarBinding;
    public final TextView titleView;
    public final TextView dateView;
    public final TextView bodyView;

    public NotificationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, ToolbarBinding toolbarBinding, TextView titleView, TextView dateView, TextView bodyView) {
        // Passes 2 as the first base argument, where most bindings here pass 0 and
        // ListContainerBinding passes 1.
        super(2, root, bindingComponent);
        this.toolbarBinding = toolbarBinding;
        this.titleView = titleView;
        this.dateView = dateView;
        this.bodyView = bodyView;
    } 
}
