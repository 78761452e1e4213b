/*
 * Click handler for EventFilterActivity's buttons: kind 0 clears the event-type and sorting chip
 * selections, and any other kind sends both selections back to the caller and closes the activity.
 */
package app.defect;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.cache.AppConstants;
import app.survey2.FilterChipAdapter;

import com.google.gson.Gson;

import my.com.calmetor.ui.event.EventFilterActivity;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final EventFilterActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Clear both filter lists and mark the result as changed
                EventFilterActivity.Companion companion = EventFilterActivity.Companion;

                FilterChipAdapter p = activity.getEventTypeFilterItem();
                FilterChipAdapter adapter = p;
                adapter.selectedFilters.clear();
                // The adapter is notified after clearing so its chips redraw without a selection;
                // the payload string is passed exactly as written, leading space included.
                adapter.notifyChanged(" DATA_RESET");

                p = activity.getSortingTypeFilterItem();
                adapter = p;
                adapter.selectedFilters.clear();
                adapter.notifyChanged(" DATA_RESET");

                // The flag is set only on reset; the apply branch below sends its result directly
                // instead.
                activity.shouldReturnResult = true;
                break;
            default:
                EventFilterActivity.Companion c = EventFilterActivity.Companion;
                // The activity takes the adapters' selectedFilters lists by reference, not as
                // copies, so later changes in the adapters show through these fields.
                activity.selectedFilters = activity.getEventTypeFilterItem().selectedFilters;
                activity.selectedFilterOrder = activity.getSortingTypeFilterItem().selectedFilters;

                // Return the selected filters as JSON strings
                Intent resultIntent = new Intent();
                Gson json = AppConstants.logger;
                // Both lists travel as JSON strings under the keys event_filter and
                // event_filter_order; anything reading the result must use the same keys and parse
                // the JSON.
                resultIntent.putExtra("event_filter", json.toJson(activity.selectedFilters));
                resultIntent.putExtra("event_filter_order", json.toJson(activity.selectedFilterOrder));

                // setResult comes before finish so the result intent is delivered with RESULT_OK
                // when the activity closes.
                activity.setResult(Activity.RESULT_OK, resultIntent);
                activity.finish();
                break;
        }
    }

    public FilterClickListener(EventFilterActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
