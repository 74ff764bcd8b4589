/*
 * Compose lambda that draws an aligned box of the captured width and height, unless the composer
 * allows the group to be skipped.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class BoxSizeRenderer extends LambdaBase implements Function2 {
    public final float $height;
    public final float $width;

    /**
     * Takes width before height, the reverse of the field order.
     */
    public BoxSizeRenderer(float width, float height) {
        super(2);
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = CommonUtils.getInt(changedArg);
        // Both conditions are needed to skip. A mask of 6 (low bits 2) with skipping on skips the
        // group, while a mask of 1 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            AlignmentSpecs.drawAlignedBox(composer, Modifiers.size(Modifier.Companion, this.$width, this.$height), 0);
        }
        return Unit.INSTANCE;
    }
}
