/*
 * Lays out a range of grid rows. For each row in indexRange it emits a row node, and inside it one
 * box per column for the item at row * columns + column. Each cell gets a width from columnWidths,
 * an optional fixed height of 180, 8 of padding and an onPositioned callback. The cell text is
 * rendered as markdown when a renderer is found in the composition locals and as plain text
 * otherwise. Without text, the cell falls back to an annotated cell from annotatedCells or to an
 * empty string. Positions past the end of items stay empty, so the last row may be partial.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class GridRowsContent implements Function4 {
    public final int columns;
    public final List items;
    public final List columnWidths;
    public final boolean fixedHeight;
    public final long layoutKey;
    public final boolean trackLayout;
    public final List annotatedCells;
    public final MarkdownStyle markdownStyle;
    public final IconModel textStyle;
    public final MarkdownStyle cellStyle;
    public final IconModel emphasisTextStyle;

    public GridRowsContent(IconModel textStyle, IconModel emphasisTextStyle, MarkdownStyle markdownStyle,
            MarkdownStyle cellStyle, List items, List columnWidths, List annotatedCells, int columns, long layoutKey,
            boolean fixedHeight, boolean trackLayout) {
        this.columns = columns;
        this.items = items;
        this.columnWidths = columnWidths;
        this.fixedHeight = fixedHeight;
        this.layoutKey = layoutKey;
        this.trackLayout = trackLayout;
        this.annotatedCells = annotatedCells;
        this.markdownStyle = markdownStyle;
        this.textStyle = textStyle;
        this.cellStyle = cellStyle;
        this.emphasisTextStyle = emphasisTextStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int columns = this.columns;
        List items = this.items;
        List columnWidths = this.columnWidths;
        boolean fixedHeight = this.fixedHeight;
        long layoutKey = this.layoutKey;
        boolean trackLayout = this.trackLayout;
        List annotatedCells = this.annotatedCells;
        MarkdownStyle markdownStyle = this.markdownStyle;
        IconModel textStyle = this.textStyle;
        MarkdownStyle cellStyle = this.cellStyle;
        IconModel emphasisTextStyle = this.emphasisTextStyle;
        IntRange indexRange = (IntRange) obj;
        Modifier rowModifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        Checks.checkNotNull(indexRange);
        Checks.checkNotNullAt(rowModifier, 12);
        int row = indexRange.getFirst();
        int lastRow = indexRange.getLast();
        // An empty range (first > last) emits nothing. The loop covers lastRow and breaks on it
        // before incrementing, so row never overflows even when lastRow is Integer.MAX_VALUE.
        if (row <= lastRow) {
            while (true) {
                MeasurePolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.START, composer, AlignmentTokens.VERTICAL_TOP, 0);
                SlotComposer composerImpl = (SlotComposer) composer;
                int keyHash = ComposeOps.groupHash(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = SlotComposer.localMap(composerImpl);
                // Every row node reuses the same rowModifier.
                Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
                Function0 constructor = ColorDefaults.CONSTRUCTOR;
                if (composerImpl.applier == null) {
                    ConnectorGuard.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                LayoutHelpers.createNode(composer, composerImpl, constructor);
                NodeSetter policySetter = NodeUpdates.applyPolicy(composer, rowPolicy);
                NodeSetter localsSetter = NodeFactory.SET_LOCALS;
                NodeSetter hashSetter = NodeUpdates.applyLocals(composer, localMap, localsSetter, keyHash);
                Function1 nodeUpdater = NodeFactory.NODE_UPDATER;
                NodeSetter modifierSetter = NodeUpdates.applyModifier(composer, materialized, nodeUpdater);
                // This group wraps all cells of the current row.
                composer.startReplaceGroup(-937063864);
                for (int column = 0; column < columns; column++) {
                    // The index is row-major. Example: with columns 3, row 2 and column 1, the
                    // cell shows items[7].
                    int itemIndex = row * columns + column;
                    // A position past the end opens an empty group instead. Example: with 8 items
                    // and 3 columns, row 2 draws items 6 and 7 and leaves column 2 empty.
                    if (itemIndex < items.size()) {
                        composer.startReplaceGroup(1015931286);
                        GridItem gridItem = (GridItem) items.get(itemIndex);
                        Modifier heightModifier = Modifier.Companion;
                        // Columns without a configured width fall back to 100.
                        Modifier widthModifier = Sizing.width(heightModifier,
                                ((FloatComparator) (column >= 0 && column < columnWidths.size()
                                        ? columnWidths.get(column)
                                        : FloatComparator.of(100.0F))).value);
                        // With fixedHeight every cell is 180 high. Otherwise the height follows
                        // the content.
                        if (fixedHeight) {
                            heightModifier = Sizing.fixedHeight(heightModifier, 180.0F);
                        }
                        Modifier sizeModifier = widthModifier.then(heightModifier);
                        // Combines a new item instance, a new layoutKey and trackLayout into one
                        // flag that decides whether the positioning callback is rebuilt.
                        boolean changedCell = ComposeUtils.changedBooleanOr(composer, composer.changedInstance(gridItem),
                                composer.changed(layoutKey), trackLayout);
                        Object onPositioned = SlotComposer.rememberedValue(composerImpl);
                        if (changedCell || onPositioned == ComposerEmpty.EMPTY) {
                            onPositioned = new SwitchInvoker(gridItem, 2, layoutKey, trackLayout);
                            SlotComposer.updateRememberedValue(composerImpl, onPositioned);
                        }
                        // onPositioned comes before the 8 padding in the chain, so the bounds it
                        // reports include that padding.
                        Modifier cellModifier = Padding.paddingAll(
                                LayoutCallbacks.onPositioned(sizeModifier, (Function1) onPositioned), 8.0F);
                        MeasurePolicy boxPolicy = ComposeOps.boxMeasurePolicy(false);
                        int cellKeyHash = ComposeOps.currentGroupHash(composerImpl);
                        CompositionLocalMap cellLocals = SlotComposer.localMap(composerImpl);
                        Modifier cellMaterialized = ModifierCompositor.materialize(composer, cellModifier);
                        LayoutHelpers.createNode(composer, composerImpl, constructor);
                        NodeUpdates.apply(composer, boxPolicy, policySetter);
                        NodeUpdates.apply(composer, cellLocals, localsSetter);
                        NodeUpdates.applyKeyHash(composer, nodeUpdater, hashSetter, cellKeyHash);
                        NodeUpdates.apply(composer, cellMaterialized, modifierSetter);
                        String text = gridItem.text;
                        // annotatedCells may be shorter than items. getOrNull then returns null,
                        // and without text the cell falls through to the empty branch.
                        SelectionAnchor annotated = (SelectionAnchor) ListUtils.getOrNull(annotatedCells, itemIndex);
                        Function4 markdownRenderer = (Function4) BrowserHelpers.getContext(composerImpl,
                                MarkdownLocals.RENDERER);
                        // Text takes priority over annotated content. Markdown is used only when
                        // the renderer local is set.
                        if (text != null) {
                            if (markdownRenderer != null) {
                                composer.startReplaceGroup(-60170206);
                                // A new MarkdownBlock is built on every composition, with the cell
                                // text as its source.
                                MarkdownBlock markdownBlock = new MarkdownBlock();
                                markdownBlock.source = text;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ComposeSupport.renderMarkdown(markdownBlock, markdownStyle, composer, markdownRenderer, 0);
                            } else {
                                composer.startReplaceGroup(-60031729);
                                TextRenderer.plain(composer, textStyle, text, cellStyle.textColor);
                            }
                        } else if (annotated != null) {
                            composer.startReplaceGroup(-59780598);
                            boolean emphasized = gridItem.emphasized;
                            IconModel style = textStyle;
                            if (emphasized) {
                                style = emphasisTextStyle;
                            }
                            TextRenderer.annotated(composer, null, annotated, style, null, null, 0, 56,
                                    cellStyle.textColor);
                        } else {
                            // An empty annotated string still emits a text node, so the cell keeps
                            // its box, size and padding.
                            composer.startReplaceGroup(-59507612);
                            TextRenderer.annotated(composer, null, ComposeSupport.annotatedOf(""), textStyle, null,
                                    null, 6, 56, cellStyle.textColor);
                        }
                        // Closes the cell's box node.
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(1017726434);
                    }
                    // Closes the per-column group opened by either branch.
                    SlotComposer.endGroup(composerImpl, false);
                }
                // Closes the row node before moving to the next row.
                UiComposerImpl.endGroup(composerImpl, false);
                if (row == lastRow) {
                    break;
                }
                row++;
            }
        }
        return Unit.INSTANCE;
    }
}
