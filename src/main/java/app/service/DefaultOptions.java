/*
 * Options type with one shared DEFAULT instance. Equality among instances rests only on v_2.j
 * applied to null pairs. The hash code is computed from a fixed array of constants.
 */
package app.service;

import d2.v_2;

import java.util.Arrays;

public final class DefaultOptions {
    public static final DefaultOptions DEFAULT = new DefaultOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultOptions)) {
            return false;
        }
        DefaultOptions defaultOptions = (DefaultOptions) obj;
        defaultOptions.getClass();
        return v_2.j(null, null) && v_2.j(null, null) && v_2.j(null, null) && v_2.j(null, null) && v_2.j(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds only constants, so every instance yields the same hash code.
        return Arrays.hashCode(new Object[]{false, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
