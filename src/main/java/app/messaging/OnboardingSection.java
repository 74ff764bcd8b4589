/*
 * Renders the onboarding screen for a view model. The model's state flow is collected into Compose
 * state, and an effect keyed on the current step is launched. A full-size layout node with
 * impression logging then hosts a loading overlay and, while showContinue is set, a continue
 * button aligned to the bottom. The effect block captures the onboarding environment local and the
 * collected state, and it is rebuilt when either changes. viewModel is required; modifier defaults
 * to Modifier.Companion.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import com.meta.hatch.analytics.HatchOrigin;

import kotlin.jvm.functions.Function0;

// === app.messaging.OnboardingSection
public abstract class OnboardingSection {
    public static final void OnboardingSection(Composer $composer, Modifier modifier, CardRetryController viewModel, int $changed, int $default) {
        Modifier modifier2 = modifier;
        NullChecks.requireParameter(viewModel, 0);
        $composer.startRestartGroup(624621590);
        int $dirty;
        if (($changed & 6) == 0) {
            // viewModel is compared by instance, not by equality.
            $dirty = $changed | ChangeBits.slot0ChangedInstance($composer, viewModel);
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= ChangeBits.slot1Changed($composer, modifier);
        }
        // 0x13 covers the force bit and the low bits of both fields. The value 18 means both
        // fields read "same" (2 and 16) with no force.
        if (ComposerSupport.shouldExecute($composer, $dirty, IntChecks.notEqual($dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            CollectedState baseState = StateCollectors.collectAsState($composer, viewModel.state);
            ProvidableCompositionLocal localKey = OnboardingLocals.CURRENT;
            Composer state = (Composer) $composer;
            Object local = LayoutHelpers.consumeLocal(state, localKey);
            // stepKey is the launch key, so the effect restarts when the onboarding step changes
            // even if its block is reused.
            StepKey stepKey = ((OnboardingUiState) baseState.getValue()).stepKey;
            boolean invalid = LayoutHelpers.changedEither($composer, baseState, local);
            Object effect = state.rememberedValue();
            // The block comes from the remembered slot unless the collected state or the local
            // changed.
            ComposerSupport.launchEffect($composer, invalid || effect == ComposerEmpty.EMPTY ? EffectBlocks.create(state, local, baseState, 18) : effect, stepKey);
            Modifier filled = Modifiers.fillSize(modifier2);
            HatchOrigin origin = HatchOrigin.ONBOARDING;
            EntrySurface surface = EntrySurface.ONBOARDING;
            ImpressionSource source = ImpressionSource.ONBOARDING;
            // Impressions are tagged with the ONBOARDING origin, surface and source on the
            // full-size modifier.
            Modifier logged = ImpressionLogging.impressionModifier($composer, filled, null, origin, ImpressionSurface.ONBOARDING, source, surface, null, null, null, 0.0F, 805334448, 3824);
            MeasurePolicy policy = ComposerSupport.defaultMeasurePolicy(false);
            int keyHash = LayoutHelpers.compositeKeyHash(state);
            CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize($composer, logged);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // An applier must exist before a node can be inserted; without one, this throws.
            if (state.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode($composer, state, factory);
            LayoutNodeUpdater.update($composer, policy, locals, materialized, keyHash);
            ColumnLayoutScope scope = ColumnLayoutScope.INSTANCE;
            // The overlay gets LoadingContent.CONTENT only while showContinue is true, and null
            // otherwise.
            LoadingOverlay.show($composer, null, ((OnboardingUiState) baseState.getValue()).showContinue ? LoadingContent.CONTENT : null, 0, 1);
            if (((OnboardingUiState) baseState.getValue()).showContinue) {
                // The continue action is remembered per viewModel instance and rebuilt when that
                // instance changes.
                boolean changed = LayoutHelpers.startGroupAndCheckInstance($composer, viewModel, 2133509597);
                Object action = state.rememberedValue();
                Function0 onContinue = (Function0) (LambdaBase) (changed || action == ComposerEmpty.EMPTY ? LayoutHelpers.newActionLambda(state, viewModel, 53) : action);
                UiModifierCompanion companion = Modifier.Companion;
                // The button is aligned to the bottom of the column scope and fills the width. It
                // is padded with 20, 0, 20 and 20 and then gets window-insets padding.
                ContinueButton.show($composer,
                        InsetsPadding.apply($composer,
                        LayoutModifiers.padding(ModifierBuilders.build(ComposerSupport.fillWidth(scope.align(AlignmentTokens.BOTTOM, companion)), InspectorHelpers.NONE, 49), 20.0F, 0.0F, 20.0F, 20.0F)),
                        onContinue, 0, 0);
            } else {
                // This empty group keeps the node's group structure the same when no button is
                // shown.
                $composer.startReplaceGroup(2133856518);
            }
            // endNode closes the layout node, and the modifier it returns is the one the restart
            // lambda captures.
            modifier2 = ComposerSupport.endNode(state, modifier2, false, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposerSupport.updateScope(endRestartGroup, HatchComposeLambda2.create(modifier2, viewModel, $changed, $default, 117));
        }
    }
}
