/*
 * Displays a Promotion: its title, plus a status button whose colour, text, visibility and enabled
 * state come from the promotion, plus a placeholder image. setPromotion stores the object, sets
 * bit 0 and calls k(); a whole-object change reported through j also sets bit 0, via
 * onChangePromotion. c() copies and clears the flags under the lock and works out every value from
 * the promotion. It writes the title and button when bit 0 or bit 1 is set, but loads the image
 * only on bit 1, which g() sets.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import my.com.calmetor.entity.Promotion;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.view.ViewCompat;
import app.databinding.BindingAdapters;

public final class PromotionDetailBinding extends PromotionToolbarBinding
{


    /**
     * All bits start set, so f() reports pending work until g() in the constructor replaces the
     * flags with 2.
     */
    public long dirtyFlags = -1L;
    /**
     * Declared here rather than in the base, and assigned from slot 2 in the private constructor.
     */
    public final TextView titleView;
    @Override
    public final void c() {

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults stand when the promotion is null: visibility 0 is View.VISIBLE, a
        // background of 0 is a fully transparent colour, and the texts are null.
        int buttonVisibility = 0;
        boolean buttonEnabled = false;
        int statusBackground = 0;
        String statusText = null;
        boolean fullyRedeemed = false;
        Promotion promotion = this.promotion;
        String title = null;
        // bit 0: promotion changed, bit 1: full rebind
        long dirtyFlagBound = dirtyFlags & 3L;
        if( dirtyFlagBound != 0 ) {
            buttonEnabled = false;
            // For a null promotion, fullyRedeemed stays false, so the button still ends up
            // enabled.
            if( promotion != null) {
                title = promotion.getTitle();
                statusBackground = promotion.getStatusBackground(d.getContext());
                buttonVisibility = promotion.getButtonVisibility();
                statusText = promotion.getStatusText(d.getContext());
                fullyRedeemed = promotion.isFullyRedeemed();
            }


            // buttonEnabled is just the inverse of fullyRedeemed; for example, a fully redeemed
            // promotion gives false and a disabled button.
            if( fullyRedeemed == false ) {
                buttonEnabled = true;
            }
            else if( fullyRedeemed == true ) {
                buttonEnabled = false;
            }
        }
        long dirtyFlagBound1 = dirtyFlags & 2L;
        // Only the full rebind from g() loads the image, so a later setPromotion, which sets only
        // bit 0, leaves the image as it is.
        if( dirtyFlagBound1 != 0L ) {
            AppCompatImageView imageView = this.imageView;
            // Passes null as the second argument, with a drawable looked up from the image view's
            // own context.
            BindingAdapters.loadImage(imageView, null, androidx.core.content.ContextCompat.getDrawable(imageView.getContext(), 2131231145));

        }
        // Same mask as the computation above, so these writes happen exactly when the values were
        // worked out.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);

            ViewCompat.setBackgroundTintList(this.actionButton, ColorStateList.valueOf(statusBackground));
            TextViewBindingAdapter.setText(this.actionButton, statusText);
            // The value goes straight from the promotion to setVisibility, so it has to be one of
            // the View visibility constants.
            this.actionButton.setVisibility(buttonVisibility);
            this.actionButton.setEnabled(buttonEnabled);


        }
    }

    @Override
    public final boolean f() {
        synchronized(this) {
            return false | (this.dirtyFlags != 0);
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
                this.dirtyFlags = 2L;
        }

        k();
    }

    @Override
    public final boolean j(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Local field 0 is the promotion registered in setPromotion; any other id returns false.
        switch(localFieldId) {
            case 0 :
                changed = onChangePromotion((Promotion) object, fieldId);
                break;
        }
        return changed;

    }

    // Field id 0 means the whole promotion changed.
    private boolean onChangePromotion( Promotion promotion, int fieldId) {
        // Other field ids leave the flags alone and return false.
        if (fieldId == 0) {

            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;

    }

    @Override
    public final void setPromotion(Promotion promotion) {
        // n(0, promotion) runs before the field is stored, with local field id 0, the same id that
        // j sends to onChangePromotion.
        n(0, promotion);
        this.promotion = promotion;
        synchronized(this) {
            // Bit 0 is set under the lock before k() is called, so a later c() recomputes the
            // title and button but not the image.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        k();
    }

    public PromotionDetailBinding(View root) {
        // 12 is one more than the highest slot the private constructor reads, 11.
        this(root, databinding.ViewDataBinding.i(root, 12, null, sViewsWithIds));
    }

    private PromotionDetailBinding(View root, Object[] bindings) {
        // Slots 4, 5, 6, 8, 10 and 11 belong to ids in the map below; slots 1 and 3 are the image
        // and the action button, whose tags are cleared here.
        super(null, root, (Toolbar) bindings[5], (AppBarLayout) bindings[4], (LinearLayout) bindings[6], (AppCompatImageView) bindings[1], (FrameLayout) bindings[11], (AppCompatButton) bindings[3], (WebView) bindings[8], (WebView) bindings[10]);
        this.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Assigned before g() at the end, since c() writes to titleView whenever the flags set by
        // g() are handled.
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.actionButton.setTag(null);
        m(root);
        g();

    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Values 4 to 11 line up with slots of bindings; the constructor reads 4, 5, 6, 8, 10 and
        // 11, while 7 and 9 are mapped but not read.
        sViewsWithIds.put(2131362008, 4);
        sViewsWithIds.put(2131361865, 5);
        sViewsWithIds.put(2131362020, 6);
        sViewsWithIds.put(2131362815, 7);
        sViewsWithIds.put(2131362882, 8);
        sViewsWithIds.put(2131362832, 9);
        sViewsWithIds.put(2131362883, 10);
        sViewsWithIds.put(2131362557, 11);
    }


}
