/*
 * Table filled once at class load: ordinals 0, 1 and 2 map to branches 1, 2 and 3, and any further
 * ordinal keeps the value 0.
 */
package app.defect;

import app.cache.ResourceStatus;

// Maps ResourceStatus ordinals to the branch numbers of a switch.
public abstract class SuccessStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ResourceStatus.values().length];
        // Each try catches only a NoSuchFieldError from reading ResourceStatus.SUCCESS, leaving
        // that one entry at 0 when the field is missing.
        try {
            ResourceStatus state = ResourceStatus.SUCCESS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ResourceStatus state = ResourceStatus.SUCCESS;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ResourceStatus state = ResourceStatus.SUCCESS;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
