/*
 * Base binding for a one-time-code form. It stores logo, code entry, message, timer, loading,
 * submit and resend views as final fields and keeps a CallbackAdapter view model that concrete
 * subclasses set through setViewModel. The getters after the view model return some of the same
 * view fields under second names. getLoading and getProgressBar both return one LoadingView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.mukesh.OtpView;

import callback.CallbackAdapter;
import my.com.calmetor.widget.LoadingView;

public abstract class OtpFormBindingBase extends databinding.ViewDataBinding {

    protected CallbackAdapter viewModel;

    public final ImageView logoImage;

    public final OtpView otpView;

    public final TextView messageText;

    public final TextView timerText;

    public final LoadingView loadingView;

    public final MaterialButton submitButton;

    public final TextView resendText;

    public OtpFormBindingBase(androidx.databinding.DataBindingComponent bindingContext, View root, ImageView logoImage
            , OtpView otpView, TextView messageText, TextView timerText, LoadingView loadingView, MaterialButton submitButton
            , TextView resendText) {
        super(0, root, bindingContext);
        this.logoImage = logoImage;
        this.otpView = otpView;
        this.messageText = messageText;
        this.timerText = timerText;
        this.loadingView = loadingView;
        this.submitButton = submitButton;
        this.resendText = resendText;
    }

    /**
     * Abstract, so each concrete binding decides how a new model reaches its views. getViewModel
     * just returns the protected field.
     */
    public abstract void setViewModel(CallbackAdapter viewModel);
    public CallbackAdapter getViewModel() { return viewModel; }

    /** The PIN screens' names for the same views: code entry, progress, back button and title. */
    public OtpView getCode() { return otpView; }

    public LoadingView getLoading() { return loadingView; }

    public LoadingView getProgressBar() { return loadingView; }

    public ImageView getBackButton() { return logoImage; }

    public TextView getTitleText() { return resendText; }
}
