/*
 * Captures the arguments of one image-with-fallback render call and replays it when invoked with
 * the two composer arguments, returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabelStackLambda extends LambdaBase implements SuspendFunction2 {
    public final int $variant;
    public final String $value;
    public final String $secondText;
    public final String $thirdText;
    public final String $fourthText;
    public final float $xAxisTitle;
    public final Object $modifier;
    public final int $zAxisTitle;
    public final int $yAxisTitle;

    /**
     * The four strings and the float are passed on in constructor order. i becomes $zAxisTitle,
     * which is wrapped by ChangeFlags.of, and i2 becomes $yAxisTitle, which is passed as the last
     * argument.
     */
    public LabelStackLambda(Modifier modifier2, String str, String str2, String str3, String str4, float f, int i, int i2, int i3) {
        super(2);
        this.$variant = i3;
        this.$value = str;
        this.$secondText = str2;
        this.$thirdText = str3;
        this.$fourthText = str4;
        this.$xAxisTitle = f;
        this.$modifier = modifier2;
        this.$zAxisTitle = i;
        this.$yAxisTitle = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        int i = this.$zAxisTitle;
        ActionCardContent.ImageWithFallback(composer, (Modifier) this.$modifier, this.$value, this.$secondText, this.$thirdText, this.$fourthText, this.$xAxisTitle, ChangeFlags.changedFlags(i), this.$yAxisTitle);
        return Unit.INSTANCE;
    }
}
