/*
 * Callback with no arguments; ButtonClickListener runs it for its kind-0 click.
 */
package app.defect;

public interface ActionListener {
    void onAction();
}
