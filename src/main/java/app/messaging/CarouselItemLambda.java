/*
 * Backs three unrelated two-argument lambdas, selected by classId, over the same seven Object
 * fields and one boolean. Case 0 builds a carousel item from a SelectionContext and a
 * CarouselEntry, picking the selected or unselected drawable by comparing the entry's list index
 * with selectedIndex. Case 1 lays out a row: a modifier with width, either focus or click
 * handling, and side padding, then an optional leading slot, a weighted column holding optional
 * center and trailing slots, and finally the primary action. The default case remembers two
 * handler lambdas keyed on the captured values and a listener, attaches them as modifier elements,
 * and renders a Function4 content.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import X.FyS;
import androidx.compose.runtime.ComposablesKt;
import X.GSc;
import X.GSf;
import X.GXx;
import X.GaG;
import X.GbL;
import X.GbR;
import X.Gbq;
import X.Gc5;
import X.Gem;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import X.b6w;
import X.b8g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselItemLambda extends Lambda implements Function2 {
    /**
     * 0 selects the carousel-item factory, 1 the row layout, and any other value the
     * handler-wrapped content.
     */
    public final int classId;
    /**
     * Field types depend on classId. In case 0, style is a MutableStateHolder2, onClick a
     * Function2, modifier and leadingContent the selected and unselected DrawableHandle,
     * trailingContent a ResolvedTheme, centerContent the CarouselAdapter and action a
     * PerfLoggerHolder4. In case 1, style is an ItemStyle, onClick an optional Function0, action
     * an ActionSpec and the three content fields optional Function2 slots.
     */
    public final Object style;
    public final Object onClick;
    public final Object modifier;
    public final Object trailingContent;
    public final Object centerContent;
    public final Object action;
    public final Object leadingContent;
    /**
     * Passed as enabled in cases 0 and 1, and as the boolean argument of
     * GroupHelpers.renderContent in the default case.
     */
    public final boolean flag;

    public CarouselItemLambda(int classId, Object trailingContent, Object centerContent, Object action, Object leadingContent, Object modifier, Object onClick, Object style, boolean flag) {
        super(2);
        this.classId = classId;
        this.style = style;
        this.onClick = onClick;
        this.modifier = modifier;
        this.trailingContent = trailingContent;
        this.centerContent = centerContent;
        this.action = action;
        this.leadingContent = leadingContent;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                SelectionContext selectionContext = (SelectionContext) obj;
                CarouselEntry carouselEntry = (CarouselEntry) obj2;
                CarouselAdapter carouselAdapter = (CarouselAdapter) this.centerContent;
                // indexOf gives -1 for an entry not in the list. Such an entry counts as selected
                // only if selectedIndex is also -1.
                int index = ((CarouselItems) carouselAdapter.items).list.indexOf(carouselEntry);
                CarouselItems carouselItems = (CarouselItems) carouselAdapter.items;
                int selectedIndex = carouselItems.selectedIndex;
                boolean selected = false;
                Object drawable;
                // Example: with selectedIndex 2, the entry at index 2 gets modifier's drawable and
                // selected true, while the entry at index 0 gets leadingContent's drawable and
                // selected false.
                if (index == selectedIndex) {
                    selected = true;
                    drawable = this.modifier;
                } else {
                    drawable = this.leadingContent;
                }
                DrawableHandle drawableHandle = (DrawableHandle) drawable;
                int size = carouselItems.list.size();
                MutableStateHolder2 stateHolder = (MutableStateHolder2) this.style;
                ResolvedTheme resolvedTheme = (ResolvedTheme) this.trailingContent;
                PerfLoggerHolder4 perfLoggerHolder = (PerfLoggerHolder4) this.action;
                boolean enabled = this.flag;
                // The last three booleans are selected, the captured flag, and index > 0. The last
                // is false both for the first entry and for an entry missing from the list.
                return CarouselAdapter.createCarouselItem(resolvedTheme, perfLoggerHolder, carouselEntry, carouselAdapter, selectionContext, stateHolder, drawableHandle, (Function2) this.onClick, index, size, selected, enabled, index > 0);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changedFlags = BoxingHelpers.toInt(obj2);
                // The boxed 0 that every slot lambda below receives as its second argument, so
                // each slot is called with a changed value of 0.
                Integer num = 0;
                // The low two bits of changedFlags are compared with 2. Only when this check
                // passes is anything laid out, and otherwise composer.endReplaceGroup() is the sole call.
                if (LayoutHelpers.flagBit(composer, changedFlags, MessagingHelpers2.notEqual(changedFlags & 3, 2))) {
                    // Vertical alignment given to the outer row's measure policy.
                    Alignment.Vertical verticalAlignment = GSf.A04;
                    // Compose requires each started group to be matched by an end. Any start added
                    // or removed here therefore needs a matching change to the
                    // UiComposerImpl.endGroup calls further down.
                    composer.startReplaceGroup(-1913088191);
                    composer.startReplaceGroup(-1913091532);
                    Modifier baseModifier = LayoutHelpers.withDefaultPadding((Modifier) this.modifier);
                    ItemStyle itemStyle = (ItemStyle) this.style;
                    Modifier rowModifier = Gc5.A0D(baseModifier, itemStyle.width);
                    Function0 clickHandler = (Function0) this.onClick;
                    // The focus and click branches are mutually exclusive: a null onClick chains
                    // LayoutHelpers.focusModifier, and a non-null one chains a click modifier
                    // below.
                    if (clickHandler == null) {
                        Modifier.Companion companion = Modifier.Companion;
                        Composer composerImpl = (Composer) composer;
                        // The value read by A0L is reused unless it equals Composer.Companion.getEmpty(), in which case
                        // a new one is built from HatchDispatchFunction.
                        Object remembered = composerImpl.rememberedValue();
                        rowModifier = rowModifier.then(LayoutHelpers.focusModifier(companion, remembered == Composer.Companion.getEmpty() ? HatchDispatchFunction.remember(composerImpl, 83) : remembered, true));
                    }
                    Composer composerImpl = LayoutHelpers.castAndSetFlag(composer, false);
                    ActionSpec spec = (ActionSpec) this.action;
                    boolean enabled = this.flag;
                    if (clickHandler != null) {
                        Modifier clickModifier;
                        // IconSpec actions use FyS.A00 with a spacer built from paddingDp and the
                        // badge flag. The Function1 is rebuilt through InterpolatorMap.remember
                        // when the click handler changed or nothing is remembered yet; otherwise
                        // the remembered one is reused.
                        if (spec instanceof IconSpec) {
                            Modifier.Companion companion = LayoutHelpers.applyIntAndGetUnit(composer, -378890271);
                            IconSpec iconSpec = (IconSpec) spec;
                            boolean badgeEnabled = iconSpec.hasBadge();
                            b6w spacer = LayoutHelpers.newSpacer(iconSpec.paddingDp());
                            boolean handlerChanged = composer.changed(clickHandler);
                            Object remembered = composerImpl.rememberedValue();
                            clickModifier = FyS.A00(companion, spacer,
                                    (Function1) (handlerChanged || remembered == Composer.Companion.getEmpty() ? InterpolatorMap.remember(composerImpl, clickHandler, 109) : remembered), badgeEnabled, enabled);
                            UiComposerImpl.endGroup(composerImpl, false);
                        } else {
                            // Every other kind of ActionSpec takes this path, passing the handler
                            // and enabled flag to GaG.A06.
                            clickModifier = GaG.A06(GroupHelpers.startGroupModifier(composer, composerImpl, -150761067), null, clickHandler, 0, enabled);
                        }
                        rowModifier = rowModifier.then(clickModifier);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    float paddingStart = itemStyle.paddingStart;
                    float paddingEnd = itemStyle.paddingEnd;
                    float noGap = 0.0F;
                    // paddingStart and paddingEnd fill the second and fourth arguments, with 0 in
                    // the others. paddingTop and paddingBottom are applied to the column's
                    // modifier instead.
                    Modifier paddedModifier = Gbq.A0E(rowModifier, paddingStart, 0.0F, paddingEnd, 0.0F);
                    Function2 leading = (Function2) this.leadingContent;
                    Function2 center = (Function2) this.centerContent;
                    Function2 trailing = (Function2) this.trailingContent;
                    Arrangement.Horizontal arrangement = GbL.A01;
                    MeasurePolicy rowPolicy = GXx.A01(arrangement, composer, verticalAlignment);
                    int rowKeyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    // This one factory is reused for the row, the column and both slot containers.
                    Function0 nodeFactory = GSc.A00;
                    // useNode below is reached only when getApplier() is non-null. Otherwise GOj.A01 runs
                    // and an exception is thrown.
                    if (composerImpl.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeHelpers.useNode(composer, composerImpl, nodeFactory);
                    // The setters made here for the row are reused for the column and both slots.
                    // Each later GbR.A08 and GbR.A0A call pairs them with that child's own policy,
                    // local map, key hash and modifier.
                    Function2 measurePolicySetter = GbR.A01(composer, rowPolicy);
                    Function2 localMapSetter = GSc.A06;
                    Function2 keyHashSetter = GbR.A04(composer, rowLocalMap, localMapSetter, rowKeyHash);
                    Function1 modifierUpdater = GSc.A02;
                    Function2 modifierSetter = GbR.A03(composer, rowMaterialized, modifierUpdater);
                    Gem rowScope = Gem.A00;
                    // Each optional slot opens a replace group under one key when present and a
                    // different key when absent, and the endGroup after it closes either one.
                    if (leading != null) {
                        composer.startReplaceGroup(-72869572);
                        leading.invoke(composer, num);
                    } else {
                        composer.startReplaceGroup(-72846508);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    Arrangement.Vertical columnArrangement = GbL.A02;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier weighted = rowScope.FMu(companion, true);
                    float paddingTop = itemStyle.paddingTop;
                    float paddingBottom = itemStyle.paddingBottom;
                    // The gap before the column is itemStyle.gap only when a leading slot exists,
                    // and the gap after it is itemStyle.gap unless spec equals
                    // NoneOption.INSTANCE. Example: no leading slot and a NoneOption action give 0
                    // on both sides, leaving only paddingTop and paddingBottom.
                    Modifier columnModifier = Gbq.A0E(weighted, leading != null ? itemStyle.gap : 0.0F, paddingTop,
                            !Intrinsics.areEqual(spec, NoneOption.INSTANCE) ? itemStyle.gap : noGap, paddingBottom);
                    MeasurePolicy columnPolicy = NodeHelpers.measurePolicy(columnArrangement, composer);
                    int columnKeyHash = LayoutHelpers.hashLongField(composerImpl);
                    CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    NodeHelpers.useNode(composer, composerImpl, nodeFactory);
                    GbR.A08(composer, columnPolicy, measurePolicySetter);
                    GbR.A08(composer, columnLocalMap, localMapSetter);
                    GbR.A0A(composer, modifierUpdater, keyHashSetter, columnKeyHash);
                    GbR.A08(composer, columnMaterialized, modifierSetter);
                    if (center != null) {
                        composer.startReplaceGroup(1981472057);
                        MeasurePolicy slotPolicy = GXx.A02(arrangement, composer, GSf.A05, 0);
                        int slotKeyHash = LayoutHelpers.hashLongField(composerImpl);
                        CompositionLocalMap slotLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier slotMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                        NodeHelpers.useNode(composer, composerImpl, nodeFactory);
                        GbR.A08(composer, slotPolicy, measurePolicySetter);
                        GbR.A08(composer, slotLocalMap, localMapSetter);
                        GbR.A0A(composer, modifierUpdater, keyHashSetter, slotKeyHash);
                        GbR.A08(composer, slotMaterialized, modifierSetter);
                        center.invoke(composer, num);
                        UiComposerImpl.endGroup(composerImpl, true);
                    } else {
                        composer.startReplaceGroup(1981507614);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    if (trailing != null) {
                        composer.startReplaceGroup(1981546054);
                        // The trailing slot gets itemStyle.paddingTop2 only when a center slot
                        // precedes it in the column; otherwise it gets 0.
                        Modifier slotModifier = Gbq.A06(companion, center != null ? itemStyle.paddingTop2 : 0.0F);
                        MeasurePolicy slotPolicy = GXx.A02(arrangement, composer, GSf.A05, 0);
                        int slotKeyHash = LayoutHelpers.hashLongField(composerImpl);
                        CompositionLocalMap slotLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier slotMaterialized = ComposedModifierKt.materializeModifier(composer, slotModifier);
                        NodeHelpers.useNode(composer, composerImpl, nodeFactory);
                        GbR.A08(composer, slotPolicy, measurePolicySetter);
                        GbR.A08(composer, slotLocalMap, localMapSetter);
                        GbR.A0A(composer, modifierUpdater, keyHashSetter, slotKeyHash);
                        GbR.A08(composer, slotMaterialized, modifierSetter);
                        trailing.invoke(composer, num);
                        UiComposerImpl.endGroup(composerImpl, true);
                    } else {
                        composer.startReplaceGroup(1981784382);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    UiComposerImpl.endGroup(composerImpl, true);
                    // drawPrimaryAction runs between the last two endGroup calls, after all three
                    // slots have been emitted.
                    ActionRowPresenter.drawPrimaryAction(composer, spec, 0, enabled);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int changedFlags = BoxingHelpers.toInt(obj2);
                // Same skip test as case 1; the body runs only when it passes.
                if (LayoutHelpers.flagBit(composer, changedFlags, MessagingHelpers2.notEqual(changedFlags & 3, 2))) {
                    // Here style holds the Function4 content. onClick, modifier and
                    // trailingContent key the first remembered lambda, and centerContent, action
                    // and leadingContent key the second.
                    Function4 content = (Function4) this.style;
                    Modifier.Companion companion = Modifier.Companion;
                    Object clickValue = this.onClick;
                    // Every changed check is made before its result is combined, so each one runs
                    // on every composition, as Compose's positional slot storage requires.
                    // LayoutHelpers.changedOr receives the previous result, and the combined value
                    // decides whether ContentLambdaFactory.remember builds a new Function1 with
                    // key 32.
                    boolean clickChanged = composer.changedInstance(clickValue);
                    Object modifierValue = this.modifier;
                    boolean modifierChanged = LayoutHelpers.changedOr(composer, modifierValue, clickChanged);
                    Object trailingValue = this.trailingContent;
                    boolean trailingChanged = LayoutHelpers.changedOr(composer, trailingValue, modifierChanged);
                    Composer composerImpl = (Composer) composer;
                    Object remembered = composerImpl.rememberedValue();
                    Modifier observed = b8g.A00(companion, (Function1) (trailingChanged || remembered == Composer.Companion.getEmpty() ? ContentLambdaFactory.remember(composerImpl, modifierValue, clickValue, trailingValue, 32) : remembered));
                    Object centerValue = this.centerContent;
                    boolean centerChanged = composer.changed(centerValue);
                    Object actionValue = this.action;
                    boolean actionChanged = LayoutHelpers.changedOr(composer, actionValue, centerChanged);
                    Object leadingValue = this.leadingContent;
                    boolean leadingChanged = LayoutHelpers.changedOr(composer, leadingValue, actionChanged);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    // Rebuilt with key 33 when centerContent, action or leadingContent changed, or
                    // when nothing is remembered yet.
                    Function1 handler = (Function1) (leadingChanged || rememberedHandler == Composer.Companion.getEmpty() ? ContentLambdaFactory.remember(composerImpl, actionValue, leadingValue, centerValue, 33) : rememberedHandler);
                    HandlerElement handlerElement = new HandlerElement();
                    handlerElement.handler = handler;
                    Modifier withHandler = LayoutHelpers.withElement(observed, handlerElement);
                    // centerContent is checked again because each changed call compares against
                    // its own stored slot. The listener built with key 60 depends on it alone.
                    boolean centerChangedAgain = composer.changed(centerValue);
                    Object rememberedListener = composerImpl.rememberedValue();
                    Function1 listener = (Function1) (centerChangedAgain || rememberedListener == Composer.Companion.getEmpty() ? SingleLambdaFactory.remember(composerImpl, centerValue, 60) : rememberedListener);
                    ListenerElement listenerElement = new ListenerElement();
                    listenerElement.listener = listener;
                    // The handler element is applied before the listener element. The resulting
                    // modifier, the flag and the Function4 go to renderContent with 0 as the last
                    // argument.
                    GroupHelpers.renderContent(LayoutHelpers.withElement(withHandler, listenerElement), this.flag, composer, content, 0);
                } else {
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
