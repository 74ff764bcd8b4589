/*
 * Draws an action section: a padded column with semantics holding a full-width strip tinted with
 * the environment accent and showing an icon, then a label and an action button. A remembered
 * boolean state links the last two: when MutableState.A0Z reports it true, the label switches to a
 * fixed string resource and the button is disabled. The click handler ActionClickLambda captures
 * that state, the coroutine scope, the host, the callback and a resource string, and it is rebuilt
 * when any input changes.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class ActionSectionKt {
    /**
     * function1 is required and is captured by the click handler. str is the label and is replaced
     * by a string resource when bit 4 of i2 marks it omitted. Bit 2 of i2 marks the modifier as
     * omitted.
     */
    public static final void ActionSection(Composer composer, Modifier modifier2, String str, Function1 function1, int i, int i2) {
        String str2 = str;
        Modifier modifier22 = modifier2;
        Preconditions2.checkNotNullParameter(function1, 0);
        composer.startRestartGroup(1978839298);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedFlagBit1(composer, function1) | i;
        } else {
            i3 = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, modifier2);
        }
        // When the caller gave no bits under mask 384, 256 records a changed str and 128 an
        // unchanged one. An omitted str always counts as 128.
        if ((i & 384) == 0) {
            int i4;
            if ((i2 & 4) == 0) {
                boolean changedLabel = composer.changed(str);
                i4 = 256;
                if (!changedLabel) {
                    i4 = 128;
                }
            } else {
                i4 = 128;
            }
            i3 |= i4;
        }
        if (LayoutHelpers.flagBit(composer, i3, FlagHelpers.needsRecomposeWide(i3))) {
            composer.startDefaults();
            // When bit 1 of i is set and the composer's defaults are still valid, default
            // evaluation is skipped and the values already held are kept.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier22 = Modifier.Companion;
                }
                if ((i2 & 4) != 0) {
                    str2 = StringResources.getString(composer, 2132023804);
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.environment;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment contextFromLocal = BrowserHelpers.getContextFromLocal(composerImpl, environmentKey);
            Object localValue = ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalContext());
            Object host = ComposeHelpers.getResultFromState(composerImpl, HostLocals.host);
            Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
            Object A0L = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object coroutineScope = BrowserHelpers.rememberOrElse(composer, composerImpl, A0L, empty, A0L);
            String A012 = StringResources.getString(composer, 2132025054);
            Object A0L2 = composerImpl.rememberedValue();
            MutableState mutableState = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, A0L2, empty, A0L2, false);
            Modifier paddedModifier = PaddingModifier.padding(LayoutHelpers.baseModifier(modifier22), 16.0F);
            Object A0L3 = composerImpl.rememberedValue();
            // The semantics lambda is created only when nothing is remembered yet; after that it
            // is reused.
            Modifier semanticsModifier = SemanticsModifiers.semantics(paddedModifier, (Function1) (A0L3 == empty ? LambdaFactory.rememberLambda(composerImpl, 88) : A0L3), false);
            MeasurePolicy2 columnPolicy = HatchChatUtils.columnPolicy(composer);
            int keyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materialize(composer, semanticsModifier);
            Function0 nodeConstructor = NodeSetters.constructor;
            // Node creation needs an applier, so a missing one is reported and an exception is
            // thrown before any node is emitted.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            FlagHelpers.createNode(composer, composerImpl, nodeConstructor);
            // The column's node setters are built here and reused for the inner box, whose policy,
            // locals, key hash and modifier go through the same updates.
            NodeSetter measurePolicyUpdate = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter localsUpdate = NodeSetters.localsSetter;
            NodeSetter keyHashUpdate = NodeUpdater.applyLocals(composer, localMap, localsUpdate, keyHash);
            Function1 modifierSetter = NodeSetters.modifierSetter;
            NodeSetter modifierUpdate = NodeUpdater.applyModifier(composer, materializedModifier, modifierSetter);
            Modifier.Companion companion = Modifier.Companion;
            // The strip fills the width, is 24 high and takes the accent at 0.1 as its background.
            // The icon inside is drawn at 24 in the same accent.
            Modifier iconBoxModifier = Sizing.height(FillModifiers.fillWidth(companion), 24.0F);
            long accent = contextFromLocal.accent;
            Modifier tintedModifier = Backgrounds.tinted(iconBoxModifier, 0.1F, accent);
            MeasurePolicy2 boxPolicy = FlagHelpers.boxPolicy(false);
            int boxKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterializedModifier = ComposedModifiers.materialize(composer, tintedModifier);
            FlagHelpers.createNode(composer, composerImpl, nodeConstructor);
            NodeUpdater.set(composer, boxPolicy, measurePolicyUpdate);
            NodeUpdater.set(composer, boxLocalMap, localsUpdate);
            NodeUpdater.setHash(composer, modifierSetter, keyHashUpdate, boxKeyHash);
            NodeUpdater.set(composer, boxMaterializedModifier, modifierUpdate);
            Painter iconPainter = IconPainters.painterFor(composer, IconSet.actionIcon);
            IconComposable.draw(composer, FillModifiers.size(companion, 24.0F), iconPainter, accent);
            // Closing the box group here makes the spacer, the label and the button siblings of
            // the box inside the column.
            UiComposerImpl.endGroup(composerImpl, true);
            Spacers.spacer(composer, companion);
            String str6;
            // Each branch opens a replace group with its own key. The else branch closes its group
            // at once, and getStringEndingGroup closes the other.
            if (MutableStates.A0Z(mutableState)) {
                composer.startReplaceGroup(-1470489828);
                str6 = StringResources.getStringEndingGroup(composer, composerImpl, 2132023795);
            } else {
                composer.startReplaceGroup(-1470488141);
                UiComposerImpl.endGroup(composerImpl, false);
                str6 = str2;
            }
            TextComposable.label(composer, BrowserEvents.current(composerImpl), str6, accent);
            Spacers.sizedSpacer(composer, companion, 16.0F);
            String A013 = StringResources.getString(composer, 2132023797);
            // The click lambda is rebuilt when localValue, the resource string, the scope,
            // function1, host or localObject changes.
            boolean combineFlagsABC = HatchMessageHelpers.combineFlagsABC(composer, localValue, A012, HatchBridgeKt.changedMixedD(composer, coroutineScope, function1, host, composer.changedInstance(localObject)));
            Object A0L4 = composerImpl.rememberedValue();
            if (combineFlagsABC || A0L4 == empty) {
                A0L4 = new ActionClickLambda(localValue, mutableState, localObject, host, function1, coroutineScope, A012, 3);
                composerImpl.updateRememberedValue(A0L4);
            }
            // The button's enabled flag is the negation of the same check that picks the label, so
            // the two always switch together.
            ConnectorDialogComposable.actionButton(composer, null, A013, (Function0) A0L4, 12582912, 32628, !MutableStates.A0Z(mutableState), false);
            // Ends the column group opened when the outer node was created.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // On restart, the section is called again with the resolved modifier and label and the
        // original flags.
        if (endRestartGroup != null) {
            LayoutHelpers.updateScope(endRestartGroup, new HatchActionLambda3(modifier22, str2, function1, i, i2, 20));
        }
    }
}
