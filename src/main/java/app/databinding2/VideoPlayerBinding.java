/*
 * Binding over a LinearLayout and a YouTubePlayerView passed in by the caller, with no observed
 * fields. j() always returns false, g() sets flag 0x1, c() clears the flags and f() reports
 * whether any are set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.databinding.DataBindingComponent;

public final class VideoPlayerBinding extends VideoBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0 since the constructor does not call g(); the one key maps to slot 1.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(2131362901, 1);
  }

  public VideoPlayerBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout layout,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, layout, playerView);
  }

  @Override
  public final void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final void g() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    k();
  }

  @Override
  public final boolean j(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
