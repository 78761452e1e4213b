/*
 * Binds a Promotion model to a row holding a photo, title, description and an ended label. The
 * constructor gets an array from i(root, 5, ...), casts slots 0 to 4, clears their tags and calls
 * g(), which sets dirtyFlags to 2 and calls k(). c() takes and clears the flags under the lock and
 * reads the promotion field once. When bit 0x1 or 0x2 is set, it copies the title, description,
 * photo URL and label visibility into the views. j() routes change notices for local field 0 to
 * onChangePromotion, which raises bit 0x1.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import my.com.calmetor.entity.Promotion;

import databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class PromotionBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ImageView photo;

    public final TextView descriptionView;

    public final TextView endedLabelView;

    public final TextView titleView;

    public long dirtyFlags;

    public Promotion promotion;

    public PromotionBinding(View root) {
        super(1, root, null);
        Object[] bindings = i(root, 5, null, null);
        this.photo = (ImageView) bindings[1];
        this.descriptionView = (TextView) bindings[3];
        this.endedLabelView = (TextView) bindings[4];
        this.titleView = (TextView) bindings[2];
        // All bits are set here; the g() call below narrows this to 2, which still passes the 0x3
        // test in c().
        this.dirtyFlags = 0xffffffffffffffffL;
        this.photo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.endedLabelView.setTag(null);
        this.titleView.setTag(null);
        m(root);
        g();
    }

    @Override
    public final void c() {
        java.lang.String promotionJavaLangString = null;
        java.lang.String stringValueOfPromotionGetDescription = null;
        java.lang.String promotionGetTitle = null;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Promotion promotion = this.promotion;
        // Defaults to 0, the value of View.VISIBLE. With a null promotion the ended label shows,
        // while the title, description and photo URL are all passed on as null.
        int promotionEndedLabelVisibility = NONE;

        if ((dirtyFlags & 0x3L) != 0) {
            if (promotion != null) {
                promotionGetTitle = promotion.getTitle();
                promotionEndedLabelVisibility = promotion.endedLabelVisibility();
                stringValueOfPromotionGetDescription = promotion.getDescription();
                promotionJavaLangString = promotion.getPromotionPhotoUrl();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.photo,
                    promotionJavaLangString,
                    null);
            TextViewBindingAdapter.setText(this.descriptionView, stringValueOfPromotionGetDescription);
            this.endedLabelView.setVisibility(promotionEndedLabelVisibility);
            TextViewBindingAdapter.setText(this.titleView, promotionGetTitle);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotion((Promotion) object, fieldId);
        }
        return false;
    }

    private boolean onChangePromotion(Promotion Promotion, int fieldId) {
        // Only field id 0 marks the binding dirty. For example, a notice with fieldId 0 sets bit
        // 0x1 and returns true; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
