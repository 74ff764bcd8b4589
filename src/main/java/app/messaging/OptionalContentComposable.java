/*
 * Composes an optional content slot over a background whose color comes from the current
 * BrowserEnvironment. The changed argument carries per-parameter change bits, with modifier under
 * mask 6 and content under mask 0x30, and defaultFlags marks parameters the caller omitted (bit 1
 * for modifier, bit 2 for content). The empty case returns early after registering its own restart
 * lambda. The content case builds a row node by hand, fills it with a fixed-height spinner box and
 * a spacer, then invokes the content.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Without content, draws ScreenBackground carrying a resolved content description; otherwise a
// row holding a LoadingSpinner, followed by a spacer and the content.
public abstract class OptionalContentComposable {

    public static final void OptionalContent(Composer composer, Modifier modifier,
                                             SuspendFunction2 content, int changed, int defaultFlags) {
        Modifier modifier_local = modifier;
        SuspendFunction2 content_local = content;
        composer.startRestartGroup(-1978662794);
        int dirty = changed;
        // A defaulted parameter gets every bit of its mask (6 or 0x30) and is never
        // change-checked. Otherwise the check runs only when the caller left that parameter's bits
        // at zero.
        if ((defaultFlags & 1) != 0) {
            dirty = dirty | 6;
        } else if ((changed & 6) == 0) {
            dirty = dirty | BrowserHelpers.changedStableFlagBit1(composer, modifier);
        }
        if ((defaultFlags & 2) != 0) {
            dirty = dirty | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty = dirty | BrowserHelpers.changedObjectFlagBit5(composer, content);
        }
        // When both parameters are reported unchanged and the lowest bit is clear, dirty & 0x13
        // equals 18 (0x2 | 0x10) and flag is false, which lets flagBit skip the body. For example,
        // dirty 0x12 gives false and dirty 0x14 gives true.
        boolean flag = MessagingHelpers2.isNotEqual(dirty & 0x13, 18);
        if (LayoutHelpers.flagBit(composer, dirty, flag)) {
            // Defaults are resolved only in the executing branch; on the skip path modifier_local
            // and content_local keep the caller's arguments for the restart lambda.
            if ((defaultFlags & 1) != 0) {
                modifier_local = Modifier.Companion;
            }
            if ((defaultFlags & 2) != 0) {
                content_local = null;
            }
            ProvidableCompositionLocal environmentLocal = EnvironmentLocals.ENVIRONMENT;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment env = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentLocal);
            // When hasColorOverride is set, the default color is used and colorValue is ignored.
            long color = env.hasColorOverride ? ColorUtil.DEFAULT_COLOR : env.colorValue;
            Modifier modifier2 = CardShapeUtils.background(UiHelpers2.fillModifier(modifier_local), color);

            if (content_local == null) {
                composer.startReplaceGroup(2083171667);
                // The description wrapper is rebuilt only when the resolved string changed or
                // nothing was remembered yet; otherwise the remembered wrapper is reused.
                String desc = StringResources.resolveString(composer, 2132024692);
                boolean descChanged = composer.changed(desc);
                Object remembered = composerImpl.rememberedValue();
                Modifier spinnerModifier = LayoutHelpers.focusModifier(modifier2,
                        descChanged || remembered == ComposerEmpty.EMPTY
                                ? LabelFunction.createRemembered(composerImpl, desc, 12) : remembered,
                        true);
                ButtonRow2.ScreenBackground(composer, spinnerModifier, 0, 0);
                // This branch registers its restart lambda itself and returns, so the registration
                // at the end of the function never runs for the empty case. Its lambda captures
                // modifier_local, changed and defaultFlags but not content.
                ScopeUpdateScope scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate != null) {
                    HatchComposeLambda2 update = new HatchComposeLambda2(modifier_local, changed, defaultFlags, 13);
                    LayoutHelpers.setBVRContent(scopeUpdate, update);
                    return;
                }
                return;
            }

            composer.startReplaceGroup(2083472460);
            UiComposerImpl.endGroup(composerImpl, false);
            MeasurePolicy rowMeasurePolicy = MeasurePolicyFactory.rememberSpec(ArrangementTokens.CONTENT_ARRANGEMENT, composer,
                    AlignmentTokens.CONTENT_ALIGNMENT);
            int hash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier m = ModifierCompositor.materialize(composer, modifier2);
            Function0 factory = ColorDefaults.ROOT_FACTORY;
            // When composerImpl.getApplier() is null, verifyConnector runs and the exception from
            // ExceptionFactory is thrown before any row node is installed.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);

            // These setters are created for the outer row and then reused below to apply the inner
            // box's measure policy, locals, slot count and modifier.
            SuspendFunction2 measurePolicySetter = NodeUpdaters.rememberMeasurePolicy(composer, rowMeasurePolicy);
            SuspendFunction2 localsSetter = ColorDefaults.SET_NODE_STATE;
            SuspendFunction2 hashSetter = NodeUpdaters.setNodeState(composer, locals, localsSetter, hash);
            Function1 rootDelta = ColorDefaults.ROOT_DELTA;
            SuspendFunction2 modifierSetter = NodeUpdaters.setModifierFn(composer, m, rootDelta);

            Modifier.Companion companion = Modifier.Companion;
            // The spinner box is fixed at 83 dp high and uses the measure policy from
            // createBoolState(false). A 20 dp spacer separates it from the content.
            Modifier rowWithHeight = Modifiers.height(companion, 83.0f);
            MeasurePolicy boxMeasurePolicy = UiHelpers2.createBoolState(false);
            int hash2 = LayoutHelpers.currentSlotCount(composerImpl);
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier finalModifier = ModifierCompositor.materialize(composer, rowWithHeight);
            UiHelpers2.createNode(composer, composerImpl, factory);

            NodeUpdaters.setNodeValue(composer, boxMeasurePolicy, measurePolicySetter);
            NodeUpdaters.setNodeValue(composer, locals2, localsSetter);
            NodeUpdaters.setNodeValueWithIndex(composer, rootDelta, hashSetter, hash2);
            NodeUpdaters.setNodeValue(composer, finalModifier, modifierSetter);
            ButtonRow2.LoadingSpinner(composer, UiHelpers2.copyModifierSpec(companion), 6, env.spinnerDuration);
            UiComposerImpl.endGroup(composerImpl, true);
            SpacerComposable.spacer(composer, companion, 20.0f);
            // Shifting dirty right by 3 moves content's change bits from mask 0x30 down to 0x6
            // before the content is invoked; for example, 0x30 becomes 0x6.
            HatchMessageHelpers.invokeAndFinish(composerImpl, composer, content_local, dirty >> 3, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Unlike the early return, this lambda also captures content_local. Recomposition
        // therefore replays the resolved modifier and content together with the original changed
        // and defaultFlags.
        HatchComposeLambda2 restart = HatchComposeLambda2.create(content_local, modifier_local, changed, defaultFlags, 14);
        LayoutHelpers.setBVRContent(endRestartGroup, restart);
    }
}
