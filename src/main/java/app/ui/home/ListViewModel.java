/*
 * View model holding a single paging field, created once per instance in its constructor.
 */
package app.ui.home;

import androidx.lifecycle.b0_2;

import q1.e_2;

public final class ListViewModel extends b0_2 {
    public final e_2 paging;
    public ListViewModel() { super(); this.paging = new e_2(1); }
}
