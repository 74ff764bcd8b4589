/*
 * Draws the Gb4.A00 element with the resolved modifier only when flag is true; otherwise the body
 * emits nothing. Changes to flag and modifier are folded into flags so an unchanged call can be
 * skipped.
 */
package app.messaging;

import X.Gb4;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class Selector {
    public static final void render(Composer composer, Modifier modifier, int changed, int defaults, boolean flag) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(-1056773580);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedBoolSlot0(composer, flag) | changed;
        } else {
            flags = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedAt1(composer, modifier);
        }
        // The body may be skipped only when flags & 0x13 equals 18, that is, bit 0 clear and bits
        // 1 and 4 set. For example, flags 0x12 makes notEqual false.
        if (ComposerOutlines.shouldExecute(composer, flags, IntChecks.notEqual(flags & 0x13, 18))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Each branch passes its own key to FCJ, and both are then closed by the shared
            // endReplaceGroup call.
            if (flag) {
                composer.startReplaceGroup(-1947125186);
                // flags & 0x70 forwards only the modifier's slot.
                Gb4.A00(composer, resolvedModifier, flags & 0x70, 1, false);
            } else {
                composer.startReplaceGroup(-231298258);
            }
            ComposerOutlines.endReplaceGroup(composer, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerOutlines.updateScope(scope, new SelectorLambda(resolvedModifier, changed, defaults, 10, flag));
        }
    }
}
