package app.ui.res;

/**
 * Only the id table lives here; callers read values by these positions.
 */
public abstract class AttributeIds {
    // Styleable attribute ids, in the order their values are read.
    public static final int[] ids = new int[]{
            16843056,
            16843090,
            2130968996,
            2130968998,
            2130969226,
            2130969286,
            2130969289,
            2130969301,
            2130969310,
            2130969319,
            2130969419,
            2130969423,
            2130970208
    };
}
