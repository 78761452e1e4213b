/*
 * Builds a lookup table sized to the number of ResourceStatus constants. It holds case numbers 1
 * and 2 in its first two slots for switches over that enum.
 */
package app.survey2;

import app.cache.ResourceStatus;

// Switch indices for the ResourceStatus constants.
public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ResourceStatus.values().length];
        // Each write is wrapped so that a NoSuchFieldError leaves its slot at 0 instead of failing
        // class initialisation.
        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ResourceStatus status = ResourceStatus.SUCCESS;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
