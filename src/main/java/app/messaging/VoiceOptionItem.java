/*
 * Renders one row of a voice-option list for the given index. It looks up the option in options
 * and emits an outer row that holds a preview button, then a selectable label row with a title, an
 * optional caption and an optional check icon, and then a divider. previewState decides whether
 * the button shows a spinner (loadingId matches) or an icon (playingId matches), and its subtitles
 * map supplies the caption. Selection is read from connectorState on every composition. Button and
 * label clicks reach viewModel through lambdas that are remembered in the composition and rebuilt
 * only when viewModel or the option changes.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.model.VoiceOptionData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds everything the item lambda uses. All fields are final, so any change to them requires a
 * new instance.
 */
public final class VoiceOptionItem implements Function4 {
    public final List options;
    public final HatchVoicePreviewState previewState;
    public final ImmutableList itemState;
    public final BrowserEnvironment colors;
    public final SortedListViewModel viewModel;
    public final ConnectorStateHolder connectorState;
    public final BrowserEvents typography;

    public VoiceOptionItem(ConnectorStateHolder connectorState, BrowserEnvironment colors, BrowserEvents typography,
            SortedListViewModel viewModel, HatchVoicePreviewState previewState, List options, ImmutableList itemState) {
        this.options = options;
        this.previewState = previewState;
        this.itemState = itemState;
        this.colors = colors;
        this.viewModel = viewModel;
        this.connectorState = connectorState;
        this.typography = typography;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj is the item scope, obj2 the boxed index, obj3 the Composer, and obj4 the boxed
        // change flags from the caller.
        int index = CommonHelpers.unboxInt(obj2);
        Composer composer = (Composer) obj3;
        int flags = CommonHelpers.unboxInt(obj4);
        // Change flags for the item scope and the index parameter.
        int changed;
        // When the caller left the bits under mask 6 clear, the composer is asked about obj and
        // its answer is merged in. The bits under mask 0x30 are handled the same way for the
        // index.
        if ((flags & 6) == 0) {
            changed = flags | ChangeFlags.objectFlag(composer, obj);
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= ChangeFlags.intFlag(composer, index);
        }
        // The body runs only when shouldExecute agrees, given whether the bits under 0x93 differ
        // from 146. Otherwise the else branch skips to the group end, so the row emitted before is
        // kept unchanged.
        if (ComposeOps.shouldExecute(composer, changed, IntOps.differs(changed & 0x93, 146))) {
            // index must lie within options, because List.get throws for an index outside the
            // list.
            VoiceOptionData voiceOptionData = (VoiceOptionData) this.options.get(index);
            composer.startReplaceGroup(1650769151);
            HatchVoicePreviewState previewState = this.previewState;
            String optionId = voiceOptionData.optionId;
            // If both ids match, loading wins in the branch below, so a row that is loading and
            // playing at once shows the spinner.
            boolean playing = Checks.areEqual(previewState.playingId, optionId);
            boolean loading = Checks.areEqual(previewState.loadingId, optionId);
            Modifier.Companion modifier = Modifier.Companion;
            FillModifier fillWidth = Sizing.FILL_WIDTH;
            Modifier rowModifier = Padding.paddingEach(fillWidth, 16.0F, 8.0F, 0.0F, 8.0F);
            VerticalAlignment centerVertically = AlignmentTokens.VERTICAL_CENTER;
            HorizontalArrangement start = Arrangements.START;
            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(start, composer, centerVertically, 48);
            SlotComposer composerImpl = (SlotComposer) composer;
            int keyHash = ComposeOps.groupHash(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = SlotComposer.localMap(composerImpl);
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // Layout nodes cannot be emitted without an applier, so composition stops here with an
            // exception instead of building a broken tree.
            if (composerImpl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Opens the outer row node. The four setters obtained next are reused for the button,
            // the label row and the text column, so every nested node gets its policy, locals, key
            // hash and modifier in the same order.
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeUpdates.applyPolicy(composer, rowPolicy);
            NodeSetter localsSetter = NodeFactory.SET_LOCALS;
            NodeSetter hashSetter = NodeUpdates.applyLocals(composer, localMap, localsSetter, keyHash);
            Function1 nodeUpdater = NodeFactory.NODE_UPDATER;
            NodeSetter modifierSetter = NodeUpdates.applyModifier(composer, materialized, nodeUpdater);
            WeightScope rowScope = WeightScope.INSTANCE;
            // The content description switches on playing, so the announced label follows the
            // current playback state.
            String description = StringResources.get(composer, playing ? 2132025264 : 2132025298);
            Modifier buttonModifier = Sizing.iconButtonSize(modifier);
            SemanticRole buttonRole = ComposeOps.roleOf(0);
            SortedListViewModel viewModel = this.viewModel;
            // The click lambda is rebuilt only when viewModel or the option changed, or when
            // nothing is remembered yet. Otherwise the remembered lambda is reused, which keeps
            // the clickable modifier stable across recompositions.
            boolean changedClick = ChangeFlags.changedEither(composer, viewModel, voiceOptionData);
            Object rememberedClick = SlotComposer.rememberedValue(composerImpl);
            Modifier clickable = Clickables.clickable(buttonModifier, buttonRole,
                    changedClick || rememberedClick == ComposerEmpty.EMPTY
                            ? PairLambdas.remember(composerImpl, viewModel, voiceOptionData, 137)
                            : rememberedClick,
                    null, true);
            // The semantics lambda depends only on description, so it is rebuilt only when playing
            // flips the text or the string changes.
            boolean changedDescription = composer.changed(description);
            Object rememberedSemantics = SlotComposer.rememberedValue(composerImpl);
            Modifier buttonSemantics = ComposeOps.withSemantics(clickable,
                    changedDescription || rememberedSemantics == ComposerEmpty.EMPTY
                            ? StringLambdas.remember(composerImpl, description, 64)
                            : rememberedSemantics,
                    false);
            // The button is a box node nested inside the outer row.
            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
            int buttonKeyHash = ComposeOps.currentGroupHash(composerImpl);
            CompositionLocalMap buttonLocals = SlotComposer.localMap(composerImpl);
            Modifier buttonMaterialized = ModifierCompositor.materialize(composer, buttonSemantics);
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdates.apply(composer, boxPolicy, policySetter);
            NodeUpdates.apply(composer, buttonLocals, localsSetter);
            NodeUpdates.applyKeyHash(composer, nodeUpdater, hashSetter, buttonKeyHash);
            NodeUpdates.apply(composer, buttonMaterialized, modifierSetter);
            // Both branches assign colors and contentColor, so they are set before the caption and
            // the check icon use them further down.
            BrowserEnvironment colors;
            long contentColor;
            // Spinner while the preview loads, otherwise the play/stop icon.
            if (loading) {
                composer.startReplaceGroup(1554556069);
                colors = this.colors;
                contentColor = colors.contentColor;
                ProgressIndicators.circular(composer, ComposeNodes.indicatorSize(modifier), 48, 0, contentColor);
                SlotComposer.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1554559691);
                ImagePainter painter = Painters.painterResource(composer, playing ? 2132542205 : 2132542206, 0);
                Modifier iconModifier = Sizing.iconSize(modifier);
                colors = this.colors;
                contentColor = colors.contentColor;
                IconViews.icon(composer, iconModifier, painter, contentColor);
                SlotComposer.endGroup(composerImpl, false);
            }
            // Closes the button node opened before the spinner/icon choice.
            SlotComposer.endGroup(composerImpl, true);
            ConnectorState state = (ConnectorState) this.connectorState.getValue();
            String overrideId = state.overrideId;
            // The effective voice is overrideId when it is non-null, otherwise current.voiceId.
            // Example: with overrideId "b" and current voiceId "a", only the row whose optionId is
            // "b" is selected.
            boolean selected = Checks.areEqual(overrideId == null ? state.current.voiceId : overrideId, optionId);
            // weight with fill true makes the label row take all the width the button leaves in
            // the outer row.
            Modifier weighted = rowScope.weight(modifier, true);
            SemanticRole selectionRole = ComposeUtils.selectionRole();
            boolean changedSelect = ChangeFlags.changedEither(composer, viewModel, voiceOptionData);
            Object rememberedSelect = SlotComposer.rememberedValue(composerImpl);
            // The whole label row is selectable and reflects selected. Its lambda is remembered
            // with the same keys as the button's lambda but built with a different argument (138
            // instead of 137).
            Modifier labelModifier = Padding.paddingEach(Sizing.fillWidth(Selectables.selectable(weighted, selectionRole,
                    (Function0) (changedSelect || rememberedSelect == ComposerEmpty.EMPTY
                            ? PairLambdas.remember(composerImpl, viewModel, voiceOptionData, 138)
                            : rememberedSelect),
                    selected, true)), 0.0F, 0.0F, 16.0F, 0.0F);
            MeasurePolicy labelRowPolicy = RowLayouts.rowPolicy(start, composer, centerVertically, 48);
            int labelKeyHash = ComposeOps.currentGroupHash(composerImpl);
            CompositionLocalMap labelLocals = SlotComposer.localMap(composerImpl);
            Modifier labelMaterialized = ModifierCompositor.materialize(composer, labelModifier);
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdates.apply(composer, labelRowPolicy, policySetter);
            NodeUpdates.apply(composer, labelLocals, localsSetter);
            NodeUpdates.applyKeyHash(composer, nodeUpdater, hashSetter, labelKeyHash);
            NodeUpdates.apply(composer, labelMaterialized, modifierSetter);
            // The text column is weighted inside the label row, so the check icon that follows
            // keeps its own size at the end.
            Modifier textModifier = Padding.paddingSymmetric(rowScope.weight(modifier, true), 8.0F, 0.0F);
            MeasurePolicy columnPolicy = LayoutHelpers.defaultColumnPolicy(composer, 0);
            int textKeyHash = ComposeOps.currentGroupHash(composerImpl);
            CompositionLocalMap textLocals = SlotComposer.localMap(composerImpl);
            Modifier textMaterialized = ModifierCompositor.materialize(composer, textModifier);
            LayoutHelpers.createNode(composer, composerImpl, constructor);
            NodeUpdates.apply(composer, columnPolicy, policySetter);
            NodeUpdates.apply(composer, textLocals, localsSetter);
            NodeUpdates.applyKeyHash(composer, nodeUpdater, hashSetter, textKeyHash);
            NodeUpdates.apply(composer, textMaterialized, modifierSetter);
            TextViews.title(composer, null, voiceOptionData.label, 46);
            // A missing key gives null, and a null or blank subtitle shows no caption. Each branch
            // opens its own keyed group, so switching between the two cases swaps groups instead
            // of reusing slots.
            String subtitle = (String) previewState.subtitles.get(optionId);
            if (subtitle != null && !StringChecks.isBlank(subtitle)) {
                composer.startReplaceGroup(1083828584);
                TextViews.caption(composer, this.typography.captionStyle, subtitle, contentColor);
            } else {
                composer.startReplaceGroup(1083828583);
            }
            SlotComposer.endGroup(composerImpl, false);
            SlotComposer.endGroup(composerImpl, true);
            // The check icon uses accentColor from the colors read in the button branch.
            if (selected) {
                composer.startReplaceGroup(-650902815);
                ImagePainter checkPainter = Painters.painterResource(composer, 2132542202, 0);
                IconViews.icon(composer, Sizing.checkIconSize(modifier), checkPainter, colors.accentColor);
            } else {
                composer.startReplaceGroup(1297089467);
            }
            // Closes the check-icon group together with the label row node.
            ComposeUtils.endNodeAndGroup(composerImpl, false, true);
            // Divider below every option except the last.
            if (index < CollectionFactory.lastIndex(this.itemState)) {
                composer.startReplaceGroup(-1747782984);
                // The divider spans the full width minus 16 of horizontal padding on each side,
                // with a height of 0.5.
                Dividers.divider(composer, Sizing.height(Padding.paddingSymmetric(fillWidth, 16.0F, 0.0F), 0.5F),
                        colors.dividerColor);
            } else {
                composer.startReplaceGroup(1653495507);
            }
            SlotComposer.endGroup(composerImpl, false);
            // Closes the item group opened right after the option was read.
            SlotComposer.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
