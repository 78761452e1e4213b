/*
 * Writes a promotion's campaign code into titleView and writes nothing else, reading the Promotion
 * from the promotion field of PromoBaseBinding. g() sets bit 2, and onChangePromotion sets bit 1
 * when field 0 of the observed promotion changes. c() takes and clears the flags under the lock
 * and writes the text when either bit is set. A null promotion with a set bit writes null.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import my.com.calmetor.R;
import my.com.calmetor.entity.Promotion;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PromotionBinding4 extends PromoBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 2 to 6, keyed by named resource ids.
        sViewsWithIds.put(R.id.labelTv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.iv_camp_feature_image, 4);
        sViewsWithIds.put(R.id.tv_date_value, 5);
        sViewsWithIds.put(R.id.bt_details, 6);
    }

    /**
     * Views arrive as arguments and are forwarded to PromoBaseBinding unchanged.
     */
    public PromotionBinding4(DataBindingComponent bindingComponent, View view, ImageView firstImageView, Button button, TextView titleView, ImageView secondImageView) {
        super(bindingComponent, view, firstImageView, button, titleView, secondImageView);
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Promotion promotion = this.promotion;
        // Example: a field-0 change gives flags 1, and 1 & 3 = 1, so the code is read and written;
        // flags of 0 skip both steps.
        long changed = dirtyFlags & 3L;
        String eCampaignCode = changed != 0L && promotion != null ? promotion.getECampaignCode() : null;
        if (changed != 0L) {
            TextViewBindingAdapter.setText(titleView, eCampaignCode);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is treated as the promotion; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangePromotion((Promotion) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePromotion(Promotion promotion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }
}
