/*
 * Renders library content as a four-argument composable lambda, and the type field fixed at
 * construction picks the path. With a nonzero type, invoke lays out one grid row: it takes the row
 * at the index passed second from items and draws each cell with
 * LibraryScreenKt.FileStatusIndicator, giving it padding, a remembered click action and remembered
 * semantics. It then fills unused slots with weighted spacers, so every row keeps columnCount
 * equal slots. With type 0, it wraps a PanelBodyLambda built from the same captured fields in a
 * default panel, and key serves as that panel's modifier.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// type != 0 renders one row of the library grid; type == 0 renders the panel around it.
public final class LibraryItemsContent extends LambdaBase implements Function4 {

    /**
     * Number of slots per row. In the row path, shorter rows are padded with spacers up to this
     * count; in the panel path it is passed on to PanelBodyLambda.
     */
    public final int columnCount;
    /**
     * The row path passes this to the click action and to the repository change check; the panel
     * path casts it to the panel's Modifier.
     */
    public final Object key;
    /**
     * In the row path, a List whose elements are themselves iterable rows. In the panel path, it
     * is compared with PermissionAction.INFO to pick the style and is also handed to
     * PanelBodyLambda.
     */
    public final Object items;
    public final Object repository;
    public final Object state;
    /**
     * Zero selects the panel path in invoke; any other value selects the grid-row path.
     */
    public final int type;

    /**
     * The arity 4 given to LambdaBase matches the four parameters of invoke.
     */
    public LibraryItemsContent(int columnCount, int type, Object key, Object state, Object items, Object repository) {
        this.type = type;
        this.key = key;
        this.items = items;
        this.columnCount = columnCount;
        this.state = state;
        this.repository = repository;
        super(4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Row path: p2 is the row index, p3 the composer and p4 the caller's changed-flag bits.
        if (this.type != 0) {
            int i = CollectionFactory.unboxInt(p2);
            Composer composer = (Composer) p3;
            int changedFlags = CollectionFactory.unboxInt(p4);
            Preconditions2.checkIndex(p1, 0);
            // The composer compares the index itself only when the caller's flags leave the bits
            // under mask 48 unset, so a change state already known to the caller is not
            // recomputed.
            if ((changedFlags & 48) == 0) {
                changedFlags |= LayoutHelpers2.changedInt(composer, i);
            }
            // When flagBit returns false, the row is skipped through skipToGroupEnd below and the
            // previous output is kept.
            if (LayoutHelpers.flagBit(composer, changedFlags, MessagingHelpers2.notEqual(changedFlags & 145, 144))) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier rowModifier = ModifierBuilder.sized(Modifiers.fillWidth, 1.0F);
                HorizontalArrangement arrangement = AlignmentTokens.layoutPolicy();
                List rows = (List) this.items;
                int columns = this.columnCount;
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) this.repository;
                Object itemKey = this.key;
                Object itemState = this.state;
                MeasurePolicy layoutPolicy = ComposeStateUtils.measurePolicyFor(arrangement, composer);

                Composer composerImpl = (Composer) composer;
                int compositeKey = ComposeHelpers.textLength(composerImpl);
                CompositionLocals locals = composerImpl.buildContext();
                Modifier rowContent = ModifierCompositor.materialize(composer, rowModifier);
                Function0 function0 = ColorDefaults.companionFunction;
                // A row node can only be emitted when the composer has an applier; without one,
                // ConnectorGuard.fail is reached and an exception is thrown.
                if (composerImpl.getApplier() != null) {
                    UiHelpers2.createNode(composer, composerImpl, function0);
                    LayoutNodes.measure(composer, layoutPolicy, locals, rowContent, compositeKey);
                    RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
                    composer.startRestartGroup(1704845041);
                    // i must be a valid index into rows, or get throws before any cell is drawn.
                    Iterator it = ((Iterable) rows.get(i)).iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        // i4 is the next cell index. A negative i3 can only come from the counter
                        // wrapping past Integer.MAX_VALUE, and it is reported as an index
                        // overflow.
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }

                        CountHolder3 item = (CountHolder3) next;
                        // Every cell gets weight 1, so cells and trailing spacers share the row
                        // width equally.
                        Modifier weighted = ModifierAlpha.alpha(rowScope.weight(companion, true), 1.0f);

                        // Cells at the four corners of the grid get extra padding
                        MessageShape itemPadding = DimensionDp.create(
                                (float) 20 * (float) ((i == 0 && i3 == 0) ? 1 : 0),
                                (float) 20 * (float) ((i == 0 && i3 == IterationGuard.sizeOf((List) rows.get(i))) ? 1 : 0),
                                (float) 20 * (float) ((i == CoroutineUtils.lastIndexOf(rows) && i3 == IterationGuard.sizeOf((List) rows.get(i))) ? 1 : 0),
                                (float) 20 * (float) ((i == CoroutineUtils.lastIndexOf(rows) && i3 == 0) ? 1 : 0)
                        );

                        Modifier padded = Boxing.padding(weighted, itemPadding);
                        ClickSource clickSource = LayoutHelpers.interactionSource(0);
                        // changed folds together whether itemState, itemKey, item or the
                        // repository differ from the last composition; the click action is rebuilt
                        // only then or on first composition.
                        boolean changed = LayoutHelpers.changedBoolean(composer, itemState, HatchBridge.changedRepositoryKey(composer, itemKey, item, hatchLibraryRepository));

                        Object clickAction = composerImpl.rememberedValue();
                        if (changed || clickAction == ComposerEmpty.EMPTY) {
                            clickAction = ClickLambda.create(itemKey, item, itemState, hatchLibraryRepository, 43);
                            composerImpl.updateRememberedValue(clickAction);
                        }

                        Modifier clickable = Clickables.clickable(padded, clickSource, clickAction, null, true);


                        // Semantics depend only on the item, so they are recreated only when the
                        // item changes or nothing is remembered yet.
                        boolean changed2 = composer.changed(item);
                        Object semantics = composerImpl.rememberedValue();
                        if (changed2 || semantics == ComposerEmpty.EMPTY) {
                            semantics = HatchDispatchFunction2.createAndBind(composerImpl, item, 132);
                        }

                        LibraryScreenKt.FileStatusIndicator(composer, LayoutHelpers.createWith(clickable, semantics, false), item, hatchLibraryRepository, 64, 0);
                        i3 = i4;
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    composer.startRestartGroup(1704905700);
                    // Example: with columnCount 4 and a row of 3 items, remaining is 1 and one
                    // spacer is added. A full row gives 0 spacers, and a row longer than
                    // columnCount gives a negative count, so the loop does nothing.
                    int remaining = columns - DrawableFactory.sizeOf((Object) rows.get(i));
                    for (int i5 = 0; i5 < remaining; i5++) {
                        Modifier filler = ModifierAlpha.alpha(rowScope.weight(companion, true), 1.0f);
                        SpacerComposable.spacer(composer, filler);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    return Unit.INSTANCE;
                }
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            // Nothing changed, so the previously composed row is kept.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Panel path: p3 and p4 give the composer, p1 and p2 are checked, and p1 is forwarded to
        // the panel body.
        Composer panelComposer = LayoutHelpers.castToComposer(p3, p4);
        ComposeStateUtils.checkParams(p1, p2);
        Object panelKind = this.items;
        Modifier panelModifier = (Modifier) this.key;
        // Only PermissionAction.INFO selects InfoPanelStyle; any other value, null included,
        // selects DefaultPanelStyle.
        Object panelStyle = panelKind == PermissionAction.INFO ? InfoPanelStyle.INSTANCE : DefaultPanelStyle.INSTANCE;
        // The body lambda is given 1 as its second constructor argument, along with the captured
        // columnCount, repository, items and state.
        PanelKt.renderDefaultPanel(panelComposer, panelModifier, (Panel) panelStyle, ComposableHelpers.create(panelComposer, new PanelBodyLambda(this.columnCount, 1, this.repository, p1, this.items, this.state), 202928719));
        return Unit.INSTANCE;
    }

}
