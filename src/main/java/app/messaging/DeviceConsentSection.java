/*
 * Builds a full-width column tagged "hatch-device-connector-consent" that holds one Gbz.A05 entry
 * showing a string resource. Before the layout, it reads several composition locals and collects
 * the repository's devices flow. The column is reached only when that collected list is empty.
 * deviceId takes part only in the change flags and the restart action.
 */
package app.messaging;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.node.ComposeUiNode;
import X.GYk;
import X.GZb;
import X.GbR;
import X.Gbz;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceConsentSection {
    public static final void render(Composer composer, Modifier modifier, String deviceId, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Intrinsics.checkNotNull(deviceId);
        composer.startRestartGroup(-1289007345);
        int flags;
        // deviceId occupies slot 0 and modifier slot 1; defaults bit 2 marks the modifier.
        if ((changed & 6) == 0) {
            flags = changed | BrowserHelpers.changedAt0(composer, deviceId);
        } else {
            flags = changed;
        }
        int modifierDefaulted = defaults & 2;
        if (modifierDefaulted != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedAt1(composer, modifier);
        }
        // As in the other rows, skipping is possible only when flags & 0x13 equals 18.
        if (ComposerOutlines.shouldExecute(composer, flags, IntChecks.notEqual(flags & 0x13, 18))) {
            if (modifierDefaulted != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal deviceLocal = DeviceLocals.current;
            Composer composerImpl = (Composer) composer;
            // consumeLocal's result isn't kept; only the read itself happens on each run of the
            // body.
            LayoutOutlines.consumeLocal(composerImpl, deviceLocal);
            // The devices flow of the repository read from ConnectorLocals.repository is collected
            // during composition and iterated directly.
            Iterator iterator = IterableOutlines.iteratorOf(FlowStates.collect(composer,
                    ((ConnectorRepository) ComposeHelpers.getResultFromState(composerImpl, ConnectorLocals.repository)).devices));
            // any listed device ends in an error naming getId
            if (iterator.hasNext()) {
                iterator.next();
                throw StubErrors.unsupported("getId");
            }
            LayoutOutlines.consumeLocal(composerImpl, NavigationLocals.navigator);
            LayoutOutlines.consumeLocal(composerImpl, ConsentLocals.tracker);
            LayoutOutlines.consumeLocal(composerImpl, EnvironmentLocals.colors);
            LayoutOutlines.consumeLocal(composerImpl, EnvironmentLocals.spacing);
            Modifier columnModifier = TestTagKt.testTag(GYk.A04(composer, ComposerOutlines.fillMaxWidth(resolvedModifier), 0),
                    "hatch-device-connector-consent");
            MeasurePolicy measurePolicy = ParamFlags.columnMeasurePolicy(composer);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The column node needs composerImpl.getApplier(); when it is null, the call throws before
            // emitting.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeOutlines.emitNode(composer, composerImpl, factory);
            GbR.A06(composer, measurePolicy, localMap, materialized, keyHash);
            // Two FCJ keys are opened back to back around the single entry, followed by one
            // A16(false) call before endColumn.
            composer.startReplaceGroup(-23850223);
            composer.startReplaceGroup(-23948432);
            Gbz.A05(composer, null, GZb.A00(composer, 2132025484), 384, 2, true);
            UiComposerImpl.endGroup(composerImpl, false);
            resolvedModifier = ComposerOutlines.endColumn(composerImpl, resolvedModifier, false, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved modifier, deviceId, the original bitmasks and the
            // tag 37.
            ComposerOutlines.updateScope(scope, NamedDispatchLambda.create(resolvedModifier, deviceId, changed, defaults, 37));
        }
    }
}
