/*
 * Binds one Show into a card with a thumbnail and four text views, updating each view only when a
 * change that affects it arrives. Change callbacks in j() turn field ids into bits 0x1 to 0x8, and
 * g() sets 0x10. c() tests the snapshot against one mask per view group, so unrelated views are
 * not rewritten. The constructor takes its views from a 9-slot array returned by i(), clears their
 * tags, and calls g() so that the first c() fills every view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import my.com.calmetor.entity.Show;

import databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.BindingAdapters;

public final class ShowDetailBinding3 extends ShowBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots 6 to 8, below the 9 slots requested from i().
        sViewsWithIds.put(2131362265, 6);
        sViewsWithIds.put(2131362240, 7);
        sViewsWithIds.put(2131362076, 8);
    }

    public long mDirtyFlags = -1L;

    public final TextView dateNewLineText;

    public ShowDetailBinding3(View root) {
        this(root, ViewDataBinding.i(root, 9, null, sViewsWithIds));
    }

    private ShowDetailBinding3(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[5]);
        this.venueText.setTag(null);
        this.thumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This field is declared here rather than in ShowBinding, so it is assigned from slot 2
        // after super returns.
        this.dateNewLineText = (TextView) bindings[2];
        this.dateNewLineText.setTag(null);
        this.titleText.setTag(null);
        this.dateRangeText.setTag(null);
        this.m(root);
        this.g();
    }

    @Override
    public void g() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        k();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean j(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                // Local field 0 must be a Show, since the object is cast without a check.
                return onChangeShow((Show) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShow(Show show, int fieldId) {
        // Field id 0 marks the whole Show (0x1). Ids 17, 19 and 7 mark 0x2, 0x4 and 0x8, and each
        // of those bits appears in only one view mask in c().
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void c() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear happen in one locked step, so bits set while the views
            // are updated are kept for the next c().
            mDirtyFlags = 0;
        }
        String showShowDateNewLine = null;
        String showEventRegistrationDateRange = null;
        String showGetThumbnailUrl = null;
        String showShowTitle = null;
        String showShowVenue = null;
        Show show = this.show;

        // 0x1f is the union of all bits. Each inner mask is 0x10 plus 0x1 plus at most one field
        // bit, so g() or a whole-object change refreshes everything. Example: field id 19 gives
        // 0x4; 0x4 & 0x15 is non-zero, but 0x4 & 0x13, 0x4 & 0x19 and 0x4 & 0x11 are all 0, so
        // only the venue is read and written.
        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x13L) != 0) {
                        // A null show leaves the value null, and the matching view is still set,
                        // so it gets null text.
                        if (show != null) {
                            showShowDateNewLine = show.getShowDateNewLine();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                        if (show != null) {
                            showEventRegistrationDateRange = show.getEventRegistrationDateRange();
                        }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                        if (show != null) {
                            showGetThumbnailUrl = show.getThumbnailUrl();
                            showShowTitle = show.getShowTitle();
                        }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                        if (show != null) {
                            showShowVenue = show.getShowVenue();
                        }
                }

        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.venueText, showShowVenue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.loadImage(this.thumbnail, showGetThumbnailUrl, ContextCompat.getDrawable(this.thumbnail.getContext(), 2131231145));
            TextViewBindingAdapter.setText(this.titleText, showShowTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.dateNewLineText, showShowDateNewLine);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, showEventRegistrationDateRange);
        }
    }
}
