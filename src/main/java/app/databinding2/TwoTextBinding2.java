package app.databinding2;

import android.view.View;
import android.widget.TextView;

import c0.d_2;
import c0.l_2;

/**
 * Base with two final TextViews. The leading 0 matches subclasses observing no index.
 */
public abstract class TwoTextBinding2 extends l_2 {
    public static final int VIEW_COUNT = 0;
    public final TextView firstText;
    public final TextView secondText;

    public TwoTextBinding2(d_2 _bindingComponent, View _root, TextView firstText2, TextView secondText2) {
        super(0, _root, _bindingComponent);
        this.firstText = firstText2;
        this.secondText = secondText2;
    }
}
