/*
 * A collapsible header for a conversation item. Tapping the row toggles a saveable expanded flag
 * keyed on the item's key. A chevron springs between 0 and 90 degrees, and when the flag is set,
 * MessageActions renders the item's actions below the row. The outer column fills the width, clips
 * and animates its size, so expanding and collapsing resize it. Nodes open and close in strict
 * order: the column, then the row with its title and chevron (closed by endNodeGroup), then the
 * optional actions, then endNode for the column.
 */
package app.messaging;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ExpandableHeader {
    public static final void Render(Composer composer, Modifier modifier, ConversationItem conversationItem, int changed, int defaults, boolean enabled) {
        Modifier currentModifier = modifier;
        Preconditions2.checkNotNullAt(conversationItem, 0);
        composer.startRestartGroup(1497701771);
        int dirty;
        // Bits 6 of changed belong to conversationItem and are compared only when the caller left
        // them unsettled.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, conversationItem, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        // Bits 48 carry enabled and are filled only when the caller did not settle them.
        if ((changed & 48) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, enabled);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        // 147 masks the force bit 1 and the "same" bits 2, 16 and 128 of the three parameters. The
        // body is skipped only when the result equals 146. For example, dirty 146 gives 146 and
        // allows a skip, while 148 (item different) gives 144 and runs the body.
        if (LayoutHelpers.flagBit(composer, dirty, IteratorUtil.notEqual(dirty & 147, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The expanded flag survives state saving. It is keyed on the item's key, so a
            // different item discards the saved value.
            Object[] keys = {conversationItem.key};
            Composer composerImpl = (Composer) composer;
            Object stateSlot = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            MutableState expanded = (MutableState) UiHelpers2.rememberSaveable(composer, stateSlot == empty ? StateLambda.remember(composerImpl, 59) : stateSlot, keys);
            ActionScope actionScope = HatchMessageHelpers.actionScope(composerImpl);
            // The rotation target is 90 when expanded and 0 otherwise. The spring holder animates
            // toward whichever target is current.
            float rotation = MutableStates.A0Z(expanded) ? 90.0F : 0.0F;
            ConnectorStateHolder rotationState = SpringSpecs.animateFloatWithCallback(new SpringConfig(null, 1.0F, 500.0F), composer, null, rotation, 20);
            BrowserEnvironment browserEnvironment = BrowserHelpers.getBrowserEnvironment(composerImpl);
            IconModel iconModel = UiHelpers2.iconModelOf(BrowserEvents.typography(composerImpl));
            // The label depends on the expanded state. It feeds the row's semantics below, and
            // labelChanged rebuilds that lambda when the label flips.
            String stateLabel = StringResources.resolve(composer, MutableStates.A0Z(expanded) ? 2132025221 : 2132025215);
            Modifier fillWidth = Modifiers.fillWidth;
            Modifier filledModifier = currentModifier.then(fillWidth);
            // The threshold value packs 1 into both 32-bit halves of the long.
            SpringConfig sizeSpec = new SpringConfig(VisibilityThresholds.of(1L | 1L << 32), 1.0F, 400.0F);
            // Clipping happens before animateContentSize, so content stays inside the bounds while
            // the size animates.
            Modifier clippedModifier = ClipModifiers.clipToBounds(filledModifier);
            Alignment alignment = AlignmentTokens.topStart;
            SizeAnimationSpec animationSpec = new SizeAnimationSpec();
            animationSpec.spec = sizeSpec;
            animationSpec.alignment = alignment;
            Modifier animatedModifier = LayoutHelpers.animateContentSize(clippedModifier, animationSpec);
            MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
            int hash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap currentNode = UiComposerImpl.currentLocals(composerImpl);
            Modifier composedModifier = ModifierCompositor.materialize(composer, animatedModifier);
            Function0 constructor = ColorDefaults.constructor;
            // Node emission needs an applier. Without one, this path always throws.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            // The setters captured here for the column are reused below to apply the row's policy,
            // locals, hash and modifier.
            NodeSetter measurePolicySetter = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter localsSetter = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter hashSetter = LayoutHelper.setLocals(composer, currentNode, localsSetter, hash);
            Function1 setModifier = ColorDefaults.setModifier;
            NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, composedModifier, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            boolean changedFlag = true;
            Modifier rowBase = Modifiers.asModifier(fillWidth);
            ClickRole role = LayoutHelpers.roleOf(0);
            // The toggle action is rebuilt when the action scope or the expanded state instance
            // changed.
            boolean toggleChanged = BrowserHelpers.changedPair(composer, actionScope, expanded);
            Object toggleSlot = composerImpl.rememberedValue();
            if (toggleChanged || toggleSlot == empty) {
                toggleSlot = new ConnectorBrowserAction(expanded, actionScope, 127);
                composerImpl.updateRememberedValue(toggleSlot);
            }
            // The whole row is clickable with a role and gets 8 vertical padding around it.
            Modifier clickableRow = PaddingModifier.paddingVertical(Clickables.clickableWithRole(rowBase, role, toggleSlot, null, true), 0.0F, 8.0F);
            boolean labelChanged = composer.changed(stateLabel);
            Object labelSlot = composerImpl.rememberedValue();
            Modifier rowModifier = LayoutHelpers.semantics(clickableRow, labelChanged || labelSlot == empty ? LabelLambda.remember(composerImpl, stateLabel, 62) : labelSlot, false);
            MeasurePolicy rowPolicy = BrowserHelpers.rowPolicy(composer, 6.0F);
            int rowHash = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionLocalMap rowNode = UiComposerImpl.currentLocals(composerImpl);
            Modifier composedRowModifier = ModifierCompositor.materialize(composer, rowModifier);
            UiHelpers2.createNode(composer, composerImpl, constructor);
            LayoutHelper.set(composer, rowPolicy, measurePolicySetter);
            LayoutHelper.set(composer, rowNode, localsSetter);
            NodeUpdater.setHash(composer, setModifier, hashSetter, rowHash);
            LayoutHelper.set(composer, composedRowModifier, modifierSetter);
            String title = StringResources.resolve(composer, 2132025424);
            long color = browserEnvironment.environmentId;
            TextWithColor.renderPlain(composer, iconModel, title, color);
            IconType chevron = IconType.chevron;
            boolean rotationChanged = composer.changed(rotationState);
            Object rotationSlot = composerImpl.rememberedValue();
            // The chevron's modifier lambda reads rotationState. It is recreated only when the
            // holder itself changes, so animation frames reuse it. The icon is drawn at size 16.
            IconBox.renderIcon(composer, ModifierSelector.select(emptyModifier, rotationChanged || rotationSlot == empty ? HatchDispatchFunction2.remember(composerImpl, rotationState, 81) : rotationSlot), chevron, 16.0F, 390, 0, color);
            // Closes the row node before the optional actions are emitted inside the column.
            UiComposerImpl.endGroup(composerImpl, true);
            if (MutableStates.A0Z(expanded)) {
                composer.startReplaceGroup(1712413413);
                Object hatchProvider = ComposeHelpers.getResultFromState(composerImpl, ChatAgentScreens.viewModelKey);
                boolean providerChanged = composer.changedInstance(hatchProvider);
                int itemFlags = dirty & 14;
                // actionsChanged is true in three cases: the provider changed, the item was marked
                // different (itemFlags == 4), or the item was uncertain (bit 8) and its instance
                // changed.
                boolean actionsChanged = providerChanged | (itemFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(conversationItem)) ? false : changedFlag);
                Object actionSlot = composerImpl.rememberedValue();
                // The flags pass through the item bits (14) and the enabled bits (0x70) and OR in
                // constant bits for the other slots.
                MessageActions.render(composer, null, conversationItem, (Function0) (actionsChanged || actionSlot == empty ? ConnectorBrowserAction.remember(composerImpl, conversationItem, hatchProvider, 128) : actionSlot),
                        ComposableHelpers.create(composer, new ContentLambda(4, iconModel, conversationItem, browserEnvironment), 1390468176), 0x30008 | itemFlags | dirty & 0x70, 24, enabled, false);
            } else {
                // The empty replace group under a different key keeps the group structure balanced
                // when collapsed.
                composer.startReplaceGroup(1712913133);
            }
            // Closes the column node. The returned modifier is what the restart lambda captures.
            currentModifier = LayoutHelpers.endNode(composerImpl, currentModifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers recomposition with the original changed, defaults and enabled values.
            LayoutHelpers.updateScope(scopeUpdate, new BoolDispatchLambda(changed, defaults, 13, conversationItem, currentModifier, enabled));
        }
    }
}
