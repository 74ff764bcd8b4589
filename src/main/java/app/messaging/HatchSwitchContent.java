/*
 * Packs five composable bodies into one Function3 class and runs the one chosen by switchingField.
 * Each case reads the five untyped captures and the label in its own way. Case 0 draws a
 * horizontally scrolling, edge-faded row of filter chips built from the chat view model's items,
 * followed by a button. Case 1 draws a horizontal pager over a page list, case 2 a header icon
 * that opens a library panel, and case 3 a list row for an item header. Any other value draws a
 * centered message column whose texts depend on the label as a reason code.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class HatchSwitchContent extends LambdaBase implements Function3 {
    /**
     * Chooses the case in invoke: 0 to 3 select their own bodies, and every other value falls to
     * the default branch.
     */
    public final int switchingField;
    /**
     * Serves as the button label in case 0, the page label in case 1, the icon description in case
     * 2, the row label in case 3 and a reason code in the default branch.
     */
    public final String label;
    /**
     * The captures change type by case: for example, third is cast to the selected-key list in
     * case 0, the page list in case 1, a logger in case 2, an item header in case 3 and a palette
     * in the default branch.
     */
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object fifth;

    public HatchSwitchContent(Object first, Object second, Object third, Object fourth, Object fifth, String label,
            int switchingField) {
        super(3);
        this.switchingField = switchingField;
        this.label = label;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fifth = fifth;
    }

    // Each case is a separate composable body; switchingField selects which one runs.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Control flow: break l1 ends normally and returns Unit, break l2 skips to the group end,
        // and a plain break leaves the switch and reaches the throw below it.
        l1: {
            Composer composer;
            l2: {
                boolean endAsNode;
                Composer state;
                switch (this.switchingField) {
                    case 0:
                        {
                            composer = (Composer) composerArg;
                            int changed = KotlinRuntime.unboxInt(changedArg);
                            Preconditions2.checkPosition(scope, 0);
                            endAsNode = true;
                            // The body runs unless the masked change bits equal 16 and the
                            // composer is allowed to skip.
                            if (ComposerCalls.shouldExecute(composer, changed, IteratorUtil.notEqual(changed & 0x11, 16))) {
                                ProvidableCompositionLocal ownerKey = LocalKeys.VIEW_MODEL_OWNER;
                                state = (Composer) composer;
                                // The view model is looked up through the view-model-owner
                                // composition local.
                                HatchChatViewModel model = ComposerViewModels.chatViewModel(state, ownerKey);
                                ComposerGroups.readLocal(state, EnvironmentLocals.LOCAL);
                                ProvidableCompositionLocal chatKey = ChatLocals.LOCAL;
                                // The chip filter comes from the chat scope held in a composition
                                // local.
                                EntryFilter filter = ((ChatScope) BrowserHelpers.getContext(state, chatKey)).filter;
                                ObservedState itemsState = StateCollection.collectAsState(composer, model.itemsFlow);
                                // The entry list is rebuilt when the collected items or the filter
                                // change; the constant changed(true) check still uses a slot and
                                // keeps the slot order fixed.
                                boolean itemsChanged = ComposerFlags.changedStateOr(composer, itemsState.getValue(),
                                        ComposerCalls.changedOr(composer, filter, composer.changed(true)));
                                Object entries = state.rememberedValue();
                                // Recomputes only on change or on first composition; otherwise the
                                // remembered list is reused as is.
                                if (itemsChanged || entries == ComposerEmpty.EMPTY) {
                                    Map value = (Map) itemsState.getValue();
                                    LinkedHashMap matching = CoroutineErrors.newLinkedHashMap();
                                    Iterator iterator = KotlinRuntime.entryIterator(value);
                                    // Keeps only entries whose key the filter matches, and the
                                    // linked map preserves their original order.
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = KotlinRuntime.nextEntry(iterator);
                                        if (EntryMatching.matches(filter, KotlinRuntime.entryKey(entry))) {
                                            MapHelpers.putEntry(matching, entry);
                                        }
                                    }
                                    List sortedEntries = EntrySorting.sorted(EntryOrder.DEFAULT, matching, 12, 6);
                                    // The list is padded by withPlaceholders; its third argument
                                    // is the default list's size plus 12, so 20 when that list
                                    // holds 8 entries.
                                    entries = EntryMatching.withPlaceholders(sortedEntries, sortedEntries.size(),
                                            DefaultEntries.LIST.size() + 12);
                                    state.updateRememberedValue(entries);
                                }
                                // Each element is later cast to String, so the remembered list
                                // must contain only string keys.
                                List entryKeys = (List) entries;
                                List defaultChips = SwitchChips.DEFAULTS;
                                ComposerGroups.readLocal(state, chatKey);
                                // Opens and immediately closes a replace group with no content,
                                // which keeps the slot layout the same on every pass.
                                composer.startReplaceGroup(1301472507);
                                UiComposerImpl.endGroup(state, false);
                                // Scroll state starts at position 0.
                                ScrollPosition scroll = Scrolling.rememberState(composer, 0);
                                boolean scrollChanged = composer.changedInstance(scroll);
                                Object startFadeSlot = state.rememberedValue();
                                // The start-fade and end-fade states are derived from the scroll
                                // state through two different selectors and are rebuilt whenever
                                // the scroll instance changes.
                                ObservedState startFadeState = (ObservedState) (scrollChanged || startFadeSlot == ComposerEmpty.EMPTY
                                        ? ComposerSlots.storeAndReturn(state, StateLambdas.of(scroll, 48))
                                        : startFadeSlot);
                                boolean scrollChangedAgain = composer.changedInstance(scroll);
                                Object endFadeSlot = state.rememberedValue();
                                ObservedState endFadeState = (ObservedState) (scrollChangedAgain || endFadeSlot == ComposerEmpty.EMPTY
                                        ? ComposerSlots.storeAndReturn(state, StateLambdas.of(scroll, 47))
                                        : endFadeSlot);
                                float screenWidth = ComposerLocals.configuration(state).screenWidthDp;
                                boolean widthChanged = composer.changed(screenWidth);
                                Object widthSlot = state.rememberedValue();
                                // The chip width is recomputed only when the screen width changes.
                                if (widthChanged || widthSlot == ComposerEmpty.EMPTY) {
                                    // Screen width minus 32, minus 16, minus 48, plus 2: a 360dp
                                    // screen gives 266dp for the chips.
                                    widthSlot = DpValue.of(screenWidth - 16.0F * 2.0F - 8.0F * 2.0F - 48.0F - -2.0F);
                                    state.updateRememberedValue(widthSlot);
                                }
                                float chipsWidth = ((DpValue) widthSlot).value;
                                BaseModifier empty = Modifier.Companion;
                                Modifier rowModifier = PaddingModifier.padding(empty, 8.0F, 6.0F);
                                Spacing spacing = Arrangements.spacedBy(-2.0F);
                                VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICAL;
                                String buttonLabel = label;
                                Object buttonSecond = second;
                                Object buttonFirst = first;
                                Object buttonFifth = fifth;
                                List selectedKeys = (List) third;
                                Object chipTarget = fourth;
                                MeasurePolicy rowPolicy = RowPolicies.row(spacing, composer, centerVertically);
                                int keyHash = ComposerCalls.keyHash(state.getCompositeKeyHashCode());
                                CompositionLocalMap locals = state.getCurrentCompositionLocalMap();
                                Modifier materialized = Modifiers.materialize(composer, rowModifier);
                                Function0 factory = NodeFactories.FACTORY;
                                // Without an applier the code calls invalidApplier and then the
                                // plain break at the end of this case, which leads to the throw.
                                if (state.getApplier() != null) {
                                    // Creates the outer row node; the update functions built here
                                    // are passed again when the inner chips node is filled in.
                                    ComposerFlags.createNode(composer, state, factory);
                                    SuspendFunction2 policyUpdate = NodeUpdates.setPolicy(composer, rowPolicy);
                                    SuspendFunction2 localsUpdate = NodeFactories.LOCALS_UPDATE;
                                    SuspendFunction2 hashUpdate = NodeUpdates.setLocals(composer, locals, localsUpdate, keyHash);
                                    Function1 nodeUpdate = NodeFactories.NODE_UPDATE;
                                    SuspendFunction2 modifierUpdate = NodeUpdates.setModifier(composer, materialized, nodeUpdate);
                                    Modifier chipsModifier = Modifiers.width(empty, chipsWidth);
                                    boolean fadeStart = ObservedState.booleanValue(startFadeState);
                                    boolean fadeEnd = ObservedState.booleanValue(endFadeState);
                                    // The chips row has a fixed width and scrolls horizontally;
                                    // fade drawing through a graphics layer is added only when at
                                    // least one edge is fading, otherwise the plain empty modifier
                                    // is used.
                                    Modifier scrollingModifier = chipsModifier.then(Scrolling.horizontal(scroll,
                                            fadeStart || fadeEnd ? Drawing.drawWithContent(Layers.graphicsLayer(empty, LambdaFactory.of(38)), new EdgeFadeDrawer(fadeStart, fadeEnd, 1)) : empty));
                                    MeasurePolicy chipsPolicy = ComposerGroups.rowPolicy(composer, centerVertically, -2.0F);
                                    int chipsKeyHash = ComposerCalls.keyHashOf(state);
                                    CompositionLocalMap chipsLocals = state.getCurrentCompositionLocalMap();
                                    Modifier chipsMaterialized = Modifiers.materialize(composer, scrollingModifier);
                                    // The inner chips node is created next, so it becomes the
                                    // first child of the outer row, ahead of the button.
                                    ComposerFlags.createNode(composer, state, factory);
                                    NodeUpdates.update(composer, chipsPolicy, policyUpdate);
                                    NodeUpdates.update(composer, chipsLocals, localsUpdate);
                                    NodeUpdates.updateKey(composer, nodeUpdate, hashUpdate, chipsKeyHash);
                                    NodeUpdates.update(composer, chipsMaterialized, modifierUpdate);
                                    // Iterates the entry keys inside its own group; that group is
                                    // closed right after the loop.
                                    Iterator keys = ComposerGroups.startIterating(composer, entryKeys, 685723815);
                                    int index = 0;
                                    while (keys.hasNext()) {
                                        Object next = keys.next();
                                        int nextIndex = index + 1;
                                        // The index is counted in an int, and a negative value
                                        // means the counter overflowed, so iteration stops with an
                                        // exception.
                                        if (index < 0) {
                                            IndexHelpers.throwIndexOverflow();
                                            throw ThrowHelper.createAndThrow();
                                        }
                                        String key = (String) next;
                                        // A chip is shown as selected when its key appears in the
                                        // third capture's list.
                                        boolean contains = selectedKeys.contains(key);
                                        // The stagger is capped after the next index is taken, so
                                        // counting goes on: indexes 0, 3 and 9 give delays 0, 90
                                        // and 180.
                                        if (index > 6) {
                                            index = 6;
                                        }
                                        int delay = index * 30;
                                        // Each chip's click handler is rebuilt when the target or
                                        // that chip's key changes.
                                        boolean clickChanged = BrowserHelpers.changedEither(composer, chipTarget, key);
                                        Object onClick = state.rememberedValue();
                                        if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                                            onClick = ChipClicks.remember(state, chipTarget, key, 12);
                                        }
                                        SwitchChips.chip(composer, empty, key, (Function0) onClick, delay, 0, 0, contains);
                                        index = nextIndex;
                                    }
                                    // Closes the key iteration group, then the inner chips node.
                                    UiComposerImpl.endGroup(state, false);
                                    UiComposerImpl.endGroup(state, true);
                                    // The trailing button's handler captures first, second and
                                    // fifth and is rebuilt when any of the three changes.
                                    boolean buttonChanged = ComposerLocals.changedTriple(composer, buttonSecond, buttonFirst, buttonFifth);
                                    Object buttonClick = state.rememberedValue();
                                    SwitchChips.button(composer, null, buttonLabel,
                                            (Function0) (buttonChanged || buttonClick == ComposerEmpty.EMPTY ? ClickHandlers.remember(state, buttonFirst, buttonSecond, buttonFifth, 60) : buttonClick),
                                            180, 0, 8);
                                    // Closes the outer row node, since endAsNode is true in this
                                    // case.
                                    UiComposerImpl.endGroup(state, endAsNode);
                                    break l1;
                                }
                                // Reached only when no applier is present; the plain break leads
                                // to the throw.
                                ConnectorGuard.invalidApplier();
                                break;
                            }
                            break l2;
                        }
                    case 1:
                        {
                            ConstraintsScope constraints = (ConstraintsScope) scope;
                            composer = (Composer) composerArg;
                            int changed = KotlinRuntime.unboxInt(changedArg);
                            Preconditions2.checkPosition(constraints, 0);
                            // Same rule as elsewhere: if the caller sent no change bits for the
                            // constraints scope, the composer checks it and merges the result.
                            if ((changed & 6) == 0) {
                                changed |= ComposerChanges.changedFlag(composer, constraints);
                            }
                            if (ComposerCalls.shouldExecute(composer, changed, IteratorUtil.notEqual(changed & 0x13, 18))) {
                                // Each page takes 70% of the available width: 400 gives 280.
                                float pageWidth = constraints.maxWidth() * 0.7F;
                                List pages = (List) third;
                                // With exactly one page the content padding animates to a value
                                // that ComposerCalls.minus derives from the max width and the page
                                // width; with any other page count it animates to 0.
                                ObservedState padding = Animations.animateFloat(null, composer,
                                        pages.size() == 1 ? ComposerCalls.minus(constraints.maxWidth(), pageWidth) : 0.0F, 10);
                                // A fixed page size of pageWidth is used for every page.
                                FixedPageSize pageSize = new FixedPageSize();
                                pageSize.size = pageWidth;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                ContentPadding contentPadding = ContentPadding.of(ObservedState.floatValue(padding), 0.0F);
                                PagerState pagerState = (PagerState) fourth;
                                Object pageFifth = fifth;
                                String pageLabel = label;
                                Object pageSecond = second;
                                Object pageFirst = first;
                                // Pages are drawn by a PageContent lambda that captures first,
                                // second, fifth, the page list and the label, with 8 as the
                                // spacing argument.
                                Pagers.horizontal(null, null, null, contentPadding, pageSize, pagerState, composer, null, null, null, null,
                                        ComposableHelpers.composableLambda(composer, new PageContent(pageSecond, pageFifth, pages, pageFirst, pageLabel, 0), -1097947166), 8.0F, 0, 196608,
                                        24576, 16338, false, false);
                                break l1;
                            }
                            break l2;
                        }
                    case 2:
                        {
                            composer = (Composer) composerArg;
                            int changed = KotlinRuntime.unboxInt(changedArg);
                            // False because the group closed at the end of this case is a replace
                            // group; the box node is closed earlier with true.
                            endAsNode = false;
                            if (ComposerCalls.shouldExecute(composer, changed, ComposerFlags.hasChangesWith(changed, scope))) {
                                // The header box is built only when MutableStates.A03 reads 0 from
                                // the second capture; otherwise an empty replace group is emitted.
                                if (MutableStates.A03((MutableState) second) == 0) {
                                    composer.startReplaceGroup(1184295491);
                                    String description = label;
                                    AnalyticsLogger logger = (AnalyticsLogger) third;
                                    HatchLibraryRepository repository = (HatchLibraryRepository) first;
                                    MutableState sheetState = (MutableState) fifth;
                                    ObservedState libraryState = (ObservedState) fourth;
                                    BaseModifier empty = Modifier.Companion;
                                    MeasurePolicy boxPolicy = ComposerCalls.boxPolicy(false);
                                    Composer boxState = (Composer) composer;
                                    int keyHash = ComposerCalls.keyHash(boxState.getCompositeKeyHashCode());
                                    CompositionLocalMap locals = boxState.getCurrentCompositionLocalMap();
                                    Modifier materialized = Modifiers.materialize(composer, empty);
                                    Function0 factory = NodeFactories.FACTORY;
                                    // A missing applier calls invalidApplier and breaks out of the
                                    // switch to the throw.
                                    if (boxState.getApplier() == null) {
                                        ConnectorGuard.invalidApplier();
                                        break;
                                    }
                                    ComposerFlags.createNode(composer, boxState, factory);
                                    NodeUpdates.setAll(composer, boxPolicy, locals, materialized, keyHash);
                                    ImagePainter painter = Icons.painter(composer, IconKind.HEADER_ICON);
                                    Modifier iconModifier = Modifiers.size(empty, 48.0F);
                                    Interactions interactions = ComposerCalls.interactions(0);
                                    boolean loggerChanged = composer.changed(logger);
                                    Object onClick = boxState.rememberedValue();
                                    // The icon's click handler captures the sheet state and the
                                    // logger, and it is rebuilt only when the logger changes.
                                    if (loggerChanged || onClick == ComposerEmpty.EMPTY) {
                                        onClick = new PairClickHandlers(sheetState, logger, 9);
                                        boxState.updateRememberedValue(onClick);
                                    }
                                    Modifier clickableModifier = Clickables.clickable(iconModifier, interactions, null, (Function0) onClick, true);
                                    // The padding is half the difference between 48 and the themed
                                    // icon size, floored at zero: an icon size of 24 gives 12 on
                                    // each side, and 56 gives 0.
                                    DpValue inset = DpValue.of(48.0F - ComposerLocals.dimensions(boxState).iconSize.value);
                                    DpValue zero = DpValue.zero();
                                    Images.icon(composer, PaddingModifier.padding(clickableModifier, (inset.compareTo(zero) >= 0 ? inset : zero).value / 2.0F),
                                            Tint.of(ComposerChanges.colors(boxState).iconTint), painter, description);
                                    boolean sheetOpen = MutableStates.A0Z(sheetState);
                                    Object dismissSlot = boxState.rememberedValue();
                                    // The dismiss handler is built once, while the slot is still
                                    // empty, and reused after that.
                                    Function0 onDismiss = (Function0) (dismissSlot == ComposerEmpty.EMPTY ? StateLambdas.remember(boxState, sheetState, 118) : dismissSlot);
                                    LibraryFilter libraryFilter = ObservedState.contentValue(libraryState).filter;
                                    // The library panel gets the repository, plus the entries and
                                    // filter from the library state's current content, and whether
                                    // the sheet is open.
                                    LibraryPanels.content(composer, null, repository, ObservedState.contentValue(libraryState).entries, libraryFilter, onDismiss, 32816, 32, sheetOpen);
                                    UiComposerImpl.endGroup(boxState, true);
                                } else {
                                    // Any other state value emits only an empty group, so nothing
                                    // is drawn.
                                    composer.startReplaceGroup(-1940424915);
                                }
                                state = (Composer) composer;
                                UiComposerImpl.endGroup(state, endAsNode);
                                break l1;
                            }
                            break l2;
                        }
                    case 3:
                        {
                            composer = (Composer) composerArg;
                            int changed = KotlinRuntime.unboxInt(changedArg);
                            if (ComposerCalls.shouldExecute(composer, changed, ComposerFlags.hasChangesWith(changed, scope))) {
                                ItemHeader header = (ItemHeader) third;
                                String title = header.title;
                                String subtitle = header.subtitle;
                                String trailingLabel;
                                Composer rowState;
                                // The trailing label is loaded only when the header shows a label;
                                // both branches return the composer used below to read the text
                                // color.
                                if (header.showsLabel) {
                                    composer.startReplaceGroup(1720857);
                                    trailingLabel = TextResources.get(composer, 2132024999);
                                    rowState = ComposerCalls.endReplaceGroup(composer, false);
                                } else {
                                    rowState = ComposerGroups.emptyReplaceGroup(composer, 53433213, false);
                                    trailingLabel = null;
                                }
                                long textColor = ComposerChanges.colors(rowState).secondaryText;
                                Object rowFirst = first;
                                Object rowSecond = second;
                                String rowLabel = label;
                                Object rowFifth = fifth;
                                Object rowFourth = fourth;
                                // The row's trailing content is a RowContent lambda that captures
                                // the header and the other captures.
                                ListRows.row(composer, null, title, subtitle, trailingLabel, ComposableHelpers.composableLambda(composer, new RowContent(rowFourth, header, rowFirst, rowFifth, rowSecond, rowLabel, 4), -1152243320),
                                        12582912, 28, textColor, false, false);
                                break l1;
                            }
                            break l2;
                        }
                    default:
                        {
                            composer = (Composer) composerArg;
                            int changed = KotlinRuntime.unboxInt(changedArg);
                            if (ComposerCalls.shouldExecute(composer, changed, ComposerFlags.hasChangesWith(changed, scope))) {
                                BaseModifier empty = Modifier.Companion;
                                FillModifier fillWidth = Modifiers.FILL_WIDTH;
                                // The column fills the width, with 20 horizontal padding and 24
                                // bottom padding.
                                Modifier columnModifier = PaddingModifier.padding(PaddingModifier.padding(fillWidth, 20.0F, 0.0F), 0.0F, 0.0F, 0.0F, 24.0F);
                                HorizontalAlignment centerHorizontally = AlignmentTokens.CENTER_HORIZONTAL;
                                String reason = label;
                                TextStyles styles = (TextStyles) fourth;
                                Palette palette = (Palette) third;
                                Object actionSecond = second;
                                Object actionFirst = first;
                                Object actionFifth = fifth;
                                MeasurePolicy columnPolicy = ColumnPolicies.column(Arrangements.COLUMN_DEFAULT, composer, centerHorizontally, 48);
                                Composer columnState = (Composer) composer;
                                int keyHash = LayoutHelpers.currentKeyHash(columnState);
                                CompositionLocalMap locals = columnState.getCurrentCompositionLocalMap();
                                Modifier materialized = Modifiers.materialize(composer, columnModifier);
                                Function0 factory = NodeFactories.FACTORY;
                                if (columnState.getApplier() != null) {
                                    ComposerFlags.createNode(composer, columnState, factory);
                                    NodeUpdates.setAll(composer, columnPolicy, locals, materialized, keyHash);
                                    ImagePainter painter = Painters.painterResource(composer, 2132542068, 0);
                                    Images.image(composer, Modifiers.fillWidth(PaddingModifier.padding(empty, 0.0F, 24.0F, 0.0F, 12.0F)), painter);
                                    // The reason code picks the texts: "no_pin" has its own title
                                    // and message, "rate_limited" shares the other title but has
                                    // its own message, and any other value, null included, gets
                                    // the default message.
                                    boolean noPin = "no_pin".equals(reason);
                                    String title = TextResources.get(composer, noPin ? 2132037125 : 2132037134);
                                    Modifier titlePadding = PaddingModifier.padding(empty, 0.0F, 0.0F, 0.0F, 12.0F);
                                    Object semanticsSlot = columnState.rememberedValue();
                                    Object emptySlot = ComposerEmpty.EMPTY;
                                    Modifier titleModifier = Semantics.apply(titlePadding, (Function1) (semanticsSlot == emptySlot ? SemanticsLambdas.remember(columnState, 9) : semanticsSlot), false);
                                    TextStyleSpec headline = styles.headline;
                                    long fontSize = TextUnitKt.getSp(24);
                                    long lineHeight = TextUnitKt.getSp(28);
                                    Texts.text(composer, titleModifier, TextStyleSpec.copyWith(headline, null, 3, 16613372, palette.primaryText, fontSize, lineHeight), title);
                                    int messageId;
                                    if (noPin) {
                                        messageId = 2132037124;
                                    } else {
                                        boolean rateLimited = "rate_limited".equals(reason);
                                        messageId = 2132037131;
                                        if (rateLimited) {
                                            messageId = 2132037132;
                                        }
                                    }
                                    // The chosen message is formatted with the current brand text
                                    // as its argument.
                                    String message = TextResources.getWithArgs(composer, BrandText.current(composer), messageId);
                                    Texts.textBlock(composer, PaddingModifier.padding(fillWidth, 0.0F, 0.0F, 0.0F, 20.0F), TextStyleSpec.withWeight(styles.body, FontWeights.EMPHASIZED, palette.secondaryText),
                                            message);
                                    String primaryLabel = TextResources.get(composer, 2132037133);
                                    // The primary handler depends on first, second and fifth, and
                                    // it is rebuilt when any of them changes.
                                    boolean primaryChanged = ComposerLocals.changedAnyOf(composer, actionSecond, actionFirst, actionFifth);
                                    Object primarySlot = columnState.rememberedValue();
                                    Function0 onPrimary = (Function0) (primaryChanged || primarySlot == emptySlot ? ClickHandlers.remember(columnState, actionFirst, actionSecond, actionFifth, 108)
                                            : primarySlot);
                                    ButtonSize size = ButtonSize.MEDIUM;
                                    Buttons.primary(composer, fillWidth, size, primaryLabel, onPrimary, 196992, 6, 31704, false, true);
                                    String secondaryLabel = TextResources.get(composer, 2132037135);
                                    // The secondary handler captures only second and fifth, so
                                    // only those two are checked.
                                    boolean secondaryChanged = ComposerChanges.changedPair(composer, actionSecond, actionFifth);
                                    Object secondarySlot = columnState.rememberedValue();
                                    Function0 onSecondary = (Function0) (secondaryChanged || secondarySlot == emptySlot ? PairClickHandlers.remember(columnState, actionSecond, actionFifth, 49) : secondarySlot);
                                    Buttons.secondary(composer, PaddingModifier.padding(fillWidth, 0.0F, 6.0F, 0.0F, 0.0F), size, secondaryLabel, onSecondary, 100663680, 31480,
                                            false, false, false, true);
                                    UiComposerImpl.endGroup(columnState, true);
                                    break l1;
                                }
                                // Reached only without an applier; the plain break leads to the
                                // throw.
                                ConnectorGuard.invalidApplier();
                                break;
                            }
                            break l2;
                        }
                }
                // Only a plain break from a missing-applier path reaches this line; every normal
                // path leaves through l1 or l2.
                throw ThrowHelper.createAndThrow();
            }
            // Every break l2 ends up here: nothing changed, so the composer skips over this
            // group's content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
