package app.databinding2;

import android.view.View;
import android.widget.Button;

import c0.d_2;
import c0.l_2;

/**
 * Both buttons share a type, so swapping the two constructor arguments compiles but crosses them
 * over.
 */
public abstract class TwoButtonBinding extends l_2 {
    public final Button firstButton;
    public final Button secondButton;

    public TwoButtonBinding(final d_2 bindingComponent, final View view, final Button firstButton, final Button secondButton) {
        super(0, view, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
