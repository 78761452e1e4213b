package app.survey2;

import app.cache.Status;

// Switch indices for the Status constants.
public abstract class StatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Status.values().length];
        try {
            Status status = Status.SUCCESS;
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Status status = Status.SUCCESS;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
