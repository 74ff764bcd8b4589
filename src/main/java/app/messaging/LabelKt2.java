/*
 * Renders a label for a kind entry. LabelContent dispatches on the KindBase subtype. NoneDisplay
 * becomes a spacer, KindLabelEntry goes to LabelText, ComposableKind is hosted in a box layout
 * node and draws itself, and any other subtype fails through unexpectedBranch. LabelText picks a
 * headline or title text style from the entry's style. It then shows the description inside a
 * layout node, followed by the title, if present, on one line in the body style and secondary text
 * colour. Each function registers a restart holding its resolved modifier and original flags.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

public abstract class LabelKt2 {
    public static final void LabelText(Composer composer, Modifier modifier, KindLabelEntry label, int changed, int sourceMask) {
        int i;
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1370908387);
        // The label owns field 6 and the modifier owns field 48, as in the other composables here.
        // A defaulted modifier has its field forced to 48.
        if ((changed & 6) == 0) {
            i = ComposerChanges.changedFlag4(composer, label) | changed;
        } else {
            i = changed;
        }
        int modifierDefault = sourceMask & 2;
        if (modifierDefault != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= ComposerChanges.changedModifierFlag32(composer, modifier);
        }
        // This is the single-line limit the description gets whenever a title will be shown below
        // it.
        int maxLines = 1;
        // The body is skipped only when the flags masked with 19 equal exactly 18.
        if (LayoutHelpers.flagBit(composer, i, BrowserHelpers.notEqual(i & 19, 18))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Style ordinal 0 selects headlineStyle and ordinal 1 selects titleStyle. Any other
            // ordinal throws, so a new style constant needs its own branch here.
            int ordinal = label.style.ordinal();
            ButtonStyle buttonStyle;
            if (ordinal != 1) {
                if (ordinal != 0) {
                    throw ComposerOps.unexpectedBranch(composer, 1112003729);
                }
                composer.startReplaceGroup(1112007782);
                buttonStyle = ThemeTokens.currentSurfaceTokens(composer).headlineStyle;
            } else {
                composer.startReplaceGroup(1112005894);
                buttonStyle = ThemeTokens.currentSurfaceTokens(composer).titleStyle;
            }
            Composer composerImpl = LayoutHelpers.castAndSetFlag(composer, false);
            MeasurePolicy measurePolicy = ComposerHelpers.createAlignmentSpec(composer, 0);
            int computeWithAdditionalHash = ComposerHelpers.computeWithAdditionalHash(composerImpl);
            CompositionLocalMap localState = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, currentModifier);
            Function0 function0 = ComposeCallbacks.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerOps.createNode(composer, composerImpl, function0);
            LayoutNodes.updateNode(composer, measurePolicy, localState, materialized, computeWithAdditionalHash);
            String description = label.description;
            String title = label.title;
            // The description may wrap to two lines when no title follows and is kept to one line
            // otherwise. For example, a title of "" gives 2, and "Home" gives 1.
            TextComponents.showText(composer, null, buttonStyle, description, title == null || title.length() == 0 ? 2 : maxLines, 0, 1914, 0L);
            // The title is shown only when non-empty. Both outcomes open separately keyed replace
            // groups, so the title's slots are not confused with the empty case.
            if (title != null && title.length() != 0) {
                composer.startReplaceGroup(1627504102);
                TextComponents.showText(composer, null, ThemeTokens.currentSurfaceTokens(composer).bodyStyle, title, 1, 12582912, 1906, ThemeTokens.currentSurfaceStyle(composer).secondaryTextColor);
            } else {
                composer.startReplaceGroup(1627678043);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, RestartLambdas.create(currentModifier, label, changed, sourceMask, 9));
        }
    }

    public static final void LabelContent(Composer composer, Modifier modifier, KindBase k, int changed, int sourceMask) {
        int i;
        Preconditions2.checkParameterNotNull(k, 0);
        composer.startRestartGroup(1520512727);
        if ((changed & 6) == 0) {
            // The entry is compared by instance, and the result is converted into change bits for
            // field 6.
            i = ComposerHelpers.toChangedBits(ComposerChanges.changedInstanceAt(composer, k, changed) ? 1 : 0) | changed;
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
            // A NoneDisplay still renders a spacer with the given modifier rather than emitting
            // nothing.
            if (k instanceof NoneDisplay) {
                composer.startReplaceGroup(923853639);
                SpacerComposable.render(composer, modifier);
            } else if (k instanceof KindLabelEntry) {
                composer.startReplaceGroup(923854872);
                // The value i & 126 passes the kind and modifier fields on. sourceMask is 0
                // because the modifier was already resolved above.
                LabelText(composer, modifier, (KindLabelEntry) k, i & 126, 0);
            } else {
                if (!(k instanceof ComposableKind)) {
                    throw ComposerOps.unexpectedBranch(composer, 923852639);
                }
                composer.startReplaceGroup(923856696);
                MeasurePolicy maybeCachedBoxMeasurePolicy = LayoutHelpers.boxMeasurePolicy(false);
                Composer composerImpl = (Composer) composer;
                int computeWithAdditionalHash = ComposerHelpers.computeWithAdditionalHash(composerImpl);
                CompositionLocalMap localState = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, modifier);
                Function0 function0 = ComposeCallbacks.NODE_FACTORY;
                // A composer without an applier cannot create the box node, so it throws before
                // any node is started.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerOps.createNode(composer, composerImpl, function0);
                // The node gets its measure policy, locals and materialized modifier before the
                // kind draws into it. The kind receives only its own field, i & 14.
                LayoutNodes.updateNode(composer, maybeCachedBoxMeasurePolicy, localState, materialized, computeWithAdditionalHash);
                ((ComposableKind) k).Content(composer, i & 14);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            LayoutHelpers.endGroup(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart keeps the resolved modifier along with the caller's original changed and
            // sourceMask values.
            LayoutHelpers.setBVRContent(endRestartGroup, RestartLambdas.create(modifier, k, changed, sourceMask, 10));
        }
    }
}
