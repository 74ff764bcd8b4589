/*
 * Draws a rich-text message styled with the typography from the environment local and recolored
 * with the current link color. If a click handler is given, a clickable modifier built from it is
 * chained after the caller's modifier; otherwise an empty modifier is appended. The change fields
 * of the three arguments are merged into $dirty, and shouldExecute decides from them whether the
 * body runs. The restart lambda re-enters with the resolved modifier and handler.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;

// === app.messaging.ClickableIconRow
public abstract class ClickableIconRow {
    public static final void ClickableIconRow(Composer $composer, Modifier modifier, RichText message, Function0 onClick, int $changed, int $default) {
        Function0 onClick2 = onClick;
        Modifier modifier2 = modifier;
        NullChecks.requireParameter(message, 0);
        $composer.startRestartGroup(2031138848);
        int $dirty;
        // Mask 6 holds message's field. The composer is asked whether message changed only when
        // the caller left that field undecided (0).
        if (($changed & 6) == 0) {
            $dirty = ChangeBits.slot0Changed($composer, message) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            // A defaulted argument gets its whole field set, 0x30 here for modifier and 0x180 at
            // the onClick branch, instead of a composer check.
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.slot1Changed($composer, modifier);
        }
        int onClickDefault = $default & 4;
        if (onClickDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ChangeBits.slot2ChangedInstance($composer, onClick);
        }
        if (ComposerSupport.shouldExecute($composer, $dirty, BrowserHelpers.anyThreeChanged($dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            Modifier base = Modifier.Companion;
            // The click handling is chained after modifier2, so the caller's modifier comes first
            // in the chain.
            Modifier rowModifier = modifier2.then(onClick2 != null ? Clickables.clickable(base, ComposerSupport.indication(0), null, onClick2, true) : base);
            ProvidableCompositionLocal typographyKey = EnvironmentLocals.TYPOGRAPHY;
            ComposerState state = (ComposerState) $composer;
            // $dirty & 0xe passes message's change field on as the first slot of the text call.
            TextViews.richText($composer, rowModifier, message, IconModel.withColor(TypographyLocal.resolve(state, typographyKey), LinkColors.current(state)), $dirty & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda gets modifier2 and onClick2 after defaulting, together with the original
            // $changed and $default.
            ComposerSupport.updateScope(endRestartGroup, new HatchComposeLambda4(message, modifier2, onClick2, $changed, $default, 51));
        }
    }
}
