/*
 * Holds the views of a list screen: an image, a title, a loading view, an action button and a
 * RecyclerView, all final and set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import my.com.calmetor.widget.LoadingView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class RecyclerBindingBase2
  extends ViewDataBinding
{
  public final MaterialButton actionButton;
  public final ImageView imageView;
  public final LoadingView loadingView;
  public final RecyclerView recyclerView;
  public final TextView titleView;

  /**
   * Parameters come as image, title, loading view, button, then recycler view. A subclass must
   * keep this order, which differs from the field order.
   */
  public RecyclerBindingBase2(DataBindingComponent paramDataBindingComponent, View paramView, ImageView paramImageView, TextView paramTextView, LoadingView paramLoadingView, MaterialButton paramMaterialButton, RecyclerView paramRecyclerView)
  {
    super(0, paramView, paramDataBindingComponent);
    this.imageView = paramImageView;
    this.titleView = paramTextView;
    this.loadingView = paramLoadingView;
    this.actionButton = paramMaterialButton;
    this.recyclerView = paramRecyclerView;
  }
}
