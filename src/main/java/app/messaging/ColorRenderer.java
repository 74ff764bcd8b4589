/*
 * Compose lambda that draws AvatarContent.chevrons in the captured color. For the flags it
 * forwards its stored $$changed mask through ChangeFlags.changedFlags, not the changedArg it
 * receives.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ColorRenderer extends LambdaBase implements Function2 {
    public final int $$changed;
    public final long $color;

    public ColorRenderer(long color, int i) {
        super(2);
        this.$color = color;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = LayoutHelpers.castToComposer(composerArg, changedArg);
        AvatarContent.chevrons(composer, ChangeFlags.changedFlags(this.$$changed), this.$color);
        return Unit.INSTANCE;
    }
}
