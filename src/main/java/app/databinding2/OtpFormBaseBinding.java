/*
 * Abstract base binding for a form built around an OtpView, with an icon, a message TextView, a
 * LoadingView and two more TextViews. The constructor passes zero, the view and the component up,
 * then sets the six final fields in argument order.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mukesh.OtpView;

import my.com.calmetor.widget.LoadingView;

public abstract class OtpFormBaseBinding extends databinding.ViewDataBinding {

	public final ImageView iconView;
	public final OtpView otpView;
	public final TextView messageView;
	public final LoadingView loadingView;
	public final TextView firstTextView;
	public final TextView secondTextView;

	public OtpFormBaseBinding(androidx.databinding.DataBindingComponent component, View view, ImageView iconView, OtpView otpView, TextView messageView, LoadingView loadingView, TextView firstTextView, TextView secondTextView) {
		super(0, view, component);
		this.iconView = iconView;
		this.otpView = otpView;
		this.messageView = messageView;
		this.loadingView = loadingView;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
	}

	/** Other names the screens and their helpers use for these views. */
	public OtpView getCode() { return otpView; }
	/**
	 * Reads loadingView directly; because that field is final, the result never changes after
	 * construction.
	 */
	public LoadingView getProgressView() { return loadingView; }
}
