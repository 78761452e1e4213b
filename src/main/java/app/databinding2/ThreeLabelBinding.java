/*
 * Abstract base that holds three TextViews, with extra getters that return the same three views
 * under button names.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

public abstract class ThreeLabelBinding extends databinding.ViewDataBinding {

    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public ThreeLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView labelOne, TextView labelTwo, TextView labelThree) {
        super(0, root, bindingComponent);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }

    /** Other names the screens and their helpers use for these views. */
    public TextView getPositiveButton() { return labelOne; }
    /**
     * Returns labelTwo itself, so changes through either name affect the same view.
     */
    public TextView getNegativeButton() { return labelTwo; }
    public TextView getNeutralButton() { return labelThree; }
}
