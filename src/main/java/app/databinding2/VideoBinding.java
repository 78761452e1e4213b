/*
 * Abstract holder for a LinearLayout and a YouTubePlayerView, both stored in public final fields
 * at construction. It passes a local field count of 0 to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final YouTubePlayerView playerView;

  public VideoBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout layout, YouTubePlayerView playerView) {
    super(0, _root, _bindingComponent);
    this.layout = layout;
    this.playerView = playerView;
  }
}
