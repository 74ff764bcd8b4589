/*
 * Builds FloatAnimation values with DEFAULT_SHAPE and both time fields at Long.MIN_VALUE, or
 * copies one with chosen values replaced.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

public abstract class FloatAnimationFactory {
    public static final FloatAnimation newFloatAnimation(float f, float f2) {
        return new FloatAnimation(FloatHolder.of(f2),
                                  ActionMenuDefaults.DEFAULT_SHAPE,
                                  Float.valueOf(f),
                                  Long.MIN_VALUE,
                                  Long.MIN_VALUE,
                                  false);
    }

    public static FloatAnimation copyFloatAnimation(FloatAnimation floatAnimation, float f, float f2, int i) {
        // Bit 1 of i keeps the current value read from valueState, and bit 2 keeps the target in
        // sizeHolder. For example, i = 2 takes f as the start value, keeps the old target and
        // ignores f2; times, shape and reset always carry over.
        float startValue = (i & 1) != 0 ? MutableStates.A02(floatAnimation.valueState) : f;
        float endValue = (i & 2) != 0 ? ((FloatHolder) floatAnimation.sizeHolder).value : f2;

        long startTime = floatAnimation.startTime;
        long endTime = floatAnimation.endTime;
        boolean completed = floatAnimation.reset;
        ActionMenuShape shape = floatAnimation.shape;
        Float finalValue = startValue;
        FloatHolder targetHolder = FloatHolder.of(endValue);

        return new FloatAnimation(targetHolder, shape, finalValue, startTime, endTime, completed);
    }
}
