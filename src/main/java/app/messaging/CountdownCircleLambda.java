/*
 * Stores the arguments of one EasingCurves.progressArc call and repeats it when invoked. invoke
 * gets the Composer from its two arguments through LayoutHelpers.castToComposer. It then passes
 * the modifier, direction, progress, stroke width, diameter, converted $$changed, $$default, both
 * colours and the unfilled-colour flag, and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class CountdownCircleLambda extends LambdaBase implements SuspendFunction2 {
    public final float $progress;
    public final Modifier $modifier;
    public final long $color;
    public final boolean $unfilledColorEnabled;
    public final long $unfilledColor;
    public final float $strokeWidth;
    public final float $circleDiameter;
    public final CountdownDirection $countdownDirection;
    public final int $$changed;
    public final int $$default;

    /**
     * Three floats (progress, strokeWidth, circleDiameter) and two longs (color, unfilledColor)
     * sit side by side here. A swapped argument of the same type still compiles, so this exact
     * order must be kept.
     */
    public CountdownCircleLambda(Modifier modifier, CountdownDirection countdownDirection, float progress, float strokeWidth, float circleDiameter, int changed, int defaults, long color, long unfilledColor, boolean unfilledColorEnabled) {
        super(2);
        this.$progress = progress;
        this.$modifier = modifier;
        this.$color = color;
        this.$unfilledColorEnabled = unfilledColorEnabled;
        this.$unfilledColor = unfilledColor;
        this.$strokeWidth = strokeWidth;
        this.$circleDiameter = circleDiameter;
        this.$countdownDirection = countdownDirection;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        float captured2 = this.$progress;
        Modifier captured3 = this.$modifier;
        long captured6 = this.$color;
        boolean captured7 = this.$unfilledColorEnabled;
        long captured8 = this.$unfilledColor;
        float captured10 = this.$strokeWidth;
        float captured11 = this.$circleDiameter;
        
        // $unfilledColorEnabled goes last, after both colour values, following progressArc's
        // parameter order rather than the field order.
        EasingCurves.progressArc($composer, captured3, this.$countdownDirection, captured2, captured10, captured11, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured6, captured8, captured7);
        return Unit.INSTANCE;
    }
}
