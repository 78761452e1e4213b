/*
 * Base binding for a settings screen with an icon, a label, a LoadingView, a ConstraintLayout
 * Group and a material switch, all held as final fields set once by the constructor. The three
 * getters at the end return the same group, switch and loading view under other names, so either
 * access path reaches one object.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;

import my.com.calmetor.widget.LoadingView;

public abstract class SettingsBindingBase extends databinding.ViewDataBinding {

    public final ImageView iconImage;

    public final TextView labelText;

    public final LoadingView loadingView;

    public final Group group;

    public final SwitchMaterial switchView;

    public SettingsBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, ImageView iconImage, TextView labelText, LoadingView loadingView, Group group, SwitchMaterial switchView) {
        super(0, root, bindingContext);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.loadingView = loadingView;
        this.group = group;
        this.switchView = switchView;
    }

    /** Other names the screens and their helpers use for these views. */
    public Group getPinOptionsLayout() { return group; }
    public SwitchMaterial getPinSwitch() { return switchView; }
    /**
     * Returns the same loadingView field that callers can also read directly.
     */
    public LoadingView getProgressBar() { return loadingView; }
}
