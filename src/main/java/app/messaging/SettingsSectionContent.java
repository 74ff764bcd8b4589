/*
 * Renders a settings section as a four-argument composable lambda whose behaviour depends on type.
 * A nonzero type builds a scrolling column: it filters the HatchItemList held by owner, splits the
 * result into active and inactive lists, then shows a switch row, a loading box, a preview row or
 * an action row according to the collected state. Type 0 works from the ToggleState9 held by
 * stateHolder and shows a credentials title, a credential button, an empty-state box or a lazy
 * list of config rows. In both paths p1 and p2 are Dp values, p3 is the composer and p4 the
 * caller's changed flags.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Alignment;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// type != 0 renders the settings item list; type == 0 renders the header area above it.
public final class SettingsSectionContent extends LambdaBase implements Function4 {

    /**
     * Captured by the URL action, the empty-state button action and the lazy list content lambda;
     * this class never reads it directly.
     */
    public final Object viewModel;
    public final Object stateHolder;
    /**
     * Cast to ObservedState in the nonzero path, where its value must be a SectionState. In type 0
     * it is only captured by actions and by the list lambda.
     */
    public final Object owner;
    /**
     * Cast to Function1 and passed to both device rows in the nonzero path; in type 0 it is the
     * input for the credential button's action.
     */
    public final Object selectedKey;
    /**
     * In the nonzero path, true keeps every item and false keeps only items whose isVisible is
     * false. In type 0, true enables the first three branches, and false leads straight to the
     * lazy list.
     */
    public final boolean isEditable;
    /**
     * Zero selects the header path in invoke; any other value selects the item-list path.
     */
    public final int type;

    public SettingsSectionContent(int type, Object owner, Object viewModel, Object stateHolder, Object selectedKey, boolean isEditable) {
        this.type = type;
        this.owner = owner;
        this.viewModel = viewModel;
        this.isEditable = isEditable;
        this.stateHolder = stateHolder;
        this.selectedKey = selectedKey;
        super(4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int i = this.type;
        DpValue firstDp = (DpValue) p1;
        // Item-list path: f sets the spacer above the content and size sets the spacer below it.
        if (i != 0) {
            float f = firstDp.value;
            float size = ((DpValue) p2).value;
            Composer composer = (Composer) p3;
            int flags = CollectionFactory.unboxInt(p4);
            int changed;
            // Bits under mask 6 track p1 and bits under mask 48 track p2. Each value is compared
            // by the composer only when the caller left its bits unset.
            if ((flags & 6) == 0) {
                changed = flags | BrowserHelpers.firstFloatFlag(composer, f);
            } else {
                changed = flags;
            }
            if ((flags & 48) == 0) {
                changed |= BrowserHelpers.changedFloat2(composer, size);
            }

            // When flagBit says nothing needs recomposing, the group is skipped and the previous
            // output stays.
            if ((!LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 147, 146)))) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            ModifierCompanion companion = Modifier.Companion;
            // The column fills the available size and scrolls vertically, with padding values 16,
            // 0, 16 and 16 dp.
            Modifier paddingRow = ModifierBuilder.paddingRow(ScrollBox.verticalScroll(composer, Modifiers.fillSize, 0), 16.0f, 0.0f, 16.0f, 16.0f);
            ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;
            boolean z = this.isEditable;
            Function1 function1 = (Function1) this.selectedKey;
            Object stateRef = this.stateHolder;
            Object modelRef = this.viewModel;
            ObservedState k = (ObservedState) this.owner;
            MeasurePolicy columnPolicy = ComposeHelpers.alignmentOf(composer, 0);

            Composer composerImpl = (Composer) composer;
            int zeroPadding = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocals locals = composerImpl.buildContext();
            Modifier content = ModifierCompositor.materialize(composer, paddingRow);
            Function0 function0 = ColorDefaults.companionFunction;
            // The column node needs an applier; without one the else branch throws.
            if (composerImpl.getApplier() != null) {
                UiHelpers2.createNode(composer, composerImpl, function0);
                // These NodeSetter values are reused further down by the loading box to set its
                // own policy, locals, key and modifier.
                NodeSetter setPolicy = LayoutNodes.measureAt(composer, columnPolicy);
                NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
                NodeSetter setKey = LayoutNodes.measureContent(composer, locals, setLocals, zeroPadding);
                Function1 function12 = ColorDefaults.layoutFunction;
                NodeSetter setModifier = LayoutNodes.measureOuter(composer, content, function12);

                ComposerSpacers.sizedSpacer(composer, companion, f);
                // Only a HatchItemList state supplies items; any other state leaves hatchItemList
                // null, which produces an empty list below.
                SectionState current = (SectionState) k.getValue();
                HatchItemList hatchItemList = null;
                if (current instanceof HatchItemList) {
                    hatchItemList = (HatchItemList) current;
                }

                // The filtered list is recomputed only when the list or isEditable changes, or on
                // first composition.
                boolean changedItems = BrowserHelpers.changedItems(composer, hatchItemList, z);
                Object remembered = composerImpl.rememberedValue();
                List items;
                if (changedItems || remembered == ComposerEmpty.EMPTY) {
                    if (hatchItemList == null || (items = hatchItemList.items) == null) {
                        remembered = EmptyList2.INSTANCE;
                    } else {
                        ArrayList arrayList = CollectionFactory.newArrayList();
                        remembered = arrayList;
                        for (Object entry : items) {
                            FileInfoHolder holder = (FileInfoHolder) entry;
                            // Example: with isEditable false and items A (visible) and B (not
                            // visible), only B is kept; with isEditable true, both are kept.
                            if (z || !holder.isVisible()) {
                                arrayList.add(entry);
                            }
                        }
                    }
                    composerImpl.updateRememberedValue(remembered);
                }
                List shownItems = (List) remembered;

                // The active and inactive splits are both keyed only on shownItems, so they are
                // rebuilt together and each item lands in one of them by isActive.
                boolean changed2 = composer.changed(shownItems);
                Object remembered2 = composerImpl.rememberedValue();
                if (changed2 || remembered2 == ComposerEmpty.EMPTY) {
                    AbstractCollection arrayList2 = CollectionFactory.newArrayList();
                    for (Object entry : shownItems) {
                        FileInfoHolder holder2 = (FileInfoHolder) entry;
                        if (holder2.isActive()) {
                            arrayList2.add(entry);
                        }
                    }

                    remembered2 = ComposeStateUtils.createDefaultSerializers(composerImpl, arrayList2);
                }
                ImmutableList activeItems = (ImmutableList) remembered2;

                boolean changed3 = composer.changed(shownItems);
                Object remembered3 = composerImpl.rememberedValue();
                if (changed3 || remembered3 == ComposerEmpty.EMPTY) {
                    AbstractCollection arrayList3 = CollectionFactory.newArrayList();
                    for (Object entry : shownItems) {
                        FileInfoHolder holder3 = (FileInfoHolder) entry;
                        if (!holder3.isActive()) {
                            arrayList3.add(entry);
                        }
                    }

                    remembered3 = ComposeStateUtils.createDefaultSerializers(composerImpl, arrayList3);
                }
                ImmutableList inactiveItems = (ImmutableList) remembered3;

                // The switch row and its 16 dp trailing spacer appear only when at least one shown
                // item is active; otherwise only a group is opened.
                if (!activeItems.isEmpty()) {
                    boolean changedKey = ComposeHelpers.hasValueAfterInt(composer, stateRef, -362322240);
                    Object keyAction = composerImpl.rememberedValue();
                    // The key callback is rebuilt only when stateHolder changes.
                    if (changedKey || keyAction == ComposerEmpty.EMPTY) {
                        keyAction = ComposeStateUtils.createKeyLambda(composerImpl, stateRef, 68);
                    }

                    DeviceSettingsSections.DeviceSwitchRow(columnScope, composer, function1, (Function1) (CallableRef) keyAction, activeItems, 6);
                    ComposerSpacers.sizedSpacer(composer, companion, 16.0f);
                } else {
                    composer.startRestartGroup(-362119469);
                }

                // The branch below depends on the state collected here through the composer, not
                // on the value read with getValue above.
                Object sectionState = ObservedState.collectValue(composerImpl, k, false);
                // A loading state shows an empty-state indicator in a box with 48 dp of top
                // padding, tinted with the theme's primary colour.
                if (sectionState instanceof LoadingState) {
                    Modifier paddingTop = ModifierBuilder.paddingTop(UiHelpers2.defaultSizeAt(composer, -362026748), 0.0f, 48.0f);
                    MeasurePolicy boxPolicy = UiHelpers2.createSpec(false);
                    int zeroPaddingAlt = LayoutHelpers.zeroPaddingAlt(composerImpl);
                    CompositionLocals boxLocals = composerImpl.buildContext();
                    Modifier boxContent = ModifierCompositor.materialize(composer, paddingTop);
                    UiHelpers2.createNode(composer, composerImpl, function0);
                    // The box reuses the column's node setters captured above instead of creating
                    // new ones.
                    LayoutNodes.setMeasure(composer, boxPolicy, setPolicy);
                    LayoutNodes.setMeasure(composer, boxLocals, setLocals);
                    LayoutNodes.setMeasureFn(composer, function12, setKey, zeroPaddingAlt);
                    LayoutNodes.setMeasure(composer, boxContent, setModifier);
                    HatchEmptyState.create(composer, Modifiers.fillMaxSize(companion), 6, 0, LayoutHelpers2.colorsOf(composerImpl).primary);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else if (sectionState instanceof HatchUrlBox) {
                    composer.startRestartGroup(-361628677);
                    boolean changed4 = HatchBridge.changedUrl(composer, sectionState, modelRef, stateRef);
                    Object urlAction = composerImpl.rememberedValue();
                    if (changed4 || urlAction == ComposerEmpty.EMPTY) {
                        urlAction = UrlActionLambda.create(composerImpl, modelRef, sectionState, stateRef, 71);
                    }

                    LibraryPreviewRows.FilePreviewRow(columnScope, composer, (Function1) urlAction);
                } else if (sectionState instanceof HatchItemList) {
                    composer.startRestartGroup(-360598516);
                    if (!inactiveItems.isEmpty()) {
                        composer.startRestartGroup(-360547893);
                        DeviceSettingsSections.DeviceActionRow(columnScope, composer, function1, inactiveItems, 6);
                        ComposerSpacers.sizedSpacer(composer, companion, 16.0f);
                    } else {
                        composer.startRestartGroup(-360355693);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    // Any other SectionState subtype ends in an exception rather than rendering
                    // nothing.
                    throw LayoutHelpers2.noWhenBranch(composer, composerImpl, 265415435, false);
                }

                UiComposerImpl.endGroup(composerImpl, false);

                // Bottom spacer of height size, placed after whichever branch ran.
                ComposerSpacers.spacerWithSize(composer, composerImpl, companion, size, true);
            } else {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            // Header path: the same flag handling as above applies, and f and f1 serve as padding
            // amounts for the title and button.
            float f = firstDp.value;
            float f1 = ((DpValue) p2).value;
            Composer composer2 = (Composer) p3;
            int flags2 = CollectionFactory.unboxInt(p4);
            int changed2;
            if ((flags2 & 6) == 0) {
                changed2 = flags2 | BrowserHelpers.firstFloatFlag(composer2, f);
            } else {
                changed2 = flags2;
            }
            if ((flags2 & 48) == 0) {
                changed2 |= BrowserHelpers.changedFloat2(composer2, f1);
            }
            // z stays true and only feeds the firstChanged computation further down.
            boolean z = true;

            if ((LayoutHelpers.flagBit(composer2, changed2, MessagingHelpers2.notEqual(changed2 & 147, 146)))) {
                boolean editable = this.isEditable;
                // Branch order matters: visible is checked before enabled, so a state with both
                // set shows the title and not the button.
                if (editable && ((ToggleState9) ObservedState.valueOf(this.stateHolder)).visible) {
                    Modifier titleModifier = ModifierBuilder.paddingSized(LayoutHelpers.newZeroState(composer2, 1572000564), f, f1);
                    ConnectorSheetComposable.CredentialsTitle(composer2, titleModifier, 0, 0);
                    LayoutHelpers.endGroup(composer2, false);
                } else if (editable && ((ToggleState9) ObservedState.valueOf(this.stateHolder)).enabled) {
                    composer2.startRestartGroup(1572004680);
                    Object selected = this.selectedKey;
                    // The button action is rebuilt only when the selectedKey instance changes.
                    boolean changed5 = composer2.changedInstance(selected);
                    Composer composerImpl2 = (Composer) composer2;
                    Object action = composerImpl2.rememberedValue();
                    if (changed5 || action == ComposerEmpty.EMPTY) {
                        action = ComposeHelpers.createFceFromString(composerImpl2, selected, 79);
                    }
                    Function0 onAction = (Function0) (CallableRef) action;

                    Modifier paddingSized = ModifierBuilder.paddingSized(Modifier.Companion, f, f1);
                    EventCategory category = EventCategory.SETTINGS;
                    EventName eventName = EventName.SETTINGS_ACTION;
                    Preconditions2.checkNotNull(paddingSized);
                    HatchOrigin origin = HatchOrigin.SETTINGS;
                    AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
                    // Besides padding, the button's modifier logs a settings-action impression on
                    // the SETTINGS surface and settings page.
                    Modifier logEvent = ImpressionLogger.logEvent(composer2, paddingSized, eventName, origin, category, AnalyticsSubsurface.SETTINGS_PAGE, surface, null, 224256);

                    ConnectorSheetComposable.CredentialActionButton(composer2, logEvent, onAction, 2132021904, 0, 0);
                    LayoutHelpers.endGroup(composer2, false);
                } else if (editable) {
                    ModifierCompanion companion = LayoutHelpers.newZeroState(composer2, 1572019230);
                    Modifier containerPadding = ModifierBuilder.paddingAll(Modifiers.fillSize);
                    EventCategory category2 = EventCategory.SETTINGS;
                    EventName eventName2 = EventName.SETTINGS_SECTION;
                    // The section impression carries a count parameter whose value is the string
                    // "0".
                    Map of = MapFactory.of(ParamKey.COUNT.value, "0");
                    Preconditions2.checkNotNull(containerPadding);
                    HatchOrigin origin2 = HatchOrigin.SETTINGS;
                    AnalyticsSurface surface2 = AnalyticsSurface.SETTINGS;
                    Modifier logEvent2 = ImpressionLogger.logEvent(composer2, containerPadding, eventName2, origin2, category2, AnalyticsSubsurface.SETTINGS_PAGE, surface2, of, 224262);

                    Alignment boxAlignment = AlignmentTokens.boxAlignment;
                    Object modelRef = this.viewModel;
                    Object ownerRef = this.owner;
                    MeasurePolicy alignmentFor = AlignmentSpecs.alignmentFor(boxAlignment, false);

                    Composer sa2 = (Composer) composer2;
                    int zeroPadding2 = LayoutHelpers.hashLong(sa2.getCompositeKeyHashCode());
                    CompositionLocals boxLocals = sa2.buildContext();
                    Modifier boxContent = ModifierCompositor.materialize(composer2, logEvent2);

                    Function0 function02 = ColorDefaults.companionFunction;
                    // The box needs an applier before any node is built; without one the same
                    // fail-and-throw path runs as in the other branch.
                    if (sa2.getApplier() == null) {
                        ConnectorGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                    UiHelpers2.createNode(composer2, sa2, function02);
                    NodeSetter setPolicy = LayoutNodes.measureAt(composer2, alignmentFor);
                    NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
                    NodeSetter setKey = LayoutNodes.measureContent(composer2, boxLocals, setLocals, zeroPadding2);
                    Function1 function13 = ColorDefaults.layoutFunction;
                    NodeSetter setModifier = LayoutNodes.measureOuter(composer2, boxContent, function13);
                    HorizontalAlignment columnAlignment = AlignmentTokens.columnAlignment;
                    // Inside the box, a column is laid out with the shared column spacing and
                    // alignment, and its node reuses the box's setters.
                    MeasurePolicy rememberSpecCached = MeasurePolicyFactory.rememberSpecCached(AlignmentTokens.columnSpacing, composer2, columnAlignment, 48);
                    int zeroPaddingAlt2 = LayoutHelpers.zeroPaddingAlt(sa2);
                    CompositionLocals columnLocals = sa2.buildContext();
                    Modifier columnContent = ModifierCompositor.materialize(composer2, companion);
                    UiHelpers2.createNode(composer2, sa2, function02);
                    LayoutNodes.setMeasure(composer2, rememberSpecCached, setPolicy);
                    LayoutNodes.setMeasure(composer2, columnLocals, setLocals);
                    LayoutNodes.setMeasureFn(composer2, function13, setKey, zeroPaddingAlt2);
                    LayoutNodes.setMeasure(composer2, columnContent, setModifier);
                    String s1 = StringResources.get(composer2, 2132021900);
                    Object semantics = sa2.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    // If nothing is remembered yet, the semantics fall back to a new
                    // HatchMultiLambda.
                    Modifier combinedSemantics = LayoutHelpers.createWith(companion, semantics == empty ? HatchMultiLambda.create(sa2, 26) : semantics, false);

                    DimensKey primaryKey = DimensKeys.primary;
                    IconModel titleStyle = LayoutHelpers2.stateAt(sa2, primaryKey).textStyle;
                    DimensKey secondaryKey = DimensKeys.secondary;
                    // The first text uses the primary text style tinted with the secondary colour;
                    // the second text uses a muted variant of that colour.
                    TextComposable.text(composer2, combinedSemantics, IconModel.withColor(titleStyle, EnvironmentLocals.colorOf(sa2, secondaryKey)), s1);
                    int spacerHeight = ComposerSpacers.spacerHeight(composer2, companion, 4.0f);
                    String s2 = StringResources.get(composer2, 2132021899);

                    TextComposable.textButton(composer2, IconModel.withColor(BrowserEvents.styleOf(sa2, primaryKey), EnvironmentLocals.mutedColorOf(sa2, secondaryKey)), s2);
                    ComposerSpacers.sizedSpacer(composer2, companion, 20.0f);
                    String s3 = StringResources.get(composer2, 2132021898);

                    // The button action is rebuilt only when viewModel or owner changes.
                    boolean changedPair = LayoutHelpers2.changedPair(composer2, modelRef, ownerRef);
                    Object uiAction = sa2.rememberedValue();
                    if (changedPair || uiAction == empty) {
                        uiAction = HatchUiAction.create(sa2, modelRef, ownerRef, 59);
                    }
                    ConnectorDialogComposable.actionButton(composer2, null, ButtonSize.MEDIUM, s3, (Function0) uiAction, 196608, spacerHeight, 31708, false, true);
                    // The two endGroup calls close the column and then the box, the reverse of the
                    // order they were opened.
                    UiComposerImpl.endGroup(sa2, true);
                    UiComposerImpl.endGroup(sa2, true);
                    LayoutHelpers.endGroup(composer2, false);
                } else {
                    // Non-editable path: a lazy list of rows derived from the ToggleState9 config.
                    composer2.startRestartGroup(1489772972);
                    ObservedState k = (ObservedState) this.stateHolder;
                    // The rows are rebuilt only when the composer sees a different config, or on
                    // first composition.
                    boolean changed7 = composer2.changed(((ToggleState9) k.getValue()).config);
                    Composer sa3 = (Composer) composer2;
                    Object rows = sa3.rememberedValue();
                    if (changed7 || rows == ComposerEmpty.EMPTY) {
                        // Entries come first and actions after them. An entry row holds its entry
                        // in config and null in color, an action row holds the reverse, and both
                        // use the id as text. Example: 2 entries and 1 action give 3 rows, with
                        // the action last.
                        GrowableList builder = ListCopier.create();

                        for (Entry3 entry3 : (List<Entry3>) ((ToggleState9) k.getValue()).config.entries) {
                            String s4 = entry3.id;
                            Preconditions2.checkIndex(s4, 0);
                            ModelText row = new ModelText();
                            row.text = s4;
                            row.config = entry3;
                            row.color = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            builder.add(row);
                        }
                        for (ActionModel actionModel : (List<ActionModel>) ((ToggleState9) k.getValue()).config.actions) {
                            String s4 = actionModel.id;
                            Preconditions2.checkIndex(s4, 0);
                            ModelText row2 = new ModelText();
                            row2.text = s4;
                            row2.config = null;
                            row2.color = actionModel;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            builder.add(row2);
                        }

                        // The builder is copied before prepareItems runs, and the result is
                        // remembered so later compositions reuse it.
                        rows = HatchChatUtils.prepareItems(ListCopier.copy(builder), 31);
                        sa3.updateRememberedValue(rows);
                    }

                    FillModifier hs = Modifiers.fillSize;
                    // Only the fourth inset is nonzero, at f1 plus 16 dp; for an f1 of 8 that
                    // gives 24.
                    PaddingInsets contentPadding = new PaddingInsets(0.0f, 0.0f, 0.0f, f1 + 16.0f);

                    // firstChanged is true only when changed2 masked with 14 equals 4. Example:
                    // changed2 of 4 gives true, and 6 gives 6 & 14 = 6, so false.
                    boolean firstChanged = (changed2 & 14) != 4 ? false : z;
                    // Each following changedBoolean call ORs its own check into the previous
                    // result, so the content lambda is rebuilt when rows, the p1 flag, viewModel
                    // or owner change.
                    boolean rowsChanged = composer2.changedInstance(rows) | firstChanged;
                    Object modelRef = this.viewModel;
                    boolean modelChanged = LayoutHelpers.changedBoolean(composer2, modelRef, rowsChanged);
                    Object ownerRef = this.owner;
                    boolean ownerChanged = LayoutHelpers.changedBoolean(composer2, ownerRef, modelChanged);
                    Object listContent = sa3.rememberedValue();
                    if (ownerChanged || listContent == ComposerEmpty.EMPTY) {
                        listContent = new ProgressRingDrawLambda(ownerRef, modelRef, rows, f, 0);
                        sa3.updateRememberedValue(listContent);
                    }

                    // The list fills the available size and draws its items through the remembered
                    // content lambda.
                    LazyLists.lazyColumn(contentPadding, composer2, hs, (Function1) listContent, 6);
                    LayoutHelpers.endGroup(composer2, false);
                }
            } else {
                composer2.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
