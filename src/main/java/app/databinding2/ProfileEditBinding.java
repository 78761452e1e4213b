/*
 * Declares every view of the profile edit form and the User it edits, and leaves setUser to a
 * subclass. The constructor only copies its arguments into final fields, so the parameter order is
 * the contract callers rely on. UserFieldUpdater reads several of these fields, such as
 * preferredNameInput and stateLabel, together with user, to write edited text back into the User.
 * Renaming or retyping one of those fields therefore changes that write-back path as well.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.entity.User;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final ToolbarBinding callback;
    public final Button saveButton;
    public final Button cancelButton;
    public final MaterialCheckBox maleCheckBox;
    public final MaterialCheckBox femaleCheckBox;
    public final MaterialCheckBox agreeCheckBox;
    public final TextView nameLabel;
    public final TextView emailLabel;
    public final ConstraintLayout rootLayout;
    public final TextView titleLabel;
    public final TextInputEditText mobileInput;
    public final TextInputEditText housePhoneInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText officePhoneInput;
    public final TextInputEditText postcodeInput;
    public final TextInputEditText addressInput;
    public final TextView cityLabel;
    public final TextInputEditText phoneNumberInput;
    public final TextView phoneNumberLabel;
    public final TextInputEditText addressTwoInput;
    /**
     * The country code, city, salutation and state views are plain TextViews, yet UserFieldUpdater
     * still copies their text into the User, so whatever they display is what the User receives.
     */
    public final TextView housePhoneCountryCodeLabel;
    public final TextView officePhoneCountryCodeLabel;
    public final TextInputEditText alternateEmailInput;
    public final TextInputEditText preferredNameInput;
    public final TextView phoneCountryCodeLabel;
    public final TextView salutationLabel;
    public final TextView stateLabel;
    public final ImageView avatarImage;
    public final FrameLayout progressContainer;
    public final ImageView clearImage;
    public final TextView errorLabel;
    public final TextInputLayout mobileInputLayout;
    public final TextInputLayout housePhoneInputLayout;
    public final TextInputLayout phoneInputLayout;
    public final TextInputLayout officePhoneInputLayout;
    public final TextInputLayout postcodeInputLayout;
    public final TextInputLayout alternateEmailInputLayout;
    public final TextView genderLabel;
    public final TextView dobLabel;
    /**
     * Protected, and so visible within the package, which lets UserFieldUpdater read it directly;
     * while it is null, no edit is written back.
     */
    protected User user;

    public ProfileEditBinding(final DataBindingComponent bindingComponent, final View view, final ToolbarBinding callback, final Button saveButton, final Button cancelButton, final MaterialCheckBox maleCheckBox, final MaterialCheckBox femaleCheckBox, final MaterialCheckBox agreeCheckBox, final TextView nameLabel, final TextView emailLabel, final ConstraintLayout rootLayout, final TextView titleLabel, final TextInputEditText mobileInput, final TextInputEditText housePhoneInput, final TextInputEditText phoneInput, final TextInputEditText officePhoneInput, final TextInputEditText postcodeInput, final TextInputEditText addressInput, final TextView cityLabel, final TextInputEditText phoneNumberInput, final TextView phoneNumberLabel, final TextInputEditText addressTwoInput, final TextView housePhoneCountryCodeLabel, final TextView officePhoneCountryCodeLabel, final TextInputEditText alternateEmailInput, final TextInputEditText preferredNameInput, final TextView phoneCountryCodeLabel, final TextView salutationLabel, final TextView stateLabel, final ImageView avatarImage, final FrameLayout progressContainer, final ImageView clearImage, final TextView errorLabel, final TextInputLayout preferredNameLayout, final TextInputLayout phoneCountryCodeLayout, final TextInputLayout salutationLayout, final TextInputLayout stateLayout, final TextInputLayout housePhoneLayout, final TextInputLayout officePhoneLayout, final TextView genderLabel, final TextView dobLabel) {
        // Passes 2 as the first superclass argument, the value the other bases name
        // localFieldCount, unlike the 0 used by the view-only bases.
        super(2, view, bindingComponent);
        this.callback = callback;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.maleCheckBox = maleCheckBox;
        this.femaleCheckBox = femaleCheckBox;
        this.agreeCheckBox = agreeCheckBox;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.rootLayout = rootLayout;
        this.titleLabel = titleLabel;
        // Of the phone inputs, UserFieldUpdater writes back housePhoneInput, officePhoneInput and
        // phoneNumberInput; mobileInput and phoneInput are not among its cases.
        this.mobileInput = mobileInput;
        this.housePhoneInput = housePhoneInput;
        this.phoneInput = phoneInput;
        this.officePhoneInput = officePhoneInput;
        this.postcodeInput = postcodeInput;
        this.addressInput = addressInput;
        this.cityLabel = cityLabel;
        this.phoneNumberInput = phoneNumberInput;
        this.phoneNumberLabel = phoneNumberLabel;
        this.addressTwoInput = addressTwoInput;
        this.housePhoneCountryCodeLabel = housePhoneCountryCodeLabel;
        this.officePhoneCountryCodeLabel = officePhoneCountryCodeLabel;
        this.alternateEmailInput = alternateEmailInput;
        this.preferredNameInput = preferredNameInput;
        this.phoneCountryCodeLabel = phoneCountryCodeLabel;
        this.salutationLabel = salutationLabel;
        this.stateLabel = stateLabel;
        this.avatarImage = avatarImage;
        this.progressContainer = progressContainer;
        this.clearImage = clearImage;
        this.errorLabel = errorLabel;
        // The six TextInputLayout arguments are stored by position, not by parameter name: the
        // first goes to mobileInputLayout, the second to housePhoneInputLayout, then
        // phoneInputLayout, officePhoneInputLayout, postcodeInputLayout and
        // alternateEmailInputLayout, so callers must pass them in that field order.
        this.mobileInputLayout = preferredNameLayout;
        this.housePhoneInputLayout = phoneCountryCodeLayout;
        this.phoneInputLayout = salutationLayout;
        this.officePhoneInputLayout = stateLayout;
        this.postcodeInputLayout = housePhoneLayout;
        this.alternateEmailInputLayout = officePhoneLayout;
        this.genderLabel = genderLabel;
        this.dobLabel = dobLabel;
    }

    /**
     * Abstract, so the concrete subclass decides how a new User reaches the form; getUser returns
     * the stored field, which is null until assigned.
     */
    public abstract void setUser(User user);
    public User getUser() { return user; }

    /** The form's root, where messages show. */
    public ConstraintLayout getRootView() {
        // Returns the rootLayout field, the ConstraintLayout passed as the eleventh constructor
        // argument.
        return rootLayout;
    }
}
