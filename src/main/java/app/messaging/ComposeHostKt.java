/*
 * Two composable functions that host content. DisplayContent places a remembered node with a
 * composed modifier and runs the content lambda inside it. ComposeViewHost builds a
 * ComposeViewHostState around the current Android View and starts a child composition that shows
 * the content. Both follow the same order: fold per-parameter change flags into one int, skip the
 * body when nothing changed, and otherwise recompute each remembered value only when a key changed
 * or its slot is empty. Last, each registers a lambda with the update scope so the composer can
 * rerun the function with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

public abstract class ComposeHostKt {
    public static final void DisplayContent(Composer composer, Modifier modifier, SuspendFunction2 content, int i, int i2) {
        composer.startRestartGroup(1090521195);
        // Bit 0 of i2 marks modifier as defaulted. Its slot is then set to 6, and the value is
        // replaced by Modifier.Companion below.
        int defaultModifier = i2 & 1;
        int i3;
        // The changed int holds two bits per parameter starting at bit 1: mask 6 for modifier and
        // 48 for content. A zero slot means the caller passed no information, so the slot is
        // computed from the composer.
        if (defaultModifier != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedBits4(composer, modifier) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.instanceBits32(composer, content);
        }
        // The body runs unless the masked slots report every parameter as unchanged; in that case
        // skipToGroupEnd keeps the previous output.
        if (ComposeGroups.flag(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object result = composerImpl.rememberedValue();
            // ComposerEmpty marks a fresh slot, so ViewBox2.INSTANCE is stored only on the first
            // composition.
            if (result == ComposerEmpty.INSTANCE) {
                result = ViewBox2.INSTANCE;
                composerImpl.updateRememberedValue(result);
            }
            // i4 swaps the modifier and content slots into the node's parameter order and fills
            // the third slot with 384. i5 then moves i4's first slot up to the third, so i5 >> 6 &
            // 14 gives content back its own bits. For example, a content slot of 16 in i3 becomes
            // 2 in i4, then 128 in i5, and content is invoked with 2.
            int i4 = i3 >> 3 & 14 | 384 | i3 << 3 & 112;
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionContext compositionContext = composerImpl.buildContext();
            Modifier composedModifier = ModifierCompositor.materialize(composer, modifier);
            Function0 colorDefaults = ColorDefaults.INSTANCE;
            int i5 = i4 << 6 & 896 | 6;
            // With no applier, the function throws before any node is emitted.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw Throwables.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, colorDefaults);
            CompositionAdapter.addFrameConstraints(composer, result, compositionContext, composedModifier, keyHash);
            ViewHelpers.invokeWithIndex(composer, content, i5 >> 6 & 14);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the arguments and both flag ints, so a restart recomposes
        // with the same inputs and defaults.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ComposeGroups.ensureAnchor(updateScope, HatchComposeLambda2.create(content, modifier, i, i2, 2));
        }
    }

    public static final void ComposeViewHost(Composer composer, ViewHostConfig viewHostConfig, Function0 function0, SuspendFunction2 content, int i, int i2) {
        ViewHostConfig config = viewHostConfig;
        composer.startRestartGroup(826668973);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.instanceBits4(composer, function0);
        } else {
            i3 = i;
        }
        int defaultConfig = i2 & 2;
        if (defaultConfig != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedBits32(composer, viewHostConfig);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.instanceBits256(composer, content);
        }
        // Mask 147 covers bit 0 and the low bit of each of the three slots. The body is skipped
        // only when the masked value is exactly 146, meaning no force bit is set and every slot
        // reads 1.
        if (ComposeGroups.flag(composer, i3, MessagingHelpers2.notEqual(i3 & 147, 146))) {
            // When bit 1 of i2 is set, the config is built from LazyMode.DEFAULT_VALUE with all
            // four flags true.
            if (defaultConfig != 0) {
                Integer mode = LazyMode.DEFAULT_VALUE;
                config = new ViewHostConfig(mode, true, true, true, true);
            }
            RuntimeHelpers2 localView = AndroidCompositionLocals_androidKt.getLocalView();
            Composer composerImpl = (Composer) composer;
            View view = (View) ComposeHelpers.getResultFromState(composerImpl, localView);
            Density browserSettings = BrowserHelpers.getBrowserSettings(composerImpl);
            BrowserConfig browserConfig = BrowserHelpers.getBrowserConfig(composerImpl);
            CompositionContext compositionContextImpl = composer.buildContext();
            MutableState recomposeScope = RememberedState.remember(composer, content);
            Object[] objArr = new Object[0];
            Object result = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The UUID factory lambda is built only when the slot is empty; otherwise the
            // remembered value is passed through.
            UUID uuid = (UUID) UiHelpers2.invokeFunction0(composer, result == empty ? ServiceFactory2.bindTo(composerImpl, 14) : result, objArr);
            boolean viewChanged = ComposeHelpers.hasEitherValueBoth(composer, view, browserSettings);
            Object hostState = composerImpl.rememberedValue();
            // A new host state and child composition are created when the view or density changed,
            // or on the first run. The composition gets its parent context before its content is
            // set and activated, so it composes under this composer.
            if (viewChanged || hostState == empty) {
                ComposeViewHostState composeViewHostState = new ComposeViewHostState(view, browserSettings, browserConfig, config, uuid, function0);
                hostState = composeViewHostState;
                CompositeHandle composableHandle = ComposableHelpers.create(LambdaDispatcher4.create(recomposeScope, 5), 346960332, true);
                HostComposition composition = composeViewHostState.composition;
                composition.setParent(compositionContextImpl);
                composition.content.setValue(composableHandle);
                composition.active = true;
                composition.activate();
                composerImpl.updateRememberedValue(hostState);
            }
            // The disposable effect is keyed by hostState, and its lambda is rebuilt whenever
            // hostState itself changed.
            boolean stateChanged = composer.changed(hostState);
            Object disposer = composerImpl.rememberedValue();
            ComposeGroups.disposableEffect(composer, stateChanged || disposer == empty ? InterpolatorMap.create(composerImpl, hostState, 42) : disposer, hostState);
            // The update lambda is rebuilt when browserConfig or hostState changed, or when the
            // masked function0 and config bits in i3 say so. It is then handed to resetGroupDepth.
            boolean updateNeeded = BrowserHelpers.changedEnumFlag(composer, browserConfig, composer.changed(hostState) | HatchBridge.hasLowNibbleFour(i3) | BrowserHelpers.isSecondParamChanged(i3));
            Object effect = composerImpl.rememberedValue();
            if (updateNeeded || effect == empty) {
                effect = ClickLambda.create(browserConfig, function0, hostState, config, 2);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeGroups.resetGroupDepth(composer, effect);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures config after defaulting, together with the original flag
        // ints.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            ComposeGroups.ensureAnchor(updateScope, new HatchComposeLambda3(config, content, function0, i, i2, 4));
        }
    }
}
