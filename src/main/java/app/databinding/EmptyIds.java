/*
 * Supplies one shared zero-length int array for callers needing no ids.
 */
package app.databinding;

public abstract class EmptyIds {

    public static final int[] EMPTY_IDS = new int[]{};
}
