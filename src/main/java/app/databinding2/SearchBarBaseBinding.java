/*
 * Base binding for a search-style bar with title, subtitle, count and hint texts, an edit field,
 * an icon and a close button. It also holds three public variable fields typed as
 * DefectAttachmentState, CreateDefectHost and DefectPhotoModel. It declares one local field to the
 * parent, unlike the zero passed by most bases here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.defect2.CreateDefectHost;
import defectform.DefectAttachmentState;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import createdefect.DefectPhotoModel;

public abstract class SearchBarBaseBinding extends ViewDataBinding {

  public static final int NONE = 0;

  /**
   * These three variables are plain public fields, so assigning them here triggers no rebind.
   */
  public DefectAttachmentState viewModel;

  public CreateDefectHost searchAdapter;

  public DefectPhotoModel searchHandler;

  public final AppCompatTextView titleView;

  public final ImageButton closeButton;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView countView;

  public final AppCompatEditText inputField;

  public final ImageView iconView;

  public final AppCompatTextView hintView;

  public SearchBarBaseBinding(DataBindingComponent bindingComponent, View root,
      AppCompatTextView titleView, ImageButton closeButton,
      AppCompatTextView subtitleView, AppCompatTextView countView, AppCompatEditText inputField,
      ImageView iconView, AppCompatTextView hintView) {
    super(1, root, bindingComponent);
    this.titleView = titleView;
    this.closeButton = closeButton;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.inputField = inputField;
    this.iconView = iconView;
    this.hintView = hintView;
  }
}
