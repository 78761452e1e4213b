/*
 * Abstract base binding for a row that pairs a material switch with an icon; it only keeps the two
 * views passed to its constructor in public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.switchmaterial.SwitchMaterial;
import databinding.ViewDataBinding;

/**
 * A switch with an icon.
 */
public abstract class SwitchItemBinding extends ViewDataBinding {
    public final SwitchMaterial switchView;
    public final ImageView iconView;

    public SwitchItemBinding(DataBindingComponent bindingComponent, View root, SwitchMaterial switchView, ImageView iconView) {
        super(0, root, bindingComponent);
        this.switchView = switchView;
        this.iconView = iconView;
    }
}
