/*
 * Binding over a single content view whose four overridden methods branch on mSwitchId, though
 * case 0 and the default run the same code. In both branches, c clears the dirty long, f tests it
 * for nonzero, g sets it to 1 and calls k, and j returns false.
 */
package app.databinding2;

import android.view.View;

public final class SwitchableBinding extends databinding.ViewDataBinding {

	public final View contentView;

	/**
	 * Final, so the branch each method takes is fixed for the object's life.
	 */
	public final int mSwitchId;
	public long dirtyFlags;

	public SwitchableBinding(androidx.databinding.DataBindingComponent component, View view, View contentView, int flag) {
		super(0, view, component);
		mSwitchId = flag;
		this.contentView = contentView;
	}

	@Override
	public final void c() {
		switch(mSwitchId) {
			case 0: {
				synchronized(this) {
					this.dirtyFlags = 0L;
					return;
				}
			}
			default: {
				synchronized(this) {
					this.dirtyFlags = 0L;
					return;
				}
			}
		}
	}

	@Override
	public final boolean f() {
		switch(mSwitchId) {
			case 0: {
				synchronized(this) {
					return this.dirtyFlags != 0L;
				}
			}
			default: {
				synchronized(this) {
					return this.dirtyFlags != 0L;
				}
			}
		}
	}

	@Override
	public final void g() {
		switch(mSwitchId) {
			case 0: {
				synchronized(this) {
					this.dirtyFlags = 1L;
				}
				k();
				return;
			}
			default: {
				synchronized(this) {
					this.dirtyFlags = 1L;
				}
				k();
				return;
			}
		}
	}

	@Override
	public final boolean j(int index, int fieldId, Object object) {
		switch(mSwitchId) {
			case 0: {
				return false;
			}
			default: {
				return false;
			}
		}
	}
}
