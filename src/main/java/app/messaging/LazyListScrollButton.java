/*
 * Shows a scroll button over a lazy list, with animation. It is visible only when a remembered
 * boolean state is true and hidden is false. Render builds the dirty mask for the list state, the
 * click callback, the modifier and hidden. It converts a 16 dp threshold to pixels using the
 * current density and remembers an effect built from the list state, the state and that threshold.
 * CardLayout then animates the content in with a 150-long enter spec and out with a 75-long exit
 * spec, both using the standard easing.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class LazyListScrollButton {
    public static final void Render(LazyListState lazyListState, Composer composer, Modifier modifier, Function0 onClick, int changed, int defaults, boolean hidden) {
        Modifier currentModifier = modifier;
        // restartFlag is computed before the group opens. It feeds both the initial boolean state
        // and the two transition specs.
        int restartFlag = RuntimeHelpers.shouldRestart(lazyListState, onClick) ? 1 : 0;
        composer.startRestartGroup(-1493303625);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedStableFlagBit1(composer, lazyListState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        // Defaults bit 8 marks hidden as omitted. ORing 3072 flags its slot as static.
        int hiddenDefault = defaults & 8;
        if (hiddenDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit11(composer, hidden);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            hidden = MiscUtils.boolIfZero(hiddenDefault, hidden);
            ProvidableCompositionLocal densityKey = DensityLocals.density;
            Composer composerImpl = (Composer) composer;
            // The pixel threshold depends on density, so the effect below is keyed on it and
            // rebuilt if the density changes.
            float threshold = ((DensityScale) ComposeHelpers.getResultFromState(composerImpl, densityKey)).toPx(16.0F);
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState mutableState = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, stateSlot, empty, stateSlot, restartFlag != 0);
            Float thresholdKey = threshold;
            boolean thresholdChanged = UiHelpers2.changedWithFlag(composer, threshold, HatchMessageHelpers.hasFlag4(dirty));
            Object effectSlot = composerImpl.rememberedValue();
            // The effect object is recreated only when the threshold changed or the slot is empty.
            // Otherwise the stored one is reused.
            if (thresholdChanged || effectSlot == empty) {
                effectSlot = new AnimationSwitchLambda(lazyListState, mutableState, null, threshold, 4);
                composerImpl.updateRememberedValue(effectSlot);
            }
            UiHelpers2.rememberSuspend2(composer, effectSlot, lazyListState, thresholdKey);
            Object typography = ComposeHelpers.getResultFromState(composerImpl, EnvironmentLocals.typography);
            String label = StringResources.resolve(composer, 2132025341);
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            boolean visible = MutableStates.A0Z(mutableState) && !hidden;
            Easing easing = EasingCurve.standard;
            // dirty >> 3 & 112 moves the modifier bits from the 384 range into the 48 range. For
            // example, 0x180 becomes 0x30. The constant 196608 flags the content lambda slot for
            // CardLayout.
            CardLayout.render(Dimension2.duration(easing, 150, restartFlag), Transitions.exitOf(Dimension2.durationWithDelay(easing, 75, restartFlag)), composer, currentModifier, null,
                    ComposableHelpers.create(composer, new SectionBuilderA(localObject, typography, onClick, label, 2), 1607781263), dirty >> 3 & 112 | 196608, 16, visible);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-registers the same arguments so the scope can recompose, including the resolved
            // modifier and hidden values.
            LayoutHelpers.updateScope(scopeUpdate, new ComposeLambdaHolder(onClick, currentModifier, lazyListState, changed, defaults, 13, hidden));
        }
    }
}
