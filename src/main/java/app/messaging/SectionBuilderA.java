/*
 * Renders one of ten composable sections, chosen by kind, through a single three-argument invoke
 * that takes an argument, the composer and a boxed changed-flags int. Kind 1 returns a remembered
 * map of inline pill content, unknown kinds return null, and every other kind returns Unit. The
 * four captured fields are shared by all kinds but hold different types in each, so each case
 * casts them to what it needs. Most cases follow one pattern: decide whether the group may be
 * skipped, run changed checks on the captured keys, reuse or rebuild a remembered callback, emit
 * layout nodes, then close every group they opened.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnit;

import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.ui.unit.TextUnitKt;

public final class SectionBuilderA extends LambdaBase implements Function3 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 9 makes invoke return null
     * without touching the composer.
     */
    public final int kind;
    /**
     * Holds a BrowserEnvironment in kinds 2, 3 and 7, an InteractionLogger in kind 5, a
     * SheetContent in kind 8 and a KeyedValues of weights in kind 1. In kinds 0, 4, 6 and 9 it is
     * only a remember key captured by the click lambda.
     */
    public final Object anchor;
    /**
     * Used as a remember key and lambda capture in most kinds. Kind 7 branches on whether it is
     * empty, and kind 9 compares it with "upcoming".
     */
    public final String title;
    /**
     * Holds a Map from citationId to value in kind 1, a TypeScale in kind 3, a
     * ConnectorStateHolder in kind 5, a SheetController in kind 8 and an EventListModel in kind 9.
     * In kind 4 it is a wrapper unwrapped to PublishState.
     */
    public final Object options;
    /**
     * Holds a ConnectorStateHolder in kind 0, a CountPair in kind 3, a PublishSheetModel in kind
     * 4, a ConnectorHandle in kind 5 and a Modifier in kind 8. In kinds 1, 2, 6, 7 and 9 it is a
     * remember key.
     */
    public final Object stateHolder;

    /**
     * Arguments are not stored in parameter order: obj becomes stateHolder, obj2 anchor, obj3
     * options, str title and i kind, so call sites must follow this mapping.
     */
    public SectionBuilderA(Object obj, Object obj2, Object obj3, String str, int i) {
        // Arity 3 matches the three-argument invoke below.
        super(3);
        this.kind = i;
        this.anchor = obj2;
        this.title = str;
        this.options = obj3;
        this.stateHolder = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        Composer composerImpl;
        switch (this.kind) {
            case 0: {
                composer = (Composer) obj2;
                int intValue = BoxHelpers.intValue(obj3);
                // The body runs only when shouldExecute accepts, given the test (intValue & 0x11)
                // != 16. A rejected call goes to skipToGroupEnd, so the group's slots stay in
                // place without re-emitting anything.
                if (LayoutHelpers.shouldExecute(composer, intValue, MessagingHelpers2.notEqual(intValue & 0x11, 16))) {
                    ConnectorStateHolder connectorState = (ConnectorStateHolder) this.stateHolder;
                    Composer impl;
                    // When the Config2 value is enabled, a box with a progress indicator replaces
                    // the action button. Each branch opens a replace group with its own key, so
                    // switching between them swaps the whole group, and the shared endGroup below
                    // closes whichever one was opened.
                    if (((Config2) connectorState.getValue()).enabled) {
                        composer.startReplaceGroup(554731785);
                        String string = StringResources.getString(composer, 2132024739);
                        UiModifierCompanion companion = Modifier.Companion;
                        Modifier scopeModifier = Modifiers.fromScope(companion);
                        boolean changed = composer.changed(string);
                        impl = (Composer) composer;
                        Object rememberedValue = impl.rememberedValue();
                        // The focus modifier's lambda is remembered keyed on the resolved string:
                        // it is rebuilt only when that string changed or the slot is still EMPTY
                        // on first composition, and otherwise the stored lambda is reused.
                        Modifier focusModifier = LayoutHelpers.focusModifier(scopeModifier,
                                changed || rememberedValue == ComposerEmpty.EMPTY
                                        ? StringKeyedLambda.remember(impl, string, 23)
                                        : rememberedValue,
                                false);
                        // A non-propagating box policy from createBoolState(false) lays out the
                        // single progress-indicator child.
                        MeasurePolicy boxAlignment = UiHelpers2.createBoolState(false);
                        int keyHash = ComposeHelpers.hashLongField(impl);
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierCompositor.materialize(composer, focusModifier);
                        Function0 factory = NodeDefaults.factory;
                        // Without an applier no node can be inserted, so the branch throws before
                        // registering the node factory.
                        if (impl.getApplier() == null) {
                            ConnectorGuard.invalidApplier();
                            throw ThrowHelper.createAndThrow();
                        }
                        // Registering the factory, laying out the node, and then rendering the
                        // indicator inside it must happen in this order, before endGroup(impl,
                        // true) closes the node group.
                        UiHelpers2.createNode(composer, impl, factory);
                        LayoutHelper.layoutNode(composer, boxAlignment, localMap, materialized, keyHash);
                        ProgressIndicator.render(composer, UiHelpers2.wrapScope(companion), 6, BrowserEnvironment.create(impl));
                        UiComposerImpl.endGroup(impl, true);
                    } else {
                        composer.startReplaceGroup(555201745);
                        PainterResource painter = Painters.painterResource(composer, 2132542024, 0);
                        String label = StringResources.getString(composer, 2132024761);
                        Object anchor = this.anchor;
                        // anchor, title and options are folded into one flag through chained
                        // changedOr calls. Each check runs on every composition in the same order,
                        // and if any of them reports a change the click lambda capturing all three
                        // is rebuilt.
                        boolean changedAnchor = composer.changedInstance(anchor);
                        String title = this.title;
                        boolean changedTitle = LayoutHelpers.changedOr(composer, title, changedAnchor);
                        Object options = this.options;
                        boolean changedOptions = LayoutHelpers.changedInstanceOr(composer, options, changedTitle);
                        impl = (Composer) composer;
                        Object rememberedValue = impl.rememberedValue();
                        // The button's last argument comes from Config2.isPending(), read from the
                        // same state that chose this branch.
                        ConnectorDialogComposable.button(composer, null, painter, label,
                                (Function0) (changedOptions || rememberedValue == ComposerEmpty.EMPTY
                                        ? TripleKeyedLambda.remember(impl, anchor, options, title, 7)
                                        : rememberedValue),
                                8, 232, ((Config2) connectorState.getValue()).isPending());
                    }
                    // Closes the replace group opened by whichever branch ran. In the enabled
                    // branch, the inner node group was already closed by endGroup(impl, true).
                    UiComposerImpl.endGroup(impl, false);
                    break;
                }
                // Skipping still has to consume this group, so the composer jumps to its end
                // rather than leaving it open.
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                // Kind 1 turns a list of InlineProductPillEntity into a remembered map from pill
                // text to InlineContent, sizing each pill by its entity's weight, and returns that
                // map instead of Unit.
                List list = (List) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = BoxHelpers.intValue(obj3);
                Preconditions2.checkArgument(list, 0);
                composer3.startReplaceGroup(-132045239);
                Map map = (Map) this.options;
                String title = this.title;
                Object holder = this.stateHolder;
                KeyedValues weights = (KeyedValues) this.anchor;
                // Keeps bits 0xe of the incoming mask; the listChanged test below decodes them to
                // learn whether the list is already known to have changed.
                int flags = intValue2 & 0xe;
                FieldSerializer[] serializers = ShoppingResultProduct.childSerializers;
                long defaultFontSize = ShoppingProductCardsKt.fontSize16;
                composer3.startReplaceGroup(-1146991229);
                Object rememberedValue;
                // An empty list returns an empty map at once, without reading or writing any
                // remembered slot.
                if (list.isEmpty()) {
                    rememberedValue = EmptyMaps.empty();
                } else {
                    ProvidableCompositionLocal densityKey = BrowserLocals.density;
                    Composer impl = (Composer) composer3;
                    // Density and the markdown text style come from composition locals. The
                    // style's font size falls back to fontSize16 when it equals TextUnit.Unspecified.
                    FloatConverter floatConverter = (FloatConverter) ComposeHelpers.getResultFromState(impl, densityKey);
                    long fontSize = ((MarkdownStyle) ComposeHelpers.getResultFromState(impl, StyleLocals.markdownStyle)).textStyle.spanStyle.fontSize;
                    if (fontSize == TextUnitKt.pack(0L, Float.NaN)) {
                        fontSize = ShoppingProductCardsKt.fontSize16;
                    }
                    // One weight per entity is then appended in list order, looked up by
                    // citationId in weights and defaulting to 1.0 when absent. The build loop
                    // below reads these weights back by index.
                    ArrayList copyList = ListCopier2.copyList(list);
                    for (InlineProductPillEntity inlineProductPillEntity : (List<InlineProductPillEntity>) list) {
                        Number number = (Number) weights.get(inlineProductPillEntity.citationId);
                        copyList.add(number != null ? number.floatValue() : 1.0F);
                    }
                    int index = 0;
                    boolean listChanged;
                    // The test is ((flags & 0xe) ^ 6) <= 4. Flags 4 gives 2, so listChanged is
                    // true; flags 6 gives 0, so it is false; flags 0 gives 6, above 4, so
                    // composer.changed(list) decides. Because of short-circuiting, changed(list)
                    // is called only in that last case.
                    if ((flags & 0xe ^ 6) <= 4 || !composer3.changed(list)) {
                        listChanged = false;
                        if ((flags & 6) == 4) {
                            listChanged = true;
                        }
                    } else {
                        listChanged = true;
                    }
                    // The rebuild key combines the weight list, the density converter, the font
                    // size, holder, map and title. A change in any of them, or an EMPTY slot on
                    // first run, recomputes the whole map.
                    boolean changed = BrowserHelpers.changedStablePair(composer3, copyList, floatConverter,
                            LayoutHelpers.orChangedLong(composer3, fontSize,
                                    ComposeHelpers.hasFlagOrValue(composer3, holder,
                                            listChanged | BrowserHelpers.changedStable(composer3, map),
                                            BrowserHelpers.changedStable(composer3, title))));
                    rememberedValue = impl.rememberedValue();
                    // When nothing changed, the previously stored map is returned as is, so the
                    // pill lambdas are not recreated.
                    if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                        ArrayList entries = BoxHelpers.newArrayList();
                        // index advances for every entity, including ones skipped below, so it
                        // stays aligned with the weights appended in list order. A negative index
                        // means the int counter wrapped, and the loop throws.
                        for (Object item : list) {
                            int next = index + 1;
                            if (index < 0) {
                                IterationGuard.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            InlineProductPillEntity entity = (InlineProductPillEntity) item;
                            Object value = map.get(entity.citationId);
                            // An entity whose citationId has no entry in map produces no pill.
                            if (value != null) {
                                // Width is the font size in pixels times the entity's weight: if
                                // the converter turns the font size into 32 px and the weight is
                                // 1.5, width is 48 px. Adding 4 px gives 52 px, which is converted
                                // back to sp for the placeholder width, while fontSize is passed
                                // as the placeholder's second argument.
                                float width = floatConverter.toPx(fontSize) * Floats.unbox(copyList.get(index));
                                String pillText = entity.pillText;
                                long widthSp = floatConverter.toSp(width + 4.0F);
                                InlinePlaceholder placeholder = new InlinePlaceholder(widthSp, fontSize, 7);
                                // The pill content captures value, weights, holder, entity and
                                // title, the same state that feeds the rebuild key.
                                ComposableContent content = ComposableHelpers.create(
                                        new PillContentLambda(value, weights, holder, entity, title, 2), -552209933);
                                InlineContent inlineContent = new InlineContent();
                                inlineContent.placeholder = placeholder;
                                inlineContent.content = content;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Each pillText is paired with its InlineContent; the pairs are
                                // then turned into the map that is remembered.
                                PairLists.addPair(pillText, inlineContent, entries);
                            }
                            index = next;
                        }
                        rememberedValue = MapFactory2.fromList(CollectionFactory.toMap(entries));
                        // Storing the rebuilt map lets later compositions with unchanged keys
                        // return it directly.
                        impl.updateRememberedValue(rememberedValue);
                    }
                }
                // Both groups opened at the start of kind 1 are closed here, on the empty and
                // non-empty paths alike, before the map is returned.
                UiComposerImpl.endGroup(LayoutHelpers.finishGroup(composer3, false), false);
                return rememberedValue;
            }
            case 2: {
                Composer composer4 = (Composer) obj2;
                // flag is 1 or 0 from the boolean argument. It feeds the spacer, the focus
                // modifier and both alignment specs below.
                int flag = StateHelpers.booleanArg(obj3, obj) ? 1 : 0;
                UiModifierCompanion companion = Modifier.Companion;
                // The scroll-to-bottom button carries the test tag "hatch-scroll-to-bottom" on top
                // of the scope modifier.
                Modifier tag = Modifiers.fromScope(TestTagModifier.testTag(companion, "hatch-scroll-to-bottom"));
                composerImpl = (Composer) composer4;
                Object remembered = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                // The interaction state is created once and then reused from its remembered slot.
                InteractionState interactionState = (InteractionState) StateHelpers.rememberOrCreate(composerImpl, remembered, empty, remembered);
                SpacerSpec spacer = LayoutHelpers.newSpacer(flag);
                Object holder = this.stateHolder;
                boolean changedHolder = composer4.changedInstance(holder);
                Object options = this.options;
                // The click handler is remembered keyed on holder and options; the focus lambda
                // below is keyed only on title.
                boolean changedOptions = LayoutHelpers.changedOr(composer4, options, changedHolder);
                Object remembered2 = composerImpl.rememberedValue();
                Modifier create2 = Clickables.clickable(null, interactionState, tag, spacer, null,
                        (Function0) (changedOptions || remembered2 == empty
                                ? PairKeyedLambda.remember(composerImpl, holder, options, 126)
                                : remembered2),
                        true);
                String title = this.title;
                boolean changedTitle = composer4.changed(title);
                Object remembered3 = composerImpl.rememberedValue();
                Modifier semantics = LayoutHelpers.focusModifier(create2,
                        changedTitle || remembered3 == empty
                                ? StringKeyedLambda.remember(composerImpl, title, 61)
                                : remembered3,
                        flag != 0);
                Alignment alignment = AlignmentTokens.center;
                BrowserEnvironment browserEnvironment = (BrowserEnvironment) this.anchor;
                MeasurePolicy alignmentSpec = AlignmentSpecs.alignmentFor(alignment, flag != 0);
                int keyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer4, semantics);
                Function0 factory = NodeDefaults.factory;
                // The same applier guard as in kind 0 runs before the outer node is created.
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                UiHelpers2.createNode(composer4, composerImpl, factory);
                // Measure, local-map, key-hash and modifier updaters are remembered once for the
                // outer node, then reapplied in the same order to the inner shaped node further
                // down.
                ComposableBlock measureUpdater = LayoutHelper.rememberMeasure(composer4, alignmentSpec);
                ComposableBlock localMapUpdater = NodeDefaults.localMapUpdater;
                ComposableBlock keyUpdater = LayoutHelper.rememberNodeState(composer4, localMap, localMapUpdater, keyHash);
                Function1 modifierUpdater = NodeDefaults.modifierUpdater;
                ComposableBlock modifierSetter = NodeUpdater.applyModifier(composer4, materialized, modifierUpdater);
                // The inner node is a 36 dp square with a 4 dp card border in the shared message
                // shape, using shadowColor for both border colors.
                Modifier size = Modifiers.size(companion, 36.0F);
                MessageShape messageShape = DimensionDp.shape;
                boolean clip = FloatComparator.checkThreshold(4.0F);
                long shadowColor = TimeHolder.time;
                Modifier shapedCardBorder = CardBorder.create(size, messageShape, 4.0F, shadowColor, shadowColor, clip);
                long background = browserEnvironment.primaryColor;
                // A primaryColor equal to 16L is replaced by fallbackColor before the background
                // is painted. The icon tint below follows the same rule, using secondaryColor and
                // secondaryFallback.
                if (background == 16L) {
                    background = browserEnvironment.fallbackColor;
                    long unspecified = ColorUtil.defaultColor;
                }
                Modifier applyShape = CardShapeUtils.applyShape(shapedCardBorder, messageShape, background);
                MeasurePolicy innerAlignment = AlignmentSpecs.alignmentFor(alignment, flag != 0);
                int innerKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = ModifierCompositor.materialize(composer4, applyShape);
                UiHelpers2.createNode(composer4, composerImpl, factory);
                LayoutHelper.applyMeasure(composer4, innerAlignment, measureUpdater);
                LayoutHelper.applyMeasure(composer4, innerLocalMap, localMapUpdater);
                LayoutHelper.applyLayoutBlock(composer4, modifierUpdater, keyUpdater, innerKeyHash);
                LayoutHelper.applyMeasure(composer4, innerMaterialized, modifierSetter);
                // The icon fills the inner square.
                PainterResource icon = IconPainterFactory.resolveTextStyle(composer4, FileTypeValue.defaultType);
                Modifier fill = Modifiers.fillModifier(companion);
                long iconTint = browserEnvironment.secondaryColor;
                ImageComposable.render(composer4, fill, icon, iconTint == 16L ? browserEnvironment.secondaryFallback : iconTint);
                // These two calls close the inner shaped node and then the outer aligned node, the
                // reverse of the order in which they were opened.
                UiComposerImpl.endGroup(composerImpl, true);
                UiComposerImpl.endGroup(composerImpl, true);
                break;
            }
            case 3: {
                composer = (Composer) obj2;
                int intValue3 = BoxHelpers.intValue(obj3);
                // Kind 3 runs its body only when shouldExecute accepts the mask test built from
                // intValue3 and obj; otherwise it skips to the group end.
                if (LayoutHelpers.shouldExecute(composer, intValue3, UiHelpers2.isUnmatchedMaskEleven(intValue3, obj))) {
                    UiModifierCompanion companion = Modifier.Companion;
                    // The card starts from the base modifier with paddingValues(14, 14, 0, 0),
                    // adds a border in the environment tint at 0.08 alpha, then inner padding of
                    // 12 and 10.
                    Modifier clipped = Boxing.withPadding(Modifiers.base, DimensionDp.paddingValues(14.0F, 14.0F, 0.0F, 0.0F));
                    BrowserEnvironment browserEnvironment = (BrowserEnvironment) this.anchor;
                    Modifier paddingHorizontalVertical = PaddingModifier.paddingHorizontalVertical(
                            CardShapeUtils.alphaBorder(clipped, 0.08F, browserEnvironment.tint), 12.0F, 10.0F);
                    HorizontalAlignment startAlignment = AlignmentTokens.defaultFont;
                    VerticalArrangement arrangement = ArrangementTokens.startOption;
                    String title = this.title;
                    TypeScale typeScale = (TypeScale) this.options;
                    CountPair counts = (CountPair) this.stateHolder;
                    // A column policy with the start arrangement and default alignment holds the
                    // title and, below it, the row of counts.
                    MeasurePolicy columnPolicy = ColumnMeasure.rememberDefaultPadding(arrangement, composer, startAlignment);
                    composerImpl = (Composer) composer;
                    int keyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, paddingHorizontalVertical);
                    Function0 factory = NodeDefaults.factory;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ThrowHelper.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    ComposableBlock measureUpdater = LayoutHelper.rememberMeasure(composer, columnPolicy);
                    ComposableBlock localMapUpdater = NodeDefaults.localMapUpdater;
                    ComposableBlock keyUpdater = LayoutHelper.rememberNodeState(composer, localMap, localMapUpdater, keyHash);
                    Function1 modifierUpdater = NodeDefaults.modifierUpdater;
                    ComposableBlock modifierSetter = NodeUpdater.applyModifier(composer, materialized, modifierUpdater);
                    // The title takes the remaining width through the weight modifier and is drawn
                    // in the body style in iconColor.
                    Modifier weighted = WeightScope.INSTANCE.weightedModifier(companion, true);
                    TextStyleSpec bodyStyle = typeScale.body;
                    FontWeightSpec weight = FontWeights.weight;
                    TextComposable.text(composer, weighted, TextStyleSpec.styleFor(bodyStyle, weight, browserEnvironment.iconColor), title);
                    // A row with 10 spacing shows the first count prefixed with + in upColor, then
                    // the second prefixed with - in downColor, both in the caption style.
                    MeasurePolicy rowPolicy = BooleanStateFactory.createFixedLayout(ArrangementTokens.spacedBy(10.0F), composer);
                    int rowKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierCompositor.materialize(composer, companion);
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutHelper.applyMeasure(composer, rowPolicy, measureUpdater);
                    LayoutHelper.applyMeasure(composer, rowLocalMap, localMapUpdater);
                    LayoutHelper.applyLayoutBlock(composer, modifierUpdater, keyUpdater, rowKeyHash);
                    LayoutHelper.applyMeasure(composer, rowMaterialized, modifierSetter);
                    String upText = StringConcat.join("+", counts.first);
                    TextStyleSpec captionStyle = typeScale.caption;
                    TextComposable.label(composer, TextStyleSpec.styleFor(captionStyle, weight, AvatarContent.upColor), upText);
                    String downText = StringConcat.join("-", counts.second);
                    TextComposable.label(composer, TextStyleSpec.styleFor(captionStyle, weight, AvatarContent.downColor), downText);
                    // Closes the row, then the column.
                    UiComposerImpl.endGroup(composerImpl, true);
                    UiComposerImpl.endGroup(composerImpl, true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4: {
                composer = (Composer) obj2;
                int intValue4 = BoxHelpers.intValue(obj3);
                // Kinds 4, 8 and 9 share the isNotSkippingFlagBit4 test on the mask to decide
                // whether to run or skip.
                if (LayoutHelpers.shouldExecute(composer, intValue4, BrowserHelpers.isNotSkippingFlagBit4(intValue4))) {
                    PublishSheetModel publishSheetModel = (PublishSheetModel) this.stateHolder;
                    // options is unwrapped to the current PublishState on every run, so the field
                    // always receives the latest state. Its callback is keyed only on anchor and
                    // is rebuilt when that instance changes.
                    PublishState publishState = (PublishState) ConnectorStateHolder.unwrapState(this.options);
                    String str = this.title;
                    Object anchor = this.anchor;
                    boolean changedInstance = composer.changedInstance(anchor);
                    Composer impl = (Composer) composer;
                    Object rememberedValue = impl.rememberedValue();
                    FieldHelper.renderField(composer, null, publishSheetModel, publishState, str,
                            (Function0) (changedInstance || rememberedValue == ComposerEmpty.EMPTY
                                    ? SingleKeyedLambda.remember(impl, anchor, 100)
                                    : rememberedValue),
                            0, 8);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                composer = (Composer) obj2;
                int intValue5 = BoxHelpers.intValue(obj3);
                if (LayoutHelpers.shouldExecute(composer, intValue5, UiHelpers2.isUnmatchedMaskEleven(intValue5, obj))) {
                    String label = StringResources.getString(composer, 2132024999);
                    ProvidableCompositionLocal colorsKey = EnvironmentLocals.colors;
                    Composer impl = (Composer) composer;
                    long color = BrowserHelpers.currentEnvironment(impl, colorsKey).textColor;
                    ConnectorStateHolder connectorState = (ConnectorStateHolder) this.options;
                    boolean enabled;
                    // The reconnect row is enabled only when the connector state is neither
                    // loading nor disabled. Loading false and disabled false gives true; either
                    // flag set gives false.
                    if (!ConnectorStateHolder.stateOf(connectorState).isLoading) {
                        boolean disabled = ConnectorStateHolder.stateOf(connectorState).isDisabled;
                        enabled = true;
                        if (disabled) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    // The reconnect row carries the test tag "hatch-connector-reconnect" and is
                    // tinted with the theme's text color.
                    Modifier tag = TestTagModifier.testTag(Modifier.Companion, "hatch-connector-reconnect");
                    ColorUtil tint = LayoutHelpers.colorOf(color);
                    InteractionLogger logger = (InteractionLogger) this.anchor;
                    boolean changedLogger = composer.changedInstance(logger);
                    String title = this.title;
                    boolean changedTitle = LayoutHelpers.changedOr(composer, title, changedLogger);
                    ConnectorHandle handle = (ConnectorHandle) this.stateHolder;
                    // logger, title and handle form the callback key, and the remembered lambda
                    // captures the same three values.
                    boolean changedHandle = LayoutHelpers.changedInstanceOr(composer, handle, changedTitle);
                    Object rememberedValue = impl.rememberedValue();
                    ActionRow.render(composer, tag, tint, null, label, null,
                            (Function0) (changedHandle || rememberedValue == ComposerEmpty.EMPTY
                                    ? TripleKeyedLambda.rememberWithLogger(impl, logger, handle, title, 23)
                                    : rememberedValue),
                            null, null, null, 48, 0, 2908, enabled, false, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 6: {
                composer = (Composer) obj2;
                int intValue6 = BoxHelpers.intValue(obj3);
                Preconditions2.checkArgument(obj, 0);
                if (LayoutHelpers.shouldExecute(composer, intValue6, MessagingHelpers2.notEqual(intValue6 & 0x11, 16))) {
                    String label = StringResources.getString(composer, 2132024963);
                    Modifier tag = TestTagModifier.testTag(Modifier.Companion, "hatch-connector-disconnect");
                    Object anchor = this.anchor;
                    boolean changedAnchor = composer.changedInstance(anchor);
                    String title = this.title;
                    boolean changedTitle = LayoutHelpers.changedOr(composer, title, changedAnchor);
                    Object options = this.options;
                    boolean changedOptions = LayoutHelpers.changedInstanceOr(composer, options, changedTitle);
                    Object holder = this.stateHolder;
                    boolean changedHolder = LayoutHelpers.changedInstanceOr(composer, holder, changedOptions);
                    Composer impl = (Composer) composer;
                    Object onClick = impl.rememberedValue();
                    // Unlike the other kinds, the disconnect lambda is constructed and stored
                    // directly here. It is keyed on anchor, title, options and holder, which it
                    // also captures.
                    if (changedHolder || onClick == ComposerEmpty.EMPTY) {
                        onClick = new QuadKeyedLambda(anchor, holder, options, title, 16);
                        impl.updateRememberedValue(onClick);
                    }
                    ActionRow.render(composer, tag, null, null, label, null, (Function0) onClick, null, null, null,
                            1572912, 0, 3004, false, true, false);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 7: {
                ComposableBlock content = (ComposableBlock) obj;
                composer = (Composer) obj2;
                int intValue7 = BoxHelpers.intValue(obj3);
                Preconditions2.checkArgument(content, 0);
                // When the caller supplied no change state for content (both bits of 6 clear), the
                // composer computes it, so the skip test below sees whether the content slot
                // changed.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= BrowserHelpers.changedSlot0(composer, content);
                }
                if (LayoutHelpers.shouldExecute(composer, intValue7, BrowserHelpers.isNotSkippingFlag(intValue7))) {
                    UiModifierCompanion companion = Modifier.Companion;
                    Modifier filled = Modifiers.fillWidth(Modifiers.base);
                    BrowserEnvironment browserEnvironment = (BrowserEnvironment) this.anchor;
                    // The surface color switches to alternateSurface whenever useAlternate is set.
                    long surface = browserEnvironment.useAlternate ? browserEnvironment.alternateSurface : browserEnvironment.surface;
                    Modifier padded = PaddingModifier.padding(
                            CardShapeUtils.applyShape(filled, DimensionDp.defaultShape(), surface), 16.0F, 0.0F, 0.0F, 0.0F);
                    SpacedArrangement spacing = ArrangementTokens.spacedBy(12.0F);
                    HorizontalAlignment startAlignment = AlignmentTokens.defaultFont;
                    String title = this.title;
                    Object options = this.options;
                    Object holder = this.stateHolder;
                    MeasurePolicy columnPolicy = ColumnMeasure.rememberDefaultPadding(spacing, composer, startAlignment);
                    composerImpl = (Composer) composer;
                    int keyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, padded);
                    Function0 factory = NodeDefaults.factory;
                    if (composerImpl.getApplier() == null) {
                        ConnectorGuard.invalidApplier();
                        throw ThrowHelper.createAndThrow();
                    }
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    ComposableBlock measureUpdater = LayoutHelper.rememberMeasure(composer, columnPolicy);
                    ComposableBlock localMapUpdater = NodeDefaults.localMapUpdater;
                    ComposableBlock keyUpdater = LayoutHelper.rememberNodeState(composer, localMap, localMapUpdater, keyHash);
                    Function1 modifierUpdater = NodeDefaults.modifierUpdater;
                    ComposableBlock modifierSetter = NodeUpdater.applyModifier(composer, materialized, modifierUpdater);
                    WeightScope weightScope = WeightScope.INSTANCE;
                    // A wrapped icon tinted with the environment tint sits to the left of a
                    // weighted box padded 12 vertically.
                    PainterResource icon = Painters.painterResource(composer, 2132542069, 0);
                    Modifier wrapped = Modifiers.wrapModifier(companion);
                    long tint = browserEnvironment.tint;
                    ImageComposable.render(composer, wrapped, ColorFilters.tint(tint), icon);
                    Modifier rowModifier = PaddingModifier.paddingHorizontalVertical(weightScope.weightedModifier(companion, true), 0.0F, 12.0F);
                    MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
                    int innerKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
                    CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = ModifierCompositor.materialize(composer, rowModifier);
                    UiHelpers2.createNode(composer, composerImpl, factory);
                    LayoutHelper.applyMeasure(composer, boxPolicy, measureUpdater);
                    LayoutHelper.applyMeasure(composer, innerLocalMap, localMapUpdater);
                    LayoutHelper.applyLayoutBlock(composer, modifierUpdater, keyUpdater, innerKeyHash);
                    LayoutHelper.applyMeasure(composer, innerMaterialized, modifierSetter);
                    // The title length drives two conditional parts. An empty title shows a
                    // placeholder text before the content; a non-empty title shows an action
                    // button after it. Each part has its own replace-group key, so the slot layout
                    // follows the title.
                    int length = title.length();
                    if (length == 0) {
                        composer.startReplaceGroup(-2146384878);
                        String emptyText = StringResources.getString(composer, 2132025001);
                        TextComposable.coloredText(composer, TypeScale.current(composerImpl), emptyText, tint);
                    } else {
                        composer.startReplaceGroup(-2113224771);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    // The caller's content always runs between the two conditional parts, and
                    // intValue7 is passed through.
                    StateHelpers.invokeContent(composerImpl, composer, content, intValue7, true);
                    if (length > 0) {
                        composer.startReplaceGroup(862514479);
                        PainterResource actionIcon = Painters.painterResource(composer, 2132542070, 0);
                        String actionLabel = StringResources.getString(composer, 2132025000);
                        // The action callback is rebuilt when options changes or the slot is
                        // EMPTY, and it captures both holder and options.
                        boolean changedOptions = composer.changed(options);
                        Object rememberedValue = composerImpl.rememberedValue();
                        ConnectorDialogComposable.button(composer, null, actionIcon, actionLabel,
                                (Function0) (changedOptions || rememberedValue == ComposerEmpty.EMPTY
                                        ? DualKeyedLambda.remember(composerImpl, holder, options, 52)
                                        : rememberedValue),
                                8, 248, false);
                    } else {
                        composer.startReplaceGroup(968498723);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    UiComposerImpl.endGroup(composerImpl, true);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 8: {
                composer = (Composer) obj2;
                int intValue8 = BoxHelpers.intValue(obj3);
                if (LayoutHelpers.shouldExecute(composer, intValue8, BrowserHelpers.isNotSkippingFlagBit4(intValue8))) {
                    SheetContent sheetContent = (SheetContent) this.anchor;
                    String title = this.title;
                    SheetController controller = (SheetController) this.options;
                    // The goal sheet receives stateHolder as its modifier, with the test tag
                    // "hatch-goal-bottom-sheet" added.
                    GoalSheet.render(composer, TestTagModifier.testTag((Modifier) this.stateHolder, "hatch-goal-bottom-sheet"),
                            controller, sheetContent, title, 0, 0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 9: {
                composer = (Composer) obj2;
                int intValue9 = BoxHelpers.intValue(obj3);
                if (LayoutHelpers.shouldExecute(composer, intValue9, BrowserHelpers.isNotSkippingFlagBit4(intValue9))) {
                    EventListModel model = (EventListModel) this.options;
                    // true for every title other than exactly "upcoming", including a null title,
                    // because equals on null returns false.
                    boolean notUpcoming = !"upcoming".equals(this.title);
                    Object anchor = this.anchor;
                    boolean changedAnchor = composer.changedInstance(anchor);
                    Object holder = this.stateHolder;
                    boolean changedHolder = LayoutHelpers.changedOr(composer, holder, changedAnchor);
                    Composer impl = (Composer) composer;
                    Object rememberedValue = impl.rememberedValue();
                    // The item callback is a Function1 remembered on the anchor and holder
                    // instances.
                    EventList.render(composer, null,
                            (Function1) (changedHolder || rememberedValue == ComposerEmpty.EMPTY
                                    ? ArgumentLambda.remember(impl, anchor, holder, 152)
                                    : rememberedValue),
                            model, 0, 8, notUpcoming);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            // Unknown kinds return null. Every handled kind except 1 breaks out of the switch and
            // returns Unit.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
