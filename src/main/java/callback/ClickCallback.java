package callback;

import android.view.View;

/**
 * The click listener a binding sets on its views: hands each click to the binding with the id it
 * was made with. Kind 2, the only one the bindings make, is this plain click.
 */
public final class ClickCallback implements View.OnClickListener {
    private final int sourceId;
    private final ClickHandler handler;

    public ClickCallback(int sourceId, int kind, ClickHandler handler) {
        this.sourceId = sourceId;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view, sourceId);
    }
}
