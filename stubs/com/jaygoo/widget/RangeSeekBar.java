// Stand-in for the range seek bar library (com.jaygoo.widget), which the registry does not serve:
// a track between min and max with two thumbs; dragging the nearer thumb moves its value and
// tells the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private float minValue = 0f, maxValue = 100f, minInterval = 0f, left = 0f, right = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    /**
     * Only View reads attrs here: the range, colours and thumb drawables that the library's bar
     * takes from its rsb_ XML attributes are ignored, so a bar starts at 0 to 100 with no interval
     * until setRange is called.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
        paint.setTextSize(2.5f * radius);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setRange(float min, float max, float minInterval) {
        minValue = min;
        maxValue = max;
        this.minInterval = minInterval;
        setProgress(left, right);
    }

    public float getMinInterval() {
        return minInterval;
    }

    /** Clamps both values into the range, keeping minInterval between them. */
    public void setProgress(float leftValue, float rightValue) {
        right = Math.min(maxValue, Math.max(rightValue, minValue + minInterval));
        left = Math.max(minValue, Math.min(leftValue, right - minInterval));
        changed(false);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private void changed(boolean fromUser) {
        if (listener != null) listener.onRangeChanged(this, left, right, fromUser);
        invalidate();
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        float fraction = span <= 0 ? 0 : (value - minValue) / span;
        return getPaddingLeft() + radius + fraction * (getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius);
    }

    private float valueAt(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft() - radius) / width;
        return minValue + Math.max(0f, Math.min(1f, fraction)) * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (6 * radius) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - 1.5f * radius;
        paint.setStrokeWidth(radius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawLine(xOf(left), y, xOf(right), y, paint);
        drawThumb(canvas, leftSeekBar, xOf(left), y);
        drawThumb(canvas, rightSeekBar, xOf(right), y);
    }

    private void drawThumb(Canvas canvas, SeekBar seekBar, float x, float y) {
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(x, y, radius, paint);
        if (seekBar.indicatorText != null) {
            paint.setColor(Color.DKGRAY);
            canvas.drawText(seekBar.indicatorText, x, y - 1.8f * radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) < Math.abs(value - right) || (value < left);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb moves to where the touch starts
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) left = Math.max(minValue, Math.min(value, right - minInterval));
                else right = Math.min(maxValue, Math.max(value, left + minInterval));
                changed(true);
                return true;
            // Lifting or cancelling the touch only consumes the event here, while the library's
            // bar also tells its listener that tracking stopped, as it tells it on the first touch
            // that tracking started.
            default:
                return true;
        }
    }
}
