/*
 * Renders a list of strings as one column of clickable text items, building each item's click
 * handler from onSelect and that item's index. layoutAdaptive reads the lazy mode from a
 * composition local and hands everything to verticalList when the mode is Fixed and to
 * horizontalList for any other mode. The two children share a pattern: read colours from the
 * browser-environment local, emit a single column node, then for each string remember a click
 * handler, colour the item at selectedIndex, and attach that index's test tag when there is one.
 * Each function registers a restart scope holding its arguments so it can be run again with them.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import X.Gem;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random.Default;

/**
 * Lists of selectable text items, laid out according to the current lazy mode.
 */
public abstract class TextListLayouts {

    /**
     * Font size for every item in verticalList, 18 sp; horizontalList does not read it.
     */
    public static final long DefaultTextSize = TextUnitKt.getSp(18);

    // ==================== Public API ====================

    /**
     * Picks verticalList or horizontalList from the lazy mode provided through
     * LayoutLocals.LocalLazyMode.
     */
    public static final void layoutAdaptive(
            Composer $composer,
            Modifier modifier,
            Function1 onSelect,
            ImmutableList items,
            ImmutableList testTags,
            int selectedIndex,
            int $changed,
            int $default
    ) {
        var itemsCopy = items;
        var onSelectCopy = onSelect;
        var selectedIndexCopy = selectedIndex;
        var modifierCopy = modifier;
        var testTagsCopy = testTags;
        // Computed before the restart group starts and reduced to 0 or 1. It is forwarded as the
        // child's $default, and since it can never set the child's bit 16, the child keeps the
        // modifier already defaulted here.
        int checked = ArgumentChecks.checkArguments(itemsCopy, onSelectCopy) ? 1 : 0;
        int dirty = $changed;
        $composer.startRestartGroup(-1132924481);

        // Dirty flags for the composable's parameters
        if (($changed & 6) == 0) {
            // A slot is compared only when the caller left its bits clear; masks 6, 48 and 384
            // hold the items, selectedIndex and onSelect slots.
            dirty |= BrowserHelpers.changedStableFlagBit1($composer, itemsCopy);
        }
        if (($changed & 48) == 0) {
            dirty |= BrowserHelpers.changedIntFlagBit5($composer, selectedIndexCopy);
        }
        if (($changed & 384) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit8($composer, onSelectCopy);
        }

        // A defaulted parameter gets both bits of its slot set (3072 for modifier, 24576 for
        // testTags at 66), so no comparison is made for it.
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit11($composer, modifierCopy);
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit14($composer, testTagsCopy);
        }

        // The body runs unless the change bits allow it to be skipped; in the skipped case only
        // the replace group is ended.
        if (LayoutHelpers.flagBit($composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {

            // Apply defaults for any missing params
            if (($default & 8) != 0) modifierCopy = Modifier.Companion;
            if (($default & 16) != 0) testTagsCopy = EmptyState8.DEFAULT;

            var envHolder = LayoutLocals.LocalLazyMode;
            // The lazy mode comes from the LayoutSettings held by the LocalLazyMode composition
            // local, so a change in that local brings this function back to choose again.
            var mode = ((LayoutSettings) ComposeHelpers.getResultFromState((Composer) $composer, envHolder)).lazyMode;

            // Only Fixed selects verticalList; every other LazyMode value falls through to
            // horizontalList.
            if (mode == LazyMode.Fixed) {
                $composer.startReplaceGroup(-1099894601);
                // Slots 1 to 9 pass through unchanged, while the modifier and testTags slots trade
                // places to match the child's order. For example, a changed modifier at bit 2048
                // becomes 16384, and a testTags bit 16384 becomes 2048.
                verticalList($composer, modifierCopy, onSelectCopy, itemsCopy, testTagsCopy,
                        selectedIndexCopy, (dirty & 1022) | ((dirty >> 3) & 7168) | ((dirty << 3) & 57344), checked);
            } else {
                $composer.startReplaceGroup(-1099813257);
                horizontalList($composer, modifierCopy, onSelectCopy, itemsCopy, testTagsCopy,
                        selectedIndexCopy, (dirty & 1022) | ((dirty >> 3) & 7168) | ((dirty << 3) & 57344), checked);
            }

            // Closes the replace group opened in whichever branch ran, so exactly one of the two
            // start calls pairs with it.
            UiComposerImpl.endGroup((Composer) $composer, checked != 0);

        } else {
            $composer.endReplaceGroup();
        }

        // A null scope means nothing read here can invalidate it, so no restart lambda is kept.
        var endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // Captures the argument values after defaults were applied, together with the caller's
            // original $changed and $default.
            var captureScope = new ScopeRestart(
                    modifierCopy, onSelectCopy, itemsCopy, testTagsCopy, selectedIndexCopy, $changed, $default, 2);
            LayoutHelpers.setBVRContent(endScope, captureScope);
        }
    }

