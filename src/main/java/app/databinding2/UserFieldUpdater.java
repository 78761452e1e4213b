/*
 * Copies text edited in the profile form back into the User bound to a ProfileEditBindingImpl.
 * Each instance is fixed to one field by fieldIndex. onChange reads the current text of that
 * field's view with TextViewBindingAdapter.getTextString and passes it to the matching User
 * setter. Indices 0 to 11 each pick a named field, and any other value falls to the default
 * branch, which writes the alternate email. If the binding's user is null, the text is dropped and
 * nothing else happens.
 */
package app.databinding2;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.databinding.InverseBindingListener;
import my.com.calmetor.entity.User;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserFieldUpdater implements InverseBindingListener {
    /**
     * Selects the view and setter in onChange: 0 preferred name, 1 phone country code, 2
     * salutation, 3 state, 4 house phone, 5 office phone, 6 postcode, 7 address, 8 city, 9 phone
     * number, 10 house phone country code, 11 office phone country code, and any other value the
     * alternate email.
     */
    public final int fieldIndex;
    /**
     * The views and user are read from this binding on every call, so the values current when the
     * change happens are used, not those present at construction.
     */
    public final ProfileEditBindingImpl binding;

    public UserFieldUpdater(final ProfileEditBindingImpl binding, final int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.binding = binding;
    }

    // Copies the edited view's text back into the bound user.
    @Override
    public void onChange() {
        switch (this.fieldIndex) {
            // The default branch comes first in the source but runs only when no case matches; for
            // example, fieldIndex 12 and fieldIndex -1 both write the alternate email.
            default: {
                final TextInputEditText alternateEmailInput = this.binding.alternateEmailInput;
                final String text = TextViewBindingAdapter.getTextString(alternateEmailInput);
                final User user = this.binding.user;
                // Each branch checks user for null before calling the setter; with no user bound,
                // the branch breaks out and the edit is not stored.
                if (user != null) {
                    user.setAlternateEmail(text);
                    return;
                }
                break;
            }
            case 11: {
                // Cases 1, 2, 3, 8, 10 and 11 read plain TextViews rather than input fields, so
                // they copy whatever text the label shows.
                final TextView officePhoneCountryCodeLabel = this.binding.officePhoneCountryCodeLabel;
                final String text = TextViewBindingAdapter.getTextString(officePhoneCountryCodeLabel);
                final User user = this.binding.user;
                if (user != null) {
                    user.setOfficePhoneCountryCode(text);
                    return;
                }
                break;
            }
            case 10: {
                final TextView housePhoneCountryCodeLabel = this.binding.housePhoneCountryCodeLabel;
                final String text = TextViewBindingAdapter.getTextString(housePhoneCountryCodeLabel);
                final User user = this.binding.user;
                if (user != null) {
                    user.setHousePhoneCountryCode(text);
                    return;
                }
                break;
            }
            case 9: {
                // Example: fieldIndex 9 with a bound user reads phoneNumberInput's text, say
                // "0123", and calls setPhoneNumber("0123").
                final TextInputEditText phoneNumberInput = this.binding.phoneNumberInput;
                final String text = TextViewBindingAdapter.getTextString(phoneNumberInput);
                final User user = this.binding.user;
                if (user != null) {
                    user.setPhoneNumber(text);
                    return;
                }
                break;
            }
            case 8: {
                final TextView cityLabel = this.binding.cityLabel;
                final String text = TextViewBindingAdapter.getTextString(cityLabel);
                final User user = this.binding.user;
                if (user != null) {
                    user.setCity(text);
                    return;
                }
                break;
            }
            case 7: {
                final TextInputEditText addressInput = this.binding.addressInput;
                final String text = TextViewBindingAdapter.getTextString(addressInput);
                final User user = this.binding.user;
                if (user != null) {
                    user.setAddress(text);
                    return;
                }
                break;
            }
            case 6: {
                final TextInputEditText postcodeInput = this.binding.postcodeInput;
                final String text = TextViewBindingAdapter.getTextString(postcodeInput);
                final User user = this.binding.user;
                if (user != null) {
                    user.setPostcode(text);
                    return;
                }
                break;
            }
            case 5: {
                final TextInputEditText officePhoneInput = this.binding.officePhoneInput;
                final String text = TextViewBindingAdapter.getTextString(officePhoneInput);
                final User user = this.binding.user;
                if (user != null) {
                    user.setOfficePhone(text);
                    return;
                }
                break;
            }
            case 4: {
                final TextInputEditText housePhoneInput = this.binding.housePhoneInput;
                final String text = TextViewBindingAdapter.getTextString(housePhoneInput);
                final User user = this.binding.user;
                if (user != null) {
                    user.setHousePhone(text);
                    return;
                }
                break;
            }
            case 3: {
                final TextView stateLabel = this.binding.stateLabel;
                final String text = TextViewBindingAdapter.getTextString(stateLabel);
                final User user = this.binding.user;
                if (user != null) {
                    user.setState(text);
                    return;
                }
                break;
            }
            case 2: {
                final TextView salutationLabel = this.binding.salutationLabel;
                final String text = TextViewBindingAdapter.getTextString(salutationLabel);
                final User user = this.binding.user;
                if (user != null) {
                    user.setSalutation(text);
                    return;
                }
                break;
            }
            case 1: {
                final TextView phoneCountryCodeLabel = this.binding.phoneCountryCodeLabel;
                final String text = TextViewBindingAdapter.getTextString(phoneCountryCodeLabel);
                final User user = this.binding.user;
                if (user != null) {
                    user.setPhoneCountryCode(text);
                    return;
                }
                break;
            }
            case 0: {
                // This is the last case in the source and has no break, but the switch ends here,
                // so control simply leaves onChange.
                final TextInputEditText preferredNameInput = this.binding.preferredNameInput;
                final String text = TextViewBindingAdapter.getTextString(preferredNameInput);
                final User user = this.binding.user;
                if (user != null) {
                    user.setPreferredName(text);
                }
            }
        }
    }
}
