/*
 * Renders a SettleAnimation for the captured settled and animateSettle flags, or skips the group
 * when LayoutHelpers.flagBit decides nothing needs composing.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettleLambda extends LambdaBase implements Function3 {
    public final boolean $settled;
    public final boolean $animateSettle;

    public SettleLambda(boolean settled, boolean animateSettle) {
        super(3);
        this.$settled = settled;
        this.$animateSettle = animateSettle;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        // The third argument carries the change flags as a boxed integer, and the skip decision
        // below is based on them.
        int changed = CommonHelpers.toInt(third);
        if (LayoutHelpers.flagBit(composer, changed, BrowserHelpers.isNotSkippingFlagBit4(changed))) {
            boolean settled = $settled;
            boolean animateSettle = $animateSettle;
            // The modifier fixes the animation's height at 28 on the root modifier, so the two
            // captured booleans are the only inputs that vary between instances.
            SettleAnimation.render(composer, Modifiers.height(Modifier.Companion, 28.0f), 384, 0, settled, animateSettle);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
