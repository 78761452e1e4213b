/*
 * Base binding for a settings screen: two Groups, two SwitchMaterial toggles, a label, an icon and
 * a LoadingView, all final fields set once by the constructor. Three getters expose some of these
 * views under the names that other code expects.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.widget.LoadingView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  public final Group group;

  public final SwitchMaterial primarySwitch;

  public final TextView labelView;

  public final ImageView iconView;

  public final LoadingView progressView;

  public final Group secondGroup;

  public final SwitchMaterial secondSwitch;

  public SettingsBaseBinding(DataBindingComponent bindingComponent, View root,
      Group group, SwitchMaterial primarySwitch, TextView labelView,
      ImageView iconView, LoadingView progressView, Group secondGroup,
      SwitchMaterial secondSwitch) {
    super(0, root, bindingComponent);
    this.group = group;
    this.primarySwitch = primarySwitch;
    this.labelView = labelView;
    this.iconView = iconView;
    this.progressView = progressView;
    this.secondGroup = secondGroup;
    this.secondSwitch = secondSwitch;
  }

	/** Other names the screens and their helpers use for these views. */
	public Group getAuthenticationLayout() { return secondGroup; }
	/**
	 * Returns group, the first Group argument, not secondGroup.
	 */
	public Group getAuthenticationButton() { return group; }
	/**
	 * Returns the same LoadingView as progressView.
	 */
	public LoadingView getProgressBar() { return progressView; }
}
