/*
 * Lays out a horizontally scrolling or fixed row of variant options with an animated selection
 * pill behind them. The measured width decides whether all options get an equal share or keep
 * their intrinsic widths. Running start offsets and a centering inset are derived from those
 * widths. Transitions keyed on the clamped pill index animate the pill's offset and width, which
 * PillDrawLambda draws. A scroll effect is keyed on the pill's offset from the row centre. Finally
 * one VariantSection is emitted per option. Each derived value is cached in a composer slot and
 * recomputed only when its inputs report a change.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.PdpVariantOption;
import com.meta.hatch.ui.chat.widgets.HatchProductDetailsVariantRowKt$HatchProductDetailsVariantRow$2$1$1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VariantRowContent extends LambdaBase implements Function3 {
    /**
     * Used both as the divisor for equal shares and as the upper bound when clamping the pill
     * index. Zero is handled in both places.
     */
    public final int $optionCount;
    public final float $widestOption;
    /**
     * Per-option widths used when options cannot share the width equally. Options are indexed into
     * the width list, so it needs at least as many entries as the group has options.
     */
    public final List $intrinsicWidths;
    public final BrowserSettings $density;
    public final PdpVariantGroup $group;
    public final BrowserConfig $layoutDirection;
    public final boolean $hasSelection;
    public final IntValue2 $scrollState;
    public final ConnectorStateHolder $pillAlpha$delegate;
    public final BrowserEnvironment $colors;
    /**
     * The pill index is read from this state and clamped before any list lookup, so out-of-range
     * stored values are tolerated.
     */
    public final MutableState $pillIndex$delegate;
    public final IconModel $labelStyle;
    public final String $selectedValue;
    /**
     * Indexed by option position and read as a boolean for each VariantSection.
     */
    public final List $availability;
    public final boolean $enabled;
    public final OptionSelectHandler $onSelect;

    /**
     * Parameter order differs from field order: the first argument is the scroll state, and the
     * trailing int and booleans are option count, hasSelection and enabled.
     */
    public VariantRowContent(
            IntValue2 pillIntValue2, MutableState mutableState, ConnectorStateHolder connectorStateHolder,
            IconModel iconModel, BrowserSettings browserSettings, BrowserConfig browserConfig,
            PdpVariantGroup pdpVariantGroup, BrowserEnvironment browserEnvironment, String str, List list,
            List list2, OptionSelectHandler optionSelectHandler, float f, int i, boolean z, boolean z2) {
        super(3);
        this.$scrollState = pillIntValue2;
        this.$pillIndex$delegate = mutableState;
        this.$pillAlpha$delegate = connectorStateHolder;
        this.$labelStyle = iconModel;
        this.$density = browserSettings;
        this.$layoutDirection = browserConfig;
        this.$group = pdpVariantGroup;
        this.$colors = browserEnvironment;
        this.$selectedValue = str;
        this.$intrinsicWidths = list;
        this.$availability = list2;
        this.$onSelect = optionSelectHandler;
        this.$widestOption = f;
        this.$optionCount = i;
        this.$hasSelection = z;
        this.$enabled = z2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj5;
        Object mapFlow;
        Object mapFlow2;
        LayoutMeasurable measurable = (LayoutMeasurable) obj;
        Composer composer = (Composer) obj2;
        int intValue = CollectionFactory.asInt(obj3);
        // When the low changed bits are unset, the composer is asked whether the measurable
        // changed and the result is merged into the flags.
        Preconditions2.requireValid(measurable, 0);
        if ((intValue & 6) == 0) {
            intValue |= BrowserHelpers.changedStableFlagBit1(composer, measurable);
        }
        // flagBit receives whether (intValue & 19) differs from 18. When it returns false, the
        // whole body is skipped and endRoot is called instead.
        if (!LayoutHelpers.flagBit(composer, intValue, MessagingHelpers2.notEqual(intValue & 19, 18))) {
            composer.endRoot();
        } else {
            float width = measurable.getWidth();
            // With a width of 300 and 3 options, each share is 100. With 0 options the full width
            // is used, which avoids dividing by zero. If the widest option is 90, z is true; if it
            // is 120, z is false.
            float f = this.$optionCount > 0 ? width / this.$optionCount : width;
            // Options share the width equally only when every option fits its share.
            boolean z = this.$optionCount > 0 && FloatComparator.compare(f, this.$widestOption) >= 0;
            boolean changed = composer.changed(z);
            // The widths slot is rebuilt when z, the intrinsic widths or the share changes, or on
            // first composition.
            boolean widthsChanged = UiHelpers2.orChangedFloat(composer, f, LayoutHelpers.orChangedObject(composer, this.$intrinsicWidths, changed));
            Object nextSlot = UiComposerImpl.nextSlot((Composer) composer);
            if (widthsChanged || nextSlot == ComposerEmpty.EMPTY) {
                List of = this.$intrinsicWidths;
                // With equal sharing, the list holds optionCount copies of the share, for example
                // [100, 100, 100]. Otherwise the intrinsic list itself is stored.
                if (z) {
                    ArrayList newArrayList = CollectionFactory.newArrayList(this.$optionCount);
                    of = newArrayList;
                    for (int i2 = 0; i2 < this.$optionCount; i2++) {
                        newArrayList.add(FloatComparator.of(f));
                    }
                }
                nextSlot = of;
                UiComposerImpl.updateValue((Composer) composer, of);
            }
            List list = (List) nextSlot;
            boolean changed2 = composer.changed(list);
            Object nextSlot2 = UiComposerImpl.nextSlot((Composer) composer);
            // The offsets slot depends only on the chosen width list.
            if (changed2 || nextSlot2 == ComposerEmpty.EMPTY) {
                FloatComparator of2 = FloatComparator.zero();
                int sizeOrZero = ListCopier.sizeOrDefault(list, 9);
                // An empty width list still yields one zero offset, so later calls to last and
                // get(0) have an element.
                if (sizeOrZero == 0) {
                    obj5 = Collections.singletonList(of2);
                } else {
                    // The list holds one entry more than the widths, starting at 0 and ending at
                    // the total. For example, [100, 100, 100] becomes [0, 100, 200, 300], and [80,
                    // 120] becomes [0, 80, 200].
                    ArrayList newArrayList = CollectionFactory.newArrayList(sizeOrZero + 1);
                    newArrayList.add(of2);
                    FloatComparator floatComparator = of2;
                    // Running start offsets of the options.
                    for (FloatComparator floatComparator2 : (List<FloatComparator>) list) {
                        floatComparator = FloatComparator.of(floatComparator.value + floatComparator2.value);
                        newArrayList.add(floatComparator);
                    }
                    obj5 = newArrayList;
                }
                UiComposerImpl.updateValue((Composer) composer, obj5);
                nextSlot2 = obj5;
            }
            List list2 = (List) nextSlot2;
            boolean changed3 = UiHelpers2.orChangedFloat(composer, width, composer.changed(list2));
            Object nextSlot3 = UiComposerImpl.nextSlot((Composer) composer);
            if (changed3 || nextSlot3 == ComposerEmpty.EMPTY) {
                // The inset comes from halfDifference of the measured width and the total offset.
                // coerceAtLeast floors it at zero, so f2 is never negative.
                FloatComparator of3 = FloatComparator.of(FloatComparator.coerceAtLeast(FloatComparator.of(LayoutHelpers.halfDifference(width, ((FloatComparator) ListUtils.last(list2)).value)), 0.0f).value);
                UiComposerImpl.recordValue((Composer) composer, of3);
                nextSlot3 = of3;
            }
            float f2 = ((FloatComparator) nextSlot3).value;
            int intValue2 = MutableStates.getInt(this.$pillIndex$delegate);
            // The upper bound is optionCount - 1, floored at 0, so an empty row clamps every index
            // to 0.
            int i4 = this.$optionCount - 1;
            if (i4 < 0) {
                i4 = 0;
            }
            // Clamp the stored pill index to the option range.
            int i5 = intValue2 < 0 ? 0 : intValue2 > i4 ? i4 : intValue2;
            // The pill starts at the option's offset plus the inset. Its width falls back to zero
            // when the index lies past the width list.
            float f3 = ((FloatComparator) list2.get(i5)).value + f2;
            float f4 = ((FloatComparator) (i5 < list.size() ? list.get(i5) : FloatComparator.zero())).value;
            // The transition target is the clamped index, so every index it reports is one already
            // checked against the option range.
            ChangeListHolder createTransition = TransitionDefaults.createTransition(composer, i5, "pill", 48, 0);
            DpConverter dpVectorConverter = ActionMenuDefaults.DEFAULT_SHAPE;
            // When the transition's state flag is set, the value comes from readState. Otherwise
            // it is computed inside a nested snapshot that carries over the current read observer.
            if (MutableStates.getBoolean(createTransition.state)) {
                mapFlow = SeekableTransitionHolder.readState(createTransition, composer, (Composer) composer);
            } else {
                boolean hasValue = ComposeHelpers.hasValueAfterInt(composer, createTransition, 1666573488);
                mapFlow = UiComposerImpl.nextSlot((Composer) composer);
                if (hasValue || mapFlow == ComposerEmpty.EMPTY) {
                    Snapshot current3 = Snapshot.getCurrent();
                    Function1 readObserver;
                    if (current3 != null) {
                        readObserver = current3.getReadObserver();
                    } else {
                        readObserver = null;
                    }
                    // If the read throws, the nested snapshot is restored before the throwable is
                    // rethrown.
                    Snapshot nestedSnapshot2 = Snapshot.takeNestedSnapshot(current3);
                    try {
                        mapFlow = SeekableTransitionHolder.readSnapshot(createTransition, (Composer) composer, current3, nestedSnapshot2, readObserver);
                    } catch (Throwable th) {
                        Snapshot.restoreNested(current3, nestedSnapshot2, readObserver);
                        throw rethrow(th);
                    }
                }
                UiComposerImpl.endGroup((Composer) composer, false);
            }
            // The index read from the transition selects the offset for one end of the offset
            // animation. The index from mapFlow 128 selects the other end, and both include the
            // inset.
            int asInt = CollectionFactory.asInt(mapFlow);
            composer.startReplaceableGroup(1373291052);
            float f5 = ((FloatComparator) list2.get(asInt)).value + f2;
            UiComposerImpl.endGroup((Composer) composer, false);
            FloatComparator of4 = FloatComparator.of(f5);
            boolean changed4 = composer.changed(createTransition);
            Object nextSlot4 = UiComposerImpl.nextSlot((Composer) composer);
            if (changed4 || nextSlot4 == ComposerEmpty.EMPTY) {
                nextSlot4 = FlowMapper.mapFlow(createTransition, (Composer) composer, 128);
            }
            int readIndex = ConnectorStateHolder.readIndex((ConnectorStateHolder) nextSlot4);
            composer.startReplaceableGroup(1373291052);
            float f6 = f2 + ((FloatComparator) list2.get(readIndex)).value;
            UiComposerImpl.endGroup((Composer) composer, false);
            FloatComparator of5 = FloatComparator.of(f6);
            boolean changed5 = composer.changed(createTransition);
            Object nextSlot5 = UiComposerImpl.nextSlot((Composer) composer);
            if (changed5 || nextSlot5 == ComposerEmpty.EMPTY) {
                nextSlot5 = FlowMapper.mapFlow(createTransition, (Composer) composer, 129);
            }
            ((ConnectorStateHolder) nextSlot5).getValue();
            composer.startReplaceableGroup(-1574004346);
            AnimationKey2 animationKey2 = EasingCurve.DEFAULT;
            Dimension2 create = Dimension2.create(animationKey2, 275, 0);
            UiComposerImpl.endGroup((Composer) composer, false);
            // animate2 animates the pill's start offset between of4 and of5, using the same spec
            // and the dp converter.
            TransitionState animate2 = TransitionDefaults.animate(create, createTransition, dpVectorConverter, composer, of4, of5);
            if (MutableStates.getBoolean(createTransition.state)) {
                mapFlow2 = SeekableTransitionHolder.readState(createTransition, composer, (Composer) composer);
            } else {
                boolean changedTransition = RowLayoutHelpers.changedInstance(composer, createTransition);
                mapFlow2 = UiComposerImpl.nextSlot((Composer) composer);
                if (changedTransition || mapFlow2 == ComposerEmpty.EMPTY) {
                    Snapshot current = Snapshot.getCurrent();
                    Function1 readObserver2;
                    if (current != null) {
                        readObserver2 = current.getReadObserver();
                    } else {
                        readObserver2 = null;
                    }
                    Snapshot current2 = Snapshot.takeNestedSnapshot(current);
                    try {
                        mapFlow2 = SeekableTransitionHolder.readSnapshot(createTransition, (Composer) composer, current, current2, readObserver2);
                    } catch (Throwable th3) {
                        Snapshot.restoreNested(current, current2, readObserver2);
                        throw rethrow(th3);
                    }
                }
                UiComposerImpl.endGroup((Composer) composer, false);
            }
            int targetIndex = CollectionFactory.asInt(mapFlow2);
            composer.startReplaceableGroup(-531525385);
            // Both width lookups are bounds-checked, so an index outside the width list animates
            // to or from zero.
            float targetWidth = ((FloatComparator) (targetIndex >= 0 && targetIndex < list.size() ? list.get(targetIndex) : FloatComparator.zero())).value;
            UiComposerImpl.endGroup((Composer) composer, false);
            FloatComparator of6 = FloatComparator.of(targetWidth);
            boolean changed6 = composer.changed(createTransition);
            Object nextSlot6 = UiComposerImpl.nextSlot((Composer) composer);
            if (changed6 || nextSlot6 == ComposerEmpty.EMPTY) {
                nextSlot6 = FlowMapper.mapFlow(createTransition, (Composer) composer, 130);
            }
            int readIndex2 = ConnectorStateHolder.readIndex((ConnectorStateHolder) nextSlot6);
            composer.startReplaceableGroup(-531525385);
            float f7 = (readIndex2 < 0 || readIndex2 >= list.size()) ? FloatComparator.zero().value : ((FloatComparator) list.get(readIndex2)).value;
            UiComposerImpl.endGroup((Composer) composer, false);
            FloatComparator of7 = FloatComparator.of(f7);
            boolean changed7 = composer.changed(createTransition);
            Object nextSlot7 = UiComposerImpl.nextSlot((Composer) composer);
            if (changed7 || nextSlot7 == ComposerEmpty.EMPTY) {
                nextSlot7 = FlowMapper.mapFlow(createTransition, (Composer) composer, 131);
            }
            ((ConnectorStateHolder) nextSlot7).getValue();
            composer.startReplaceableGroup(-1596430755);
            Dimension2 create2 = Dimension2.create(animationKey2, 275, 0);
            UiComposerImpl.endGroup((Composer) composer, false);
            // animate3 animates the pill width between the two looked-up widths.
            TransitionState animate3 = TransitionDefaults.animate(create2, createTransition, dpVectorConverter, composer, of6, of7);
            // These two density-converted sizes are passed to PillDrawLambda and are part of its
            // cache key.
            float dp = this.$density.toDp(20.0f);
            float dp2 = this.$density.toDp(36.0f);
            // The flag state is recreated as false whenever the group's option list changes, so
            // each new option set starts from a fresh state for the scroll effect.
            boolean changed8 = composer.changed(this.$group.options);
            Object nextSlot8 = UiComposerImpl.nextSlot((Composer) composer);
            if (changed8 || nextSlot8 == ComposerEmpty.EMPTY) {
                nextSlot8 = MutableStateFactory.mutableStateOf(false);
                UiComposerImpl.recordValue((Composer) composer, nextSlot8);
            }
            MutableState mutableState = (MutableState) nextSlot8;
            // Pill centre equals start plus half width. For the second of [80, 120] with no inset:
            // 80 + 60 = 140. In RTL it is mirrored against the total: 200 - 140 = 60.
            float f8 = f3 + (f4 / 2.0f);
            if (this.$layoutDirection == BrowserConfig.Rtl) {
                f8 = ((FloatComparator) ListUtils.last(list2)).value - f8;
            }
            // These four values act as restart keys for the scroll effect: sharing mode,
            // hasSelection, the offset and the current scroll value.
            Object[] objArr = new Object[4];
            // Signed distance of the pill centre from the row centre. With a width of 200 and a
            // centre of 140, it is 40 px before conversion to dp.
            float dp3 = this.$density.toDp(f8 - (width / 2.0f));
            objArr[0] = z;
            objArr[1] = this.$hasSelection;
            objArr[2] = dp3;
            objArr[3] = this.$scrollState.state.getValue();
            boolean changed9 = composer.changed(z);
            boolean changedOffset = UiHelpers2.orChangedFloat(composer, dp3, HatchMessageHelpers.orChangedBool(composer, mutableState, this.$hasSelection, changed9));
            boolean changedScroll = LayoutHelpers.orChangedObject(composer, this.$scrollState, changedOffset);
            Object nextSlot9 = UiComposerImpl.nextSlot((Composer) composer);
            // The effect object is rebuilt when sharing mode, hasSelection, the flag state, the
            // offset or the scroll state changes.
            if (changedScroll || nextSlot9 == ComposerEmpty.EMPTY) {
                HatchProductDetailsVariantRowKt$HatchProductDetailsVariantRow$2$1$1 scrollEffect = new HatchProductDetailsVariantRowKt$HatchProductDetailsVariantRow$2$1$1(this.$scrollState, mutableState, null, dp3, z, this.$hasSelection);
                UiComposerImpl.recordValue((Composer) composer, scrollEffect);
                nextSlot9 = scrollEffect;
            }
            LayoutHelpers.applyObjectArray(composer, nextSlot9, objArr);
            Modifier modifier2 = Modifier.Companion;
            Modifier sizeIn = Modifiers.sizeIn(modifier2, width, Float.NaN);
            // The row scrolls only when the options do not fit side by side.
            Modifier then = sizeIn.then(!z ? ScrollModifiers.scrollable(this.$scrollState, modifier2) : modifier2);
            boolean changedPillAlpha = UiHelpers2.changedPillAlpha(composer, this.$pillAlpha$delegate, animate3, animate2);
            boolean changedLayout = BrowserHelpers.changedLayout(composer, this.$layoutDirection, changedPillAlpha);
            boolean changedDraw = UiHelpers2.orChangedFloat(composer, dp, UiHelpers2.orChangedFloat(composer, dp2, LayoutHelpers.orChangedObject(composer, this.$colors, changedLayout)));
            BrowserConfig browserConfig = this.$layoutDirection;
            BrowserEnvironment browserEnvironment = this.$colors;
            ConnectorStateHolder connectorStateHolder2 = this.$pillAlpha$delegate;
            Object nextSlot10 = UiComposerImpl.nextSlot((Composer) composer);
            // The draw lambda is recreated when the pill alpha, either animation, direction,
            // colors or either size changes. Otherwise the cached instance keeps the draw modifier
            // stable.
            if (changedDraw || nextSlot10 == ComposerEmpty.EMPTY) {
                nextSlot10 = new PillDrawLambda(connectorStateHolder2, animate3, animate2, browserConfig, browserEnvironment, dp2, dp);
                UiComposerImpl.recordValue((Composer) composer, nextSlot10);
            }
            Modifier drawModifier = DrawModifiers.drawWith(then, (Function1) nextSlot10);
            Modifier modifier3 = drawModifier;
            ArrangementSpec defaultVariantRowArrangement = ArrangementTokens.DEFAULT;
            PdpVariantGroup pdpVariantGroup = this.$group;
            IconModel labelStyle = this.$labelStyle;
            String str = this.$selectedValue;
            List list3 = this.$availability;
            boolean z2 = this.$enabled;
            OptionSelectHandler optionSelectHandler = this.$onSelect;
            // Options are placed by a fixed row policy built from the default arrangement.
            MeasurePolicy measurePolicy = RowLayoutHelpers.createFixedLayout(defaultVariantRowArrangement, composer);
            int hashLongField = ComposeHelpers.hashLongField((Composer) composer);
            CompositionLocalMap compositionContext = UiComposerImpl.currentLocals((Composer) composer);
            Modifier composedModifier = ModifierCompositor.materialize(composer, modifier3);
            Function0 defaultLazyListState = ColorDefaults.EMPTY_ACTION;
            // Children are emitted only while a pending node exists. Otherwise
            // ConnectorGuard.check runs and an exception is thrown.
            if (((Composer) composer).pendingNode != null) {
                UiHelpers2.createNode(composer, (Composer) composer, defaultLazyListState);
                LayoutHelper.setLayout(composer, measurePolicy, compositionContext, composedModifier, hashLongField);
                composer.startReplaceableGroup(1440154569);
                int i7 = 0;
                // Each option gets its width from the chosen list, is selected when its value
                // equals selectedValue, and is enabled according to the availability list. Its
                // click callback is cached per group, option and handler.
                for (Object obj12 : pdpVariantGroup.options) {
                    int i8 = i7 + 1;
                    // i7 starts at 0 and only increments, so it is negative only after int
                    // overflow. In that case IterationGuard.fail runs and an exception is thrown.
                    if (i7 >= 0) {
                        PdpVariantOption pdpVariantOption = (PdpVariantOption) obj12;
                        PdpVariantOption pdpVariantOption2 = pdpVariantOption;
                        PdpVariantGroup pdpVariantGroup2 = pdpVariantGroup;
                        String str2 = pdpVariantOption.label;
                        String str3 = pdpVariantGroup2.label;
                        float f9 = ((FloatComparator) list.get(i7)).value;
                        boolean areEqual = Preconditions2.areEqual(pdpVariantOption2.value, str);
                        boolean bool = CollectionFactory.isTrue(list3.get(i7));
                        boolean orChangedInstancePairWithBool = BrowserHelpers.orChangedInstancePairWithBool(composer, pdpVariantGroup2, pdpVariantOption2, composer.changed(optionSelectHandler));
                        Object nextSlot11 = UiComposerImpl.nextSlot((Composer) composer);
                        if (orChangedInstancePairWithBool || nextSlot11 == ComposerEmpty.EMPTY) {
                            nextSlot11 = HatchActionInvoker.create(pdpVariantGroup2, optionSelectHandler, pdpVariantOption2, 79);
                            UiComposerImpl.updateValue((Composer) composer, nextSlot11);
                        }
                        VariantSection.render(composer, null, labelStyle, str2, str3, (Function0) nextSlot11, f9, 0, 256, areEqual, bool, z2);
                        pdpVariantGroup = pdpVariantGroup2;
                        i7 = i8;
                    } else {
                        IterationGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
                // The first call closes the options group, and the second closes the row node
                // opened by createNode.
                UiComposerImpl.endGroup((Composer) composer, false);
                UiComposerImpl.endGroup((Composer) composer, true);
            } else {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets call sites write throw rethrow(th).
        throw (T) thrown;
    }
}
