/*
 * Renders a scheduled-task block and a separate tap-to-view button. renderScheduledTask applies
 * Gc5.A0I with 302.0F to the modifier and gives Gbv.A0F a composable lambda built from the
 * presentation. renderScheduledTaskTitle shows a localized button whose click lambda captures the
 * chat navigator, the analytics logger and the string argument. Both use modifier slot 48 with
 * default bit 2, and both register a restart lambda that receives the original flags.
 */
package app.messaging;

import com.facebook.orca.sheul.R;
import com.meta.hatch.model.ScheduledTaskCreatedPresentation;

import X.Gbv;
import X.Gc5;
import X.GZb;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import X.bF6;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public abstract class ScheduledTaskComposables {
    /**
     * Bits of i record per-parameter change state, and i2 marks parameters that were not passed.
     * When i2 & 2 is set, modifier is replaced by Modifier.Companion.
     */
    public static final void renderScheduledTask(Composer composer, Modifier modifier, ScheduledTaskCreatedPresentation scheduledTaskCreatedPresentation, int i, int i2) {
        // The presentation is checked before the restart group opens, and the failure reports
        // argument index 0.
        Preconditions2.checkParamNotNull(scheduledTaskCreatedPresentation, 0);
        composer.startRestartGroup(-33493086);
        int i3;
        if ((i & 6) == 0) {
            // The changed result for the presentation is turned into slot-6 bits by pairCountFor
            // and merged with the caller's flags.
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.changedStable(composer, scheduledTaskCreatedPresentation, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        // Mask 19 covers bit 0 and both slots. For example, i3 = 18 passes false to flagBit and i3
        // = 19 passes true.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            // The content lambda is keyed 742384768 and captures the presentation, so it reflects
            // the presentation passed on this composition.
            Gbv.A0F(composer, Gc5.A0I(modifier, 302.0F), bF6.A00(composer, HatchComposeLambda4.create(scheduledTaskCreatedPresentation, 18), 742384768), 48, 0);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda uses the possibly defaulted modifier and the original i and i2.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, HatchComposeLambda2.create(modifier, scheduledTaskCreatedPresentation, i, i2, 92));
    }

    /**
     * Flag slots are str 6 and modifier 48. str is not null-checked, and it never appears on
     * screen; it only travels into the click action.
     */
    public static final void renderScheduledTaskTitle(Composer composer, Modifier modifier, String str, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1170614847);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 19, 18))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal navigatorKey = StateKey.Key;
            Composer composerImpl = (Composer) composer;
            // The navigator is read from the StateKey.Key composition local, so the button acts on
            // whichever navigator is provided above it.
            ChatNavigator chatNavigator = (ChatNavigator) ComposeHelpers.getResultFromState(composerImpl, navigatorKey);
            AnalyticsLogger analyticsLogger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
            // The button label comes from a string resource, not from str.
            String string = GZb.A00(composer, R.string.hatch_composer_scheduled_task_tap_to_view_button_text);
            Modifier paddedModifier = LayoutHelpers.withDefaultPadding(modifier2);
            // The click lambda is rebuilt when hasFlagOrValue reports a change, or when nothing is
            // stored yet (Composer.Companion.getEmpty()). Otherwise the earlier lambda is reused, along with the str it
            // captured.
            boolean changed = ComposeHelpers.hasFlagOrValue(composer, chatNavigator, composer.changedInstance(analyticsLogger), ComposeHelpers.isMaskedFour(i3));
            Object objectRememberedValue = composerImpl.rememberedValue();
            Gbv.A0D(composer, paddedModifier, string, (Function0) (changed || objectRememberedValue == Composer.Companion.getEmpty() ? ActionTask3.create(composerImpl, analyticsLogger, chatNavigator, str, 14) : objectRememberedValue), 24576, 16364,
                    false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda carries str and the defaulted modifier.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, NamedDispatchLambda.create(modifier2, str, i, i2, 20));
    }
}
