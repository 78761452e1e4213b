/*
 * Binds one defect comment into a card: the image, the creator's avatar and name, the message and
 * the creation date. The public constructor gets an array of eight view slots. The private
 * constructor casts those slots to the views the base expects, then calls m() and g(), and g()
 * sets dirty bit 2. c() takes and clears the bits under the lock; when bit 1 or 2 is set, it
 * derives every value from data and writes all six views in one pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.Locale;

import my.com.calmetor.entity.DefectComment;
import my.com.calmetor.entity.User;

import app.model.PropertyItem;
import databinding.ViewDataBinding;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class DefectCommentBinding
  extends DefectCommentBindingBase
{
  /**
   * Maps one view id to slot 7, which the private constructor reads as a text view and keeps in no
   * field.
   */
  public static final SparseIntArray viewIdMap;
  public final MaterialCardView cardView;
  /**
   * Starts at -1, with every bit set, and the constructor's g() call replaces it with 2.
   */
  public long dirtyFlags = -1L;

  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewIdMap = localSparseIntArray;
    localSparseIntArray.put(2131362758, 7);
  }

  public DefectCommentBinding(View paramView)
  {
    this(paramView, ViewDataBinding.i(paramView, 8, null, viewIdMap));
  }

  /**
   * Slot 0 is the root layout and slot 5 the card. Slots 6, 1, 4, 2 and 3 go to the base as image,
   * avatar, message, date and name, so keep this order in step with the base constructor.
   */
  private DefectCommentBinding(View paramView, Object[] paramArrayOfObject)
  {
    super(null, paramView, (ImageView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[4], (AppCompatTextView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[3]);
    AppCompatTextView localAppCompatTextView = (AppCompatTextView)paramArrayOfObject[7];
    // Each bound view's tag is cleared before m() is called.
    this.imageView.setTag(null);
    ((ConstraintLayout)paramArrayOfObject[0]).setTag(null);
    this.cardView = ((MaterialCardView)paramArrayOfObject[5]);
    this.cardView.setTag(null);
    this.avatarView.setTag(null);
    this.messageView.setTag(null);
    this.dateView.setTag(null);
    this.nameView.setTag(null);
    m(paramView);
    g();
  }

  @Override
  public final void c()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // When data is set, its data field must hold a DefectComment, or each cast below throws
    // ClassCastException.
    PropertyItem localItemModel = this.data;
    long l2 = l1 & 3L;
    // Stays VISIBLE when data is null, so the card still shows, with a null image URL.
    int visibility = View.VISIBLE;
    String imageUrl = null;
    String createdDate = null;
    String profilePicture;
    String fullName;
    String message;
    // Example: a comment whose creator is null and whose image is "" gives the name "-", a null
    // avatar URL and a GONE card.
    if ((l2 != 0L) && (localItemModel != null))
    {
      imageUrl = ((DefectComment)localItemModel.data).getImage();
      User localUser1 = ((DefectComment)localItemModel.data).getCreator();
      profilePicture = localUser1 != null ? localUser1.getProfilePicture() : null;
      String image = ((DefectComment)localItemModel.data).getImage();
      // Hide the image card (GONE) when the comment has no image
      if ((image == null) || (image.length() == 0))
        visibility = View.GONE;
      User localUser2 = ((DefectComment)localItemModel.data).getCreator();
      // A missing creator or a null full name shows as "-". A missing creator also leaves the
      // avatar URL null, so the avatar shows its placeholder drawable.
      if ((localUser2 == null) || ((fullName = localUser2.getFullName()) == null))
        fullName = "-";
      try
      {
        // Instant.parse needs ISO-8601 instant text. The instant is shown in the system time zone
        // with the default locale's month names, as day, short month and four-digit year.
        createdDate = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault()).withZone(ZoneId.systemDefault()).format(Instant.parse(((DefectComment)localItemModel.data).getCreatedDate()));
      }
      catch (Exception localException)
      {
        // an unparsable date leaves the date text empty
      }
      message = ((DefectComment)localItemModel.data).getMessage();
    }
    else
    {
      message = null;
      profilePicture = null;
      fullName = null;
    }
    // With data null, the three texts are set to null and both images load null URLs, so any
    // earlier values are overwritten.
    if (l2 != 0L)
    {
      ImageView localImageView1 = this.imageView;
      BindingAdapters.loadImage(localImageView1, imageUrl, ContextCompat.getDrawable(localImageView1.getContext(), 2131231104));
      this.cardView.setVisibility(visibility);
      ImageView localImageView2 = this.avatarView;
      BindingAdapters.loadImage(localImageView2, profilePicture, ContextCompat.getDrawable(localImageView2.getContext(), 2131231144));
      TextViewBindingAdapter.setText(this.messageView, message);
      TextViewBindingAdapter.setText(this.dateView, createdDate);
      TextViewBindingAdapter.setText(this.nameView, fullName);
    }
  }

  @Override
  public final boolean f()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.dirtyFlags != 0L)
        bool = true;
      else
        bool = false;
      return bool;
    }
  }

  @Override
  public final void g()
  {
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    k();
  }

  @Override
  public final boolean j(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
}
