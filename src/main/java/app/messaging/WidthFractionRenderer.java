/*
 * Compose lambda that calls ClockProvider.applyWidthFraction with the captured fraction. It
 * forwards the stored $$changed mask through ChangeFlags.changedFlags instead of the incoming
 * changedArg.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class WidthFractionRenderer extends LambdaBase implements Function2 {
    public final int $$changed;
    public final float $widthFraction;

    public WidthFractionRenderer(float widthFraction, int i) {
        super(2);
        this.$widthFraction = widthFraction;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ClockProvider.applyWidthFraction(LayoutHelpers.castToComposer(composerArg, changedArg), this.$widthFraction, ChangeFlags.changedFlags(this.$$changed));
        return Unit.INSTANCE;
    }
}
