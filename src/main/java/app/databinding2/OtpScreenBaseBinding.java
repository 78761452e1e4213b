/*
 * Abstract base binding with the same six views as OtpFormBaseBinding: icon, OtpView, message,
 * LoadingView and two TextViews. They are set once after zero, the view and the component reach
 * the superclass, and this class offers no alias getters.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mukesh.OtpView;

import my.com.calmetor.widget.LoadingView;

public abstract class OtpScreenBaseBinding extends databinding.ViewDataBinding {

	public final ImageView iconView;
	public final OtpView otpView;
	public final TextView messageView;
	public final LoadingView loadingView;
	public final TextView firstTextView;
	public final TextView secondTextView;

	public OtpScreenBaseBinding(androidx.databinding.DataBindingComponent component, View view, ImageView iconView, OtpView otpView, TextView messageView, LoadingView loadingView, TextView firstTextView, TextView secondTextView) {
		super(0, view, component);
		this.iconView = iconView;
		this.otpView = otpView;
		this.messageView = messageView;
		this.loadingView = loadingView;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
	}
}
