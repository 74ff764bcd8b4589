/*
 * Composes a container with up to two dialog buttons. The first is labelled from the first string
 * resource and calls function0; the second is labelled from the second resource and calls
 * function1. They use the primary and secondary text styles, and both buttons receive z. When both
 * callbacks are null nothing is laid out. Otherwise the modifier is padded, aligned and shaped
 * with dimensions from the current environment before the layout node is set up.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public abstract class ActionButtonsRenderer {
    public static final void renderActionButtons(GroupComposer composer, Modifier modifier, Function0 function0, Function0 function1, int i, int i2, boolean z) {
        int i3;
        ScopeUpdateScope endRestartGroup;
        Modifier resolvedModifier = modifier;
        composer.openRestartGroup(-1127451736);
        // A changed state is computed only where a parameter's bits in i are zero: function0,
        // function1, z and modifier, in that order.
        if ((i & 6) == 0) {
            i3 = i | BrowserHelpers.changedAt0(composer, function0);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedAt1(composer, function1);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBoolAt2(composer, z);
        }
        // Bit 8 of i2 marks modifier as defaulted, so it counts as unchanged and becomes
        // Modifier.Companion.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 1171, 1170))) {
            if (i4 != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // With no callbacks the function returns early, closing the restart group and
            // registering a ComposeLambdaHolder that carries only the modifier, the flags and z.
            if (function0 == null && function1 == null) {
                endRestartGroup = composer.closeRestartGroup();
                if (endRestartGroup != null) {
                    LayoutHelpers.updateScope(endRestartGroup, new ComposeLambdaHolder(resolvedModifier, i, i2, z));
                    return;
                }
                return;
            }
            String string = StringResources.getString(composer, 2132025307);
            String string2 = StringResources.getString(composer, 2132025309);
            Modifier padded = PaddingModifier.applyPadding(LayoutHelpers.withDefaultPadding(resolvedModifier));
            Modifier aligned = Boxing.alignBox(Modifiers.createModifier(AlignmentTokens.defaultAlignment, padded));
            ProvidableCompositionLocal environmentKey = EnvironmentLocals.primaryKey;
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            Modifier shaped = CardShapeUtils.applyShape(aligned, ChangedFlags.currentEnvironment(composerImpl, environmentKey).dimensions);
            MeasurePolicy measurePolicy = LocalHelpers.createDefaultMeasurePolicy(composer);
            int keyHash = LocalHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap nodeState = GroupComposerImpl.nodeState(composerImpl);
            Modifier composed = ModifierCompositor.materialize(composer, shaped);
            Function0 nodeFactory = ColorDefaults.defaultAction;
            // A missing applier ends in an exception, so the layout node is set up only when an
            // applier is present.
            if (composerImpl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            StateHelpers.setCallbackState(composer, composerImpl, nodeFactory);
            LayoutHelper.setupLayout(composer, measurePolicy, nodeState, composed, keyHash);
            // Each button sits in its own group whose key depends on whether its callback is
            // present. A button that appears or vanishes therefore changes its group rather than
            // shifting the slots after it.
            if (function0 == null) {
                composer.openGroup(-863781882);
            } else {
                composer.openGroup(-863781881);
                // Both buttons receive the same shifted changed bits from i3 and the same constant
                // flags.
                ConnectorDialogComposable.renderDialogButton(composer, null, IconPainterFactory.resolveTextStyle(composer, FileTypeValue.PRIMARY), string, function0, ((i3 << 6) & 57344) | 8, 232, z);
            }
            GroupComposerImpl.setFlag(composerImpl, false);
            if (function1 == null) {
                composer.openGroup(-863657882);
            } else {
                composer.openGroup(-863657881);
                ConnectorDialogComposable.renderDialogButton(composer, null, IconPainterFactory.resolveTextStyle(composer, FileTypeValue.SECONDARY), string2, function1, ((i3 << 6) & 57344) | 8, 232, z);
            }
            LocalHelpers.endGroups(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.closeRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block on the normal path also carries both callbacks and is tagged 6.
        LayoutHelpers.updateScope(endRestartGroup, new ComposeLambdaHolder(resolvedModifier, function0, function1, i, i2, 6, z));
    }
}
