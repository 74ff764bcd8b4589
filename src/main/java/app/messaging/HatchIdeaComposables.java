/*
 * Renders a section of selectable ideas. IdeaSection builds a padded, full-width column containing
 * a bold title, an optional subtitle, a progress indicator, a header row with an icon, one
 * HatchIdeaItem per entry of ideas, and a fixed-height box while loading. HatchIdeaItem draws one
 * clickable row with the item's title, an optional subtitle and a trailing icon; the icon's image
 * and tint follow selected. Both functions follow the same sequence. They open a restart group and
 * build a dirty mask from the caller's changed bits and per-parameter checks. They run the body
 * only when shouldExecute allows it, and otherwise skip to the group end. Last, they attach a
 * block that can re-invoke the function with the same arguments.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class HatchIdeaComposables {

    /**
     * The changed argument packs per-parameter flags in 3-bit slots: ideaItem (mask 6), selected
     * (0x30), enabled (0x180), onClick (0xc00) and modifier (0x6000). Bit 0x10 of changed1 means
     * no modifier was supplied. The function reads ideaItem.title, ideaItem.subtitle and
     * ideaItem.id, so ideaItem must be non-null.
     */
    public static final void HatchIdeaItem(Composer composer, Modifier modifier, IdeaItem ideaItem, Function1 onClick, int changed, int changed1, boolean selected, boolean enabled) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1750896835);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // When a slot in changed is zero, the caller did not say whether that parameter changed,
        // so the composer is asked; otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedInstanceAt0(composer, ideaItem) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedBoolAt1(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBoolAt2(composer, enabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt3(composer, onClick);
        }
        // If the modifier was defaulted, its whole slot is filled without asking the composer, and
        // the body later swaps currentModifier for Modifier.Companion. The restart block then
        // receives COMPANION, not the null that was passed in.
        int defaultModifier = changed1 & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, modifier);
        }
        // When shouldExecute declines, skipToGroupEnd keeps the previously emitted row, and none
        // of the remembered values below are read or written.
        if (LayoutHelpers.shouldExecute(composer, dirty, MaskCompare.differs(dirty & 0x2493, 9362))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            // Appending ideaItem.id to the fixed prefix gives each row its own test tag, so rows
            // in one section can be told apart by id.
            Modifier itemModifier = TestTagModifier.testTag(LayoutHelpers.withDefaultPadding(currentModifier), "hatch-idea-item-", ideaItem.id);
            ClickRole spacer = LayoutHelpers.newSpacer(1);
            // The click lambda is rebuilt only when the onClick slot test or the selected-slot
            // test is true, or when nothing has been remembered yet. Otherwise the cached
            // ActionLambda4 is reused, so clickable receives the same instance across
            // recompositions.
            boolean clickChanged = MaskMatch.matches(dirty & 0x1c00, 2048) | HatchChatUtils.changedAtSlot1(dirty);
            ComposerCore composerCore = (ComposerCore) composer;
            Object objRememberedValue = ComposerCore.rememberedValue(composerCore);
            if (clickChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new ActionLambda4(9, onClick, selected);
                ComposerCore.updateValue(composerCore, objRememberedValue);
            }
            // The click modifier is applied before the 20/10 padding. As a result, the padded area
            // is also part of the clickable region.
            Modifier paddedModifier = PaddingModifier.padding(ClickHandler2.clickable(itemModifier, spacer, (Function1) objRememberedValue, selected, enabled), 20.0F, 10.0F);
            MeasurePolicy rowPolicy = BooleanStateFactory.createLayoutWithModifier(composer, AlignmentTokens.CENTER);
            int keyHash = LayoutHelpers.currentKeyHash(composerCore);
            CompositionLocalMap nodeState = ComposerCore.currentNodeState(composerCore);
            Modifier chainedModifier = ModifierCompositor.materialize(composer, paddedModifier);
            Function0 nodeFactory = ColorDefaults.EMPTY_ACTION;
            // A node can only be emitted through an applier. If there is none, the guard runs and
            // an exception is thrown before any node is emitted.
            if (composerCore.applier == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers.emitNode(composer, composerCore, nodeFactory);
            // These setter blocks are created once for the outer row. The same block objects are
            // then passed to LayoutHelper.set/NodeUpdater.setHash when the inner column node is configured
            // below.
            SuspendFunction2 setMeasurePolicy = NodeUpdater.applyPolicy(composer, rowPolicy);
            SuspendFunction2 setLocals = ColorDefaults.SET_LOCALS;
            SuspendFunction2 setKeyHash = NodeUpdater.applyLocals(composer, nodeState, setLocals, keyHash);
            Function1 keyHashApplier = ColorDefaults.KEY_HASH_APPLIER;
            SuspendFunction2 setModifier = NodeUpdater.applyModifier(composer, chainedModifier, keyHashApplier);
            RowLayoutScope rowScope = RowLayoutScope.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            // fillWidth(companion, true) lets the text column take the row's remaining width, so
            // the 24-unit trailing icon keeps its size.
            Modifier fillModifier = rowScope.fillWidth(companion, true);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(composer, 0);
            int keyHash2 = LayoutHelpers.currentKeyHash(composerCore);
            CompositionLocalMap nodeState2 = ComposerCore.currentNodeState(composerCore);
            Modifier chainedModifier2 = ModifierCompositor.materialize(composer, fillModifier);
            UiHelpers.emitNode(composer, composerCore, nodeFactory);
            LayoutHelper.set(composer, columnPolicy, setMeasurePolicy);
            LayoutHelper.set(composer, nodeState2, setLocals);
            NodeUpdater.setHash(composer, keyHashApplier, setKeyHash, keyHash2);
            LayoutHelper.set(composer, chainedModifier2, setModifier);
            String title = ideaItem.title;
            ProvidableCompositionLocal textStyleKey = EnvironmentLocals.COLOR_KEY;
            IconModel titleStyle = BrowserHelpers.getBrowserEventsFromLocal(composerCore, textStyleKey).icon;
            ProvidableCompositionLocal colorKey = EnvironmentLocals.DIM_KEY;
            CaptionStrip.renderTextButton(composer, null, titleStyle, title, 0, 0, 0, 50, BrowserEnvironment.readLongLocal(composerCore, colorKey));
            String subtitle = ideaItem.subtitle;
            // Only an empty subtitle skips the second text; length() is called directly, so a null
            // subtitle is not accepted here. Each branch opens its own replaceable group with a
            // distinct key, so switching between the two cases replaces that group instead of
            // misaligning the slots after it.
            if (subtitle.length() > 0) {
                composer.startReplaceableGroup(1677438087);
                IconModel subtitleStyle = BrowserEvents.readIconModel(composerCore, textStyleKey);
                long subtitleColor = BrowserEnvironment.readLongLocal2(composerCore, colorKey);
                CaptionStrip.renderTextButton(composer, PaddingModifier.padding(companion, 2.0F), subtitleStyle, subtitle, 0, 0, 48, 48, subtitleColor);
                ComposerCore.end(composerCore, false);
            } else {
                composer.startReplaceableGroup(1677690117);
                ComposerCore.end(composerCore, false);
            }
            // Ending with true closes the inner column node; the outer row is closed only after
            // the icon has been added.
            ComposerCore.end(composerCore, true);
            // Both the icon resource and, below, the tint are chosen from selected. Each tint read
            // is wrapped in its own keyed group, so toggling selected swaps groups cleanly.
            Painter painterResolve = Painters.painterResource(composer, selected ? 2132542164 : 2132542165, 0);
            long iconColor;
            if (selected) {
                composer.startReplaceableGroup(190523085);
                iconColor = BrowserHelpers.getBrowserEnvironmentFromLocal(composerCore, colorKey).value;
                ComposerCore.end(composerCore, false);
            } else {
                composer.startReplaceableGroup(190524660);
                iconColor = BrowserEnvironment.readLongLocal2(composerCore, colorKey);
                ComposerCore.end(composerCore, false);
            }
            CaptionStrip.renderLabel(composer, Modifiers.size(companion, 24.0F), painterResolve, null, 24.0F, 25016, 0, iconColor);
            ComposerCore.end(composerCore, true);
        } else {
            composer.skipToGroupEnd();
        }
        // If the composer returns a scope, a HatchIdeaItemBlock is attached that captures the
        // original changed flags and currentModifier, so the scope can call this function again
        // with the same inputs.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            LayoutHelpers.setBlock(recomposeScope, new HatchIdeaItemBlock(ideaItem, onClick, currentModifier, changed, changed1, 8, selected, enabled));
        }
    }

    /**
     * changed slots, in order, are: title (6), subtitle (0x30), ideas (0x180), selectedIds
     * (0xc00), enabled (0x6000), onIdeaClick (0x30000), loading (0x180000) and modifier
     * (0xc00000). Bit 0x80 of changed1 marks a defaulted modifier. ideas is iterated as IdeaItem
     * values, and selectedIds is queried with contains on each item id.
     */
    public static final void IdeaSection(Composer composer, Modifier modifier, String title, String subtitle, SuspendFunction2 onIdeaClick, ImmutableList ideas, ImmutableSet selectedIds, int changed, int changed1, boolean enabled,
            boolean loading) {
        Modifier currentModifier = modifier;
        // These checks run before the restart group starts, so bad arguments throw without leaving
        // composer state half-built. subtitle is not checked here and may be null; a null subtitle
        // is handled below.
        ArgumentChecks.requireAll(0, title, ideas, selectedIds);
        ParameterChecks.requireNonNull(onIdeaClick);
        composer.startRestartGroup(849306163);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedInstanceAt2(composer, ideas);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, selectedIds);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedBoolAt4(composer, enabled);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeFlags.changedInstanceAt5(composer, onIdeaClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeFlags.changedBoolAt6(composer, loading);
        }
        int defaultModifier = changed1 & 0x80;
        // modifierBits starts out as the full modifier slot, which is used when the modifier is
        // defaulted. It is replaced by the composer's answer only when the caller's slot is zero.
        int modifierBits = 12582912;
        if (defaultModifier == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierBits = ChangeFlags.changedAt7(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, MaskCompare.differs(dirty & 0x492493, 4793490))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            FillModifier fillWidth = Modifiers.FILL_WIDTH;
            // The section always fills the width, whatever modifier is passed, and gets padding of
            // 16 on a single edge.
            Modifier sectionModifier = PaddingModifier.padding(currentModifier.then(fillWidth), 0.0F, 0.0F, 0.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(composer, 0);
            ComposerCore composerCore = (ComposerCore) composer;
            int keyHash = LayoutHelpers.hashLong(composerCore.compositionKey);
            CompositionLocalMap nodeState = ComposerCore.currentNodeState(composerCore);
            Modifier chainedModifier = ModifierCompositor.materialize(composer, sectionModifier);
            Function0 nodeFactory = ColorDefaults.EMPTY_ACTION;
            if (composerCore.applier == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers.emitNode(composer, composerCore, nodeFactory);
            SuspendFunction2 setMeasurePolicy = NodeUpdater.applyPolicy(composer, columnPolicy);
            SuspendFunction2 setLocals = ColorDefaults.SET_LOCALS;
            SuspendFunction2 setKeyHash = NodeUpdater.applyLocals(composer, nodeState, setLocals, keyHash);
            Function1 keyHashApplier = ColorDefaults.KEY_HASH_APPLIER;
            SuspendFunction2 setModifier = NodeUpdater.applyModifier(composer, chainedModifier, keyHashApplier);
            ProvidableCompositionLocal textStyleKey = EnvironmentLocals.COLOR_KEY;
            IconModel baseStyle = BrowserEvents.readIconModelAlt(composerCore, textStyleKey);
            long fontSize = TextUnitKt.getSp(20);
            long lineHeight = TextUnitKt.getSp(25);
            // The title style copies the ambient base style and overrides four things: bold
            // weight, 20sp size, a 0.005em value and 25sp line height.
            IconModel titleStyle = IconModel.copy(baseStyle, FontWeights.BOLD, fontSize, TextUnitKt.getEm(0.005), lineHeight);
            ProvidableCompositionLocal colorKey = EnvironmentLocals.DIM_KEY;
            long titleColor = BrowserEnvironment.readLongLocal(composerCore, colorKey);
            Modifier.Companion companion = Modifier.Companion;
            Modifier titlePadding = PaddingModifier.padding(companion, 20.0F, 0.0F, 20.0F, 10.0F);
            Object objRememberedValue = ComposerCore.rememberedValue(composerCore);
            Object empty;
            Object emptyValue = empty = ComposerEmpty.EMPTY;
            // dirty & 0xe forwards the title's own change bits as the text call's first slot. This
            // lets the text element skip work when only other parameters changed.
            CaptionStrip.renderTextButton(composer, LayoutHelpers.focusModifier(titlePadding, objRememberedValue == empty ? HatchLambdaDispatcher.createAndRegister(composerCore, 98) : objRememberedValue, false), titleStyle, title, 0, 0, dirty & 0xe, 48, titleColor);
            // Unlike HatchIdeaItem, this check accepts a null subtitle and treats it as absent.
            if (subtitle != null && subtitle.length() != 0) {
                composer.startReplaceableGroup(58576410);
                IconModel subtitleStyle = BrowserEvents.readIconModelAlt(composerCore, textStyleKey);
                long subtitleColor = BrowserEnvironment.readLongLocal(composerCore, colorKey);
                // dirty >> 3 & 0xe moves the subtitle's slot down into slot 0, and then 0x30 is
                // ORed in as a fixed second-slot value.
                CaptionStrip.renderTextButton(composer, PaddingModifier.padding(companion, 20.0F, 0.0F, 20.0F, 20.0F), subtitleStyle, subtitle, 0, 0, dirty >> 3 & 0xe | 0x30, 48, subtitleColor);
            } else {
                composer.startReplaceableGroup(58808197);
            }
            ComposerCore.end(composerCore, false);
            // The indicator is omitted only when ideas is empty and loading is false. For example,
            // when ideas is non-empty and loading is false, the indicator is still rendered.
            if (ideas.isEmpty() && !loading) {
                composer.startReplaceableGroup(58884581);
                ComposerCore.end(composerCore, false);
            } else {
                composer.startReplaceableGroup(58858634);
                CaptionStrip.renderLoadingIndicator(composer, null, 0, 1);
                ComposerCore.end(composerCore, false);
            }
            if (!ideas.isEmpty()) {
                composer.startReplaceableGroup(58950425);
                Modifier headerModifier = PaddingModifier.padding(fillWidth, 20.0F, 20.0F, 20.0F, 10.0F);
                MeasurePolicy rowPolicy = BooleanStateFactory.createLayoutWithModifier(composer, AlignmentTokens.CENTER);
                int keyHash2 = LayoutHelpers.currentKeyHash(composerCore);
                CompositionLocalMap nodeState2 = ComposerCore.currentNodeState(composerCore);
                Modifier chainedModifier2 = ModifierCompositor.materialize(composer, headerModifier);
                UiHelpers.emitNode(composer, composerCore, nodeFactory);
                LayoutHelper.set(composer, rowPolicy, setMeasurePolicy);
                LayoutHelper.set(composer, nodeState2, setLocals);
                NodeUpdater.setHash(composer, keyHashApplier, setKeyHash, keyHash2);
                RowLayoutScope rowScope = NodeUpdater.setAndGet(composer, chainedModifier2, setModifier);
                String headerText = StringResources.getString(composer, 2132025160);
                IconModel headerStyle = IconModel.withWeight(BrowserEvents.readIconModelAlt(composerCore, textStyleKey), FontWeights.MEDIUM);
                long headerColor = BrowserEnvironment.readLongLocal(composerCore, colorKey);
                CaptionStrip.renderTextButton(composer, rowScope.fillWidth(companion, true), headerStyle, headerText, 0, 0, 0, 48, headerColor);
                Painter painterResolve = Painters.painterResource(composer, 2132542017, 0);
                long headerIconColor = BrowserHelpers.getBrowserEnvironmentFromLocal(composerCore, colorKey).timestamp;
                CaptionStrip.renderLabel(composer, Modifiers.size(companion, 24.0F), painterResolve, null, 24.0F, 25016, 0, headerIconColor);
                ComposerCore.end(composerCore, true);
                // Remembered values are read by position, one per loop pass. If the list is
                // reordered, an item can read another item's handler slot. The changedOrForced
                // check rebuilds the handler when the item at that position differs, or when the
                // tested dirty bits are set.
                for (IdeaItem ideaItem : (Iterable<IdeaItem>) ideas) {
                    boolean isSelected = selectedIds.contains(ideaItem.id);
                    boolean itemChanged = LayoutHelpers.changedOrForced(composer, ideaItem, ScreenLocals.hasBits(dirty, 458752));
                    Object clickHandler = ComposerCore.rememberedValue(composerCore);
                    if (itemChanged || clickHandler == emptyValue) {
                        clickHandler = HatchTaggedLambda.createAndRegister(composerCore, ideaItem, onIdeaClick, 105);
                    }
                    // dirty >> 6 & 0x380 moves enabled from slot 4 (0x6000) into HatchIdeaItem's
                    // enabled slot (0x180). Passing 16 as changed1 sets its default-modifier bit
                    // to match the null modifier.
                    HatchIdeaItem(composer, null, ideaItem, (Function1) clickHandler, dirty >> 6 & 0x380, 16, isSelected, enabled);
                }
                ComposerCore.end(composerCore, false);
            } else {
                composer.startReplaceableGroup(60069029);
                ComposerCore.end(composerCore, false);
            }
            // While loading, a box of height 120 spanning the width is emitted, with
            // CaptionStrip.renderErrorState inside it.
            if (loading) {
                composer.startReplaceableGroup(60102943);
                Modifier loadingModifier = Modifiers.size(fillWidth, 120.0F);
                MeasurePolicy boxPolicy = UiHelpers2.createBoolState(false);
                int keyHash3 = LayoutHelpers.currentKeyHash(composerCore);
                CompositionLocalMap nodeState3 = ComposerCore.currentNodeState(composerCore);
                Modifier chainedModifier3 = ModifierCompositor.materialize(composer, loadingModifier);
                UiHelpers.emitNode(composer, composerCore, nodeFactory);
                LayoutHelper.set(composer, boxPolicy, setMeasurePolicy);
                LayoutHelper.set(composer, nodeState3, setLocals);
                NodeUpdater.setHash(composer, keyHashApplier, setKeyHash, keyHash3);
                LayoutHelper.set(composer, chainedModifier3, setModifier);
                CaptionStrip.renderErrorState(composer, null, 0, 1);
                ComposerCore.end(composerCore, true);
            } else {
                composer.startReplaceableGroup(60262469);
            }
            // The first end closes whichever loading group was opened; the second, with true,
            // closes the section's column node.
            ComposerCore.end(composerCore, false);
            ComposerCore.end(composerCore, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        // The restart block captures selectedIds, currentModifier and the other arguments, so a
        // later recomposition repeats the call with identical inputs and flags.
        if (recomposeScope != null) {
            LayoutHelpers.setBlock(recomposeScope, new IdeaSectionBlock(selectedIds, currentModifier, onIdeaClick, ideas, subtitle, title, changed, changed1, 3, enabled, loading));
        }
    }
}
