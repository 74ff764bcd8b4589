/*
 * Moves a pair of float values together on each animator frame, keeping them a fixed offset apart
 * and preserving which of the two was ahead when the frame began.
 */
package app.messaging;

import android.animation.ValueAnimator;

// The value that is not below the other takes the animated value; the other one
// takes the animated value minus {@code offset}.
public final class SwapValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MutableValue first;
    public final MutableValue second;
    public final float offset;

    public SwapValueUpdateListener(MutableValue first, MutableValue second, float f) {
        super();
        this.first = first;
        this.second = second;
        this.offset = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Preconditions.requireNonNull(animation);
        float f = ValueReaders.unboxFloatField(this.first);
        float f0 = ValueReaders.unboxFloatField(this.second);
        float f1 = 0f;
        Object animatedValue = animation.getAnimatedValue();
        // The comparison uses the values as they were before this frame's writes, and a tie counts
        // as first being ahead. For example, first 3, second 5, animated 10 and offset 2 set
        // second to 10 and first to 8.
        if (f < f0) {
            // An animated value that is not a Float, such as an Integer from an int animator, is
            // read as 0 rather than cast.
            Number number = (animatedValue instanceof Float) ? (Number) animatedValue : null;
            float f2 = (number != null) ? number.floatValue() : 0f;
            ViewHelpers.setFloatValue(this.second, f2);
            // Within one update callback the animated value is re-read for the trailing value, so
            // the two results differ by exactly offset.
            Object latestValue = animation.getAnimatedValue();
            Number latestNumber = (latestValue instanceof Float) ? (Number) latestValue : null;
            if (latestNumber != null) {
                f1 = latestNumber.floatValue();
            }
            ViewHelpers.setFloatValue(this.first, f1 - this.offset);
        }
        else {
            Number number = (animatedValue instanceof Float) ? (Number) animatedValue : null;
            float f3 = (number != null) ? number.floatValue() : 0f;
            ViewHelpers.setFloatValue(this.first, f3);
            Object latestValue = animation.getAnimatedValue();
            Number latestNumber = (latestValue instanceof Float) ? (Number) latestValue : null;
            if (latestNumber != null) {
                f1 = latestNumber.floatValue();
            }
            ViewHelpers.setFloatValue(this.second, f1 - this.offset);
        }
    }
}
