/*
 * Two composables for a shake-to-report feature. rageShakeDialog opens a dialog whose body is a
 * composable lambda built from the current theme, a formatted title and the callbacks function02
 * and suspendFunction2, with function0 handed to the dialog itself. rageShakeToggle reads a
 * boolean from the private shared preferences file aura_rageshake, holds it in a remembered
 * MutableState and shows a switch row whose toggle callback gets that state, a remembered scope
 * and the preferences. Both first compute per-parameter change flags, then run the body or skip
 * it, and finally register a restart lambda with their arguments.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class RageShakeComposables {
    public static final void rageShakeDialog(Composer composer, Modifier modifier2, Function0 function0, Function0 function02, SuspendFunction2 suspendFunction2, int i2, int i) {
        int i3;
        Modifier modifier22 = modifier2;
        // function0 and suspendFunction2 are checked together and function02 on its own, all
        // before any composition work starts.
        Preconditions2.checkNotNullPair(function0, suspendFunction2);
        Preconditions2.requireFunction(function02);
        composer.startRestartGroup(1336903795);
        if ((i2 & 6) == 0) {
            i3 = BrowserHelpers.changedObjectFlagBit1(composer, function0) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit5(composer, suspendFunction2);
        }
        if ((i2 & 384) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit8(composer, function02);
        }
        // Bit 8 of i means the caller left modifier to its default. The slot is then marked with
        // 3072 so no comparison is made, and the body swaps in Modifier.Companion.
        int defaultModifier = i & 8;
        if (defaultModifier != 0) {
            i3 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, modifier2);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskSeven(i3))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier.Companion;
            }
            ThemeValues themeValues = (ThemeValues) BrowserHelpers.getBrowserEvents(ThemeKey2.CURRENT, composer);
            String title = StringResources.getFormattedString(composer, StringResources.getString(composer, 2132025444), 2132025533);
            // The last argument moves i3's change bits into the dialog's slots. function0's bits
            // shift left by three into mask 112 and the modifier's shift right by three into mask
            // 896, e.g. 2 becomes 16 and 3072 becomes 384.
            DialogLayouts.dialog(composer, modifier22, StringResources.getString(composer, 2132021103), function0,
                    ComposableHelpers.composableLambda(composer, new HelpSupportFooter(themeValues, title, function02, suspendFunction2), -1473517360),
                    i3 << 3 & 112 | i3 >> 3 & 896);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the resolved modifier22 alongside the raw flags i and i2.
            LayoutHelpers.updateScope(endRestartGroup, new HatchDestinationLambda(i, i2, 25, suspendFunction2, modifier22, function0, function02));
        }
    }

    public static final void rageShakeToggle(Composer composer, Modifier modifier2, int i, int i2) {
        int i3;
        Modifier modifier22 = modifier2;
        composer.startRestartGroup(-290178855);
        // Bit 1 of i2 flags a defaulted modifier. OR-ing 6 into i marks its slot as settled, so
        // the composer never compares it.
        int defaultModifier = i2 & 1;
        if (defaultModifier != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, modifier2) | i;
        } else {
            i3 = i;
        }
        if (LayoutHelpers.flagBit(composer, i3, IteratorUtil.notEqual(i3 & 3, 2))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier.Companion;
            }
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            Context context = BrowserHelpers.getContextFromLocal(composerImpl, contextLocal);
            boolean changed = composer.changed(context);
            Object remembered = composerImpl.rememberedValue();
            // Preferences are looked up again only when the context changes; mode 0 is
            // Context.MODE_PRIVATE.
            if (changed || remembered == ComposerEmpty.INSTANCE) {
                remembered = context.getSharedPreferences("aura_rageshake", 0);
                composerImpl.updateRememberedValue(remembered);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The state is seeded from the stored value only on first composition, and the value
            // is true when the key is absent. Afterwards the remembered state wins, so a
            // preference written elsewhere is not picked up until this state is forgotten.
            MutableState mutableState = (MutableState) (remembered2 == empty
                    ? MutableStateFactory.createState(composerImpl, sharedPreferences.getBoolean("shake_to_report_enabled", true)) : remembered2);
            Object scope = HatchMessageHelpers.rememberScope(composerImpl);
            String label = StringResources.getString(composer, 2132025534);
            Modifier modifier3 = LayoutHelpers.prepareModifier(modifier22);
            boolean enabled = MutableStates.A0Z(mutableState);
            SemanticsRole role = LayoutHelpers.roleOf(2);
            // The toggle callback is rebuilt when changedEither reports a new scope or a new
            // preferences object, so it holds the current ones.
            boolean changed2 = BrowserHelpers.changedEither(composer, scope, sharedPreferences);
            Object remembered3 = composerImpl.rememberedValue();
            SettingsRows.switchRow(composer,
                    ButtonContent.toggleable(modifier3, role,
                    CallbackHelpers.rememberCallback(composer, (Function1) (changed2 || remembered3 == empty
                            ? SuspendLambda2.create(composerImpl, mutableState, scope, sharedPreferences, 73) : remembered3)), enabled, true),
                    label, ComposableHelpers.composableLambda(composer, LambdaColorProviderUnsetForPlaceholders.rememberLambdaColorProvider(mutableState, 44), 1981579730));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns with the resolved modifier and the original flags i and i2.
            IndexedDispatchLambda.attach(modifier22, i, endRestartGroup, i2, 62);
        }
    }
}
