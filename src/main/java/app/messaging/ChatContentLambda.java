/*
 * Bundles many two-argument bodies into one Function2: kind chooses the body, and target and
 * argument carry its two captured values, whose types differ per kind and are recovered by casts.
 * Most kinds treat p1 as a Composer and p2 as change flags. They render their content unless the
 * flags and composer allow skipping, and they cache callbacks in remembered slots that are rebuilt
 * when their inputs change. Kinds 2, 7, 16 and 33 are plain callbacks over their two arguments
 * instead. Several kinds nest others through create: 15 wraps 14, which wraps 13, which wraps 12;
 * 4 wraps 3; and 26 wraps 25.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;
import com.meta.hatch.ui.chat.view.MuseActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.MeasurePolicy;

// Several composable and callback lambdas merged into one class; kind selects which body runs.
public final class ChatContentLambda extends Lambda implements Function2 {

    /**
     * Selects the branch in invoke. Kinds 25 and 27 have no case of their own, so they reach the
     * default branch, as do negative values and values above 34.
     */
    public final int kind;
    /**
     * Its type depends on kind and each branch casts it, so a mismatched kind and value pair fails
     * with ClassCastException only when invoked.
     */
    public final Object argument;
    public final Object target;

    public ChatContentLambda(Object target, Object argument, int kind) {
        super(2);
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Used by the nesting branches to build an inner lambda that reuses this instance's target and
     * argument under another kind.
     */
    public static ChatContentLambda create(Object target, Object argument, int kind) {
        return new ChatContentLambda(target, argument, kind);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer) p1;
                // Renders unless the low two bits of the flags equal 2 and the composer is
                // skipping. For example, flags 6 give 6 & 3 = 2, so a skipping composer goes to
                // endReplaceGroup, while flags 1 always render.
                if ((CollectionFactory.flagsOf(p2) & 3) != 2 || !composer2.getSkipping()) {
                    // A fixed 58 by 40 size, which is then wrapped by the padding values held in
                    // target.
                    Modifier spaceBetween = Modifiers.size(Modifier.Companion, 58.0f, 40.0f);
                    Modifier padding = PaddingModifier.padding((TextPaddingValues) target, spaceBetween);
                    LinearArrangement linearArrangement = ArrangementTokens.spacedBy;
                    LineLimit lineLimit = LineLimits.SingleLine;
                    // The measure policy comes from the spacedBy arrangement and a single-line
                    // limit, and it is built before the node so it can be applied right after
                    // createNode.
                    MeasurePolicy rowMeasurePolicy = ColumnMeasure.create(linearArrangement, composer2, lineLimit);
                    Composer impl2 = (Composer) composer2;
                    // The hash is read before the node is created and later written into it
                    // through emitIntValue.
                    int end = ComposeHelpers.hashLongField(impl2);
                    CompositionLocalMap currentCompositionLocalMap = impl2.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierCompositor.materialize(composer2, padding);
                    Function0 function0 = ColorDefaults.factory;
                    // Node setup needs getApplier() to be non-null. Otherwise the branch always throws and
                    // never renders a partial node.
                    if (impl2.getApplier() != null) {
                        UiHelpers2.createNode(composer2, impl2, function0);
                        Function2 measureUpdater = LayoutHelper.applyMeasurePolicy(composer2, rowMeasurePolicy, currentCompositionLocalMap);
                        // The int is written only when inserting or the stored value differs from
                        // end. This avoids rewriting an unchanged value on every pass.
                        if (impl2.getInserting() || !BrowserHelpers.localIntEquals(impl2, end)) {
                            BrowserHelpers.emitIntValue(composer2, impl2, measureUpdater, end);
                        }
                        // argument must be a Function3. It runs as the node's content after the
                        // modifier is applied, and endGroup then closes the node that createNode
                        // opened.
                        LayoutHelpers.invokeTriple(LayoutHelper.applyModifier(composer2, modifier, ColorDefaults.modifierUpdater), composer2, (Function3) this.argument, 6);
                        UiComposerImpl.endGroup(impl2, true);
                    } else {
                        ConnectorGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    composer2.endReplaceGroup();
                }
                break;
            }
            case 1: {
                Composer composer3 = (Composer) p1;
                int changed2 = CollectionFactory.flagsOf(p2);
                if ((changed2 & 3) != 2 || !composer3.getSkipping()) {
                    // target must be non-null before it is passed to invokeTriple with argument as
                    // the content.
                    Preconditions2.checkNotNull(this.target);
                    LayoutHelpers.invokeTriple(this.target, composer3, (Function3) this.argument, 0);
                } else {
                    composer3.endReplaceGroup();
                }
                break;
            }
            case 2: {
                // A plain callback in which p1 and p2 are floats, not a composer and flags.
                float asFloat = CoroutineErrors.asFloat(p1);
                float asFloat2 = CoroutineErrors.asFloat(p2);
                AnchoredDraggableState anchoredDraggableState = ((DraggableStateHolder) ((DragStateSource) this.argument)).state;
                // The first value goes to A05 and the second to A04 of the drag state; the first
                // is also written to target's element, so target holds the latest p1.
                anchoredDraggableState.A05.Ext(asFloat);
                anchoredDraggableState.A04.Ext(asFloat2);
                ((AnimationCounter) this.target).element = asFloat;
                break;
            }
            case 3: {
                Composer composer4 = (Composer) p1;
                int changed3 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer4, changed3, IteratorUtil.notEqual(changed3 & 3, 2))) {
                    Modifier modifier2 = Modifier.Companion;
                    Composer impl3 = (Composer) composer4;
                    // This slot is created only when empty and is never rebuilt, unlike the next
                    // slot, which is also rebuilt whenever formFieldView changes instance.
                    Object rememberedValue = impl3.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = HatchDispatchFunction.create(impl3, 37);
                    }
                    Modifier focusModifier = LayoutHelpers.focusModifier(modifier2, rememberedValue, false);
                    FormFieldView formFieldView = (FormFieldView) this.target;
                    boolean changed4 = composer4.changedInstance(formFieldView);
                    Object rememberedValue2 = impl3.rememberedValue();
                    if (changed4 || rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = InterpolatorMap.create(impl3, formFieldView, 45);
                    }
                    // The float passed to FocusModifiers.apply is 1 when
                    // ConnectorStateHolder.isReady reports enabled, and 0 otherwise.
                    Modifier combinedModifier = FocusModifiers.apply(PointerModifiers.apply(focusModifier, (Function1) rememberedValue2), HatchChatUtils.boolToFloat(ConnectorStateHolder.isReady(formFieldView.enabled) ? 1 : 0));
                    Function2 content = (Function2) ConnectorStateHolder.get(this.argument);
                    Object rememberedValue3 = impl3.rememberedValue();
                    if (rememberedValue3 == ComposerEmpty.EMPTY) {
                        // The overlay measure policy is a singleton, so it is stored once and then
                        // reused on later passes.
                        rememberedValue3 = SingleChildOverlayMeasurePolicy.INSTANCE;
                        impl3.updateRememberedValue(rememberedValue3);
                    }
                    int hashLongField = ComposeHelpers.hashLongField(impl3);
                    CompositionLocalMap currentCompositionLocalMap2 = impl3.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ModifierCompositor.materialize(composer4, combinedModifier);
                    Function0 function02 = ColorDefaults.factory;
                    // Has the same applier requirement as kind 0. setAll writes the policy,
                    // locals, modifier and hash, and then the content runs inside the node.
                    if (impl3.getApplier() != null) {
                        UiHelpers2.createNode(composer4, impl3, function02);
                        NodeUpdater.setAll(composer4, rememberedValue3, currentCompositionLocalMap2, modifier3, hashLongField);
                        ViewHelpers.invokeWithIndex(composer4, content, 0);
                        UiComposerImpl.endGroup(impl3, true);
                    } else {
                        ConnectorGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    composer4.endReplaceGroup();
                }
                break;
            }
            case 4: {
                Composer composer5 = (Composer) p1;
                int changed5 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer5, changed5, IteratorUtil.notEqual(changed5 & 3, 2))) {
                    // Wraps kind 3 with the same target and argument, and passes it to
                    // applyWithKey together with the boolean from getBooleanResult and a fixed
                    // key.
                    LayoutHelpers.applyWithKey(composer5, ComposeHelpers.getBooleanResult(ReactionDefaults.instance, true), create(this.target, this.argument, 3), 1022273628);
                } else {
                    composer5.endReplaceGroup();
                }
                break;
            }
            case 5: {
                Composer composer6 = (Composer) p1;
                int changed6 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer6, changed6, BrowserHelpers.changedIntFlagBit1(changed6))) {
                    ProvidableCompositionLocal lazyValue4 = DensityKey.localAnalyticsLogger;
                    AnalyticsHandler handler = (AnalyticsHandler) this.target;
                    // Both remembered objects are rebuilt when handler changes, and each wraps the
                    // handler's surface.
                    boolean changedHandler = composer6.changed(handler);
                    Composer impl4 = (Composer) composer6;
                    Object rememberedValue4 = impl4.rememberedValue();
                    if (changedHandler || rememberedValue4 == ComposerEmpty.EMPTY) {
                        rememberedValue4 = new AnalyticsLogger(((ChatDispatcherHolder) handler).surface);
                        impl4.updateRememberedValue(rememberedValue4);
                    }
                    b0X provides = lazyValue4.provides(rememberedValue4);
                    LazyValue4 lazyValue42 = DensityKey.localAnalyticsSink;
                    boolean changedHandler2 = composer6.changed(handler);
                    Object rememberedValue5 = impl4.rememberedValue();
                    if (changedHandler2 || rememberedValue5 == ComposerEmpty.EMPTY) {
                        rememberedValue5 = new AnalyticsSink(((ChatDispatcherHolder) handler).surface);
                        impl4.updateRememberedValue(rememberedValue5);
                    }
                    // The sink local, the provided logger value and the sink object are packed
                    // into one array and provided around the content held in argument.
                    CompositionChildEffect.provide(composer6, (Function2) this.argument, ComposeHelpers.createArrayOfTwo(lazyValue42, provides, rememberedValue5), 8);
                } else {
                    composer6.endReplaceGroup();
                }
                break;
            }
            case 6: {
                Composer composer7 = (Composer) p1;
                int changed7 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer7, changed7, BrowserHelpers.changedIntFlagBit1(changed7))) {
                    LazyValue4 lazyValue43 = AndroidCompositionLocals_androidKt.getLocalContext();
                    Composer impl5 = (Composer) composer7;
                    // Reads the current context local. The click action is rebuilt when either
                    // argument or the context changes.
                    Object resultFromState = ComposeHelpers.getResultFromState(impl5, lazyValue43);
                    Object function03 = this.argument;
                    boolean changedInstancePair = BrowserHelpers.changedInstancePair(composer7, function03, resultFromState);
                    Object rememberedValue6 = impl5.rememberedValue();
                    if (changedInstancePair || rememberedValue6 == ComposerEmpty.EMPTY) {
                        rememberedValue6 = ConnectorBrowserAction.create(impl5, resultFromState, function03, 46);
                    }
                    // target must be a Modifier, and the title is a fixed literal.
                    TopBarKt.TopBar(composer7, (Modifier) this.target, "Muse", (Function0) rememberedValue6, 6, 0);
                } else {
                    composer7.endReplaceGroup();
                }
                break;
            }
            case 7: {
                ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) p1;
                ShoppingFormat shoppingFormat = (ShoppingFormat) p2;
                // A plain callback over a product and a format, both of which must be non-null.
                Preconditions2.checkFirstNotNull(shoppingResultProduct);
                Preconditions2.checkSecondNotNull(shoppingFormat);
                ActionSink actionSink = (ActionSink) this.argument;
                String str = ((HatchProductDetailsKey) this.target).productId;
                Preconditions2.checkIndex(actionSink, 0);
                // Dispatches one action built from the format, the product and the target's
                // productId, with every other factory slot null and false as the second dispatch
                // argument.
                actionSink.dispatcher.dispatch(actionSink.factory.create(null, shoppingFormat, null, shoppingResultProduct, str, null), false);
                break;
            }
            case 8: {
                Composer composer8 = (Composer) p1;
                int changed8 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer8, changed8, BrowserHelpers.changedIntFlagBit1(changed8))) {
                    // target is cast through ShoppingCartOptions to ShoppingCartOptionsUnselected,
                    // so it must be the latter type at run time.
                    ShoppingCartSummary.summary(composer8, null, (Function0) this.argument, 0, 4, ((ShoppingCartOptionsUnselected) ((ShoppingCartOptions) this.target)).selected);
                } else {
                    composer8.endReplaceGroup();
                }
                break;
            }
            case 9: {
                Composer composer9 = (Composer) p1;
                int changed9 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer9, changed9, BrowserHelpers.changedIntFlagBit1(changed9))) {
                    AttachmentActions attachmentActions = (AttachmentActions) this.target;
                    HatchAttachmentFile hatchAttachmentFile = (HatchAttachmentFile) this.argument;
                    // Shows the file's primary and secondary text with the default placeholder and
                    // the actions held in target.
                    HeadlineText.show(composer9, Modifiers.baseModifier, ImagePlaceholder.DEFAULT, attachmentActions, hatchAttachmentFile.primaryText, hatchAttachmentFile.secondaryText, null, 3456, 16);
                } else {
                    composer9.endReplaceGroup();
                }
                break;
            }
            case 10: {
                Composer composer10 = (Composer) p1;
                int changed10 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer10, changed10, BrowserHelpers.changedIntFlagBit1(changed10))) {
                    LazyValue4 lazyValue44 = DensityKey.localAnalyticsLogger;
                    Composer impl6 = (Composer) composer10;
                    Object resultFromState2 = ComposeHelpers.getResultFromState(impl6, lazyValue44);
                    DetailsState detailsState = (DetailsState) this.argument;
                    // The action is rebuilt when the logger local, the state or target changes;
                    // changedInstancePair and orChangedObject fold these checks into one flag.
                    boolean changedInstancePair2 = BrowserHelpers.changedInstancePair(composer10, resultFromState2, detailsState);
                    Object obj = this.target;
                    boolean orChangedObject = LayoutHelpers.orChangedObject(composer10, obj, changedInstancePair2);
                    Object rememberedValue7 = impl6.rememberedValue();
                    if (orChangedObject || rememberedValue7 == ComposerEmpty.EMPTY) {
                        rememberedValue7 = HatchActionInvoker.createAndRegister(impl6, detailsState, resultFromState2, obj, 36);
                    }
                    DetailsSheet.show(composer10, null, detailsState, (Function0) rememberedValue7, 0, 4);
                } else {
                    composer10.endReplaceGroup();
                }
                break;
            }
            case 11: {
                Composer composer11 = (Composer) p1;
                int changed11 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer11, changed11, IteratorUtil.notEqual(changed11 & 3, 2))) {
                    Modifier fillMaxWidth = PaddingModifier.fillMaxWidth(Modifier.Companion);
                    DetailsState detailsState2 = (DetailsState) this.argument;
                    Function1 function1 = (Function1) this.target;
                    MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer11, 0);
                    Composer impl7 = (Composer) composer11;
                    int hash = ComposeHelpers.hashLongField(impl7);
                    CompositionLocalMap localMap = impl7.getCurrentCompositionLocalMap();
                    Modifier modifier = ModifierCompositor.materialize(composer11, fillMaxWidth);
                    Function0 function04 = ColorDefaults.factory;
                    if (impl7.getApplier() != null) {
                        UiHelpers2.createNode(composer11, impl7, function04);
                        NodeUpdater.setAll(composer11, measurePolicy, localMap, modifier, hash);
                        // Content type and title are read from the state on each composition, so a
                        // new state shows updated values.
                        DetailsContentType contentType = detailsState2.contentType;
                        String str2 = detailsState2.title;
                        DetailsScreen.show(composer11, null, null, AnalyticsScreen.DETAILS, detailsState2, contentType, str2, function1, 12582912, 56, BrowserEnvironment.of(impl7), false);
                        UiComposerImpl.endGroup(impl7, true);
                    } else {
                        ConnectorGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    composer11.endReplaceGroup();
                }
                break;
            }
            case 12: {
                Composer composer12 = (Composer) p1;
                int changed12 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer12, changed12, BrowserHelpers.changedIntFlagBit1(changed12))) {
                    // Here argument comes first and target is cast to the Function3 content, which
                    // is the reverse of kinds 1 and 20.
                    LayoutHelpers.invokeTriple(this.argument, composer12, (Function3) this.target, 8);
                } else {
                    composer12.endReplaceGroup();
                }
                break;
            }
            case 13: {
                Composer composer13 = (Composer) p1;
                int changed13 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer13, changed13, BrowserHelpers.changedIntFlagBit1(changed13))) {
                    // Wraps kind 12 with the same target and argument inside the file preview
                    // cache provider.
                    ChatComposeKt.ProvideFilePreviewCache(composer13, ComposableHelpers.create(composer13, create(this.target, this.argument, 12), 1803726020), 6);
                } else {
                    composer13.endReplaceGroup();
                }
                break;
            }
            case 14: {
                Composer composer14 = (Composer) p1;
                int changed14 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer14, changed14, BrowserHelpers.changedIntFlagBit1(changed14))) {
                    ChatDialogKt.ChatDialog(composer14, ComposableHelpers.create(composer14, create(this.target, this.argument, 13), 367571750), 6);
                } else {
                    composer14.endReplaceGroup();
                }
                break;
            }
            case 15: {
                Composer composer15 = (Composer) p1;
                int changed15 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer15, changed15, BrowserHelpers.changedIntFlagBit1(changed15))) {
                    // Starts the chain 15, 14, 13, 12. Each step creates the next kind with target
                    // and argument unchanged, so one pair reaches the innermost invokeTriple.
                    ConfirmDialogKt.ConfirmDialog(composer15, StringResources.getString(composer15, 2132025044), StringResources.getString(composer15, 2132024937), StringResources.getString(composer15, 2132025023), ComposableHelpers.create(composer15, create(this.target, this.argument, 14), 354819088), 3072);
                } else {
                    composer15.endReplaceGroup();
                }
                break;
            }
            case 16: {
                bEI offset = (bEI) p1;
                bEI offset2 = (bEI) p2;
                // A plain callback over two offsets, both of which must be non-null.
                Preconditions2.checkFirstNotNull(offset);
                Preconditions2.checkSecondNotNull(offset2);
                ((MutableState) this.target).setValue(new OverlapOffset(RectOverlapKt.computeOverlapOffset(offset, offset2)));
                Function1 function12 = (Function1) this.argument;
                if (function12 != null) {
                    function12.invoke(offset2);
                }
                break;
            }
            case 17: {
                Composer composer16 = (Composer) p1;
                int changed16 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer16, changed16, BrowserHelpers.changedIntFlagBit1(changed16))) {
                    HatchAttachmentFile hatchAttachmentFile2 = (HatchAttachmentFile) this.target;
                    // Fills the available size with a weight of 1.5.
                    Modifier weight = WeightModifiers.weight(Modifiers.fillMaxSize, 1.5f);
                    Object obj2 = this.argument;
                    // The callback is rebuilt only when argument changes; the attachment in target
                    // is not a key.
                    boolean changed17 = composer16.changed(obj2);
                    Composer impl8 = (Composer) composer16;
                    Object rememberedValue8 = impl8.rememberedValue();
                    if (changed17 || rememberedValue8 == ComposerEmpty.EMPTY) {
                        rememberedValue8 = HatchDispatchFunction2.createAndBind(impl8, obj2, 45);
                    }
                    LazySerializer[] serializers = HatchAttachmentFile.childSerializers;
                    AttachmentPreviews.show(composer16, weight, hatchAttachmentFile2, (Function1) rememberedValue8, 48, 0);
                } else {
                    composer16.endReplaceGroup();
                }
                break;
            }
            case 18: {
                Composer composer17 = (Composer) p1;
                int changed18 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer17, changed18, BrowserHelpers.changedIntFlagBit1(changed18))) {
                    HatchAttachmentFile hatchAttachmentFile3 = (HatchAttachmentFile) this.argument;
                    Modifier sizeIn = Modifiers.sizeIn(Modifier.Companion, 170.0f, 220.0f);
                    ImmutableList actionMenuItems = (ImmutableList) this.target;
                    LazySerializer[] serializers2 = HatchAttachmentFile.childSerializers;
                    // The ratio 170 / 220, about 0.773, matches the minimum width and height given
                    // to sizeIn.
                    ProvidedValueSource.provide(composer17, sizeIn, hatchAttachmentFile3, actionMenuItems, 170.0f / 220.0f, 3120, 0);
                } else {
                    composer17.endReplaceGroup();
                }
                break;
            }
            case 19: {
                Composer composer18 = (Composer) p1;
                int changed19 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer18, changed19, IteratorUtil.notEqual(changed19 & 3, 2))) {
                    // The flag is true only when the conversation item's role is USER; any other
                    // role gives false.
                    boolean z = true;
                    if (((ConversationItem) this.target).role != MessageRole.USER) {
                        z = false;
                    }
                    ChatComposeKt.ChatPanel(composer18, (Function2) this.argument, 0, z);
                } else {
                    composer18.endReplaceGroup();
                }
                break;
            }
            case 20: {
                Composer composer19 = (Composer) p1;
                int changed20 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer19, changed20, BrowserHelpers.changedIntFlagBit1(changed20))) {
                    LayoutHelpers.invokeTriple(this.target, composer19, (Function3) this.argument, 8);
                } else {
                    composer19.endReplaceGroup();
                }
                break;
            }
            case 21: {
                Composer composer20 = (Composer) p1;
                int changed21 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer20, changed21, IteratorUtil.notEqual(changed21 & 3, 2))) {
                    ContentState contentState = (ContentState) this.target;
                    // Each known content type opens its own replace group, which the shared
                    // closeGroup after the branch closes. Any other type throws what
                    // createGroupScope returns.
                    if (contentState instanceof ActionContent) {
                        composer20.startReplaceGroup(1061476642);
                        ActionCardContent.show(composer20, HatchMessageGesturesKt.withMessageGestures(composer20, Modifier.Companion), ((ActionContent) contentState).items, 0, 0);
                    } else if (contentState instanceof WidgetContent) {
                        composer20.startReplaceGroup(1061481008);
                        HatchWidget widget = (HatchWidget) ((WidgetContent) contentState).data;
                        // argument supplies the message id, while the widget comes from the
                        // content state in target.
                        String messageId = ((ConversationItem) this.argument).messageId;
                        Modifier gestures = HatchMessageGesturesKt.withMessageGestures(composer20, Modifier.Companion);
                        LazySerializer[] serializers3 = HatchWidget.childSerializers;
                        WidgetViewKt.WidgetView(composer20, gestures, widget, messageId, null, 8, 8);
                    } else {
                        throw UiHelpers2.createGroupScope(composer20, 1061473683);
                    }
                    LayoutHelpers.closeGroup(composer20, false);
                } else {
                    composer20.endReplaceGroup();
                }
                break;
            }
            case 22: {
                Composer composer21 = (Composer) p1;
                int changed22 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer21, changed22, BrowserHelpers.changedIntFlagBit1(changed22))) {
                    // Passes the session from argument and the activity from target.
                    MuseActivity.open(composer21, (HatchSession) this.argument, (MuseActivity) this.target, 0);
                } else {
                    composer21.endReplaceGroup();
                }
                break;
            }
            case 23: {
                Composer composer22 = (Composer) p1;
                int changed23 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer22, changed23, BrowserHelpers.changedIntFlagBit1(changed23))) {
                    // Only the target's event and the argument's name vary here; every other
                    // parameter is fixed.
                    ScreenContent.ScreenContent(composer22, Modifiers.fillMaxSize, null, null, ((BrowserEvents) this.target).event, null, ((ScreenSession) this.argument).name, null, null, null, null, 48, 0, 8184, false, false, false);
                } else {
                    composer22.endReplaceGroup();
                }
                break;
            }
            case 24: {
                Composer composer23 = (Composer) p1;
                int changed24 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer23, changed24, BrowserHelpers.changedIntFlagBit1(changed24))) {
                    ShareEvent shareEvent = (ShareEvent) this.argument;
                    MutableState mutableState = (MutableState) this.target;
                    // The state is read on each composition, while the callback that wraps the
                    // same state is created once, because its slot is rebuilt only when empty.
                    boolean z2 = MutableStates.A0Z(mutableState);
                    Composer impl10 = (Composer) composer23;
                    Object rememberedValue9 = impl10.rememberedValue();
                    if (rememberedValue9 == ComposerEmpty.EMPTY) {
                        rememberedValue9 = ChatDispatchLambda.create(impl10, mutableState, 131);
                    }
                    LibraryScreenKt.FileActionsMenu(composer23, null, shareEvent, (Function0) rememberedValue9, 24960, 8, z2, true);
                } else {
                    composer23.endReplaceGroup();
                }
                break;
            }
            case 26: {
                Composer composer24 = (Composer) p1;
                int changed25 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer24, changed25, BrowserHelpers.changedIntFlagBit1(changed25))) {
                    // Wraps kind 25, which has no case of its own, so the inner lambda runs the
                    // default branch: target as first parameter and argument as Function3 content
                    // with flag 0.
                    ChatEffectsKt.ChatEffect(composer24, ComposableHelpers.create(composer24, create(this.target, this.argument, 25), -466284377), 6);
                } else {
                    composer24.endReplaceGroup();
                }
                break;
            }
            case 28: {
                Composer composer25 = (Composer) p1;
                int changed26 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer25, changed26, BrowserHelpers.changedIntFlagBit1(changed26))) {
                    // ChatProviders turns target into provided values, and the content in argument
                    // runs inside that effect.
                    CompositionChildEffect.effect(composer25, ChatProviders.INSTANCE.provide(this.target), (Function2) this.argument, 8);
                } else {
                    composer25.endReplaceGroup();
                }
                break;
            }
            case 29: {
                Composer composer26 = (Composer) p1;
                int changed27 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer26, changed27, IteratorUtil.notEqual(changed27 & 3, 2))) {
                    String string = StringResources.getString(composer26, 2132024898);
                    Object function05 = this.argument;
                    // The action is rebuilt when argument changes instance or when target changes.
                    boolean changed28 = composer26.changedInstance(function05);
                    Object obj3 = this.target;
                    boolean orChangedObjectX = LayoutHelpers.orChangedObjectX(composer26, obj3, changed28);
                    Composer impl11 = (Composer) composer26;
                    Object rememberedValue10 = impl11.rememberedValue();
                    if (orChangedObjectX || rememberedValue10 == ComposerEmpty.EMPTY) {
                        rememberedValue10 = HatchUiAction.create(impl11, function05, obj3, 36);
                    }
                    BrowserContent.render(composer26, string, (Function0) rememberedValue10, 0);
                } else {
                    composer26.endReplaceGroup();
                }
                break;
            }
            case 30: {
                Composer composer27 = (Composer) p1;
                int changed29 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer27, changed29, IteratorUtil.notEqual(changed29 & 3, 2))) {
                    // Marked selected when the chip state's selected set contains the entry's key;
                    // the state is read through ConnectorStateHolder.get on each composition.
                    SelectionIndicator.select(composer27, null, 0, 2, ((ChipListState) ConnectorStateHolder.get(this.target)).selected.contains(((FieldEntry) this.argument).key));
                } else {
                    composer27.endReplaceGroup();
                }
                break;
            }
            case 31: {
                Composer composer28 = (Composer) p1;
                int changed30 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer28, changed30, BrowserHelpers.changedIntFlagBit1(changed30))) {
                    SelectionState selectionState = (SelectionState) this.target;
                    SelectionPickerKt.SelectionPicker(composer28, null, selectionState.items, selectionState.selection, (Function1) this.argument, 0, 8);
                } else {
                    composer28.endReplaceGroup();
                }
                break;
            }
            case 32: {
                Composer composer29 = (Composer) p1;
                int changed31 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer29, changed31, BrowserHelpers.isNotTwoFlag(changed31 & 3))) {
                    String string2 = StringResources.getString(composer29, 2132018333);
                    // True only when hasResults is true and the list is non-empty. For example,
                    // hasResults true with an empty list gives false, and the list is not
                    // consulted when hasResults is false.
                    boolean booleanValue = ((ScreenState2) ConnectorStateHolder.get(this.target)).hasResults;
                    if (booleanValue) {
                        booleanValue = !((List) this.argument).isEmpty();
                    }
                    SectionHeaderKt.SectionHeader(composer29, Modifiers.fillHeight(Modifier.Companion), string2, null, 3120, 0, booleanValue);
                } else {
                    composer29.endReplaceGroup();
                }
                break;
            }
            case 33: {
                ItemEntry itemEntry = (ItemEntry) p1;
                WireValueEnum wireEnum = (WireValueEnum) p2;
                Preconditions2.checkFirstNotNull(itemEntry);
                Preconditions2.checkSecondNotNull(wireEnum);
                // The event is logged before refresh, so it is recorded even if refresh then
                // fails.
                SectionHeaderKt.logEvent(AnalyticsEventName.EVENT_WEBSITE, (AnalyticsLogger) this.argument, "websites", wireEnum.wireValue);
                ((CatalogRefresher) this.target).refresh(itemEntry, wireEnum);
                break;
            }
            case 34: {
                Composer composer30 = (Composer) p1;
                int changed32 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer30, changed32, BrowserHelpers.isNotTwoFlag(changed32 & 3))) {
                    // The outer group always wraps the fallback choice. The inner group opens only
                    // when the text is null or empty, and the two closeGroup calls match these
                    // groups.
                    composer30.startReplaceGroup(1726508050);
                    String str3 = ((TextState) this.argument).text;
                    FallbackState fallbackState = (FallbackState) this.target;
                    // Null or empty text falls back to defaultText, or to a string resource when
                    // that is also null. For example, empty text with a null defaultText renders
                    // the resource string.
                    if (StringUtils.isNullOrEmpty(str3)) {
                        if (fallbackState.defaultText == null) {
                            composer30.startReplaceGroup(-820751942);
                            str3 = StringResources.getString(composer30, 2132022397);
                        } else {
                            composer30.startReplaceGroup(-820753461);
                            str3 = fallbackState.defaultText;
                        }
                        LayoutHelpers.closeGroup(composer30, false);
                    }
                    LayoutHelpers.closeGroup(composer30, false);
                    ButtonSection2.render(composer30, str3);
                } else {
                    composer30.endReplaceGroup();
                }
                break;
            }
            default: {
                Composer composer31 = (Composer) p1;
                int changed33 = CollectionFactory.flagsOf(p2);
                if (LayoutHelpers.flagBit(composer31, changed33, IteratorUtil.notEqual(changed33 & 3, 2))) {
                    // Reached by every kind without a case, including 25 and 27. target is the
                    // first parameter and argument the content, with flag 0.
                    LayoutHelpers.invokeTriple(this.target, composer31, (Function3) this.argument, 0);
                } else {
                    composer31.endReplaceGroup();
                }
                break;
            }
        }
        // Every branch that does not throw returns Unit, including the plain callbacks.
        return Unit.INSTANCE;
    }
}
