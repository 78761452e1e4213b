/*
 * An interface with no members, so implementing it adds no obligations.
 */
package app.ui.home;

public interface EmptyMarker {
}
