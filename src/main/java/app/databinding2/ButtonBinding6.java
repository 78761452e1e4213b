package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import c0.d_2;
import c0.l_2;

public abstract class ButtonBinding6 extends l_2 {

    public final AppCompatButton button;

    public ButtonBinding6(d_2 bindingComponent, View root_,
                          AppCompatButton button) {
        // Passes 0 as the first super argument; the only view held is button.
        super(0, root_, bindingComponent);
        this.button = button;
    }
}
