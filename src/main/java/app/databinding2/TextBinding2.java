package app.databinding2;

import android.view.View;
import android.widget.TextView;

import c0.d_2;
import c0.l_2;

/**
 * Base holding one TextView. The leading 0 matches subclasses that observe no index.
 */
public abstract class TextBinding2 extends l_2 {
    public static final int VIEW_COUNT = 0;
    public final TextView textView;

    public TextBinding2(d_2 _bindingComponent, View _root, TextView textView2) {
        super(0, _root, _bindingComponent);
        this.textView = textView2;
    }
}
