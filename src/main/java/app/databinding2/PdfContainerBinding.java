package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class PdfContainerBinding extends ViewDataBinding {
  public final ToolbarBinding actionBar;

  public final FrameLayout container;

  public final FrameLayout frame;

  public final PDFView pdfView;

  public PdfContainerBinding(DataBindingComponent _bindingComponent, View _root,
      ToolbarBinding actionBar, FrameLayout container, PDFView pdfView, FrameLayout frame) {
    // There is 1 local field, the toolbar include, which onFieldChange sees as local id 0.
    super(1, _root, _bindingComponent);
    this.actionBar = actionBar;
    this.container = container;
    this.pdfView = pdfView;
    this.frame = frame;
  }

  /** The frame over the document, shown while it downloads. */
  public FrameLayout getLoadingView() {
    return frame;
  }

  /** The frame that holds the screen's content, where messages show. */
  public FrameLayout getRootLayout() {
    return container;
  }
}
