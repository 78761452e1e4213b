/*
 * Holds the views of a PDF screen: a toolbar binding, the PDFView and a frame layout, all set once
 * by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class PdfBindingBase
  extends ViewDataBinding
{
  public final FrameLayout frameLayout;
  public final PDFView pdfView;
  public final ToolbarBinding toolbarBinding;

  /**
   * Takes the toolbar binding first, then the PDF view, then the frame that getProgressBar()
   * returns.
   */
  public PdfBindingBase(DataBindingComponent paramDataBindingComponent, View paramView, ToolbarBinding paramToolbarBinding, PDFView paramPDFView, FrameLayout paramFrameLayout)
  {
    super(1, paramView, paramDataBindingComponent);
    this.toolbarBinding = paramToolbarBinding;
    this.pdfView = paramPDFView;
    this.frameLayout = paramFrameLayout;
  }

  /** The frame over the document, shown while it downloads. */
  public FrameLayout getProgressBar() {
    return frameLayout;
  }
}
