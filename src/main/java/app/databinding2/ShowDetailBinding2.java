/*
 * Fills a show-detail screen from a Show object: one image, the title twice, the name, customer
 * service, and seven further texts. Each of those seven texts has its own bit in mDirtyFlags,
 * which j() sets when the matching field of the show changes. Bit 0x1 means setShow stored a new
 * Show or field 0 changed, and bit 0x100 comes from g(). c() takes and clears the bits under the
 * lock, reads only the getters whose mask matches, and writes just those views. One field change
 * therefore touches one view, while a new object or g() refreshes every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import my.com.calmetor.entity.Show;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class ShowDetailBinding2 extends ShowDetailBinding {

    /**
     * This map holds indexes 13 to 19; the constructor also reads indexes 0 to 12 from the same
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    // View ids and their index in the bindings array
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131362008, 13);
        ShowDetailBinding2.sViewsWithIds.put(2131361865, 14);
        ShowDetailBinding2.sViewsWithIds.put(2131362566, 15);
        ShowDetailBinding2.sViewsWithIds.put(2131362652, 16);
        ShowDetailBinding2.sViewsWithIds.put(2131362832, 17);
        ShowDetailBinding2.sViewsWithIds.put(2131362884, 18);
        ShowDetailBinding2.sViewsWithIds.put(2131362583, 19);
    }

    public final TextView locationView;
    public final TextView nameView;
    public final TextView nricView;
    public final TextView redemptionDateView;
    public final TextView showDateView;
    public final TextView showTimeView;
    public final TextView customerServiceView;
    public long mDirtyFlags;
    public final TextView timeView;
    public final TextView titleView2;
    public final TextView titleView3;
    public final TextView venueView;

    public ShowDetailBinding2(final View view) {
        // 20 is one more than 19, the highest index read in the constructor.
        this(view, ViewDataBinding.i(view, 20, null, ShowDetailBinding2.sViewsWithIds));
    }

    private ShowDetailBinding2(final View view, final Object[] bindings) {
        // Arguments reach ShowDetailBinding by position. Each cast must match the view at its
        // index, or a ClassCastException is thrown during construction.
        super(null, view, (Toolbar)bindings[14], (AppBarLayout)bindings[13], (AppCompatImageView)bindings[1], (ImageView)bindings[15], (AppCompatButton)bindings[19], (TextView)bindings[16], (TextView)bindings[17], (WebView)bindings[18]);
        // All bits start set; the g() call at the end replaces this with 0x100. Because 0x100
        // matches every mask in c(), the first pass fills every view.
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        ((FrameLayout)bindings[0]).setTag(null);
        // c() writes the ticket count text into timeView, and it writes the show title into both
        // titleView2 and titleView3.
        this.timeView = (TextView)bindings[10];
        this.timeView.setTag(null);
        this.redemptionDateView = (TextView)bindings[11];
        this.redemptionDateView.setTag(null);
        this.locationView = (TextView)bindings[12];
        this.locationView.setTag(null);
        this.titleView2 = (TextView)bindings[2];
        this.titleView2.setTag(null);
        this.nameView = (TextView)bindings[3];
        this.nameView.setTag(null);
        this.nricView = (TextView)bindings[4];
        this.nricView.setTag(null);
        this.customerServiceView = (TextView)bindings[5];
        this.customerServiceView.setTag(null);
        this.titleView3 = (TextView)bindings[6];
        this.titleView3.setTag(null);
        this.venueView = (TextView)bindings[7];
        this.venueView.setTag(null);
        this.showDateView = (TextView)bindings[8];
        this.showDateView.setTag(null);
        this.showTimeView = (TextView)bindings[9];
        this.showTimeView.setTag(null);
        this.m(view);
        this.g();
    }

    @Override
    public final void c() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Show show = this.show;
        String showImgUrl;
        String showDate;
        String showVenue;
        String showTitle;
        String showTime;
        String ticketRedemptionDateRange;
        String noOfTicketsText;
        String name;
        String customerService;
        String displayedNRIC;
        String ticketCollectionLocation;
        // 0x1FF covers all nine bits in use, 0x1 through 0x100. With none of them set, every value
        // stays null and no view below is written.
        if ((0x1FFL & mDirtyFlags) != 0x0L) {
            // Every mask below is 0x101 plus one field bit, so a value is read when the show
            // object is new, after g(), or when its own field changed. For example, field 16 sets
            // 0x8: 0x8 & 0x109 is nonzero while 0x8 & 0x101 is zero, so only the date is read.
            if ((mDirtyFlags & 0x109L) != 0x0L && show != null) {
                showDate = show.getShowDate();
            }
            else {
                showDate = null;
            }
            if ((mDirtyFlags & 0x141L) != 0x0L && show != null) {
                ticketRedemptionDateRange = show.getTicketRedemptionDateRange();
            }
            else {
                ticketRedemptionDateRange = null;
            }
            if ((mDirtyFlags & 0x121L) != 0x0L && show != null) {
                noOfTicketsText = show.getNoOfTicketsText();
            }
            else {
                noOfTicketsText = null;
            }
            if ((mDirtyFlags & 0x111L) != 0x0L && show != null) {
                showTime = show.getShowTime();
            }
            else {
                showTime = null;
            }
            if ((mDirtyFlags & 0x103L) != 0x0L && show != null) {
                displayedNRIC = show.getDisplayedNRIC();
            }
            else {
                displayedNRIC = null;
            }
            if ((mDirtyFlags & 0x181L) != 0x0L && show != null) {
                ticketCollectionLocation = show.getTicketCollectionLocation();
            }
            else {
                ticketCollectionLocation = null;
            }
            // These four values have no bit of their own in j(), so they refresh only when bit 0x1
            // or 0x100 is set.
            if ((mDirtyFlags & 0x101L) != 0x0L && show != null) {
                name = show.getName();
                customerService = show.getCustomerService();
                showTitle = show.getShowTitle();
                showImgUrl = show.getShowImgUrl();
            }
            else {
                name = null;
                customerService = null;
                showTitle = null;
                showImgUrl = null;
            }
            if ((mDirtyFlags & 0x105L) != 0x0L && show != null) {
                showVenue = show.getShowVenue();
            }
            else {
                showVenue = null;
            }
        }
        else {
            showImgUrl = null;
            showTitle = null;
            noOfTicketsText = null;
            ticketRedemptionDateRange = null;
            ticketCollectionLocation = null;
            displayedNRIC = null;
            showVenue = null;
            showDate = null;
            showTime = null;
            name = null;
            customerService = null;
        }
        // When show is null, the image loader gets a null URL and the text views are set to null;
        // the drawable from the image view's context is fetched on every pass that reaches this
        // block.
        if ((mDirtyFlags & 0x101L) != 0x0L) {
            final AppCompatImageView backButton = this.backButton;
            BindingAdapters.loadImage(backButton, showImgUrl, ContextCompat.getDrawable(backButton.getContext(), 2131231145));
            TextViewBindingAdapter.setText(this.titleView2, showTitle);
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.customerServiceView, customerService);
            TextViewBindingAdapter.setText(this.titleView3, showTitle);
        }
        // Each block writes its view only when its mask matches, mirroring the reads above. A view
        // whose value was not read is left as it was, not cleared to null.
        if ((mDirtyFlags & 0x121L) != 0x0L) {
            TextViewBindingAdapter.setText(this.timeView, noOfTicketsText);
        }
        if ((mDirtyFlags & 0x141L) != 0x0L) {
            TextViewBindingAdapter.setText(this.redemptionDateView, ticketRedemptionDateRange);
        }
        if ((mDirtyFlags & 0x181L) != 0x0L) {
            TextViewBindingAdapter.setText(this.locationView, ticketCollectionLocation);
        }
        if ((mDirtyFlags & 0x103L) != 0x0L) {
            TextViewBindingAdapter.setText(this.nricView, displayedNRIC);
        }
        if ((mDirtyFlags & 0x105L) != 0x0L) {
            TextViewBindingAdapter.setText(this.venueView, showVenue);
        }
        if ((mDirtyFlags & 0x109L) != 0x0L) {
            TextViewBindingAdapter.setText(this.showDateView, showDate);
        }
        if ((mDirtyFlags & 0x111L) != 0x0L) {
            TextViewBindingAdapter.setText(this.showTimeView, showTime);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The value is assigned, not OR-ed, so pending field bits are dropped; 0x100 alone
            // still matches every mask, so no view is missed.
            this.mDirtyFlags = 256L;
        }
        this.k();
    }

    @Override
    public final boolean j(final int localFieldId, final int fieldId, final Object object) {
        // Only slot 0 is tracked. Field ids map to bits as follows: 0 to 0x1, 5 to 0x2 (NRIC), 19
        // to 0x4 (venue), 16 to 0x8 (date), 18 to 0x10 (time), 13 to 0x20 (ticket count), 21 to
        // 0x40 (redemption range) and 20 to 0x80 (collection location). Any other pair returns
        // false.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            if (fieldId == 5) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
            if (fieldId == 19) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                    return true;
                }
            }
            if (fieldId == 16) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                    return true;
                }
            }
            if (fieldId == 18) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 13) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 21) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 20) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setShow(final Show show) {
        // n(0, show) is called before the field is stored. Bit 0x1 is OR-ed in, so field bits
        // already pending stay set, and 0x1 alone matches every mask, so the next c() rewrites
        // every view.
        this.n(0, show);
        this.show = show;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(9);
        this.k();
    }
}
