/*
 * Binding for a card list row that observes nothing. The constructor only forwards its local field
 * count, root and component to StubBinding, and the dirty state is a single 0x1 bit that g() sets,
 * f() reports and c() clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

public final class CardListItemBinding extends StubBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362264, 1);
    sViewsWithIds.put(2131362756, 2);
  }

  public CardListItemBinding(int _localFieldCount, View root, Object bindingComponent) {
    super(_localFieldCount, root, bindingComponent);
  }

  @Override
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reading and zeroing happen inside one lock, so a bit raised by g() on another thread either
    // lands in this snapshot or stays pending for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
