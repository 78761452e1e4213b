/*
 * Subclass of p_2 whose type picks its behaviour. Type 1 reads two extra colour attributes into
 * the GradientState held in field a, and other types mark that state translucent at construction.
 * k returns the handler itself.
 */
package app.theme;

import H.p_2;

import android.content.res.TypedArray;

public final class ThemeAttributeHandler extends p_2 {
    public final int type;

    public ThemeAttributeHandler(int type) {
        // The superclass constructor must leave a GradientState in a before the cast below, or
        // construction throws for non-1 types.
        super(4);
        this.type = type;
        switch (type) {
            case 1:
                break;
            default:
                ((GradientState) this.a).translucent = true;
                break;
        }
    }

    @Override
    public p_2 i(TypedArray typedArray) {
        switch (type) {
            case 1:
                GradientState gradientState = (GradientState) this.a;
                // super.i runs first, so the two reads below override whatever it set for these
                // fields.
                super.i(typedArray);
                if (typedArray.hasValue(2)) {
                    int i = gradientState.color;
                    // Only the RGB bits come from the attribute, and the existing alpha byte is
                    // kept. For example, an existing 0x80FFFFFF and an attribute of 0xFF112233
                    // give 0x80112233.
                    gradientState.color = (typedArray.getColor(2, i) & 16777215) | (i & (-16777216));
                }
                if (typedArray.hasValue(12)) {
                    gradientState.centerColor = typedArray.getColor(12, gradientState.centerColor);
                }
                return this;
            default:
                return super.i(typedArray);
        }
    }

    @Override
    public final p_2 k() {
        int type = this.type;
        return this;
    }
}
