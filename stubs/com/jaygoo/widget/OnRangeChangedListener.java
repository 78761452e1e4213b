// Stand-in for the range seek bar library (com.jaygoo.widget), which the registry does not serve.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
