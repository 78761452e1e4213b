package app.defect;

import app.cache.ResourceStatus;

// Maps ResourceStatus ordinals to the branch numbers of a switch.
public abstract class StatusStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only ordinal 0 maps to branch 1. Every other ordinal stays 0.
        int[] mapping = new int[ResourceStatus.values().length];
        try {
            ResourceStatus state = ResourceStatus.SUCCESS;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
