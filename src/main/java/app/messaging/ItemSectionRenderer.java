/*
 * Composes one approval card. It collects the approvals state for componentId, finds the entry
 * whose id matches, and renders a panel whose title, subtitle and label are built from that entry.
 * A remembered HatchSwitchLambda is passed to updateState together with the entry and the load
 * status; it is rebuilt when the entry, the collected state or the back stack changes. When no
 * entry matches, nothing is drawn, but the restart scope is still registered so the function can
 * compose again later.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import java.util.Iterator;

public abstract class ItemSectionRenderer {
    public static final void renderItemSection(GroupComposer composer, Modifier modifier, String id, String componentId, int i, int i2) {
        int i3;
        Object obj2;
        ScopeUpdateScope endRestartGroup;
        Modifier resolvedModifier = modifier;
        Preconditions2.checkNotNullAt(id, 0);
        composer.openRestartGroup(-1505420429);
        // A parameter's bits in i are kept when they already carry its changed state; only when
        // they are zero is that state computed from the composer, for id, componentId and modifier
        // in turn.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, id) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit5(composer, componentId);
        }
        int i5 = i2 & 4;
        // Bit 4 of i2 marks modifier as defaulted, so it counts as unchanged and is replaced by
        // Modifier.Companion inside the body.
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedAt2(composer, modifier);
        }
        // When flagBit reports that the body may be skipped, the else branch only skips to the
        // group end.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 147, 146))) {
            if (i5 != 0) {
                resolvedModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal key = BackStackRemember.backStackKey;
            GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
            Object backStack = LocalHelpers.consume(composerImpl, key);
            HistoryModel historyModel = HatchMessageHelpers2.createHistoryModel(composer, componentId);
            CollectedState collectAsState = StateFlowHelper.collectAsState(composer, historyModel.scope);
            Iterator it = ((ApprovalsState) collectAsState.getValue()).items.iterator();
            // A linear search: the first item with an equal id wins, and obj2 stays null when none
            // matches.
            while (true) {
                if (!it.hasNext()) {
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                if (id.equals(((DetailsState) obj2).id)) {
                    break;
                }
            }
            DetailsState details = (DetailsState) obj2;
            boolean changedModel = composer.changedRef(historyModel);
            Object rememberedModel = GroupComposerImpl.rememberedValue(composerImpl);
            // The interpolator-map lambda is recreated only when historyModel is a different
            // instance.
            LayoutHelpers.applyUnitLambda(composer, changedModel || rememberedModel == ComposerEmpty.empty ? InterpolatorMap.getOrCreate(composerImpl, historyModel, 154) : rememberedModel, historyModel);
            LoadStatus loadStatus = ((ApprovalsState) collectAsState.getValue()).loadStatus;
            boolean changedTriple = HatchMessageHelpers.changedTriple(composer, details, collectAsState, composer.changedRef(backStack) | HatchMessageHelpers.hasFlag4(i3));
            Object rememberedValue = GroupComposerImpl.rememberedValue(composerImpl);
            if (changedTriple || rememberedValue == ComposerEmpty.empty) {
                rememberedValue = new HatchSwitchLambda(details, backStack, collectAsState, id, 0);
                GroupComposerImpl.updateRememberedValue(composerImpl, rememberedValue);
            }
            StateHelpers.updateState(composer, rememberedValue, details, loadStatus);
            // The early return closes the restart group itself and tags its restart block with 2,
            // while the normal path uses 1.
            if (details == null) {
                endRestartGroup = composer.closeRestartGroup();
                if (endRestartGroup != null) {
                    LayoutHelpers.updateScope(endRestartGroup, new ItemSectionRestart(resolvedModifier, id, componentId, i, i2, 2));
                    return;
                }
                return;
            }
            String buildTitle = HatchMessageHelpers2.buildTitle(details);
            String buildSubtitle = HatchMessageHelpers2.buildSubtitle(details, buildTitle);
            LabelSource labelSource = details.label;
            String label;
            // A label from details.label takes precedence; otherwise a fallback title is built
            // during composition, and each branch opens its own group key.
            if (labelSource != null && (label = labelSource.label) != null) {
                composer.openGroup(694979042);
            } else {
                composer.openGroup(694981026);
                label = HatchMessageHelpers2.buildFallbackTitle(composer, details);
            }
            GroupComposerImpl.setFlag(composerImpl, false);
            // (i3 >> 6) & 14 shifts the modifier's changed bits down into the position passed as
            // the panel's flags.
            PanelKt.renderPanelWithContent(OffsetBuilder.offsetOf(composer, 0), composer, resolvedModifier, null, ComposableHelpers.composableLambda(composer, new ApprovalCard(details, buildTitle, label, buildSubtitle), -1491579994), (i3 >> 6) & 14, 1020);
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.closeRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        LayoutHelpers.updateScope(endRestartGroup, new ItemSectionRestart(resolvedModifier, id, componentId, i, i2, 1));
    }
}
