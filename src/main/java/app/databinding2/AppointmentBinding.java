/*
 * Abstract holder for an appointment screen's views. The constructor stores five views and two
 * nested bindings, a toolbar and a detail layout, in public final fields. It passes a local field
 * count of 2 to ViewDataBinding, matching the two local field ids, 0 and 1, that
 * AppointmentDetailBinding handles in j().
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class AppointmentBinding extends ViewDataBinding {
  /**
   * AppointmentDetailBinding stores itself in this binding's i field and calls its d(), f() and
   * g() from its own c(), f() and g().
   */
  public final ToolbarBinding actionBar;

  public final AppBarLayout appBar;

  public final MaterialButton button;

  public final FrameLayout container;

  public final ImageView image;

  public final CollectKeyContentBinding detailLayout;

  public final TextView titleView;

  public AppointmentBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding actionBar, AppBarLayout appBar, MaterialButton button, FrameLayout container,
      ImageView image, CollectKeyContentBinding detailLayout, TextView titleView) {
    super(2, _root, _bindingComponent);
    this.actionBar = actionBar;
    this.appBar = appBar;
    this.button = button;
    this.container = container;
    this.image = image;
    this.detailLayout = detailLayout;
    this.titleView = titleView;
  }
}
