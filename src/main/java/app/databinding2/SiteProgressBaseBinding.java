/*
 * Base binding for a site progress screen: an image, a LoadingView, a RecyclerView and an included
 * header binding of type TextOnlyBaseBinding. It declares one local field to the parent, which the
 * subclass uses to observe the included header.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import my.com.calmetor.widget.LoadingView;

public abstract class SiteProgressBaseBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final LoadingView loadingView;

  public final RecyclerView recyclerView;

  public final TextOnlyBaseBinding lIncludeItemSiteProgressHeader;

  public SiteProgressBaseBinding(DataBindingComponent bindingComponent, View root,
      ImageView imageView, LoadingView loadingView, RecyclerView recyclerView,
      TextOnlyBaseBinding lIncludeItemSiteProgressHeader) {
    super(1, root, bindingComponent);
    this.imageView = imageView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.lIncludeItemSiteProgressHeader = lIncludeItemSiteProgressHeader;
  }
}
