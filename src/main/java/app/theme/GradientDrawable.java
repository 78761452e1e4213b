/*
 * Draws a linear or radial gradient described by a GradientState over the drawable's area,
 * optionally sliding it with a ValueAnimator. A bounds change rebuilds the shader and then tries
 * to start the animator. draw rotates the shader by the state's angle and shifts it by the
 * animator's current fraction. The state and animator are public fields that must be assigned
 * before bounds are set for anything to appear.
 */
package app.theme;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.events.DispatchingCallback;


public final class GradientDrawable extends Drawable {
    /**
     * When this is null, draw uses fraction 0, so the gradient stays fixed at its start offset.
     */
    public ValueAnimator animator;
    public GradientState gradientState;
    public final DispatchingCallback invalidator = new DispatchingCallback(10, this);
    public final Paint paint = new Paint();

    /**
     * Holds the size with its origin at 0,0, refreshed on each bounds change, and draw works from
     * this copy.
     */
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public GradientDrawable() {
        this.paint.setAntiAlias(true);
    }

    /**
     * The animator starts only if it exists, is not already started, the state asks for animation,
     * and a host callback is attached. If any of these fails, the call does nothing and can be
     * retried on the next bounds change.
     */
    public final void startAnimationIfNeeded() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator == null || valueAnimator.isStarted()) {
            return;
        }
        GradientState gradientState = this.gradientState;
        if (gradientState != null && gradientState.animated && getCallback() != null) {
            this.animator.start();
        }
    }

    /**
     * Shader size comes from the explicit width and height when positive, otherwise from the
     * percent fields times the bounds. For example, bounds of 200×100 with width 0 and
     * widthPercent 0.5 give shaderWidth 100.
     */
    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Empty bounds leave the previous shader, or none, in place, and draw skips when there is
        // no shader.
        if (width == 0 || height == 0) {
            return;
        }
        GradientState gradientState = this.gradientState;
        if (gradientState != null) {
            int shaderWidth = gradientState.width;
            if (shaderWidth <= 0) {
                shaderWidth = Math.round(this.gradientState.widthPercent * width);
            }
            GradientState gradientState2 = this.gradientState;
            int shaderHeight = gradientState2.height;
            if (shaderHeight <= 0) {
                shaderHeight = Math.round(this.gradientState.heightPercent * height);
            }
            GradientState gradientState3 = this.gradientState;
            int i = gradientState3.type;
            Shader shader;
            // Any type other than 1 gives a linear gradient. Orientations 1 and 3 run it
            // vertically from (0,0) to (0,shaderHeight), and all others run horizontally to
            // (shaderWidth,0).
            if (i != 1) {
                int i2 = gradientState3.orientation;
                boolean z = true;
                if (i2 != 1 && i2 != 3) {
                    z = false;
                }
                float f = z ? 0 : shaderWidth;
                float f2 = z ? shaderHeight : 0;
                GradientState gradientState4 = this.gradientState;
                shader = new LinearGradient(0.0f, 0.0f, f, f2, gradientState4.startColor, gradientState4.endColor, Shader.TileMode.CLAMP);
            } else {
                GradientState gradientState5 = this.gradientState;
                // The radius is the larger side divided by √2. For example, a 200×100 shader is
                // centred at (100,50) with a radius of about 141.4.
                shader = new RadialGradient(shaderWidth / 2.0f, shaderHeight / 2.0f, (float) (Math.max(shaderWidth, shaderHeight) / Math.sqrt(2.0d)), gradientState5.startColor, gradientState5.endColor, Shader.TileMode.CLAMP);
            }
            // With CLAMP, areas beyond the gradient's extent take the edge colours.
            this.paint.setShader(shader);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        // Nothing is drawn until updateShader has built a shader with a state present.
        if (this.gradientState == null || this.paint.getShader() == null) {
            return;
        }
        // The travel distance grows by the other side times tan(angle). For example, a 200×100
        // rect at 45° gives tan 1, so both height and width become 300, and at 0° they equal the
        // rect's own sides.
        float tan = (float) Math.tan(Math.toRadians(this.gradientState.angle));
        float height = (this.bounds.width() * tan) + this.bounds.height();
        float width = (tan * this.bounds.height()) + this.bounds.width();
        ValueAnimator valueAnimator = this.animator;
        float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        // Offset of the gradient along the sweep direction for the current animation fraction.
        float translateX = 0.0f;
        float translateY;
        int i = this.gradientState.orientation;
        // Orientation 1 slides translateY from +height to -height as the fraction goes from 0 to
        // 1, and 3 slides from -height to +height. Orientation 2 slides translateX from -width to
        // +width, and any other orientation from +width to -width. For example, orientation 2 with
        // width 300 at fraction 0.5 gives translateX 0.
        if (i == 1) {
            float f5 = -height;
            translateY = height + ((f5 - height) * animatedFraction);
        } else if (i == 2) {
            translateX = -width + ((width + width) * animatedFraction);
            translateY = 0.0f;
        } else if (i == 3) {
            translateY = -height + ((height + height) * animatedFraction);
        } else {
            float f6 = -width;
            translateX = width + ((f6 - width) * animatedFraction);
            translateY = 0.0f;
        }
        // The order reset, setRotate, postTranslate rotates about the centre first and then slides
        // in unrotated canvas axes. Resetting first means each frame's matrix starts fresh.
        this.matrix.reset();
        this.matrix.setRotate(this.gradientState.angle, this.bounds.width() / 2.0f, this.bounds.height() / 2.0f);
        this.matrix.postTranslate(translateX, translateY);
        this.paint.getShader().setLocalMatrix(this.matrix);
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        GradientState gradientState = this.gradientState;
        // Returns PixelFormat.TRANSLUCENT when the state has alpha or is marked translucent.
        // Otherwise, including when no state is set, it returns OPAQUE.
        return (gradientState == null || !(gradientState.hasAlpha || gradientState.translucent)) ? -1 : -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // The shader is rebuilt before the animator is started, so the first animated frame has a
        // shader to move.
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimationIfNeeded();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
