/*
 * Abstract base binding that forwards its int, view and object arguments straight to the
 * superclass.
 */
package app.databinding2;

import android.view.View;

public abstract class EmptyBaseBinding extends databinding.ViewDataBinding {

	public static final int mIdleFlag = 0;

	public EmptyBaseBinding(int component, View view, Object object) {
		super(component, view, object);
	}
}
