/*
 * Abstract base binding that keeps the minText and maxText TextViews and a RangeSeekBar in final
 * fields, assigned after zero, the view and the component are passed to the superclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;

public abstract class RangeSeekBaseBinding extends databinding.ViewDataBinding {

	public final TextView minText;
	public final TextView maxText;
	public final RangeSeekBar rangeSeekBar;
	public static final int mIdleFlag = 0;

	public RangeSeekBaseBinding(androidx.databinding.DataBindingComponent component, View view, TextView minText, TextView maxText, RangeSeekBar rangeSeekBar) {
		super(0, view, component);
		this.minText = minText;
		this.maxText = maxText;
		this.rangeSeekBar = rangeSeekBar;
	}
}
