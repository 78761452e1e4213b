package callback;

import android.view.View;

/** A binding that handles the clicks of its views; sourceId tells which view's listener fired. */
public interface ClickHandler {
    void onClick(View view, int sourceId);
}
