/*
 * Concrete calendar binding built straight from an inflated root view. The public constructor
 * takes an object array from BaseBinding.i(view, 26, null, viewIdMap), and the private one casts
 * its slots into the parent's constructor parameters, clears two tags, calls m(view), creates
 * clickListener and then calls g(). A single dirty bit drives the update: g() sets the flags to 1,
 * and c() clears them under the lock and, when bit 1 was set, attaches clickListener to container.
 * f() reports whether any flag is still set, and j() never sets one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import app.databinding2.BaseBinding;
import androidx.databinding.DataBindingComponent;
import callback.ClickCallback;
import callback.ClickHandler;
import my.com.calmetor.R;

public final class CalendarFragmentBinding extends CalendarDialogBinding implements ClickHandler {

    /**
     * Keys are view ids and values are slot indexes 2 through 25 in the objects array. The private
     * constructor reads slots by these same indexes, so moving an id to another index needs a
     * matching change in the casts there.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362317, 2);
        viewIdMap.put(R.id.month_next_view, 3);
        viewIdMap.put(R.id.month_previous_view, 4);
        viewIdMap.put(R.id.month_title_view, 5);
        viewIdMap.put(R.id.calendar_container, 6);
        viewIdMap.put(R.id.month_view, 7);
        viewIdMap.put(R.id.calendar_view, 8);
        viewIdMap.put(R.id.month_day_container, 9);
        viewIdMap.put(R.id.scrollView2, 10);
        viewIdMap.put(R.id.date_range_view, 11);
        viewIdMap.put(R.id.time_container, 12);
        viewIdMap.put(R.id.time_range_view, 13);
        viewIdMap.put(R.id.select_time_layout, 14);
        viewIdMap.put(R.id.layout_time_from_to, 15);
        viewIdMap.put(R.id.radiogroup_mode, 16);
        viewIdMap.put(R.id.radio_from_to, 17);
        viewIdMap.put(R.id.radio_over_24hr, 18);
        viewIdMap.put(R.id.edittext_time_from, 19);
        viewIdMap.put(R.id.edittext_time_to, 20);
        viewIdMap.put(R.id.time_hour_container, 21);
        viewIdMap.put(R.id.edittext_hours, 22);
        viewIdMap.put(R.id.time_label_view, 23);
        viewIdMap.put(R.id.edittext_minutes, 24);
        viewIdMap.put(R.id.ok_button, 25);
    }
    /**
     * Starts at -1, with all bits set, but the constructor's g() call replaces it with 1 before
     * any update.
     */
    public long dirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public CalendarFragmentBinding(@NonNull View view) {
        // The array size of 26 covers indexes 0 through 25, the highest being the ok_button slot.
        // No IncludedLayouts are passed.
        this(view, BaseBinding.i(view, 26, (IncludedLayouts) null, viewIdMap));
    }

    /**
     * The super call passes slots in the parent's parameter order. A slot holding a view of
     * another type fails with ClassCastException here, at construction.
     */
    private CalendarFragmentBinding(@NonNull View view, Object[] objects) {
        super((DataBindingComponent) null, view, (MaterialButton) objects[25]
                , (CalendarView) objects[9]
                , (EditText) objects[23]
                , (EditText) objects[24]
                , (EditText) objects[21]
                , (EditText) objects[22]
                , (FrameLayout) objects[1]
                , (ImageView) objects[2]
                , (ImageView) objects[7]
                , (ImageView) objects[5]
                , (LinearLayout) objects[20]
                , (LinearLayout) objects[15]
                , (RadioGroup) objects[17]
                , (AppCompatRadioButton) objects[19]
                , (AppCompatRadioButton) objects[18]
                , (TextView) objects[6]);
        // views without a field of their own are still type-checked
        CalendarLayout calendarLayout = (CalendarLayout) objects[8];
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) objects[14];
        TextView dateRangeView = (TextView) objects[11];
        TextView modeLabelView = (TextView) objects[16];
        TextView timeRangeView = (TextView) objects[13];
        TextView monthNextView = (TextView) objects[3];
        TextView monthPreviousView = (TextView) objects[4];
        View separatorView = (View) objects[10];
        View timeSeparatorView = (View) objects[12];
        this.container.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        m(view);
        // Assigned before g() so the field is already set when c() reads it under dirty bit 1.
        this.clickListener = new ClickCallback(1, 2, this);
        g();
    }

    /**
     * The one listener built in the constructor, with this binding as its handler. c() installs
     * this same object on container.
     */
    @Nullable
    public final ClickCallback clickListener;
    @Override
    public final void onClick(View view, int sourceId) {}

    @Override
    public final void c() {
        // The flags are copied and zeroed inside one lock, so a bit set by another thread while
        // the view work runs is kept for the next pass rather than lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after g() the copy is 1, and 1 & 1 is 1, so the listener is attached. On a
        // second call the copy is 0 and nothing happens.
        if((dirtyFlags & 1) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean f() {
        // True right after g() because the flags are 1, and false once c() has zeroed them.
        synchronized(this) { if(dirtyFlags == 0) return false; }
        return true;
    }

    @Override
    public final void g() {
        // Assigns rather than ORs, so any other bits are dropped and only bit 1 remains.
        synchronized(this) { dirtyFlags = 0x1L; }
        k();
    }
    
    /**
     * Returns false for every id and field and leaves the flags unchanged.
     */
    @Override
    public final boolean j(int item, int field, Object object) { return false; }
}
