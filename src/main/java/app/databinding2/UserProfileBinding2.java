/*
 * Concrete profile binding: it gathers the layout's views into an array by id, casts them into the
 * UserProfileBinding base, and on each rebind writes the user's name and avatar and attaches the
 * tab's click listener to the menu rows. Every dirtyFlags access is locked on this, so c() takes
 * and clears pending work in one step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.Glide;

import databinding.ViewDataBinding;
import my.com.calmetor.R;
import my.com.calmetor.entity.User;

/**
 * The profile tab: the user's name and picture over the menu, whose rows report their clicks to
 * the tab (viewModel). Local field 0 is the user. Bit 1: the user, bit 2: everything.
 */
public final class UserProfileBinding2 extends UserProfileBinding {
    /**
     * Maps each layout view id to its slot in the array the constructor casts from; slots 1 to 28
     * are mapped here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.profileName, 1);
        sViewsWithIds.put(R.id.profileDetailsGroup, 2);
        sViewsWithIds.put(R.id.profilePhone, 3);
        sViewsWithIds.put(R.id.profileEmail, 4);
        sViewsWithIds.put(R.id.profileAddress, 5);
        sViewsWithIds.put(R.id.profileGender, 6);
        sViewsWithIds.put(R.id.profileBirthday, 7);
        sViewsWithIds.put(R.id.profileNationality, 8);
        sViewsWithIds.put(R.id.profileOccupation, 9);
        sViewsWithIds.put(R.id.profileMarital, 10);
        sViewsWithIds.put(R.id.profileEmployer, 11);
        sViewsWithIds.put(R.id.profileCompany, 12);
        sViewsWithIds.put(R.id.profilePostcode, 13);
        sViewsWithIds.put(R.id.profileCity, 14);
        sViewsWithIds.put(R.id.profileState, 15);
        sViewsWithIds.put(R.id.profileCountry, 16);
        sViewsWithIds.put(R.id.profileId, 17);
        sViewsWithIds.put(R.id.profileAvatar, 18);
        sViewsWithIds.put(R.id.profileLastLogin, 19);
        sViewsWithIds.put(R.id.profileScroll, 20);
        sViewsWithIds.put(R.id.profileStatus, 21);
        sViewsWithIds.put(R.id.profileActionsGroup, 22);
        sViewsWithIds.put(R.id.profileLogoutButton, 23);
        sViewsWithIds.put(R.id.profileEdit, 24);
        sViewsWithIds.put(R.id.profileHeader, 25);
        sViewsWithIds.put(R.id.profileFooter, 26);
        sViewsWithIds.put(R.id.profileCaption, 27);
        sViewsWithIds.put(R.id.profileVersion, 28);
    }

    public long dirtyFlags;

    public UserProfileBinding2(View root) {
        // 29 is one more than the highest slot, 28, so the array spans indices 0 to 28.
        this(root, ViewDataBinding.i(root, 29, null, sViewsWithIds));
    }

    private UserProfileBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1],
                (Group) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (ImageView) bindings[18],
                (TextView) bindings[19],
                (NestedScrollView) bindings[20],
                (TextView) bindings[21],
                (Group) bindings[22],
                (AppCompatButton) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28]);
        ((View) bindings[0]).setTag(null);
        m(root);
        // g() sets dirtyFlags to 2, so the first pass of c() fills the views even before any user
        // is set.
        g();
    }

    @Override
    public void setUser(User user) {
        n(0, user);
        mUser = user;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        k();
    }

    @Override
    protected void c() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change marked while the
            // views are being written sets a fresh bit for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        User user = mUser;
        // Only the values 1 and 2 are ever set, so flags is at most 3 and this returns only when
        // nothing is pending.
        if ((flags & 3L) == 0L) {
            return;
        }
        // A null user clears the name text rather than leaving the previous user's name.
        TextViewBindingAdapter.setText(nameView, user != null ? user.getFullName() : null);
        Glide.with(avatarView).load(user != null ? user.getProfilePicture() : null)
                .placeholder(R.drawable.placeholder_avatar).into(avatarView);
        // The profile tab's menu rows, login and logout report their clicks to the tab.
        View.OnClickListener listener = viewModel;
        // The listener is reattached on every pass, including user-only changes, and viewModel is
        // read at that moment, so assigning it later takes effect on the next rebind; a null
        // viewModel removes the rows' listeners.
        for (View row : new View[] {profileInfoButton, changePasswordButton, myVoucherButton,
                propertyPreferenceButton, loanCalculatorButton, aboutUsButton, reachUsButton,
                agentPortalButton, tncViewerButton, ourNewsButton, eventListButton, myEventAndShowButton,
                shuttleAppButton, buyerGuideButton, securityAuthenticationButton, faqButton,
                termsAndConditionsButton, privilegedAdvantagesButton, palsProfileUpdateButton,
                loginButton, logoutButton}) {
            row.setOnClickListener(listener);
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            // True from a setUser, j or g call until the next c() clears the flags.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void g() {
        synchronized (this) {
            // Plain assignment replaces any pending bit 1 with 2, which still passes the 3L check
            // in c().
            dirtyFlags = 2L;
        }
        k();
    }

    @Override
    protected boolean j(int localFieldId, int fieldId, Object sender) {
        // Only a change to local field 0 with field id 0 marks the user dirty and returns true;
        // any other pair returns false and sets nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