    // ==================== horizontalList ====================

    /**
     * Bordered list of selectable text items.
     */
    public static final void horizontalList(
            Composer $composer,
            Modifier modifier,
            Function1 onSelect,
            ImmutableList items,
            ImmutableList testTags,
            int selectedIndex,
            int $changed,
            int $default
    ) {
        var itemsCopy = items;
        var onSelectCopy = onSelect;
        var selectedIndexCopy = selectedIndex;
        var modifierCopy = modifier;
        var testTagsCopy = testTags;
        int dirty = $changed;
        $composer.startRestartGroup(-1176422137);

        if (($changed & 6) == 0) dirty |= BrowserHelpers.changedStableFlagBit1($composer, itemsCopy);
        if (($changed & 48) == 0) dirty |= BrowserHelpers.changedIntFlagBit5($composer, selectedIndexCopy);
        if (($changed & 384) == 0) dirty |= BrowserHelpers.changedObjectFlagBit8($composer, onSelectCopy);
        // The slot order here is items, selectedIndex, onSelect, testTags (3072), modifier
        // (24576), which has the last two swapped compared with layoutAdaptive.
        if (($changed & 3072) == 0) dirty |= BrowserHelpers.changedStableFlagBit11($composer, testTagsCopy);

        // Only the modifier has a default bit (16); testTags has none, so whatever the caller
        // passes goes straight to the per-item tag lookup.
        if (($default & 16) != 0) dirty |= 24576;
        else if (($changed & 24576) == 0) dirty |= BrowserHelpers.changedStableFlagBit14($composer, modifierCopy);

        if (LayoutHelpers.flagBit($composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {

            if (($default & 16) != 0) modifierCopy = Modifier.Companion;

            // Every colour in this list comes from this environment value: background, border,
            // highlight and item text.
            var cfg = BrowserHelpers.getBrowserEnvironmentFromLocal((Composer) $composer, LayoutLocals.LocalBrowserEnvironment);

            // Outer container: size, background, border and padding
            var paddedModifier = LayoutHelpers.withDefaultPadding(modifierCopy);
            // The container chain applies in order: default padding, height helper, 40-unit size
            // helper, background in the shared shape, 40-unit border in borderColor, then 6-unit
            // edge padding. Reordering it changes which layer the border and padding wrap.
            var sized = SpanElements.buttonRowPadding(
                    Modifiers2.verticalListButtonHeight(paddedModifier),
                    40.0f);
            long backgroundColor = cfg.backgroundColor;
            var shape = ProviderHolder6.provider;
            var background = BackgroundModifier.background(sized, shape, backgroundColor);
            long borderColor = cfg.borderColor;
            var withBorder = Borders.borderButtonBorder(background, DpSizeFactory.dpOf(40.0f), borderColor);
            var containerModifier = ModifierWrappers.wrap(Modifiers2.edgePadding(
                    withBorder, 6.0f));
            // Column policy with Start arrangement and centred alignment, so items sit back to
            // back with no spacing between them.
            var measurePolicy = ColumnMeasure.columnPolicy(ArrangementTokens.Start, $composer, AlignmentTokens.Center, 0);

            // The key hash, the current locals and the materialized modifier are all taken before
            // the node is created, because applyNode writes them into that node.
            int compositeKeyHash = ComposeHelpers.hashLongField((Composer) $composer);

            var currentCompositionLocalMap = ((Composer) $composer).getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierCompositor.materialize($composer, containerModifier);

            Function0 layoutNode = ColorDefaults.noopAction;

            // Emitting a node needs an applier; without one the function throws instead of
            // building the column.
            if (((Composer) $composer).getApplier() != null) {
                UiHelpers2.createNode($composer, (Composer) $composer, layoutNode);
                SpawnLogger.applyNode($composer, measurePolicy, currentCompositionLocalMap, materializedModifier, compositeKeyHash);

                var scopeInstance = Gem.A00;

                // Opens a group for the item loop; every item below is emitted inside it, under
                // the same group key.
                var iterator = GroupIterators.getIteratorAfterGroup($composer, itemsCopy, -974361394);
                int index = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = index + 1;
                    // The index only goes negative after the int count wraps past
                    // Integer.MAX_VALUE, and that case throws.
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }

                    String t = (String) element;

                    var weighted = scopeInstance.FMu(Modifier.Companion, true);
                    var itemSize = 32.0f;
                    var sizedItem = SpanElements.buttonRowPadding(weighted, itemSize);
                    // Example: with selectedIndex 2 and items a, b, c, only c gets highlightColor.
                    // A selectedIndex of -1 or one past the end highlights nothing, because index
                    // is never negative or out of range.
                    long itemColor = index == selectedIndexCopy ? cfg.highlightColor : backgroundColor;
                    var itemBackground = BackgroundModifier.background(sizedItem, shape, itemColor);
                    var isSel = CollectionFactory.isSelected(index, selectedIndexCopy);
                    var spacerSize = 4;
                    var interactionSource = LayoutHelpers.newSpacer(spacerSize);
                    // True when the index differs from the stored one or the onSelect slot bits
                    // mark a change, which forces a new handler at 192.
                    var changed = LayoutHelpers.changedIndex($composer, index, UiHelpers2.isMatchedMaskSix(dirty));
                    Object rememberedObject = ((Composer) $composer).rememberedValue();
                    // Reuse the remembered click handler unless the index or onSelect changed
                    if (changed || rememberedObject == OperationHelpers.NullPlaceholder) {
                        rememberedObject = new LayoutStateProbe(onSelectCopy, index, 9);
                        ((Composer) $composer).updateRememberedValue(rememberedObject);
                    }
                    var clickableModifier = ClickableModifiers.clickable(
                            itemBackground,
                            interactionSource,
                            (Function0) rememberedObject,
                            isSel,
                            true
                    );
                    var paddedItem = Modifiers2.borderedPadding(clickableModifier, 12.0f);

                    // testTags?.getOrNull(index)?.let { testTag(it) } ?: paddedItem
                    var testTag = MapTrimmer.getTestTagAt(testTagsCopy, index);
                    Modifier finalModifier;
                    if (testTag == null) {
                        finalModifier = paddedItem;
                    } else {
                        var tagged = TestTagModifier.testTag(
                                paddedItem,
                                testTag
                        );
                        // Falls back to the untagged modifier if the tag call returns null.
                        finalModifier = tagged != null ? tagged : paddedItem;
                    }

                    var browserEvents = BrowserHelpers.getBrowserEvents((Composer) $composer);
                    var defaultIconStyle = browserEvents.defaultIconStyle;
                    // Text colour is the same itemTextColor for every item, selected or not; only
                    // the background marks the selection.
                    var iconModel = IconModel.withColor(defaultIconStyle, cfg.itemTextColor);
                    TextComposable.label($composer, finalModifier, iconModel, t);

                    index = nextIndex;
                }

                // Ends the item loop and the column node opened above; without it the groups stay
                // unbalanced.
                ComposeHelpers.setStateTwice((Composer) $composer, false);
            } else {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }

        } else {
            $composer.endReplaceGroup();
        }

        var endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // Same capture as in layoutAdaptive, but the captured modifier may be
            // Modifier.Companion if the default was applied in this run.
            var captureScope = new ScopeRestart(
                    modifierCopy, onSelectCopy, itemsCopy, testTagsCopy, selectedIndexCopy, $changed, $default, 4);
            LayoutHelpers.setBVRContent(endScope, captureScope);
        }
    }

    // ==================== verticalList ====================

    /**
     * Spaced list of selectable text items on a highlighted background.
     */
    public static final void verticalList(
            Composer $composer,
            Modifier modifier,
            Function1 onSelect,
            ImmutableList items,
            ImmutableList testTags,
            int selectedIndex,
            int $changed,
            int $default
    ) {
        var itemsCopy = items;
        var onSelectCopy = onSelect;
        var selectedIndexCopy = selectedIndex;
        var modifierCopy = modifier;
        var testTagsCopy = testTags;
        int dirty = $changed;
        $composer.startRestartGroup(-1515071673);

        if (($changed & 6) == 0) dirty |= BrowserHelpers.changedStableFlagBit1($composer, itemsCopy);
        if (($changed & 48) == 0) dirty |= BrowserHelpers.changedIntFlagBit5($composer, selectedIndexCopy);
        if (($changed & 384) == 0) dirty |= BrowserHelpers.changedObjectFlagBit8($composer, onSelectCopy);
        if (($changed & 3072) == 0) dirty |= BrowserHelpers.changedStableFlagBit11($composer, testTagsCopy);

        // As in horizontalList, only the modifier has a default bit, and testTags passes through
        // unchanged.
        if (($default & 16) != 0) dirty |= 24576;
        else if (($changed & 24576) == 0) dirty |= BrowserHelpers.changedStableFlagBit14($composer, modifierCopy);

        if (LayoutHelpers.flagBit($composer, dirty, UiHelpers2.isUnmatchedMaskNine(dirty))) {

            if (($default & 16) != 0) modifierCopy = Modifier.Companion;

            var cfg = BrowserHelpers.getBrowserEnvironmentFromLocal((Composer) $composer, LayoutLocals.LocalBrowserEnvironment);


            var paddedModifier = LayoutHelpers.withDefaultPadding(modifierCopy);
            long highlightColor = cfg.highlightColor;
            var shape = ProviderHolder6.provider;
            // The whole container is filled with highlightColor, while rows that are not selected
            // use ColorValue.Default, so the container shows around and between them.
            var backgroundModifier = BackgroundModifier.background(paddedModifier, shape, highlightColor);
            var outerPadding = 10.0f;                // outer padding on the background box
            // 10-unit padding inside the background box, so rows do not touch its edge.
            var paddingModifier = Modifiers2.borderedPadding(backgroundModifier, outerPadding);
            var containerModifier = ModifierWrappers.wrap(paddingModifier);

            // Column with 10.0f spacing, centered horizontally
            var spacing = 10.0f;
            // Unlike horizontalList, rows here are separated by 10 units.
            var arrangement = ArrangementTokens.spacedBy(spacing);
            var alignment = AlignmentTokens.Center;
            var measurePolicy = ColumnMeasure.columnPolicy(
                    arrangement,
                    $composer,
                    alignment,
                    6);
            int compositeKeyHash = ComposeHelpers.hashLongField((Composer) $composer);
            var currentCompositionLocalMap = ((Composer) $composer).getCurrentCompositionLocalMap();
            var materializedModifier = ModifierCompositor.materialize($composer, containerModifier);

            Function0 layoutNode = ColorDefaults.noopAction;

            if (((Composer) $composer).getApplier() != null) {
                UiHelpers2.createNode($composer, (Composer) $composer, layoutNode);
                SpawnLogger.applyNode($composer, measurePolicy, currentCompositionLocalMap, materializedModifier, compositeKeyHash);

                // ===== Column body =====
                var scopeInstance = Gem.A00;
                var iterator = GroupIterators.getIteratorAfterGroup($composer, itemsCopy, 949378);
                int itemIndex = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int nextIndex = itemIndex + 1;
                    if (itemIndex < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }

                    var text = (String) element;

                    var index = itemIndex;
                    // Computed once and reused for the row background, the clickable state and the
                    // text colour, so all three agree about which row is selected.
                    var isHighlighted = CollectionFactory.isSelected(index, selectedIndexCopy);
                    var weighted = scopeInstance.FMu(Modifier.Companion, true);
                    var rowHeight = 28.0f;
                    // Each row gets a 28-unit size and then wraps its height to its content.
                    var sizedRow = SpanElements.wrapHeight(Modifiers.size(weighted, rowHeight));
                    // Example: with selectedIndex 0, row 0 uses selectedColor and every other row
                    // uses ColorValue.Default.
                    long rowColor = isHighlighted
                            ? cfg.selectedColor
                            : ColorValue.Default;
                    var rowBackground = BackgroundModifier.background(sizedRow, shape, rowColor);
                    var spacerSize = 4;
                    var interactionSource = LayoutHelpers.newSpacer(spacerSize);
                    // Same rule as in horizontalList: a new handler is built only when the index
                    // or the onSelect bits change, or when nothing is remembered yet.
                    var changed = LayoutHelpers.changedIndex($composer, index, UiHelpers2.isMatchedMaskSix(dirty));
                    Object rememberedObject = ((Composer) $composer).rememberedValue();
                    // Reuse the remembered click handler unless the index or onSelect changed
                    if (changed || rememberedObject == OperationHelpers.NullPlaceholder) {
                        rememberedObject = new LayoutStateProbe(onSelectCopy, index, 8);
                        ((Composer) $composer).updateRememberedValue(rememberedObject);
                    }
                    var clickableModifier = ClickableModifiers.clickable(
                            rowBackground,
                            interactionSource,
                            (Function0) rememberedObject,
                            isHighlighted,
                            true
                    );

                    var horizontalAlignment = AlignmentTokens.Start;
                    var afterAlign = horizontalAlignment.equals(horizontalAlignment)
                            ? Modifiers.AlignStart
                            : (horizontalAlignment.equals(alignment)
                            ? Modifiers.AlignEnd
                            : AlignmentFactory.create(LazyMode.Default, horizontalAlignment, 6, false));
                    var aligned = clickableModifier.align(afterAlign);
                    // Content padding of 5 units is applied after alignment, so it sits inside the
                    // aligned, clickable area.
                    var paddedWithDefault = Modifiers2.borderedPadding(aligned, 5.0f);               // content padding

                    // testTags?.getOrNull(index)?.let { testTag(it) } ?: paddedWithDefault
                    var testTag = MapTrimmer.getTestTagAt(testTagsCopy, index);
                    Modifier finalModifier;
                    if (testTag == null) {
                        finalModifier = paddedWithDefault;
                    } else {
                        var tagged = TestTagModifier.testTag(paddedWithDefault, testTag);
                        finalModifier = tagged != null ? tagged : paddedWithDefault;
                    }

                    var browserEvents = BrowserHelpers.getBrowserEvents((Composer) $composer);
                    var defaultIconStyle = browserEvents.defaultIconStyle;
                    // The selected row switches to selectedTextColor, while all other rows use
                    // textColor.
                    var selectedTextColor = isHighlighted ? cfg.selectedTextColor : cfg.textColor;
                    var fontSize = DefaultTextSize;
                    // The text style is built from the default icon style, with the row colour and
                    // DefaultTextSize as the font size.
                    var localIconModel = IconModel.withColors(
                            defaultIconStyle,
                            IntHolder.Default,
                            3,
                            16613370,
                            selectedTextColor,
                            0L,
                            fontSize
                    );

                    TextComposable.text(
                            $composer,
                            finalModifier,
                            localIconModel,
                            text,
                            1
                    );

                    itemIndex = nextIndex;
                }

                // Closes the item group and the column node, just as in horizontalList.
                ComposeHelpers.setStateTwice((Composer) $composer, false);
            } else {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }

        } else {
            $composer.endReplaceGroup();
        }

        var endScope = $composer.endRestartGroup();
        if (endScope != null) {
            // Captures the resolved arguments so the runtime can run this function again with the
            // same inputs.
            var captureScope = new ScopeRestart(
                    modifierCopy, onSelectCopy, itemsCopy, testTagsCopy, selectedIndexCopy, $changed, $default, 3);
            LayoutHelpers.setBVRContent(endScope, captureScope);
        }
    }
}
