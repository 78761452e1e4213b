/*
 * Binding for a pull-to-refresh list screen with an empty-state text. The constructor takes a
 * seven-slot bindings array from the root and hands the frame, list, refresh layout, button and
 * text view to RefreshListBinding. It then builds a click callback with this object as its handler
 * and requests a full rebind. c() sets that callback on containerLayout only on a full rebind, and
 * it writes a welcome text built from the stored user's preferred name into emptyView.
 */
package app.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import callback.ClickCallback;
import callback.ClickHandler;
import my.com.calmetor.entity.User;
import session.UserHolder;
import session.UserPrefs;
import app.dialog.DialogHelper;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RefreshListBinding2 extends RefreshListBinding implements ClickHandler {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  public final ClickCallback onClickListener;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362776, 3);
    sViewsWithIds.put(2131362867, 4);
    sViewsWithIds.put(2131362582, 5);
    sViewsWithIds.put(2131362580, 6);
  }

  public RefreshListBinding2(View root) {
    this(root, databinding.ViewDataBinding.i(root, 7, null, sViewsWithIds));
  }

  // Maps the layout's views once and hands them to the superclass.
  private RefreshListBinding2(View root, Object[] bindings) {
    super(null, root, (FrameLayout) bindings[2],  (RecyclerView) bindings[6],  (SwipeRefreshLayout) bindings[5],  (MaterialButton) bindings[4],  (TextView) bindings[1]);
    mDirtyFlags = -1L;
    this.containerLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emptyView.setTag(null);
    m(root);
    // Assigned before g(), so it exists by the time a full-rebind pass hands it to
    // containerLayout.
    onClickListener = new ClickCallback(1, 2, this);
    g();
  }

  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    k();
  }

  @Override
  public final boolean f() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String uiUserWelcomeAtListEmptyUserPreferredName = null;
    DialogHelper viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // viewModel is only tested for null; none of its members are read. If it is null, or there
      // is no Context, the text stays null and emptyView is cleared.
      if (viewModel != null) {
        Context context = d.getContext();
        if (context != null) {
          User uiUserPrefsUserHolderUser = UserHolder.user;
          // A null user leaves the name null, and it is still passed as the format argument to the
          // string resource below.
          User user = UserHolder.getUser(context);
          if (user != null) {
            // read user.preferredName
            uiUserWelcomeAtListEmptyUserPreferredName = user.getPreferredName();
          }
          // welcome text for the empty list
          uiUserWelcomeAtListEmptyUserPreferredName = context.getString(2131952496, uiUserWelcomeAtListEmptyUserPreferredName);
        }
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // g() is the only method here that sets bit 0x2, so the listener is attached on a full
      // rebind and not on passes that lack that bit.
      this.containerLayout.setOnClickListener(this.onClickListener);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.emptyView, uiUserWelcomeAtListEmptyUserPreferredName);
    }
  }

  @Override
  public final void onClick(android.view.View hotspot, int viewId) {
  }
}
