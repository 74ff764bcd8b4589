/*
 * Invokes a content lambda, through a composable lambda, with a long value. It skips the call when
 * the value and the content are reported unchanged. Recomposition is registered with variant 2
 * after running and variant 3 after skipping.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;

public abstract class SlotContainer {
    public static final void Render(Composer composer, Function3 content, int changed, long value) {
        Preconditions2.checkNotNullArgument(content);
        composer.startRestartGroup(-1233385629);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot has no parameter of its own, so it is compared against null.
            dirty = BrowserHelpers.changedStableFlagBit1(composer, null) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= BrowserHelpers.changedLongFlag(composer, value);
        }
        if ((changed & 384) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit8(composer, content);
        }
        ScopeUpdateScope scopeUpdate;
        int variant;
        // The body is skipped only when dirty & 147 equals 146, that is, all three slots are
        // marked same and the force bit is clear.
        if (LayoutHelpers.flagBit(composer, dirty, IteratorUtil.notEqual(dirty & 147, 146))) {
            // (dirty >> 3) & 112 moves the content bits from the 384 range into the 48 range.
            // ORing 6 marks the first argument static.
            LayoutHelpers.invokeContent(LayoutHelpers.composableLambda(composer, -345895367), composer, content, ((dirty >> 3) & 112) | 6);
            scopeUpdate = ScopeHelpers.endAndRestart(composer, composer, false);
            if (scopeUpdate == null) {
                return;
            }
            variant = 2;
        } else {
            composer.skipToGroupEnd();
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            variant = 3;
        }
        LayoutHelpers.updateScope(scopeUpdate, new SlotRenderLambda(content, changed, variant, value));
    }
}
