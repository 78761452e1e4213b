// Stand-in for the range seek bar library (com.jaygoo.widget), which the registry does not serve:
// one thumb of a RangeSeekBar, with the text shown above it.
package com.jaygoo.widget;

public class SeekBar {
    final RangeSeekBar bar;
    String indicatorText;

    SeekBar(RangeSeekBar bar) {
        this.bar = bar;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        bar.invalidate();
    }
}
