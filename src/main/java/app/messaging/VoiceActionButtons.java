/*
 * Composable functions that draw two voice controls: a labeled primary button and an on/off
 * toggle. Both follow the same sequence: open a restart group, fold each argument's change state
 * into the incoming mask, then either render or skip. When endRestartGroup returns a scope, they
 * attach a restarter holding the original arguments so the function can be re-run by itself. The
 * button keeps a click action that depends on the back-stack value. The toggle remembers a content
 * lambda that depends on the dims value and its state z.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class VoiceActionButtons {
    public static final void showActionButton(Composer composer, ObjectValue objectValue, int i) {
        int pairCountFor;
        Preconditions2.checkNotNullParam(objectValue, 0);
        composer.startRestartGroup(-63169279);
        // When the low bits of i are clear, the caller did not report whether objectValue changed,
        // so that state is computed here and merged into the mask; otherwise i is used unchanged.
        if ((i & 6) == 0) {
            pairCountFor = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, objectValue, i) ? 1 : 0) | i;
        } else {
            pairCountFor = i;
        }
        // The body runs only when the mask and composer allow it; otherwise skipToGroupEnd keeps
        // the previous output.
        if (LayoutHelpers.flagBit(composer, pairCountFor, BrowserHelpers.isNotSkippingFlag2(pairCountFor))) {
            ProvidableCompositionLocal dimensKey = BackStackRemember.backStackKey;
            Composer composerImpl = (Composer) composer;
            Object elapsedRealtimeNanos = ComposeHelpers.getResultFromState(composerImpl, dimensKey);
            Object dims = ComposeHelpers.getResultFromState(composerImpl, EnvironmentLocals.DIMENS);
            String clickableLabel = StringResources.getString(composer, 2132025447);
            // A new click action is built only when the back-stack value changed or the slot is
            // still ComposerEmpty.Empty; otherwise the remembered action is passed on.
            boolean changed = composer.changed(elapsedRealtimeNanos);
            Object value = composerImpl.rememberedValue();
            Object action = value;
            if (changed || value == ComposerEmpty.Empty) {
                action = ActionLambdas.create(composerImpl, elapsedRealtimeNanos, 7);
            }
            // The button content lambda captures objectValue and the dims value read above, so
            // both must be resolved before this call.
            ActionButtons2.buildLabeledButton(composer, null, null, ButtonIcons.PRIMARY, clickableLabel, null, (Function0) action, null, ComposableHelpers.composableLambda(composer, new VoiceButtonLambda(objectValue, dims, 7), -1855688994), 0.0F, 5, 100663296, 6, 636, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeEndRestartGroup = composer.endRestartGroup();
        // A restarter is attached only when a scope is returned, and it receives the original i
        // rather than the computed mask.
        if (updateScopeEndRestartGroup != null) {
            HatchSceneLambda.attach(i, 27, objectValue, updateScopeEndRestartGroup);
        }
    }

    public static final void showToggleButton(Composer ci, ContentBlock content, int i, boolean z) {
        int iChangedObjectFlagBit5;
        Preconditions2.checkNotNullParam(content, 1);
        ci.startRestartGroup(2142788028);
        // Flags for z and, under mask 0x30, for content are computed only when the caller left
        // them unset.
        if ((i & 6) == 0) {
            iChangedObjectFlagBit5 = BrowserHelpers.changedBooleanFlagBit1(ci, z) | i;
        } else {
            iChangedObjectFlagBit5 = i;
        }
        if ((i & 0x30) == 0) {
            iChangedObjectFlagBit5 |= BrowserHelpers.changedObjectFlagBit5(ci, content);
        }
        if (LayoutHelpers.flagBit(ci, iChangedObjectFlagBit5, UiHelpers2.isUnmatchedMaskThree(iChangedObjectFlagBit5))) {
            ProvidableCompositionLocal muteLabel = ToggleKeys.ON_OFF;
            int i2 = iChangedObjectFlagBit5;
            int $dirty = i2 & 14;
            ProvidableCompositionLocal dimensKey = BackStackRemember.backStackKey;
            Composer composerImpl = (Composer) ci;
            Object dims = ComposeHelpers.getResultFromState(composerImpl, dimensKey);
            // changed is true when z's bits are unset and the composer reports z changed, or when
            // the bits already equal 4; for example $dirty 0 asks the composer, $dirty 4 gives
            // true directly, and $dirty 2 gives false.
            boolean changed = (($dirty ^ 6) > 4 && ci.changed(z)) || ($dirty & 6) == 4;
            // The toggle content is rebuilt when either dims or z changed, and it is written back
            // with setRememberedValue so later passes reuse the same instance.
            boolean invalid$iv = LayoutHelpers.orChangedObject(ci, dims, changed);
            Object value = composerImpl.rememberedValue();
            if (invalid$iv || value == ComposerEmpty.Empty) {
                ToggleButtonLambda toggleLambda = new ToggleButtonLambda(0, dims, z);
                value = ComposableHelpers.composableLambda(toggleLambda, -797517114, true);
                composerImpl.updateRememberedValue(value);
            }
            // The computed mask i2 is forwarded, not the raw i.
            HatchMessageHelpers.applyModifierFlags(ci, muteLabel, value, content, i2);
        } else {
            ci.skipToGroupEnd();
        }
        ScopeUpdateScope compositionHook$runtime_release = ci.endRestartGroup();
        if (compositionHook$runtime_release != null) {
            // The restarter keeps content and z so a later recomposition of this scope redraws
            // with the same inputs.
            ToggleRestarter.attach(i, 6, content, compositionHook$runtime_release, z);
        }
    }
}
