/*
 * Binds a profile-editing screen to a User. The constructor gets a 47-slot array from i(), hands
 * the views to ProfileEditBinding, clears their tags, builds thirteen UserFieldUpdater watchers
 * and calls g(). Changes arrive through setUser() and j(), which OR bits into mDirtyFlags. c()
 * takes and clears those bits under the lock, then calls only the User getters that the bits ask
 * for. It writes text, visibility and enabled state to the views, attaches the watchers only on a
 * bit-16 pass, and always ends with callback.d(). f() and g() also consult callback.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.content.ContextCompat;

import my.com.calmetor.entity.User;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class ProfileEditBindingImpl extends ProfileEditBinding {

    /**
     * Static layout tables, built once in the static block and passed to i() by the public
     * constructor.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 user, 2 toolbar, 4 user field 4, 8 user field 1, 16 text listeners.
    public long mDirtyFlags;
    /**
     * Thirteen text watchers, each built with this binding and its own number from 0 to 12. c()
     * attaches each one to a single text field, for example mCallback0 to preferredNameInput.
     */
    public final UserFieldUpdater mCallback0;
    public final UserFieldUpdater mCallback1;
    public final UserFieldUpdater mCallback10;
    public final UserFieldUpdater mCallback11;
    public final UserFieldUpdater mCallback12;
    public final UserFieldUpdater mCallback2;
    public final UserFieldUpdater mCallback3;
    public final UserFieldUpdater mCallback4;
    public final UserFieldUpdater mCallback5;
    public final UserFieldUpdater mCallback6;
    public final UserFieldUpdater mCallback7;
    public final UserFieldUpdater mCallback8;
    public final UserFieldUpdater mCallback9;

    public ProfileEditBindingImpl(final View root) {
        // 47 is the slot count, the same size that the static block gives sIncludes.
        this(root, databinding.ViewDataBinding.i(root, 47, sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingImpl(final View root, final Object[] bindings) {
        // Slot 35 holds the included layout's binding as placed by sIncludes. Slots 36, 38, 44, 45
        // and 46 come from keys in sViewsWithIds.
        super(null, root, (ToolbarBinding) bindings[35], (android.widget.Button) bindings[45], (android.widget.Button) bindings[44], (com.google.android.material.checkbox.MaterialCheckBox) bindings[33], (com.google.android.material.checkbox.MaterialCheckBox) bindings[34], (com.google.android.material.checkbox.MaterialCheckBox) bindings[32], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[36], (android.widget.TextView) bindings[28], (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputEditText) bindings[22], (com.google.android.material.textfield.TextInputEditText) bindings[7], (com.google.android.material.textfield.TextInputEditText) bindings[25], (com.google.android.material.textfield.TextInputEditText) bindings[17], (com.google.android.material.textfield.TextInputEditText) bindings[11], (android.widget.TextView) bindings[15], (com.google.android.material.textfield.TextInputEditText) bindings[19], (android.widget.TextView) bindings[29], (com.google.android.material.textfield.TextInputEditText) bindings[4], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[23], (com.google.android.material.textfield.TextInputEditText) bindings[27], (com.google.android.material.textfield.TextInputEditText) bindings[5], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[13], (android.widget.ImageView) bindings[2], (android.widget.FrameLayout) bindings[46], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[12], (com.google.android.material.textfield.TextInputLayout) bindings[8], (com.google.android.material.textfield.TextInputLayout) bindings[21], (com.google.android.material.textfield.TextInputLayout) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[24], (com.google.android.material.textfield.TextInputLayout) bindings[16], (com.google.android.material.textfield.TextInputLayout) bindings[26], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[30]);
        // -1 sets every bit, but g() at the end of the constructor overwrites it with 16 alone.
        mDirtyFlags = -1;
        databinding.ViewDataBinding boundView = callback;
        if (boundView != null) {
            boundView.i = this;
        }
        // Clears the tag on every view that c() writes to, and on the two layouts in slots 0 and
        // 1.
        maleCheckBox.setTag(null);
        femaleCheckBox.setTag(null);
        agreeCheckBox.setTag(null);
        emailLabel.setTag(null);
        titleLabel.setTag(null);
        mobileInput.setTag(null);
        housePhoneInput.setTag(null);
        phoneInput.setTag(null);
        officePhoneInput.setTag(null);
        postcodeInput.setTag(null);
        addressInput.setTag(null);
        cityLabel.setTag(null);
        phoneNumberInput.setTag(null);
        phoneNumberLabel.setTag(null);
        addressTwoInput.setTag(null);
        housePhoneCountryCodeLabel.setTag(null);
        officePhoneCountryCodeLabel.setTag(null);
        alternateEmailInput.setTag(null);
        preferredNameInput.setTag(null);
        phoneCountryCodeLabel.setTag(null);
        salutationLabel.setTag(null);
        stateLabel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        avatarImage.setTag(null);
        clearImage.setTag(null);
        errorLabel.setTag(null);
        mobileInputLayout.setTag(null);
        housePhoneInputLayout.setTag(null);
        phoneInputLayout.setTag(null);
        officePhoneInputLayout.setTag(null);
        postcodeInputLayout.setTag(null);
        alternateEmailInputLayout.setTag(null);
        genderLabel.setTag(null);
        dobLabel.setTag(null);
        m(root);
        // The watchers are assigned before g() sets mDirtyFlags to 16. That is the bit on which
        // c() attaches them, so they are in place by then.
        mCallback4 = new UserFieldUpdater(this, 4);
        mCallback5 = new UserFieldUpdater(this, 5);
        mCallback6 = new UserFieldUpdater(this, 6);
        mCallback7 = new UserFieldUpdater(this, 7);
        mCallback8 = new UserFieldUpdater(this, 8);
        mCallback9 = new UserFieldUpdater(this, 9);
        mCallback10 = new UserFieldUpdater(this, 10);
        mCallback11 = new UserFieldUpdater(this, 11);
        mCallback12 = new UserFieldUpdater(this, 12);
        mCallback0 = new UserFieldUpdater(this, 0);
        mCallback1 = new UserFieldUpdater(this, 1);
        mCallback2 = new UserFieldUpdater(this, 2);
        mCallback3 = new UserFieldUpdater(this, 3);
        g();
    }

    @Override
    public final void c() {
        // The flags are copied and zeroed while holding the lock. A change flagged while the views
        // are being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once into a local. With a null user, every value below keeps its
        // default: null text, false for enableForNonROC, and 0 (View.VISIBLE) for the clear image.
        // Those defaults are then written out.
        User user = this.user;
        int maleVisible2 = 0;
        int femaleVisible2 = 0;
        int removeVisible2 = 0;
        boolean enableForNonROC = false;
        String officePhoneCountryCode = null;
        String profilePicture = null;
        String alternateEmail = null;
        String city = null;
        String phoneCountryCode = null;
        String userName = null;
        String phoneNumber = null;
        String state = null;
        String officePhone = null;
        String fullName = null;
        String housePhoneCountryCode = null;
        String salutation = null;
        String preferredName = null;
        String postcode = null;
        String housePhone = null;
        String address = null;
        String displayNric = null;
        String birthDate = null;
        // 29 is 1|4|8|16, so the user is read only when it, one of its two tracked fields, or a
        // full refresh is pending. A toolbar-only change (bit 2) skips every read.
        if ((dirtyFlags & 29L) != 0) {
            // 17 is 1|16: a new user or a full refresh reloads every value except displayNric and
            // birthDate, which also answer to their own bits.
            if ((dirtyFlags & 17L) != 0) {
                Integer visibleForBuyer = null;
                Integer visibleForNonBuyer = null;
                if (user != null) {
                    officePhoneCountryCode = user.getOfficePhoneCountryCode();
                    profilePicture = user.getProfilePicture();
                    alternateEmail = user.getAlternateEmail();
                    city = user.getCity();
                    phoneCountryCode = user.getPhoneCountryCode();
                    userName = user.getUserName();
                    removeVisible2 = user.isRemoveProfilePictureVisibility();
                    visibleForBuyer = user.getVisibleForBuyer();
                    phoneNumber = user.getPhoneNumber();
                    state = user.getState();
                    visibleForNonBuyer = user.getVisibleForNonBuyer();
                    officePhone = user.getOfficePhone();
                    fullName = user.getFullName();
                    housePhoneCountryCode = user.getHousePhoneCountryCode();
                    salutation = user.getSalutation();
                    preferredName = user.getPreferredName();
                    postcode = user.getPostcode();
                    housePhone = user.getHousePhone();
                    address = user.getAddress();
                    enableForNonROC = user.getEnableForNonROC();
                }
                // Both Integers go through l(), and the results serve as visibilities below. When
                // user is null, the Integers are passed to l() as null.
                maleVisible2 = databinding.ViewDataBinding.l(visibleForBuyer);
                femaleVisible2 = databinding.ViewDataBinding.l(visibleForNonBuyer);
            }
            // 21 is 1|4|16. With flags of 4 alone: 29&4=4, 17&4=0, 21&4=4 and 25&4=0, so only
            // displayNric is read and only phoneInput is rewritten.
            if ((dirtyFlags & 21L) != 0 && user != null) {
                displayNric = user.getDisplayNRIC();
            }
            // 25 is 1|8|16, so user field 1 alone sets bit 8 and reloads only birthDate, which
            // goes to phoneNumberLabel.
            if ((dirtyFlags & 25L) != 0 && user != null) {
                birthDate = user.getBirthDate();
            }
        }
        // The visibleForBuyer result drives the three checkboxes, the house and office
        // country-code labels, the six input layouts, genderLabel and dobLabel. The
        // visibleForNonBuyer result drives emailLabel, cityLabel, stateLabel and errorLabel.
        // enableForNonROC enables titleLabel and phoneNumberLabel.
        if ((dirtyFlags & 17L) != 0) {
            maleCheckBox.setVisibility(maleVisible2);
            femaleCheckBox.setVisibility(maleVisible2);
            agreeCheckBox.setVisibility(maleVisible2);
            emailLabel.setVisibility(femaleVisible2);
            titleLabel.setEnabled(enableForNonROC);
            TextViewBindingAdapter.setText(mobileInput, fullName);
            TextViewBindingAdapter.setText(housePhoneInput, housePhone);
            TextViewBindingAdapter.setText(officePhoneInput, officePhone);
            TextViewBindingAdapter.setText(postcodeInput, postcode);
            TextViewBindingAdapter.setText(addressInput, address);
            TextViewBindingAdapter.setText(cityLabel, city);
            cityLabel.setVisibility(femaleVisible2);
            TextViewBindingAdapter.setText(phoneNumberInput, phoneNumber);
            phoneNumberLabel.setEnabled(enableForNonROC);
            TextViewBindingAdapter.setText(addressTwoInput, userName);
            TextViewBindingAdapter.setText(housePhoneCountryCodeLabel, housePhoneCountryCode);
            housePhoneCountryCodeLabel.setVisibility(maleVisible2);
            TextViewBindingAdapter.setText(officePhoneCountryCodeLabel, officePhoneCountryCode);
            officePhoneCountryCodeLabel.setVisibility(maleVisible2);
            TextViewBindingAdapter.setText(alternateEmailInput, alternateEmail);
            TextViewBindingAdapter.setText(preferredNameInput, preferredName);
            TextViewBindingAdapter.setText(phoneCountryCodeLabel, phoneCountryCode);
            TextViewBindingAdapter.setText(salutationLabel, salutation);
            TextViewBindingAdapter.setText(stateLabel, state);
            stateLabel.setVisibility(femaleVisible2);
            ImageView imageView = avatarImage;
            // Loads profilePicture into avatarImage through BindingAdapters.loadImage, passing a
            // drawable fetched from the view's own context each time this block runs.
            BindingAdapters.loadImage(imageView, profilePicture,
                    ContextCompat.getDrawable(imageView.getContext(), 0x7f0801a8));
            clearImage.setVisibility(removeVisible2);
            errorLabel.setVisibility(femaleVisible2);
            mobileInputLayout.setVisibility(maleVisible2);
            housePhoneInputLayout.setVisibility(maleVisible2);
            phoneInputLayout.setVisibility(maleVisible2);
            officePhoneInputLayout.setVisibility(maleVisible2);
            postcodeInputLayout.setVisibility(maleVisible2);
            alternateEmailInputLayout.setVisibility(maleVisible2);
            genderLabel.setVisibility(maleVisible2);
            dobLabel.setVisibility(maleVisible2);
        }
        // Only bit 16 gates this block, and after construction only g() sets that bit. The
        // watchers are therefore attached on a full refresh, not on every user change.
        if ((dirtyFlags & 16L) != 0) {
            TextViewBindingAdapter.setTextWatcher(housePhoneInput, null, null, null, mCallback4);
            TextViewBindingAdapter.setTextWatcher(officePhoneInput, null, null, null, mCallback5);
            TextViewBindingAdapter.setTextWatcher(postcodeInput, null, null, null, mCallback6);
            TextViewBindingAdapter.setTextWatcher(addressInput, null, null, null, mCallback7);
            TextViewBindingAdapter.setTextWatcher(cityLabel, null, null, null, mCallback8);
            TextViewBindingAdapter.setTextWatcher(phoneNumberInput, null, null, null, mCallback9);
            TextViewBindingAdapter.setTextWatcher(housePhoneCountryCodeLabel, null, null, null, mCallback10);
            TextViewBindingAdapter.setTextWatcher(officePhoneCountryCodeLabel, null, null, null, mCallback11);
            TextViewBindingAdapter.setTextWatcher(alternateEmailInput, null, null, null, mCallback12);
            TextViewBindingAdapter.setTextWatcher(preferredNameInput, null, null, null, mCallback0);
            TextViewBindingAdapter.setTextWatcher(phoneCountryCodeLabel, null, null, null, mCallback1);
            TextViewBindingAdapter.setTextWatcher(salutationLabel, null, null, null, mCallback2);
            TextViewBindingAdapter.setTextWatcher(stateLabel, null, null, null, mCallback3);
        }
        if ((dirtyFlags & 21L) != 0) {
            TextViewBindingAdapter.setText(phoneInput, displayNric);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(phoneNumberLabel, birthDate);
        }
        // Runs on every c() pass, after this binding's own views, whatever bits were set; a
        // toolbar-only change reaches nothing else.
        callback.d();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // This binding's own pending bits answer first. Only when they are all clear does the
            // result come from callback.f().
            if ((mDirtyFlags) != 0) {
                return true;
            }
        }
        return callback.f();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The flags are replaced with 16 rather than OR-ed, so any bits already pending are
            // dropped. 16 is in every mask that c() tests, so the next pass rewrites every view
            // and reattaches the watchers.
            mDirtyFlags = 16;
        }
        // The full refresh reaches callback before k() is called.
        callback.g();
        k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        boolean localUnusedFlag0;
        // localFieldId 0 is the User, the same slot that setUser() passes to n(), and 1 is the
        // ToolbarBinding. Any other id reports no change.
        switch (localFieldId) {
            case 0: {
                localUnusedFlag0 = onChangeCallback((User) object, fieldId);
                break;
            }
            case 1: {
                localUnusedFlag0 = onChangeBindingCallback((ToolbarBinding) object, fieldId);
                break;
            }
            default: {
                localUnusedFlag0 = false;
            }
        }
        return localUnusedFlag0;
    }

    private boolean onChangeBindingCallback(final ToolbarBinding sender, final int fieldId) {
        // Only fieldId 0 sets bit 2. No mask in c() tests bit 2, so it makes f() true, but the
        // next c() writes nothing of its own and reaches only callback.d().
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2;
            return true;
        }
    }

    private boolean onChangeCallback(final User sender, final int fieldId) {
        // fieldId 0 sets bit 1 for a full user reload, 4 sets bit 4 for displayNric only, and 1
        // sets bit 8 for birthDate only. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 4;
                return true;
            }
        }
        else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 8;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setUser(final User user) {
        // Passes slot 0 to n() before the field is stored; j() routes that same slot to
        // onChangeCallback.
        n(0, user);
        this.user = user;
        synchronized (this) {
            // Bit 1 makes the next c() reload every user-backed view, displayNric and birthDate
            // included, because 1 is in masks 17, 21 and 25.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        k();
    }

    static
    {
        // Sized for 47 slots. The one include sits under slot 1, and its binding goes to slot 35,
        // which the constructor casts to ToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, new String[] {  "actionbar_toolbar" }, new int[] { 35 }, new int[] { 0x7f0d001c });
        sViewsWithIds = new SparseIntArray();
        // Keys for slots 36 to 46, all above the include's slot 35.
        sViewsWithIds.put(0x7f0a00e4, 36);
        sViewsWithIds.put(0x7f0a03d8, 37);
        sViewsWithIds.put(0x7f0a00c5, 38);
        sViewsWithIds.put(0x7f0a0145, 39);
        sViewsWithIds.put(0x7f0a0296, 40);
        sViewsWithIds.put(0x7f0a032e, 41);
        sViewsWithIds.put(0x7f0a004e, 42);
        sViewsWithIds.put(0x7f0a03cf, 43);
        sViewsWithIds.put(0x7f0a009f, 44);
        sViewsWithIds.put(0x7f0a0099, 45);
        sViewsWithIds.put(0x7f0a02fd, 46);
    }
}
