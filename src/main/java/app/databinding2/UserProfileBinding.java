/*
 * Abstract holder for the profile screen's views. The constructor stores twenty-eight views in
 * final fields, then points a second set of fields at the same objects, so code can reach a view
 * through either name. The current User is a mutable field that getUser() returns, setUser() is
 * left to subclasses, and viewModel is a public ProfileFragment field that nothing here assigns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import my.com.calmetor.entity.User;
import app.ui.home.ProfileFragment;

public abstract class UserProfileBinding extends databinding.ViewDataBinding {
  public UserProfileBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      TextView nameView, Group detailsGroup, TextView phoneView, TextView emailView,
      TextView addressView, TextView genderView, TextView birthdayView, TextView nationalityView,
      TextView occupationView, TextView maritalView, TextView employerView, TextView companyView,
      TextView postcodeView, TextView cityView, TextView stateView, TextView countryView,
      TextView idView, ImageView avatarView, TextView lastLoginView,
      NestedScrollView scrollView, TextView statusView, Group actionsGroup,
      AppCompatButton logoutButton, TextView editView, TextView headerView,
      TextView footerView, TextView captionView, TextView versionView) {
    // Declares one local field, fitting the single User that setUser takes.
    super(1, _root, _bindingComponent);
    this.nameView = nameView;
    this.detailsGroup = detailsGroup;
    this.phoneView = phoneView;
    this.emailView = emailView;
    this.addressView = addressView;
    this.genderView = genderView;
    this.birthdayView = birthdayView;
    this.nationalityView = nationalityView;
    this.occupationView = occupationView;
    this.maritalView = maritalView;
    this.employerView = employerView;
    this.companyView = companyView;
    this.postcodeView = postcodeView;
    this.cityView = cityView;
    this.stateView = stateView;
    this.countryView = countryView;
    this.idView = idView;
    this.avatarView = avatarView;
    this.lastLoginView = lastLoginView;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.actionsGroup = actionsGroup;
    this.logoutButton = logoutButton;
    this.editView = editView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.captionView = captionView;
    this.versionView = versionView;
    // The profile tab's names for the same views: its menu rows, the guest and member parts.
    this.memberLayout = detailsGroup;
    this.profileInfoButton = phoneView;
    this.changePasswordButton = emailView;
    this.myVoucherButton = addressView;
    this.propertyPreferenceButton = genderView;
    this.loanCalculatorButton = birthdayView;
    this.aboutUsButton = nationalityView;
    this.reachUsButton = occupationView;
    this.agentPortalButton = maritalView;
    this.tncViewerButton = employerView;
    this.ourNewsButton = companyView;
    this.eventListButton = postcodeView;
    this.myEventAndShowButton = cityView;
    this.shuttleAppButton = stateView;
    this.buyerGuideButton = countryView;
    this.securityAuthenticationButton = idView;
    this.faqButton = lastLoginView;
    // The types line up: the scroll view and the two Groups keep their own types, while every
    // other alias is a TextView, including the ones named as buttons or layouts.
    this.scrollContent = scrollView;
    this.termsAndConditionsButton = statusView;
    this.memberOnlySection = actionsGroup;
    this.privilegedAdvantagesButton = editView;
    this.guestLayout = headerView;
    this.palsProfileUpdateButton = footerView;
    this.loginButton = captionView;
    this.versionText = versionView;
  }
  /**
   * Abstract; getUser() returns mUser, so it reflects this call only if an implementation stores
   * the user there.
   */
  public abstract void setUser(User user);

  public User mUser;
  public final TextView nameView;
  public final Group detailsGroup;
  public final TextView phoneView;
  public final TextView emailView;
  public final TextView addressView;
  public final TextView genderView;
  public final TextView birthdayView;
  public final TextView nationalityView;
  public final TextView occupationView;
  public final TextView maritalView;
  public final TextView employerView;
  public final TextView companyView;
  public final TextView postcodeView;
  public final TextView cityView;
  public final TextView stateView;
  public final TextView countryView;
  public final TextView idView;
  public final ImageView avatarView;
  public final TextView lastLoginView;
  public final NestedScrollView scrollView;
  public final TextView statusView;
  public final Group actionsGroup;
  public final AppCompatButton logoutButton;
  public final TextView editView;
  public final TextView headerView;
  public final TextView footerView;
  public final TextView captionView;
  public final TextView versionView;
  /**
   * Not assigned anywhere in this class, so it is null until outside code sets it.
   */
  public ProfileFragment viewModel;
  /**
   * The aliases are final too, so each one is fixed at construction and always names the same view
   * as its original.
   */
  public final Group memberLayout, memberOnlySection;
  public final NestedScrollView scrollContent;
  public final TextView profileInfoButton, changePasswordButton, myVoucherButton,
      propertyPreferenceButton, loanCalculatorButton, aboutUsButton, reachUsButton,
      agentPortalButton, tncViewerButton, ourNewsButton, eventListButton, myEventAndShowButton,
      shuttleAppButton, buyerGuideButton, securityAuthenticationButton, faqButton,
      termsAndConditionsButton, privilegedAdvantagesButton, guestLayout, palsProfileUpdateButton,
      loginButton, versionText;

  /**
   * Returns mUser as it is, null before any assignment.
   */
  public User getUser() {
    return mUser;
  }
}
