/*
 * Renders a menu of MenuItem rows in three composables. ActionMenuHost reads the menu state from
 * the LOCAL_MENU composition local. When that state is present, it hands the items to
 * ActionMenuSectionComposable$default, which turns them into a remembered list of MenuEntry rows
 * and passes them to the state's render. Otherwise it keeps a remembered FormState whose target
 * visibility follows z and whether the list has items, and shows a popup with ActionMenuContent as
 * its content. ActionMenu$default draws one FormState as a faded, scaled, bordered column of rows.
 * Each function packs per-parameter change bits into a dirty mask, skips when nothing changed, and
 * registers a restart lambda with its own arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.builders.ListBuilder;

/**
 * Action menu composables: an animated list of selectable items, drawn by the host's own menu
 * when one is provided and in a popup otherwise.
 */
public abstract class ActionMenuKt {

    /**
     * Builds a transition from state labelled "HatchActionMenu" and derives an animated alpha and
     * scale from it. It then lays out a scrollable column with one clickable row per
     * anchorPosition item. Each row's click lambda captures onConfirm and its item, and onDismiss
     * goes into the layer block. Bit 0x10 of i2 means no modifier was passed, and
     * Modifier.Companion is used instead.
     */
    public static final void ActionMenu$default(FormState state, Composer composer, Modifier modifier2, Function0 onDismiss, Function0 onConfirm, ImmutableList anchorPosition, int i, int i2) {
        // Any Throwable from the body is sent through rethrow$, so checked exceptions pass out of
        // a method that declares none.
        try {
            Modifier modifier = modifier2;
            composer.startRestartGroup(1016192031);
            int dirty;
            // Each parameter owns a three-bit slot in dirty: state 0xe, onDismiss 0x70, onConfirm
            // 0x380, anchorPosition 0x1c00 and modifier 0xe000. The composer is asked about a slot
            // only when the caller left that slot's bits in i at zero; otherwise the caller's bits
            // are kept.
            if ((i & 6) == 0) {
                dirty = ComposerBits.firstSlotBits(ComposerChanges.changedParam(composer, state, i) ? 1 : 0) | i;
            } else {
                dirty = i;
            }
            if ((i & 0x30) == 0) {
                dirty |= ComposerChanges.lambdaSlot1Bits(composer, onDismiss);
            }
            if ((i & 0x180) == 0) {
                dirty |= ComposerChanges.lambdaSlot2Bits(composer, onConfirm);
            }
            if ((i & 0xc00) == 0) {
                dirty |= ComposerBits.fourthSlotBits(ComposerChanges.changedList(composer, anchorPosition, i & 0x1000) ? 1 : 0);
            }
            int modifierDefault = i2 & 0x10;
            // A defaulted modifier gets 0x6000 in its slot without asking the composer, since
            // Modifier.Companion replaces the argument below.
            if (modifierDefault != 0) {
                dirty |= 0x6000;
            } else if ((i & 0x6000) == 0) {
                dirty |= ComposerChanges.modifierSlot4Bits(composer, modifier2);
            }
            content: {
                // When shouldCompose returns false, control goes to skipToGroupEnd and the earlier
                // output stays as it was.
                if (ComposerOps.shouldCompose(composer, dirty, ComposerGroups.hasChanges(dirty))) {
                    if (modifierDefault != 0) {
                        modifier = Modifier.Companion;
                    }
                    // The flags keep only the state slot and add 0x30; for example, a state slot
                    // of 0x2 gives (0x2 | 0x30) & 0x7e = 0x32.
                    TransitionHandle transition = TransitionFactory.update(state, composer, "HatchActionMenu", (dirty & 0xe | 0x30) & 0x7e, 0);
                    ValueConverter converter = FloatConverters.FLOAT;
                    Composer impl;
                    Object currentValue;
                    Snapshot snapshot;
                    Object observed;
                    Snapshot previous;
                    Throwable e;
                    Function1 readObserver;
                    // When A0Z on seekState is false, the current state comes from the remembered
                    // value and is read again only when the transition changed or nothing is
                    // remembered yet. The other branch reads currentState inside an empty
                    // replaceable group.
                    if (!MutableStates.A0Z(transition.seekState)) {
                        boolean transitionChanged = ComposerReads.changedTransition(composer, transition);
                        impl = (Composer) composer;
                        currentValue = impl.rememberedValue();
                        if (transitionChanged || currentValue == ComposerEmpty.Empty) {
                            // The read runs with the thread's snapshot made non-observable, so
                            // reading the transition here records no state read. With no current
                            // snapshot, the observer is null.
                            snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                            if (snapshot != null) {
                                readObserver = snapshot.getReadObserver();
                                observed = readObserver;
                            } else {
                                readObserver = null;
                                observed = null;
                            }
                            previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                            try {
                                currentValue = TransitionSnapshots.readInSnapshot(transition, impl, snapshot, previous, readObserver);
                            } catch (Throwable e1) {
                                e = e1;
                                // On the failure path, restoreNonObservable receives the same snapshot, previous
                                // and observer before the throwable propagates unchanged.
                                Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                                throw e;
                            }
                        }
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        composer.startReplaceableGroup(1666827533);
                        impl = (Composer) composer;
                        UiComposerImpl.endGroup(impl, false);
                        currentValue = TransitionSnapshots.currentState(transition);
                    }
                    // The start alpha comes from visibilityTarget with 1 when the current state is
                    // true and 0 otherwise. The target alpha, on the next line, uses the
                    // remembered target unless the transition changed.
                    Float alpha = ComposerGroups.endGroupFloat(impl, ComposerValues.visibilityTarget(composer, 1647354171, Booleans.isTrue(currentValue) ? 1 : 0), false);
                    boolean alphaTargetChanged = composer.changed(transition);
                    Object alphaTargetRead = impl.rememberedValue();
                    Float alphaTarget = ComposerGroups.endGroupFloat(impl,
                            ComposerValues.visibilityTarget(composer, 1647354171, TransitionValues.asBoolean(alphaTargetChanged || alphaTargetRead == ComposerEmpty.Empty ? TransitionReads.read(transition, impl, 132) : alphaTargetRead) ? 1 : 0),
                            false);
                    boolean segmentChanged = composer.changed(transition);
                    Object segmentRead = impl.rememberedValue();
                    // The segment is read again only when the transition changed or nothing is
                    // remembered. It decides the tween delay below.
                    Segment segment = TransitionValues.asSegment(segmentChanged || segmentRead == ComposerEmpty.Empty ? TransitionReads.read(transition, impl, 133) : segmentRead);
                    composer.startReplaceableGroup(89612310);
                    Boolean hidden = false;
                    Boolean shown = true;
                    // Showing waits 200 ms before fading in; hiding starts at once.
                    int delay = segment.isTransitioning(hidden, shown) ? 200 : 0;
                    // The tween uses linear easing with the delay chosen above, so only the
                    // appearing direction starts late.
                    TweenSpec alphaSpec = TweenSpec.create(Easings.LINEAR, delay, 0);
                    UiComposerImpl.endGroup(impl, false);
                    // The animated alpha is read later by the layer block, together with the
                    // animated scale.
                    AnimatedValue alphaValue = TransitionFactory.animateValue(alphaSpec, transition, converter, composer, alpha, alphaTarget);
                    // This repeats the current-state read for the scale animation; in the seek
                    // branch, currentStateInGroup reads it inside its own group.
                    if (!MutableStates.A0Z(transition.seekState)) {
                        boolean scaleChanged = ComposerReads.changedTransition(composer, transition);
                        observed = impl.rememberedValue();
                        if (scaleChanged || observed == ComposerEmpty.Empty) {
                            snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                            readObserver = ComposerReads.readObserverOf(snapshot);
                            observed = readObserver;
                            previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                            try {
                                observed = TransitionSnapshots.readInSnapshot(transition, impl, snapshot, previous, readObserver);
                            } catch (Throwable e1) {
                                e = e1;
                                Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                                throw e;
                            }
                        }
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        observed = TransitionSnapshots.currentStateInGroup(transition, composer, impl);
                    }
                    // The start and target scales come from contentTarget instead of
                    // visibilityTarget, keyed by the same boolean states.
                    Float scale = ComposerGroups.endGroupFloat(impl, ComposerValues.contentTarget(composer, -675988657, Booleans.isTrue(observed) ? 1 : 0), false);
                    boolean scaleTargetChanged = composer.changed(transition);
                    Object scaleTargetRead = impl.rememberedValue();
                    Float scaleTarget = ComposerGroups.endGroupFloat(impl,
                            ComposerValues.contentTarget(composer, -675988657, TransitionValues.asBoolean(scaleTargetChanged || scaleTargetRead == ComposerEmpty.Empty ? TransitionReads.read(transition, impl, 134) : scaleTargetRead) ? 1 : 0),
                            false);
                    boolean scaleSegmentChanged = composer.changed(transition);
                    Object scaleSegmentRead = impl.rememberedValue();
                    // The scale tween takes its length from Segment.durationFor over the
                    // hidden-to-shown pair, while the alpha tween only varies its delay.
                    TweenSpec scaleSpec = TweenSpec.ofDuration(Segment.durationFor(TransitionValues.asSegment(scaleSegmentChanged || scaleSegmentRead == ComposerEmpty.Empty ? TransitionReads.read(transition, impl, 135) : scaleSegmentRead), composer, hidden, shown,
                            2061236778), 0);
                    UiComposerImpl.endGroup(impl, false);
                    AnimatedValue scaleValue = TransitionFactory.animateValue(scaleSpec, transition, converter, composer, scale, scaleTarget);
                    Object focusRemembered = impl.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    // The one focus requester is shared by the first row's modifier and by the
                    // FocusEffect launched after the loop.
                    FocusRequesterHandle focusRequester = (FocusRequesterHandle) ComposerValues.rememberNew(impl, focusRemembered, empty, focusRemembered);
                    MenuColors colors = ComposerChanges.currentColors(impl);
                    MenuShape shape = MenuShapes.rounded();
                    // The layer block is rebuilt when either animated value changed or the
                    // onDismiss slot equals 0x20; otherwise the remembered block is reused.
                    boolean layerChanged = ComposerBits.changedEither(composer, alphaValue, scaleValue) | Booleans.intEquals(dirty & 0x70, 32);
                    Object layerRead = impl.rememberedValue();
                    // The order is layer, then clip, background, a 1.0 border and 10.0 padding.
                    // Clipping before the background keeps the fill inside the rounded shape, and
                    // the padding insets the rows inside the border.
                    Modifier menuModifier = PaddingModifier.padding(BorderModifiers.border(CardShapeUtils.background(ClipModifiers.clip(LayerModifiers.withLayer(modifier,
                            layerChanged || layerRead == empty ? LayerLambdas.create(impl, scaleValue, alphaValue, onDismiss, 48) : layerRead), shape), shape, colors.background), shape, 1.0F,
                            colors.border), 10.0F);
                    // Max intrinsic width makes the column as wide as its widest row, so every
                    // full-width row shares that width. The scroll state starts at 0.
                    Modifier widthModifier = IntrinsicModifiers.width(IntrinsicMode.Max, menuModifier);
                    Modifier scrollModifier = ScrollModifiers.scroll(ScrollModifiers.rememberState(composer, 0), widthModifier);
                    VerticalArrangement arrangement = Arrangements.TOP;
                    AlignmentValue alignment = AlignmentTokens.START;
                    MeasurePolicy columnPolicy = ColumnPolicies.column(arrangement, composer, alignment, 0);
                    int keyHash = ComposerOps.currentKeyHash(impl);
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, scrollModifier);
                    Function0 constructor = NodeUpdaters.CONSTRUCTOR;
                    // Nodes are created only when the composer has an applier; otherwise
                    // invalidApplier is called.
                    if (impl.getApplier() != null) {
                        ComposerGroups.createNode(composer, impl, constructor);
                        // The update callbacks returned for the column node are reused for each
                        // row node.
                        BiCallback policyUpdate = NodeUpdates.setPolicy(composer, columnPolicy);
                        BiCallback localsUpdate = NodeUpdaters.SET_LOCALS;
                        BiCallback hashUpdate = NodeUpdates.setLocalsAndHash(composer, locals, localsUpdate, keyHash);
                        Function1 hashSetter = NodeUpdaters.SET_HASH;
                        BiCallback modifierUpdate = NodeUpdates.setModifier(composer, materialized, hashSetter);
                        // The iteration opens a group around all rows. The two endGroup calls at
                        // the end of the loop close that group and then the column node.
                        Iterator iterator = ComposerReads.iterateInGroup(composer, anchorPosition, 947198356);
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                UiComposerImpl.endGroup(impl, false);
                                UiComposerImpl.endGroup(impl, true);
                                Unit unit = Unit.INSTANCE;
                                Object effect = impl.rememberedValue();
                                // The FocusEffect is created once and remembered. It is launched
                                // with Unit as its key, so the key is the same on every
                                // recomposition.
                                if (effect == empty) {
                                    effect = new FocusEffect(focusRequester, null, 0, 42);
                                    impl.updateRememberedValue(effect);
                                }
                                ComposerOps.launchEffect(composer, effect, unit);
                                // Leaving the labelled block skips skipToGroupEnd and goes
                                // straight to endRestartGroup.
                                break content;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only after Integer.MAX_VALUE items, and then
                            // throwIndexOverflow is called.
                            if (index < 0) {
                                IterationGuard.throwIndexOverflow();
                                break;
                            }
                            MenuItem item = (MenuItem) next;
                            // A divider is a full-width, 1.0-high bar in the divider color with
                            // 4.0 vertical padding. Both branches open a group, so the endGroup
                            // after them closes one either way.
                            if (item.dividerBefore) {
                                Spacers.divider(composer,
                                        CardShapeUtils.background(Modifiers.height(ComposerOps.fillWidth(PaddingModifier.verticalPadding(ComposerOps.startModifierGroup(composer, -1885633473), 4.0F)), 1.0F), colors.divider));
                            } else {
                                composer.startReplaceableGroup(1675076502);
                            }
                            UiComposerImpl.endGroup(impl, false);
                            long color;
                            // The chosen color tints the icon, the label and the check mark of
                            // this row.
                            if (item.destructive) {
                                color = colors.destructiveContent;
                            } else {
                                color = colors.content;
                            }
                            Modifier itemModifier = Modifier.Companion;
                            Modifier base = itemModifier;
                            // Only the first row carries the focus requester, so the effect can
                            // focus that row.
                            if (index == 0) {
                                itemModifier = FocusModifiers.focusRequester(itemModifier, focusRequester);
                            }
                            Modifier rowModifier = ComposerOps.fillWidth(itemModifier);
                            IndicationHandle indication = ComposerOps.indication(0);
                            // The click lambda is rebuilt when the item changed or lambdaChanged
                            // reports a change in dirty. It captures onConfirm and this item.
                            boolean itemChanged = ComposerOps.changedItem(composer, item, ComposerGroups.lambdaChanged(dirty));
                            Object onClick = impl.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = ClickLambdas.create(impl, onConfirm, item, 164);
                            }
                            Modifier clickable = Clickables.clickable(rowModifier, indication, onClick, null, true);
                            boolean itemInstanceChanged = composer.changedInstance(item);
                            Object semanticsBlock = impl.rememberedValue();
                            if (itemInstanceChanged || semanticsBlock == empty) {
                                semanticsBlock = SemanticsLambdas.create(impl, item, 119);
                            }
                            // The size bounds 128, 44, 372 and 68 apply to the clickable,
                            // semantics-bearing row, with 16.0 horizontal padding added after
                            // them.
                            Modifier rowLayout = PaddingModifier.padding(Modifiers.sizeIn(ComposerOps.semantics(clickable, semanticsBlock, false), 128.0F, 44.0F, 372.0F, 68.0F), 16.0F,
                                    0.0F);
                            MeasurePolicy rowPolicy = ComposerReads.rowPolicy(composer);
                            int rowKeyHash = ComposerOps.currentKeyHash(impl);
                            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowLayout);
                            ComposerGroups.createNode(composer, impl, constructor);
                            NodeUpdates.update(composer, rowPolicy, policyUpdate);
                            NodeUpdates.update(composer, rowLocals, localsUpdate);
                            NodeUpdates.updateHash(composer, hashSetter, hashUpdate, rowKeyHash);
                            RowScopeHandle row = NodeUpdates.rowScope(composer, rowMaterialized, modifierUpdate);
                            IconImage icon = item.icon;
                            // Both branches open a group with its own key, so adding or removing
                            // an icon swaps one group for the other.
                            if (icon == null) {
                                composer.startReplaceableGroup(-771294703);
                                UiComposerImpl.endGroup(impl, false);
                            } else {
                                composer.startReplaceableGroup(-771294702);
                                // The 16.0 end padding separates the icon from the label.
                                IconViews.icon(composer, Modifiers.wrapSize(PaddingModifier.padding(base, 0.0F, 0.0F, 16.0F, 0.0F)), TintFilters.tint(color), icon);
                                UiComposerImpl.endGroup(impl, false);
                            }
                            String label = item.label;
                            // The label takes the row's leftover width through weight and uses the
                            // body typography in medium weight, tinted with the row color.
                            TextViews.text(composer, PaddingModifier.padding(Modifiers.align(alignment, row.weight(base, true)), 0.0F, 11.0F),
                                    TextStyles.merge(ComposerChanges.currentTypography(impl).body, FontWeights.MEDIUM, color), label, 0, 1, 1572864, 952);
                            // shown.equals(item.selected) is true only for Boolean true, so a null
                            // or false selection shows no check mark. The second endGroup below
                            // closes the row node.
                            if (shown.equals(item.selected)) {
                                composer.startReplaceableGroup(-1825976603);
                                IconImage check = IconLoader.load(composer, IconIds.CHECK);
                                IconViews.tintedIcon(composer, Modifiers.wrapSize(PaddingModifier.padding(base, 16.0F, 0.0F, 0.0F, 0.0F)), check, color);
                            } else {
                                composer.startReplaceableGroup(-770495150);
                            }
                            UiComposerImpl.endGroup(impl, false);
                            UiComposerImpl.endGroup(impl, true);
                            index = nextIndex;
                        }
                    } else {
                        ConnectorGuard.invalidApplier();
                    }
                    throw ExceptionFactory.createAndThrow();
                }
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                // The restart lambda holds modifier after defaulting, so a restart with the
                // default bit set still uses Modifier.Companion.
                ComposerOps.updateScope(scope, new ActionMenuLambda(state, onDismiss, anchorPosition, onConfirm, modifier, i, i2, 16));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Turns list into a remembered ImmutableList of MenuEntry values plus a remembered
     * PopupPositioner, then calls actionMenuState.render. Slots in dirty: actionMenuState 0xe, z
     * 0x70, function0 0x380, list 0x1c00, modifier 0xe000 and j 0x70000.
     */
    public static final void ActionMenuSectionComposable$default(Composer composer, Modifier modifier2, ActionMenuState actionMenuState, Function0 function0, ImmutableList list, int i, long j, boolean z) {
        composer.startRestartGroup(1814991431);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposerChanges.instanceSlot0Bits(composer, actionMenuState) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposerValues.booleanSlot1Bits(composer, z);
        }
        if ((i & 0x180) == 0) {
            dirty |= ComposerChanges.lambdaSlot2Bits(composer, function0);
        }
        if ((i & 0xc00) == 0) {
            dirty |= ComposerBits.fourthSlotBits(ComposerChanges.changedList(composer, list, i & 0x1000) ? 1 : 0);
        }
        if ((i & 0x6000) == 0) {
            dirty |= ComposerChanges.modifierSlot4Bits(composer, modifier2);
        }
        if ((0x30000 & i) == 0) {
            dirty |= ComposerValues.longSlot5Bits(composer, j);
        }
        // dirty & 0x12493 is compared with 0x12492 (74898). Setting bit 0, for example, makes them
        // differ.
        if (ComposerOps.shouldCompose(composer, dirty, BitChecks.differs(0x12493 & dirty, 74898))) {
            IconImage check = IconLoader.load(composer, IconIds.CHECK);
            int listBits = dirty & 0x1c00;
            // The entries are rebuilt when the check icon changed, when the list slot equals
            // 0x800, or when the list itself changed with bit 0x1000 set.
            boolean entriesChanged = ComposerOps.changedOr(composer, check, listBits == 2048 || (dirty & 0x1000) != 0 && composer.changed(list));
            Composer impl = (Composer) composer;
            Object entries = impl.rememberedValue();
            if (entriesChanged || entries == ComposerEmpty.Empty) {
                // Trace for items A, B with dividerBefore, then C: A gets id 0, a divider gets id
                // -1-1 = -2, B gets id 1 and C gets id 2. A divider before the first item is
                // dropped because the builder is still empty.
                ListBuilder builder = ListBuilders.newBuilder();
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MenuItem item = (MenuItem) next;
                    // Dividers get negative ids so they never clash with item indices.
                    if (item.dividerBefore && !builder.isEmpty()) {
                        builder.add(new MenuEntry(null, null, null, "", -1 - index, true, false, false, true));
                    }
                    String label = item.label;
                    IconImage icon = item.icon;
                    Boolean selected = item.selected;
                    boolean isSelected = ValueChecks.areEqual(selected, true);
                    // The check icon is the trailing icon only when selected equals true;
                    // otherwise it is null.
                    IconImage trailingIcon = check;
                    if (!isSelected) {
                        trailingIcon = null;
                    }
                    boolean destructive = item.destructive;
                    builder.add(new MenuEntry(icon, trailingIcon, selected, label, index, false, false, destructive, true));
                    index = nextIndex;
                }
                entries = ImmutableLists.of(ListBuilders.build(builder));
                impl.updateRememberedValue(entries);
            }
            ImmutableList menuEntries = (ImmutableList) entries;
            LayoutDensity density = ComposerChanges.currentDensity(impl);
            // The positioner is rebuilt when the density changed or the offset slot bits 0x70000
            // (458752) are set in dirty. The offset j is then copied into the new positioner.
            boolean densityChanged = ComposerOps.changedOr(composer, density, DirtyFlags.hasBits(458752, dirty));
            Object positioner = impl.rememberedValue();
            if (densityChanged || positioner == ComposerEmpty.Empty) {
                Boolean flag = Booleans.defaultFlag();
                StaticLambda callback = StaticLambda.of(60);
                NullChecks.checkParameter(density, 1);
                PopupPositioner created = new PopupPositioner();
                positioner = created;
                created.offset = j;
                created.density = density;
                created.flag = flag;
                created.onPositioned = callback;
                created.anchor = null;
                // The volatile write comes after every field assignment, so those stores are
                // ordered before it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                impl.updateRememberedValue(positioner);
            }
            PositionerState positionerState = Positioners.remember(composer, (PopupPositioner) positioner, 0);
            boolean expanded;
            // The menu is expanded only when z is true and list has at least one item.
            if (z) {
                boolean empty = list.isEmpty();
                expanded = true;
                if (empty) {
                    expanded = false;
                }
            } else {
                expanded = false;
            }
            // The select handler is rebuilt when the list changed or the lambda bits changed. It
            // captures function0 and list.
            boolean selectChanged = (listBits == 2048 || (dirty & 0x1000) != 0 && composer.changedInstance(list)) | ComposerGroups.lambdaChanged(dirty);
            Object onSelect = impl.rememberedValue();
            Function1 selectHandler = (Function1) (selectChanged || onSelect == ComposerEmpty.Empty ? SelectLambdas.create(impl, function0, list, 99) : onSelect);
            // The flags move slots into render's layout. dirty >> 6 & 0x380 moves the modifier
            // slot from 0xe000 to 0x380, and dirty << 3 & 0x1c00 moves function0 from 0x380 to
            // 0x1c00. The actionMenuState slot is passed on its own.
            actionMenuState.render(ScrollModifiers.rememberState(composer, 0), composer, modifier2, null, positionerState, function0, selectHandler, menuEntries,
                    dirty >> 6 & 0x380 | 0x6180000 | dirty << 3 & 0x1c00, dirty & 0xe, 0L, expanded, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerOps.updateScope(scope, new ActionMenuSectionComposable_1(modifier2, actionMenuState, function0, list, i, j, z));
        }
    }

    /**
     * Slots in dirty: z 0xe, function0 0x70, itemState 0x380, modifier 0x1c00 and j 0xe000. In i2,
     * bit 8 marks a default modifier and bit 0x10 a default offset, which becomes 0.
     */
    public static final void ActionMenuHost(Composer composer, Modifier modifier2, Function0 function0, ImmutableList itemState, int i, int i2, long j, boolean z) {
        Modifier modifier = modifier2;
        // checked is passed as the three FieldOptions flags, as the density check argument and to
        // one of the restart lambdas.
        int checked = ArgChecks.checkArgs(function0, itemState) ? 1 : 0;
        composer.startRestartGroup(-319212157);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposerChanges.booleanSlot0Bits(composer, z) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposerChanges.lambdaSlot1Bits(composer, function0);
        }
        if ((i & 0x180) == 0) {
            dirty |= ComposerBits.thirdSlotBits(ComposerChanges.changedList(composer, itemState, i & 0x200) ? 1 : 0);
        }
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposerChanges.modifierSlot3Bits(composer, modifier2);
        }
        // A passed offset puts 0x4000 in its slot when it changed and 0x2000 when not. A defaulted
        // offset always gets 0x2000.
        if ((i & 0x6000) == 0) {
            int offsetBits;
            if ((i2 & 0x10) == 0) {
                boolean offsetChanged = composer.changed(j);
                offsetBits = 16384;
                if (!offsetChanged) {
                    offsetBits = 8192;
                }
            } else {
                offsetBits = 8192;
            }
            dirty |= offsetBits;
        }
        boolean hidden = false;
        ScopeUpdateScope scope;
        ActionMenuHostLambda restart;
        // Composition goes ahead when dirty & 0x2493 is not exactly 0x2492 (9362).
        if (ComposerOps.shouldCompose(composer, dirty, BitChecks.differs(dirty & 0x2493, 9362))) {
            composer.startDefaults();
            // With bit 0 of i set while not skipping, the defaults block is skipped and only the
            // defaulted offset slot is cleared. Otherwise the modifier and offset defaults are
            // applied here.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i2 & 0x10) != 0) {
                    j = 0L;
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal key = MenuLocals.LOCAL_MENU;
            Composer impl = (Composer) composer;
            ActionMenuState menuState = ((TextFieldContext) ComposerBits.currentValue(impl, key)).menuState;
            // A host that provides its own menu draws the items itself.
            if (menuState != null) {
                composer.startReplaceableGroup(-591482023);
                int shifted = dirty << 3;
                // Shifting dirty left by 3 lines each slot up with the section's layout: z goes
                // 0xe to 0x70, function0 0x70 to 0x380, itemState 0x380 to 0x1c00, modifier 0x1c00
                // to 0xe000 and j 0xe000 to 0x70000. The section's first slot is left for its own
                // check.
                ActionMenuSectionComposable$default(composer, modifier, menuState, function0, itemState, DirtyFlags.orBits(shifted, ComposerOps.combineBits(shifted & 0x3f0, 4096, shifted)), j, z);
                scope = ComposerGroups.endAndGetScope(composer, impl, false);
                if (scope != null) {
                    restart = new ActionMenuHostLambda(modifier, function0, itemState, i, i2, 0, j, z);
                    ComposerOps.updateScope(scope, restart);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-591384001);
            UiComposerImpl.endGroup(impl, false);
            Object stateValue = impl.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            // The FormState is created once with false and remembered. Its visibleTarget is set on
            // every composition, to true only when z is true and itemState is not empty.
            if (stateValue == empty) {
                Boolean initial = false;
                stateValue = new FormState(initial);
                impl.updateRememberedValue(stateValue);
            }
            FormState state = (FormState) stateValue;
            Boolean visible = z && !itemState.isEmpty() ? true : hidden;
            state.visibleTarget.set(visible);
            // Nothing to draw while the menu is neither shown nor animating.
            if (!Booleans.isTrue(state.getCurrentState()) && !Booleans.isTrue(state.getTargetState())) {
                // This early return closes the restart group itself before registering the restart
                // lambda.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ActionMenuHostLambda(modifier, function0, itemState, i, i2, checked, j, z);
                    ComposerOps.updateScope(scope, restart);
                    return;
                }
                return;
            }
            // The offset state starts as OffsetValue.UNSPECIFIED. The StateLambda built below
            // captures it, so the position callback and the popup content share one state.
            Object offsetState = impl.rememberedValue();
            if (offsetState == empty) {
                long unspecified = OffsetValue.UNSPECIFIED;
                offsetState = StateFactory.rememberState(impl, new OffsetValue(unspecified));
            }
            LayoutDensity density = ComposerChanges.currentDensity(impl);
            Object callbackValue = impl.rememberedValue();
            if (callbackValue == empty) {
                callbackValue = StateLambda.of(offsetState, 51);
                impl.updateRememberedValue(callbackValue);
            }
            BiCallback onPositioned = (BiCallback) callbackValue;
            Boolean flag = false;
            NullChecks.checkParameter(density, checked);
            NullChecks.checkValue(onPositioned);
            // Unlike the section path, this positioner is built anew on every composition, with
            // offset j, flag false and the remembered onPositioned callback.
            PopupPositioner positioner = new PopupPositioner();
            positioner.offset = j;
            positioner.density = density;
            positioner.flag = flag;
            positioner.onPositioned = onPositioned;
            positioner.anchor = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // function0 serves as the popup's dismiss callback and is also captured by the
            // content. The flags pass the function0 slot (dirty & 0x70) with 0xd80 added.
            Popups.show(composer, positioner, new FieldOptions(checked != 0, checked != 0, checked != 0), function0,
                    ComposableHelpers.composableLambda(composer, new ActionMenuContent(8, state, offsetState, modifier, function0, itemState), -1681031391), dirty & 0x70 | 0xd80, 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ActionMenuHostLambda(modifier, function0, itemState, i, i2, 2, j, z);
        ComposerOps.updateScope(scope, restart);
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method that declares only T. Callers
     * write throw rethrow$(e), so their statement still ends in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
