/*
 * Renders a source action as a tappable icon, or lets a composable source draw its own content.
 * ActionContent is the entry point. It records whether the action instance and the modifier
 * changed, then dispatches on the action's subtype. A SourceAction goes to ActionIcon, a
 * ComposableSource is placed in a box layout node and draws itself, and any other subtype fails
 * through unexpectedBranch. ActionIcon shows the icon and content description of the source type
 * in the current icon colour, on a clickable modifier bound to the action's callback. Both
 * functions register a restart with their original flags.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class ActionIconKt {
    public static final void ActionIcon(Composer composer, Modifier modifier, SourceAction action, int flagAndChecksum, int sourceMask) {
        int i;
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-668256771);
        // The action owns field 6 and the modifier owns field 48. A defaulted modifier (sourceMask
        // bit 2) has its field forced to 48.
        if ((flagAndChecksum & 6) == 0) {
            i = ComposerChanges.changedFlag4(composer, action) | flagAndChecksum;
        } else {
            i = flagAndChecksum;
        }
        int modifierDefault = sourceMask & 2;
        if (modifierDefault != 0) {
            i |= 48;
        } else if ((flagAndChecksum & 48) == 0) {
            i |= ComposerChanges.changedModifierFlag32(composer, modifier);
        }
        // The icon is rebuilt unless the flags masked with 19 equal exactly 18.
        if (LayoutHelpers.flagBit(composer, i, BrowserHelpers.notEqual(i & 19, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The callback is attached with the enabled argument set to true, and 12 of padding is
            // applied around the clickable modifier.
            Modifier clickableModifier = PaddingModifier.padding(Clickables.clickable(currentModifier, null, null, action.callback, true), 12.0f);
            SourceType2 source = action.source;
            IconType iconName = source.type.iconName;
            long iconColor = ThemeTokens.currentSurfaceStyleAt(composer, 2050346728).iconColor;
            LayoutHelpers.endGroup(composer, false);
            MdsIcon.renderIcon(composer, clickableModifier, null, iconName, null, StringResources.stringResource(composer, source.type.contentDescriptionResId), 0, 24, iconColor);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, RestartLambdas.create(currentModifier, action, flagAndChecksum, sourceMask, 8));
        }
    }

    public static final void ActionContent(Composer composer, Modifier modifier, SourceBase action, int changed, int sourceMask) {
        int i;
        Preconditions2.checkParameterNotNull(action, 0);
        composer.startRestartGroup(12896980);
        if ((changed & 6) == 0) {
            // The action is compared by instance, and the boolean result is turned into change
            // bits for field 6.
            i = ComposerHelpers.toChangedBits(ComposerChanges.changedInstanceAt(composer, action, changed) ? 1 : 0) | changed;
        } else {
            i = changed;
        }
        int modifierDefault = sourceMask & 2;
        if (modifierDefault != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= ComposerChanges.changedModifierFlag32(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, i, ComposerOps.isChanged18(i))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (action instanceof SourceAction) {
                composer.startReplaceGroup(-490899679);
                // The value i & 126 forwards both the action and modifier fields. sourceMask is 0
                // because the modifier has already been resolved here.
                ActionIcon(composer, modifier, (SourceAction) action, i & 126, 0);
            } else {
                if (!(action instanceof ComposableSource)) {
                    throw ComposerOps.unexpectedBranch(composer, -490901098);
                }
                composer.startReplaceGroup(-490897351);
                MeasurePolicy maybeCachedBoxMeasurePolicy = LayoutHelpers.boxMeasurePolicy(false);
                Composer composerImpl = (Composer) composer;
                int computeWithAdditionalHash = ComposerHelpers.computeWithAdditionalHash(composerImpl);
                CompositionLocalMap localState = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                Function0 function0 = ComposeCallbacks.NODE_FACTORY;
                // Without an applier no layout node can be created, so the call throws before any
                // node is started.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerOps.createNode(composer, composerImpl, function0);
                // The box measure policy, the current locals and the materialized modifier are
                // bound to the new node before the source draws into it. The content receives only
                // the action field, i & 14.
                LayoutNodes.updateNode(composer, maybeCachedBoxMeasurePolicy, localState, materialized, computeWithAdditionalHash);
                ((ComposableSource) action).Content(composer, i & 14);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            LayoutHelpers.endGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart is built with the modifier after defaulting, so a replay does not fall
            // back to the passed-in value.
            LayoutHelpers.setBVRContent(endRestartGroup, RestartLambdas.create(modifier, action, changed, sourceMask, 7));
        }
    }
}
