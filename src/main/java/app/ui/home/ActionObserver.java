/*
 * Routes each value passed to a by kind. Kind 0 treats the owner as a HomeFragment and refreshes
 * its greeting on every User emission. Any other kind treats the owner as a dialog fragment and
 * sets its content view, but only for a non-null value.
 */
package app.ui.home;

import androidx.lifecycle.w_2;

import java.util.Objects;

import my.com.calmetor.entity.User;
import r0.k;
import r0.p_2;

import android.view.View;

public final class ActionObserver implements androidx.lifecycle.I_2 {
    public final int kind; public final p_2 owner;
    public ActionObserver(int kind, p_2 owner) { this.kind = kind; this.owner = owner; }

    @Override public final void a(Object value) {
        switch (this.kind) {
            case 0: { User user = (User) value; ((HomeFragment) this.owner).updateGreeting(); break; }
            default: {
                // Puts the fragment's view into the dialog once a lifecycle owner is set
                w_2 result = (w_2) value;
                k dialog = (k) this.owner;
                // Throws instead of reusing a view from d0 that already has a parent. Only after
                // that check, and only when u0 is non-null, is the view set as content.
                if (result != null && dialog.q0) { View view = dialog.d0(); if (view.getParent() != null) { throw new IllegalStateException("DialogFragment can not be attached to a container view"); }
                    if (dialog.u0 != null) { if (r0.I_2.I(3)) { Objects.toString(dialog.u0); } dialog.u0.setContentView(view); }
                } break; } }
    }
}
