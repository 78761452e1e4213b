/*
 * One shared zero-length int array, so callers can reuse a single empty state set instead of
 * allocating.
 */
package app.theme;

public abstract class StateSets {
    public static final int[] EMPTY_STATE_SET = new int[0];
}
