/*
 * Callback that receives a raw list of items together with a count.
 */
package app.ui.home;

import java.util.List;

public interface OnItemsChangedListener {
    void onItemsChanged(List appItems, int totalCount);
}
