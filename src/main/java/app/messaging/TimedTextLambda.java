/*
 * Stores the arguments of SelectionHandleRenderer.drawWordHighlights and repeats that call on each
 * invoke. invoke gets a Composer from its two arguments through LayoutHelpers.castToComposer. It
 * forwards the modifier, style, timing source, text, clock callback and line-count callback, then
 * the converted $$changed, $$default, the colour and the heading flag, and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class TimedTextLambda extends LambdaBase implements SuspendFunction2 {
    public final String $text;
    public final Function0 $clockMs;
    public final FloatSource $timing;
    public final IconModel $style;
    public final long $color;
    public final Modifier $modifier;
    public final boolean $isHeading;
    public final Function1 $onLineCount;
    public final int $$changed;
    public final int $$default;

    /**
     * The long color and the boolean isHeading end the signature, after the two flag ints. Apart
     * from those adjacent ints, each parameter has a distinct type, so most mistakes in order fail
     * to compile.
     */
    public TimedTextLambda(Modifier modifier, IconModel style, FloatSource timing, String text, Function0 clockMs, Function1 onLineCount, int changed, int defaults, long color, boolean isHeading) {
        super(2);
        this.$text = text;
        this.$clockMs = clockMs;
        this.$timing = timing;
        this.$style = style;
        this.$color = color;
        this.$modifier = modifier;
        this.$isHeading = isHeading;
        this.$onLineCount = onLineCount;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        String captured2 = this.$text;
        Function0 captured3 = this.$clockMs;
        FloatSource captured4 = this.$timing;
        IconModel captured5 = this.$style;
        long captured6 = this.$color;
        Modifier captured7 = this.$modifier;
        boolean captured8 = this.$isHeading;
        
        SelectionHandleRenderer.drawWordHighlights($composer, captured7, captured5, captured4, captured2, captured3, this.$onLineCount, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured6, captured8);
        return Unit.INSTANCE;
    }
}
