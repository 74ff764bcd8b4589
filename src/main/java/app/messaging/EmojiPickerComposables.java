/*
 * Renders an emoji picker made of a search field, a row of category tabs shown only while the
 * query is blank, and an eight-column grid of section headers and emoji. A second composable binds
 * a reaction picker view model to a chat panel. EmojiPickerGrid reads the query, the selected
 * category, the featured list and the search results from pickerState. It flattens them into one
 * list of HeaderItem and EmojiItem entries and remembers where each header sits, so a tab click
 * can scroll the shared LazyGridState to its section. Every nextSlot/updateSlot pair is matched to
 * the composer's slot table by position, so these reads and writes must run in the same order on
 * every composition.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class EmojiPickerComposables {
    /**
     * changedFlags carries the caller's change state in three-bit groups: 0x6 for pickerState,
     * 0x30 for onQueryChange, 0x180 for onEmojiClick, 0xc00 for onItemAction and 0x6000 for
     * modifier. The modifier takes the fifth group even though it is the first parameter. In
     * defaultFlags, bit 0x10 means the modifier was omitted.
     */
    public static final void EmojiPickerGrid(Composer composer, Modifier modifier, EmojiPickerState pickerState, Function1 onQueryChange, Function1 onEmojiClick, Function1 onItemAction, int changedFlags, int defaultFlags) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-926193455);
        int dirty;
        // When the caller left a group at zero, meaning its state is unknown, the argument is
        // compared with the value stored from the last composition and the result is ORed into
        // dirty. Groups the caller already filled in are kept as they are.
        if ((changedFlags & 6) == 0) {
            dirty = ChangeSupport.changedSlot0(composer, pickerState) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeSupport.changedSlot1(composer, onQueryChange);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ChangeSupport.changedSlot2(composer, onEmojiClick);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ChangeSupport.changedSlot3(composer, onItemAction);
        }
        int modifierDefault = defaultFlags & 0x10;
        // An omitted modifier is marked with fixed 0x6000 bits, so it never counts as a changed
        // argument and DEFAULT is used in its place.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ChangeSupport.changedModifierSlot4(composer, modifier);
        }
        // The body runs only if shouldExecute allows it for these dirty bits; otherwise the whole
        // group is skipped and the slots from the previous composition are left in place.
        if (LayoutHelpers.shouldExecute(composer, dirty, KotlinSupport.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            String query = pickerState.query;
            int selectedCategory = pickerState.selectedCategory;
            List featured = pickerState.featuredEmojis;
            FlexConfig flexConfig = WrConfigHolder.config;
            Object[] saveableInputs = new Object[0];
            ValueTransformer saver = LazyGridState.A0O;
            // Both checks compare the constant 0, so after the first composition the stored
            // LazyStateFactory is normally reused rather than rebuilt.
            boolean stateChanged = StateSupport.asBoolean(composer.changed(0) ? 1 : 0) | composer.changed(0);
            Composer impl = (Composer) composer;
            Object stateFactory = impl.rememberedValue();
            // On the first composition the slot holds ComposerEmpty.EMPTY, so the factory is created
            // and stored. Later compositions read it back from the same slot position.
            if (stateChanged || stateFactory == ComposerEmpty.EMPTY) {
                stateFactory = new LazyStateFactory(0);
                impl.updateRememberedValue(stateFactory);
            }
            // rememberSaveable with the LazyGridState saver and an empty input array keeps the
            // grid position across state save and restore. The factory is called only when there
            // is no saved state to restore.
            LazyGridState gridState = (LazyGridState) SaveableSupport.rememberSaveable(composer, saver, (Function0) stateFactory, saveableInputs);
            Object slot = impl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // rememberedValue and scope are not used in the layout itself; they are captured by
            // each tab's click lambda below.
            Object rememberedValue = ChangeSupport.rememberValue(composer, impl, slot, empty, slot);
            Object scope = LocalSupport.rememberScope(impl);
            composer.startReplaceGroup(-1013662632);
            List categories = EmojiCatalog.CATEGORIES;
            // Localized label for each category key; unknown keys get the fallback label.
            AbstractMap categoryLabels = CollectionSupport.newHashMap(ListSupport.capacityFor(categories));
            // Labels are resolved inside their own replace group, because the number of
            // stringResource calls depends on how many categories there are.
            for (EmojiCategory category : (List<EmojiCategory>) categories) {
                String key = category.key;
                int labelRes;
                resolved: {
                    fallback: {
                        boolean equals;
                        // The switch on hashCode only narrows the choice; equals must still
                        // confirm the key. A key that shares a hash but has different text, or any
                        // key that is not listed, such as "flags", ends up with the fallback label
                        // resource.
                        switch (key.hashCode()) {
                            case -2090393566:
                                equals = key.equals("smileys");
                                labelRes = 2132025038;
                                break;
                            case -991808881:
                                equals = key.equals("people");
                                labelRes = 2132025037;
                                break;
                            case -865698022:
                                equals = key.equals("travel");
                                labelRes = 2132025040;
                                break;
                            case -856935945:
                                equals = key.equals("animals");
                                labelRes = 2132025034;
                                break;
                            case 3148894:
                                equals = key.equals("food");
                                labelRes = 2132025035;
                                break;
                            case 1967475786:
                                equals = key.equals("gestures");
                                labelRes = 2132025036;
                                break;
                            case 2048605165:
                                equals = key.equals("activities");
                                labelRes = 2132025033;
                                break;
                            default:
                                break fallback;
                        }
                        if (equals) {
                            break resolved;
                        }
                    }
                    // Reached both from the default case and from a case whose equals check
                    // failed.
                    labelRes = 2132025039;
                }
                // The map is keyed by category key, so if two categories share a key, the later
                // put overwrites the earlier one with the same label.
                categoryLabels.put(key, StringLookup.stringResource(composer, labelRes));
            }
            UiComposerImpl.endGroup(impl, false);
            String featuredLabel = StringLookup.stringResource(composer, 2132025041);
            String emptyLabel = StringLookup.stringResource(composer, 2132025042);
            RememberSupport.registerLocal(impl, GroupMarkers.DEFAULT);
            // Only a non-blank query counts as a search, so a query of spaces still shows the
            // featured and category sections.
            boolean searching = !BlankChecks.isBlank(pickerState.query);
            List searchResults = pickerState.searchResults;
            // The item list is rebuilt only when the search results, the label map, the featured
            // label, the searching flag or the featured list change. Otherwise the list stored in
            // the slot is reused.
            boolean itemsChanged = RememberSupport.changedAny(composer, GroupSupport.changedAll(composer, searchResults, categoryLabels, featuredLabel, composer.changed(searching)), composer.changed(featured), true);
            Object items = impl.rememberedValue();
            if (itemsChanged || items == empty) {
                EntryListBuilder builder = ListSupport.newListBuilder();
                // Search mode produces a flat list of emoji with no headers, so the header-index
                // list computed below comes out empty.
                if (searching) {
                    Iterator iterator = searchResults.iterator();
                    while (iterator.hasNext()) {
                        String emoji = Std.nextString(iterator);
                        // checkParam rejects a null entry, so a null in searchResults, featured or
                        // a category list fails the whole build.
                        NullChecks.checkParam(emoji, 0);
                        EmojiItem item = new EmojiItem();
                        item.id = emoji;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        builder.add(item);
                    }
                } else {
                    Locale locale = Locale.ROOT;
                    // Upper-casing with Locale.ROOT keeps header text independent of the device
                    // language's case rules.
                    String featuredTitle = featuredLabel.toUpperCase(locale);
                    HeaderItem featuredHeader = new HeaderItem();
                    featuredHeader.label = featuredTitle;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    builder.add(featuredHeader);
                    Iterator iterator = featured.iterator();
                    while (iterator.hasNext()) {
                        String emoji = Std.nextString(iterator);
                        NullChecks.checkParam(emoji, 0);
                        EmojiItem item = new EmojiItem();
                        item.id = emoji;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        builder.add(item);
                    }
                    // Each category adds one header followed by its emoji, in CATEGORIES order,
                    // which is the same order the tabs use. The featured header at position 0 is
                    // also a header, so there is always one more header position than there are
                    // categories. For example, with three featured emoji the first category header
                    // lands at index 4.
                    for (EmojiCategory category : (List<EmojiCategory>) categories) {
                        String label = Std.getString(category.key, categoryLabels);
                        // The label only goes missing if a key was left out of the map; in that
                        // case the header is shown blank rather than failing.
                        if (label == null) {
                            label = "";
                        }
                        String title = label.toUpperCase(locale);
                        HeaderItem header = new HeaderItem();
                        header.label = title;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        builder.add(header);
                        List emojis;
                        // The check is made on category.type, not on the key used for labels.
                        if (!"smileys".equals(category.type)) {
                            emojis = category.emojis;
                        } else {
                            List categoryEmojis = category.emojis;
                            // The fixed marker emoji gives the position passed to withExtrasAt,
                            // which falls back to the end of the list when the marker is absent.
                            // Along with it goes a size equal to the category's count plus every
                            // SpecialEmoji entry. For example, 40 emoji with the marker at 12 pass
                            // 12, and the list size plus all SpecialEmoji.
                            int indexOf = categoryEmojis.indexOf("\ud83d\ude0d");
                            if (indexOf < 0) {
                                indexOf = categoryEmojis.size();
                            }
                            emojis = EmojiSupport.withExtrasAt(categoryEmojis, indexOf, categoryEmojis.size() + SpecialEmoji.ALL.size());
                        }
                        Iterator emojiIterator = emojis.iterator();
                        while (emojiIterator.hasNext()) {
                            String emoji = Std.nextString(emojiIterator);
                            NullChecks.checkParam(emoji, 0);
                            EmojiItem item = new EmojiItem();
                            item.id = emoji;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            builder.add(item);
                        }
                    }
                }
                // The immutable built list is stored in the slot, and its identity is what the
                // later change checks compare.
                items = ListSupport.build(builder);
                impl.updateRememberedValue(items);
            }
            List gridItems = (List) items;
            boolean gridItemsChanged = composer.changed(gridItems);
            Object headerIndices = impl.rememberedValue();
            // Header positions are recomputed only when the item list changes, so they always
            // describe the list the grid is showing.
            if (gridItemsChanged || headerIndices == empty) {
                // Positions of the category headers, used to scroll the grid to a category.
                ArrayList indices = Std.newArrayList();
                headerIndices = indices;
                int index = 0;
                for (Object item : gridItems) {
                    int nextIndex = index + 1;
                    // The index only becomes negative if the int counter wraps past
                    // Integer.MAX_VALUE items, and in that case iteration stops with an exception.
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    if (item instanceof HeaderItem) {
                        Std.addIndex(indices, index);
                    }
                    index = nextIndex;
                }
                impl.updateRememberedValue(headerIndices);
            }
            FillModifier fillWidth = Modifiers.FILL_MAX_WIDTH;
            // The column fills the available space and keeps 16 units of padding at the bottom
            // only.
            Modifier columnModifier = PaddingModifier.padding(currentModifier.then(fillWidth).then(Modifiers.FILL_MAX_SIZE), 0.0F, 0.0F, 0.0F, 16.0F);
            MeasurePolicy columnPolicy = StateSupport.columnMeasurePolicy(composer, 0);
            int columnKey = LayoutHelpers.keyHashOf(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            Function0 nodeConstructor = ColorDefaults.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so the composable throws here before
            // creating the column.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The setters created here for the column are reused for the row and for each tab box,
            // so every node is configured with the same policy, locals, key and modifier steps.
            GroupSupport.createNode(composer, impl, nodeConstructor);
            NodeSetter setPolicy = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter setKey = NodeUpdater.applyLocals(composer, columnLocals, setLocals, columnKey);
            Function1 keyUpdater = NodeOps.KEY_UPDATER;
            NodeSetter setModifier = NodeUpdater.applyModifier(composer, columnMaterialized, keyUpdater);
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            ProvidableCompositionLocal typographyKey = EnvironmentLocals.TYPOGRAPHY;
            // The search text uses semi-bold body type in the theme text color, and the cursor is
            // drawn with the theme accent color.
            TextStyleSpec bodyStyle = ChangeSupport.currentTypography(impl, typographyKey).body;
            FontWeightSpec weight = FontWeightSpec.SEMI_BOLD;
            TextStyleSpec weightedStyle = TextStyleSpec.withWeight(bodyStyle, weight);
            ProvidableCompositionLocal colorsKey = EnvironmentLocals.COLORS;
            TextStyleSpec fieldStyle = TextStyleSpec.withColor(weightedStyle, ThemeColors.textColor(impl, colorsKey));
            long accent = ChangeSupport.currentColors(impl, colorsKey).accent;
            ColorBrush cursorBrush = new ColorBrush(accent);
            Modifier.Companion companion = Modifier.Companion;
            // dirty & 0x70 forwards only the onQueryChange change bits to the search field. The
            // query is also captured by the TextLambda passed to it.
            SearchField.render(null, null, null, composer, PaddingModifier.padding(fillWidth, 16.0F, 0.0F), cursorBrush, fieldStyle, null, query, onQueryChange, null,
                    ComposableHelpers.create(composer, new TextLambda(query, 5), 308143230), 0, 0, dirty & 0x70 | 0x6000180, 196608, 16088, false, false,
                    true);
            SpacerComposable.render(composer, Modifiers.defaultSize(companion));
            // The labeled block lets the empty-search case leave before the grid is emitted while
            // still reaching the modifier and restart handling after it.
            body: {
                boolean notChanged;
                if (!searching) {
                    // Row of category tabs.
                    composer.startReplaceGroup(422646341);
                    Modifier rowModifier = PaddingModifier.padding(ScrollModifiers.scrollable(composer, fillWidth), 16.0F, 0.0F);
                    MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start(), composer, AlignmentTokens.CENTER_VERTICAL, 6);
                    int rowKey = LayoutHelpers.currentKeyHash(impl);
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
                    GroupSupport.createNode(composer, impl, nodeConstructor);
                    NodeUpdater.set(composer, rowPolicy, setPolicy);
                    NodeUpdater.set(composer, rowLocals, setLocals);
                    NodeUpdater.setHash(composer, keyUpdater, setKey, rowKey);
                    NodeUpdater.set(composer, rowMaterialized, setModifier);
                    // The loop group is keyed on the categories list, so tab count changes are
                    // tracked by position. The index identifies the tab passed to its click
                    // lambda.
                    Iterator iterator = RememberSupport.startLoopGroup(composer, categories, 1572302411);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IterationGuard.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        EmojiCategory category = (EmojiCategory) next;
                        // A selectedCategory outside 0 to size minus 1 highlights no tab.
                        boolean selected = Std.intsEqual(index, selectedCategory);
                        Modifier tabModifier = ItemModifiers.inset(LayoutHelpers.baseModifier(companion), 10.0F);
                        Modifier tabBackground;
                        // Each branch opens its own replace group, so the composer tells the
                        // selected and unselected tab structures apart even when only the
                        // background changes.
                        if (selected) {
                            composer.startReplaceGroup(-142282536);
                            tabBackground = Backgrounds.solid(companion, ChangeSupport.currentColors(impl, colorsKey).selectedBackground);
                            UiComposerImpl.endGroup(impl, false);
                        } else {
                            composer.startReplaceGroup(-142165945);
                            UiComposerImpl.endGroup(impl, false);
                            tabBackground = companion;
                        }
                        Modifier combined = tabModifier.then(tabBackground);
                        RoundedShape shape = LayoutHelpers.roundedShape(4);
                        // The click lambda is rebuilt when the header indices, rememberedValue,
                        // the grid state, the tab index, the scope or the onEmojiClick bits
                        // change. Otherwise the stored instance is reused, so the clickable
                        // modifier keeps the same identity.
                        boolean clickChanged = ScopeSupport.changedAll(composer, headerIndices, rememberedValue, gridState, LayoutHelpers.changedIntOr(composer, index, composer.changedInstance(scope) | GroupSupport.lambdaSlot2Changed(dirty)));
                        Object onClick = impl.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new GridScrollLambda(rememberedValue, headerIndices, scope, onEmojiClick, gridState, index, 7);
                            impl.updateRememberedValue(onClick);
                        }
                        Modifier tabClickable = Clickables.clickable(combined, shape, onClick, null, true);
                        MeasurePolicy boxPolicy = GroupSupport.boxMeasurePolicy(false);
                        int boxKey = LayoutHelpers.currentKeyHash(impl);
                        CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ModifierCompositor.materialize(composer, tabClickable);
                        GroupSupport.createNode(composer, impl, nodeConstructor);
                        NodeUpdater.set(composer, boxPolicy, setPolicy);
                        NodeUpdater.set(composer, boxLocals, setLocals);
                        NodeUpdater.setHash(composer, keyUpdater, setKey, boxKey);
                        NodeUpdater.set(composer, boxMaterialized, setModifier);
                        String icon = category.icon;
                        // Tab icons use semi-bold title type resized to 22.
                        Texts.text(composer,
                                TextStyleSpec.copy(TextStyleSpec.withWeight(ChangeSupport.currentTypography(impl, typographyKey).title, weight), null, 0, 16777213, 0L, TextUnitKt.getSp(22),
                                0L), icon);
                        // Closes the tab's box node. The calls after the loop then close, in
                        // order, the loop group, the row node and the replace group opened for the
                        // tabs.
                        UiComposerImpl.endGroup(impl, true);
                        index = nextIndex;
                    }
                    notChanged = false;
                    UiComposerImpl.endGroup(impl, false);
                    UiComposerImpl.endGroup(impl, true);
                    SpacerComposable.trailing(composer, companion);
                    UiComposerImpl.endGroup(impl, false);
                } else {
                    notChanged = false;
                    composer.startReplaceGroup(424554887);
                    UiComposerImpl.endGroup(impl, false);
                    // A search with no results shows only the empty message in the remaining space
                    // and emits no grid.
                    if (gridItems.isEmpty()) {
                        composer.startReplaceGroup(424617042);
                        TextStyleSpec emptyStyle = TextStyleSpec.withWeight(ChangeSupport.currentTypography(impl, typographyKey).body, weight);
                        long emptyColor = ThemeColors.secondaryTextColor(impl, colorsKey);
                        Texts.textWithColor(composer, PaddingModifier.padding(layoutScope.fillRemaining(fillWidth, true), 0.0F, 32.0F, 0.0F, 0.0F), emptyStyle, emptyLabel, emptyColor);
                        // Leaving here skips the grid group entirely; the replace groups opened in
                        // this branch were already closed above.
                        break body;
                    }
                }
                composer.startReplaceGroup(424983028);
                GridColumns columns = new GridColumns();
                // The grid always uses eight fixed columns whatever the width.
                columns.count = 8;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Modifier gridModifier = layoutScope.fillRemaining(fillWidth, true);
                Spacing spacing = Spacing.of(16.0F, 0.0F);
                // notChanged is always false at this point. Content is rebuilt when the item list
                // instance changes or when onItemAction's bits read exactly 2048, the value for a
                // changed argument.
                boolean contentChanged = composer.changedInstance(gridItems) | ((dirty & 0x1c00) == 2048 ? true : notChanged);
                Object gridContent = impl.rememberedValue();
                EmojiGrid.render(null, null, null, null, spacing, columns, gridState, composer, gridModifier,
                        (Function1) (contentChanged || gridContent == empty ? GridContentLambdas.remember(impl, gridItems, onItemAction, 73) : gridContent), 3072, 0, 1008, false,
                        false);
            }
            // The resolved modifier is what the restart lambda captures, so a restart reuses
            // DEFAULT rather than a missing argument.
            currentModifier = ComposeSupport.finishModifier(impl, currentModifier, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures every argument and both flag words, so the composer can
            // re-run this function on its own when state it read has changed.
            LayoutHelpers.updateScope(restartScope, new PickerRestartLambda(currentModifier, pickerState, onQueryChange, onItemAction, onEmojiClick, changedFlags, defaultFlags, 12));
        }
    }

    /**
     * Change tracking uses 0x6 for resultHandler, 0x30 for action and 0x180 for the modifier, and
     * defaultFlags bit 4 marks an omitted modifier. argsValid is computed before the restart group
     * opens and is passed as the last argument to ChatPanel.
     */
    public static final void BindChatViewModelContent(Composer composer, Modifier modifier, Function0 action, Function1 resultHandler, int changedFlags, int defaultFlags) {
        Modifier currentModifier = modifier;
        boolean argsValid = ArgChecks.checkArgs(resultHandler, action);
        composer.startRestartGroup(-1171796757);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ChangeSupport.changedSlot0(composer, resultHandler) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeSupport.changedSlot1(composer, action);
        }
        int modifierDefault = defaultFlags & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x180) == 0) {
            dirty |= ChangeSupport.changedModifierSlot2(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, GroupSupport.hasChangedParams3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal viewModelKey = ChatLocals.VIEW_MODEL;
            Composer impl = (Composer) composer;
            // The chat view model comes from a composition local, and the environment state from
            // the current environment. Both feed the factory below.
            HatchChatViewModel chatViewModel = LocalSupport.currentChatViewModel(impl, viewModelKey);
            EnvironmentState environmentState = ScopeSupport.currentEnvironment(impl).environmentState;
            boolean changed = StateSupport.changedBoth(composer, chatViewModel, environmentState);
            Object factory = impl.rememberedValue();
            // The factory is replaced whenever either the chat view model or the environment state
            // changes, and updateSlotForced overwrites the stored one.
            if (changed || factory == ComposerEmpty.EMPTY) {
                factory = new ReactionViewModelFactory(environmentState, chatViewModel);
                impl.updateRememberedValue(factory);
            }
            ModelFactory modelFactory = (ModelFactory) factory;
            ViewModelStoreOwner owner = OwnerLocals.current(composer);
            // A view model cannot be resolved without a ViewModelStoreOwner in scope, so the
            // function throws here instead of composing the panel.
            if (owner == null) {
                throw GroupSupport.missingOwnerError();
            }
            // The view model is looked up through the owner with its creation extras, and the
            // factory is consulted under the ReactionPickerViewModel class.
            ReactionPickerViewModel viewModel = (ReactionPickerViewModel) ViewModelResolver.resolve(modelFactory, owner, ScopeSupport.creationExtras(owner), null, KotlinSupport.kotlinClass(ReactionPickerViewModel.class));
            // Collecting uiState as state makes the panel content recompose whenever the view
            // model emits a new value.
            State state = FlowState.collectAsState(composer, viewModel.uiState);
            // dirty >> 6 & 0xe moves the modifier's change bits into the first parameter group of
            // ChatPanel. The content lambda captures the view model, the collected state, action
            // and resultHandler.
            ChatPanel.render(null, composer, currentModifier, PanelDefaults.STYLE, null, null, null, null,
                    ComposableHelpers.create(composer, new PanelContentLambda(6, viewModel, state, action, resultHandler), 1360781342), dirty >> 6 & 0xe | 0x30000000, 6, 494,
                    false, false, argsValid);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // As in EmojiPickerGrid, the restart lambda re-invokes this function with the captured
            // arguments and flags.
            LayoutHelpers.updateScope(restartScope, new ContentRestartLambda(resultHandler, currentModifier, action, changedFlags, defaultFlags, 33));
        }
    }
}
