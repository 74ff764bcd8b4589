/*
 * Draws a text button whose content is a composable lambda. That lambda receives the text, both
 * callbacks, the modifier, and the theme and typography read from composition locals.
 * renderTextAction records change bits for text, onClick, onMaybeLater and modifier, rebuilds or
 * skips, and registers a TextActionRestart on exit.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class TextActionButton {

    public static final void renderTextAction(
            Composer compose, Modifier modifier, String text, Function0 onClick, Function0 onMaybeLater, int changed,
            int defaults) {
        Modifier currentModifier = modifier;
        ParamChecks.checkFirst(text);
        ParamChecks.checkSecond(onClick);
        ParamChecks.checkAt(onMaybeLater, 2);
        compose.startRestartGroup(-131814035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedFlags0(compose, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.instanceFlags1(compose, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.instanceFlags2(compose, onMaybeLater);
        }
        // Defaults bit 8 replaces the modifier with Modifier.Companion and fills its slot 0xc00
        // without probing.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFlags3(compose, modifier);
        }
        if (ComposeCalls.shouldExecute(compose, dirty, ComposeGroups.notSkippable4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            CompositionKey themeKey = HatchLocals.THEME;
            Composer impl = (Composer) compose;
            HatchTheme theme = BrowserHelpers.currentTheme(impl, themeKey);
            HatchTypography typography = BrowserHelpers.currentEvents(impl);
            // The button itself is given onMaybeLater, while onClick reaches only the content
            // lambda. dirty >> 6 & 0xe moves onMaybeLater's slot into the lowest slot of the flags
            // passed on.
            Buttons.textButton(compose, null, onMaybeLater,
                    ComposableHelpers.composableLambda(compose,
                            new TextActionContent(currentModifier, theme, typography, text, onMaybeLater, onClick, 2),
                            127678390),
                    dirty >> 6 & 0xe | 0x180, 2);
        } else {
            compose.skipToGroupEnd();
        }
        ScopeUpdateScope scope = compose.endRestartGroup();
        if (scope != null) {
            // The restart keeps the defaulted modifier with the original changed and defaults
            // bits.
            ComposeCalls.updateScope(scope,
                    new TextActionRestart(onClick, currentModifier, onMaybeLater, text, changed, defaults, 6));
        }
    }
}
