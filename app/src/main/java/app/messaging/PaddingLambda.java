/*
 * Composes a single vertical spacer whose size depends on the variant: variants 0 and 6 add 16 to
 * the captured padding, and every other variant uses the padding as given.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaddingLambda extends LambdaBase implements Function3 {
    // Selects which lambda body runs.
    public final int variant;
    public final float padding;

    public PaddingLambda(float padding, int variant) {
        super(3);
        this.variant = variant;
        this.padding = padding;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        int changed = CommonHelpers.toInt(third);
        // The render-or-skip decision is taken once, before the switch, so every variant follows
        // the same rule and only the spacer size differs.
        boolean shouldRender = LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed));
        switch (variant) {
            // Both labels share one body; for example, a padding of 8 gives a 24-unit spacer here.
            case 0:
            case 6:
                if (shouldRender) {
                    SpacerComposable.spacer(composer, Modifier.Companion, padding + 16.0f);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Any variant other than 0 or 6 lands here, including out-of-range values, and emits
            // the padding unchanged.
            default:
                if (shouldRender) {
                    SpacerComposable.spacer(composer, Modifier.Companion, padding);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
