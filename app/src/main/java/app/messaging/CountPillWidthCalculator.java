/*
 * Works out how wide a count pill must be, in dp. While a loading bar shows it is a fixed 80.
 * Otherwise it is the measured width of the count string, drawn with the captured typeface and sp
 * size and rounded up. Every input is captured at construction, so each invoke gives the same
 * answer.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function0;

public final class CountPillWidthCalculator extends LambdaBase implements Function0 {
    public final boolean $showsLoadingBar;
    public final String $countStr;
    public final DisplayMetrics $displayMetrics;
    public final float $countTextSizeSp;
    public final Typeface $countTypeface;

    public CountPillWidthCalculator(Typeface typeface, DisplayMetrics displayMetrics, String str, float f, boolean z) {
        super(0);
        this.$showsLoadingBar = z;
        this.$countStr = str;
        this.$displayMetrics = displayMetrics;
        this.$countTextSizeSp = f;
        this.$countTypeface = typeface;
    }

    @Override
    public Object invoke() {
        if (this.$showsLoadingBar) {
            return Float.valueOf(80.0f);
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The text size is turned from sp into pixels with
        // scaledDensity, so the user's font scale is included. For example, 12 sp at scaledDensity
        // 3 gives 36 px.
        TextPaint textPaint = new TextPaint(1);
        textPaint.setTextSize(this.$countTextSizeSp * this.$displayMetrics.scaledDensity);
        // Measuring gives pixels, and dividing by density gives dp before the ceiling is taken.
        // For example, a 50 px width at density 3 is 16.67 dp, which rounds up to 17.
        textPaint.setTypeface(this.$countTypeface);
        // Text width converted from pixels to dp.
        return Float.valueOf((float) Math.ceil(textPaint.measureText(this.$countStr) / this.$displayMetrics.density));
    }
}
