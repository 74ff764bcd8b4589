/*
 * Renders one of eight Compose UI bodies for a chat shopping flow, chosen by switchIndex. The same
 * eight Object fields hold different things in each case, and each case casts them to what it
 * needs. Every case first reads the change flags. When nothing changed it skips the group;
 * otherwise it builds layout nodes or hands off to a larger composable. Callbacks are kept in
 * composer slots and rebuilt only when their inputs change or the slot is still EMPTY. Cases 0, 1
 * and 3 open a node and leave through the inner label so the shared endNode call closes it. The
 * other cases leave through the outer label.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.ui.Alignment;

import com.facebook.orca.sheul.R;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

/**
 * The super(2) arity matches invoke's two arguments: the Composer and the packed change-flags
 * value.
 */
public final class HatchComposeLambda5 extends LambdaBase implements SuspendFunction2 {

    /**
     * Picks the body that invoke runs: 0 to 6 pick a case, and any other value runs the default
     * connector row.
     */
    public final int switchIndex;
    /**
     * Each of these fields means something different per case. For example, fragment is a spacing
     * function in case 0, a content function in case 3, a HatchProductDetailsKey in case 2 and a
     * state holder in the default case.
     */
    public final Object fragment;
    public final Object productKey;
    public final Object onDismiss;
    public final Object chatClient;
    public final Object shopKey;
    public final Object hostCallback;
    public final Object navigator;

    /**
     * Builds the case-6 permissions screen. onDismiss is always null on this path, and case 6
     * never reads it.
     */
    public HatchComposeLambda5(ConnectorStateHolder shopKey, ConnectorStateHolder productKey, HatchChatClient chatClient, ChatNavigator navigator, ConnectorPageArgs hostCallback, SuspendFunction2 fragment) {
        super(2);
        this.switchIndex = 6;
        this.chatClient = chatClient;
        this.navigator = navigator;
        this.shopKey = shopKey;
        this.onDismiss = null;
        this.hostCallback = hostCallback;
        this.fragment = fragment;
        this.productKey = productKey;
    }

    /**
     * The parameter order differs from the field order: productKey comes second and navigator
     * third, while shopKey comes last. Callers must pass values in this order, or a case will cast
     * the wrong object.
     */
    public HatchComposeLambda5(int switchIndex, Object productKey, Object navigator, Object chatClient, Object fragment, Object onDismiss, Object hostCallback, Object shopKey) {
        super(2);
        this.switchIndex = switchIndex;
        this.fragment = fragment;
        this.productKey = productKey;
        this.onDismiss = onDismiss;
        this.navigator = navigator;
        this.chatClient = chatClient;
        this.shopKey = shopKey;
        this.hostCallback = hostCallback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        int i = this.switchIndex;
        Composer composer = (Composer) composerArg;
        // Two labels let a case choose how to leave. A plain break goes to skipToGroupEnd, break
        // inner goes to the trailing endNode, and break outer returns directly.
        outer: {
            // This is assigned only in cases 0, 1 and 3. Those are the only paths that reach the
            // endNode after the inner block.
            Composer impl;
            inner: {
                switch (i) {
                    case 0: {
                        // When the low two flag bits equal 2, no input has changed. If the
                        // composer also reports it is skipping, the whole body is skipped.
                        if ((CollectionFactory.changedFlags(changedArg) & 3) == 2 && composer.getSkipping()) {
                            break;
                        }
                        Modifier companion = Modifier.Companion;
                        Modifier defaultSize = ModifierFactory.defaultSize;
                        SuspendFunction2 spacingFn = (SuspendFunction2) fragment;
                        Integer zero = 0;
                        // Calls the stored spacing function with the composer and 0 change flags.
                        // The SpacingProvider2 it returns is applied over defaultSize.
                        Modifier spacedModifier = SpacingModifiers.applySpacing((SpacingProvider2) spacingFn.invoke(composer, zero), defaultSize);
                        Object key = productKey;
                        boolean changedKey = composer.changedInstance(key);
                        impl = (Composer) composer;
                        Object cached = impl.rememberedValue();
                        // The size lambda is built again only when productKey's instance changed
                        // or the slot is still EMPTY. Otherwise the lambda stored in the slot is
                        // reused.
                        Modifier sizedModifier = Modifiers.withSize(spacedModifier, changedKey || cached == ComposerEmpty.EMPTY ? ModifierLambdas.create(impl, key, 20) : cached);
                        SuspendFunction2 onDismissFn = (SuspendFunction2) onDismiss;
                        Object navigatorValue = navigator;
                        Object chatClientValue = chatClient;
                        Object shopKeyValue = shopKey;
                        Function3 contentFn = (Function3) hostCallback;
                        MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                        int compKey = CallbackUtils.keyHashOf(impl.getCompositeKeyHashCode());
                        CompositionLocalMap layoutState = impl.getCurrentCompositionLocalMap();
                        Modifier paddedModifier = ModifierCompositor.materialize(composer, sizedModifier);
                        Function0 ctorFn = ColorDefaults.nodeFactory;
                        // A node cannot be created without an applier, so this branch reports the
                        // problem and throws before createNode.
                        if (impl.getApplier() == null) {
                            ConnectorGuard.invalidApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        // After createNode, the measure policy, composition locals, key hash and
                        // modifier are written in that order. The nested box below repeats the
                        // same sequence.
                        UiHelpers2.createNode(composer, impl, ctorFn);
                        SuspendFunction2 measureBlock = LayoutHelper.measurePolicySetter(composer, measurePolicy);
                        SuspendFunction2 setMeasurePolicyFn = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
                        LayoutHelper.set(composer, layoutState, setMeasurePolicyFn);
                        SuspendFunction2 emitFn = ColorDefaults.SET_COMPOSITE_KEY_HASH;
                        // The key hash is written only for a newly inserted node or when the
                        // stored hash differs. This avoids rewriting it on every recomposition.
                        if (impl.getInserting() || !BrowserHelpers.localIntEquals(impl, compKey)) {
                            BrowserHelpers.emitIntValue(composer, impl, emitFn, compKey);
                        }
                        SuspendFunction2 setModifierFn = ColorDefaults.SET_MODIFIER;
                        LayoutHelper.set(composer, paddedModifier, setModifierFn);
                        IconResources iconResources = IconResources.INSTANCE;
                        // A fixed group key identifies the optional trailing box, so composition
                        // can tell apart the runs with and without it.
                        composer.startReplaceableGroup(-1636564008);
                        // The clickable box is emitted only when an onDismiss content function was
                        // supplied. With null, only the column and the trailing content are
                        // emitted.
                        if (onDismissFn != null) {
                            String primaryText = StringHelper.stringRes(composer, 2132027074);
                            String secondaryText = StringHelper.stringRes(composer, 2132027075);
                            String tertiaryText = StringHelper.stringRes(composer, 2132027077);
                            Modifier alignedModifier = iconResources.aligned(AlignmentTokens.endAlignment, companion);
                            // Combines change checks on shopKey, the three resolved strings,
                            // chatClient and navigator's value. A change in any of them rebuilds
                            // the click callback.
                            boolean inputsChanged = HatchMessageHelpers.combineFlagsABC(composer, shopKeyValue, primaryText, UiHelpers2.changedAll4Flag(composer, secondaryText, chatClientValue, tertiaryText, composer.changed(navigatorValue)));
                            Object clickCallback = impl.rememberedValue();
                            if (inputsChanged || clickCallback == ComposerEmpty.EMPTY) {
                                // The strings are passed in the order secondary, tertiary,
                                // primary. That order must match ApprovalClickCallback's
                                // parameters.
                                clickCallback = new ApprovalClickCallback(navigatorValue, chatClientValue, shopKeyValue, secondaryText, tertiaryText, primaryText, 0);
                                impl.updateRememberedValue(clickCallback);
                            }
                            Modifier clickableModifier = ClickableModifier.clickable(alignedModifier, (Function1) clickCallback, true);
                            MeasurePolicy innerPolicy = CallbackUtils.boxPolicy(false);
                            int innerKey = CallbackUtils.currentKeyHash(impl);
                            CompositionLocalMap innerLayoutState = impl.getCurrentCompositionLocalMap();
                            Modifier innerModifier = ModifierCompositor.materialize(composer, clickableModifier);
                            UiHelpers2.createNode(composer, impl, ctorFn);
                            LayoutHelper.set(composer, innerPolicy, measureBlock);
                            LayoutHelper.set(composer, innerLayoutState, setMeasurePolicyFn);
                            if (impl.getInserting() || !BrowserHelpers.localIntEquals(impl, innerKey)) {
                                BrowserHelpers.emitIntValue(composer, impl, emitFn, innerKey);
                            }
                            LayoutHelper.set(composer, innerModifier, setModifierFn);
                            // The onDismiss function is rendered as the box's content with 0
                            // change flags.
                            onDismissFn.invoke(composer, zero);
                            // Closes the clickable box before control returns to the outer column.
                            UiComposerImpl.endGroup(impl, true);
                        }
                        UiComposerImpl.endGroup(impl, false);
                        // The caller's content runs with iconResources as its scope and flags
                        // value 6, after the column's children.
                        CallbackUtils.invokeContent(iconResources, composer, contentFn, 6);
                        break inner;
                    }
                    case 1: {
                        int flags = CollectionFactory.changedFlags(changedArg);
                        // Composes when the low two flag bits are anything but 2. Otherwise it
                        // falls through to skipToGroupEnd.
                        if (CallbackUtils.shouldCompose(composer, flags, IteratorUtil.notEqual(flags & 3, 2))) {
                            // The clip with a 16 corner radius is applied before the background,
                            // so the cardBackground color follows the rounded shape. The 8 padding
                            // sits inside that background.
                            Modifier cardModifier = PaddingModifier.padding(CardShapeUtils.background(Boxing.clipRounded((Modifier) productKey, 16.0f), ((OwnerEntry) hostCallback).cardBackground), 8.0f);
                            Object key = fragment;
                            Object clientValue = chatClient;
                            Object dismissValue = onDismiss;
                            Object shopValue = shopKey;
                            IconModel textStyle = (IconModel) navigator;
                            MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
                            impl = (Composer) composer;
                            int compKey = ComposeHelpers.hashLongField(impl);
                            CompositionLocalMap layoutState = impl.getCurrentCompositionLocalMap();
                            Modifier nodeModifier = ModifierCompositor.materialize(composer, cardModifier);
                            Function0 ctorFn = ColorDefaults.nodeFactory;
                            if (impl.getApplier() == null) {
                                ConnectorGuard.invalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            UiHelpers2.createNode(composer, impl, ctorFn);
                            // Applies the measure policy, locals, modifier and key hash in one
                            // call, in place of the separate setters used in case 0.
                            LayoutHelper.applyNodeState(composer, measurePolicy, layoutState, nodeModifier, compKey);
                            String firstLabel = StringResources.resolve(composer, 2132024823);
                            Modifier defaultSize = ModifierFactory.defaultSize;
                            EmptyContentSlot firstSlot = CallbackUtils.emptySlot(0);
                            // Both buttons rebuild their action when chatClient, onDismiss or
                            // shopKey change, or when fragment's instance changes. The second
                            // button checks again because each change check reads its own slot
                            // position.
                            boolean firstChanged = ChangeHelpers.changedTripleOr(composer, clientValue, dismissValue, shopValue, composer.changedInstance(key));
                            Object firstAction = impl.rememberedValue();
                            if (firstChanged || firstAction == ComposerEmpty.EMPTY) {
                                // The tag value 14 here and 15 below select which of the two
                                // actions ButtonActionLambda builds from the same captured values.
                                firstAction = ButtonActionLambda.create(key, dismissValue, clientValue, shopValue, 14);
                                impl.updateRememberedValue(firstAction);
                            }
                            // Each button fills the width, is padded 24 horizontally and 16
                            // vertically, and uses the navigator's IconModel as its text style.
                            TextComposable.renderText(composer, PaddingModifier.padding(Clickables.clickable(defaultSize, firstSlot, null, (Function0) firstAction, true), 24.0f, 16.0f), textStyle, firstLabel);
                            String secondLabel = StringResources.resolve(composer, 2132025234);
                            EmptyContentSlot secondSlot = CallbackUtils.emptySlot(0);
                            boolean secondChanged = ChangeHelpers.changedTripleOr(composer, clientValue, dismissValue, shopValue, composer.changedInstance(key));
                            Object secondAction = impl.rememberedValue();
                            if (secondChanged || secondAction == ComposerEmpty.EMPTY) {
                                secondAction = ButtonActionLambda.create(key, dismissValue, clientValue, shopValue, 15);
                                impl.updateRememberedValue(secondAction);
                            }
                            // This button hands its action to Clickables.clickable in a
                            // different argument position than the first button does.
                            TextComposable.renderText(composer, PaddingModifier.padding(Clickables.clickable(defaultSize, secondSlot, secondAction, null, true), 24.0f, 16.0f), textStyle, secondLabel);
                            break inner;
                        }
                        break;
                    }
                    case 2: {
                        int flags = CollectionFactory.changedFlags(changedArg);
                        if (CallbackUtils.shouldCompose(composer, flags, IteratorUtil.notEqual(flags & 3, 2))) {
                            // Here navigator is the selection state holder that all product-detail
                            // inputs are read from.
                            ConnectorStateHolder holder = (ConnectorStateHolder) navigator;
                            ProductDetailsPresentation presentation = ConnectorStateHolder.presentationOf(holder);
                            // The variant list is rebuilt only when variantMap changes by value,
                            // so an equal map keeps the cached immutable list.
                            boolean variantsChanged = composer.changed(((SelectionState2) holder.getValue()).variantMap);
                            Composer composerImpl = (Composer) composer;
                            Object variants = composerImpl.rememberedValue();
                            if (variantsChanged || variants == ComposerEmpty.EMPTY) {
                                variants = ExtensionsKt.toImmutableList(((SelectionState2) holder.getValue()).variantMap);
                                composerImpl.updateRememberedValue(variants);
                            }
                            ImmutableMap variantList = (ImmutableMap) variants;
                            // Each flag reads holder.getValue() separately, so each sees the
                            // holder's value at the moment of that read.
                            HydrationState hydration = ((SelectionState2) holder.getValue()).hydration;
                            boolean hasImages = ((SelectionState2) holder.getValue()).hasImages;
                            boolean hasSpecs = ((SelectionState2) holder.getValue()).hasSpecs;
                            boolean hasBundles = ((SelectionState2) holder.getValue()).hasBundles;
                            boolean hasOffers = ((SelectionState2) holder.getValue()).hasOffers;
                            boolean hasHighlights = ((SelectionState2) holder.getValue()).hasHighlights;
                            // The title comes from the current state of chatClient, not from the
                            // selection holder.
                            String title = ((ModelHolder2) ConnectorStateHolder.stateOf(chatClient)).title;
                            SelectionStore store = (SelectionStore) onDismiss;
                            boolean storeChanged = composer.changedInstance(store);
                            Object storeAdapter = composerImpl.rememberedValue();
                            if (storeChanged || storeAdapter == ComposerEmpty.EMPTY) {
                                // The store adapter is rebuilt only when the store instance
                                // changes.
                                storeAdapter = new FunctionRefAdapter(store, 4);
                                composerImpl.updateRememberedValue(storeAdapter);
                            }
                            SuspendFunction2 storeCallback = (SuspendFunction2) storeAdapter;
                            // The store is checked again for the next remembered value. Every
                            // change check takes its own slot, so the sequence of checks must stay
                            // the same on every composition.
                            boolean storeChangedAgain = composer.changedInstance(store);
                            Object callbackValue = hostCallback;
                            boolean callbackChanged = CallbackUtils.changedInstanceOr(composer, callbackValue, storeChangedAgain);
                            Object taggedCached = composerImpl.rememberedValue();
                            // The select handler depends on both hostCallback and the store. If
                            // either one's instance changes, a new handler is created and
                            // registered.
                            Function1 selectHandler = (Function1) (callbackChanged || taggedCached == ComposerEmpty.EMPTY ? HatchTaggedLambda.createAndRegister(composerImpl, callbackValue, store, 36) : taggedCached);
                            boolean callbackChangedAgain = composer.changedInstance(callbackValue);
                            HatchProductDetailsKey key = (HatchProductDetailsKey) fragment;
                            boolean keyChanged = CallbackUtils.changedInstanceOr(composer, key, callbackChangedAgain);
                            Object contentCached = composerImpl.rememberedValue();
                            if (keyChanged || contentCached == ComposerEmpty.EMPTY) {
                                // The content callback captures the product key and hostCallback,
                                // and is rebuilt when either instance changes.
                                contentCached = ChatContentLambda.create(key, callbackValue, 7);
                                composerImpl.updateRememberedValue(contentCached);
                            }
                            SuspendFunction2 contentCallback = (SuspendFunction2) contentCached;
                            Object shopValue = shopKey;
                            boolean sheetInputsChanged = ChangeHelpers.changedTriple(composer, shopValue, holder, key);
                            Object sheetCached = composerImpl.rememberedValue();
                            if (sheetInputsChanged || sheetCached == ComposerEmpty.EMPTY) {
                                // The sheet renderer captures the holder, shopKey and key, and is
                                // rebuilt when any of the three changes.
                                sheetCached = new SheetContentRenderer(2, holder, shopValue, key);
                                composerImpl.updateRememberedValue(sheetCached);
                            }
                            SuspendFunction2 sheetCallback = (SuspendFunction2) sheetCached;
                            boolean storeChangedForAction = composer.changedInstance(store);
                            Object actionCached = composerImpl.rememberedValue();
                            // This action depends only on the store instance.
                            Function0 action = (Function0) (storeChangedForAction || actionCached == ComposerEmpty.EMPTY ? ComposeHelpers.rememberAction(composerImpl, store, 30) : actionCached);
                            String productId = key.productId;
                            AnalyticsContext router = store.pdpRouter;
                            // The details content lambda is wrapped under a fixed group key. It is
                            // created on each pass rather than kept in a slot.
                            ComposableBlock detailsContent = ComposableHelpers.createLambda(composer, new FileDetailsUpdater(2, key, store, holder), 452962527);
                            // This node-free case needs no endNode, so it leaves through the outer
                            // label after delegating to ProductDetailsRenderer.
                            ProductDetailsRenderer.render(composer, (Modifier) productKey, presentation, router, hydration, title, productId, action, selectHandler, storeCallback, contentCallback, sheetCallback, detailsContent, variantList, 0, 1572864, 0, hasImages, hasSpecs, hasBundles, hasOffers, hasHighlights);
                            break outer;
                        }
                        break;
                    }
                    case 3: {
                        int flags = CollectionFactory.changedFlags(changedArg);
                        // Unlike cases 1 and 2, this gate uses BrowserHelpers.isNotSkippingFlag on the low
                        // two flag bits.
                        if (CallbackUtils.shouldCompose(composer, flags, BrowserHelpers.isNotSkippingFlag(flags & 3))) {
                            Modifier baseModifier = (Modifier) productKey;
                            Modifier defaultSize = ModifierFactory.defaultSize;
                            // The root box fills defaultSize and centers its children. The same
                            // center alignment is reused for the inner box.
                            Modifier sizedModifier = baseModifier.sized(defaultSize);
                            OwnerEntry colors = (OwnerEntry) hostCallback;
                            List list = (List) chatClient;
                            Function3 contentFn = (Function3) fragment;
                            StyleSet styles = (StyleSet) navigator;
                            Object dismissValue = onDismiss;
                            Object shopValue = shopKey;
                            Alignment alignment = AlignmentTokens.centerAlignment;
                            MeasurePolicy measurePolicy = AlignmentSpecs.alignmentFor(alignment, false);
                            impl = (Composer) composer;
                            int compKey = CallbackUtils.keyHashOf(impl.getCompositeKeyHashCode());
                            CompositionLocalMap layoutState = impl.getCurrentCompositionLocalMap();
                            Modifier rootModifier = ModifierCompositor.materialize(composer, sizedModifier);
                            Function0 ctorFn = ColorDefaults.nodeFactory;
                            if (impl.getApplier() == null) {
                                ConnectorGuard.invalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            UiHelpers2.createNode(composer, impl, ctorFn);
                            SuspendFunction2 measureBlock = LayoutHelper.measurePolicySetter(composer, measurePolicy);
                            SuspendFunction2 setMeasurePolicyFn = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
                            // The setter functions returned here are reused for every nested node
                            // below: the box, the header row and the button.
                            SuspendFunction2 insertFn = NodeUpdater.applyLocals(composer, layoutState, setMeasurePolicyFn, compKey);
                            Function1 keyHashFn = ColorDefaults.keyHashUpdater;
                            SuspendFunction2 setModifierFn = NodeUpdater.applyModifier(composer, rootModifier, keyHashFn);
                            Modifier companion = Modifier.Companion;
                            // The sheet modifier applies insets padding and a minimum height of
                            // 64. It then clips with corner radii 24, 24, 0, 0, paints
                            // sheetBackground and adds the approval-list behavior for the list.
                            Modifier listModifier = ShoppingApprovalComponents.approvalList(composer, CardShapeUtils.background(Boxing.clipToShape(ModifierFactory.minHeight(PaddingModifier.insetsPadding(defaultSize), 64.0f), DimensionDp.corners(24.0f, 24.0f, 0.0f, 0.0f)), colors.sheetBackground), ApprovalListDefaults.DEFAULT, list, 384);
                            Object cached = impl.rememberedValue();
                            Object emptyRef = ComposerEmpty.EMPTY;
                            // The semantics lambda has no inputs, so it is created once while the
                            // slot is EMPTY and reused afterwards.
                            Modifier semanticsModifier = CallbackUtils.withSemantics(listModifier, cached == emptyRef ? HatchLambdaDispatcher.createAndRegister(impl, 1) : cached, false);
                            MeasurePolicy boxPolicy = AlignmentSpecs.alignmentFor(alignment, false);
                            int boxKey = CallbackUtils.currentKeyHash(impl);
                            CompositionLocalMap boxLayoutState = impl.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ModifierCompositor.materialize(composer, semanticsModifier);
                            UiHelpers2.createNode(composer, impl, ctorFn);
                            LayoutHelper.set(composer, boxPolicy, measureBlock);
                            LayoutHelper.set(composer, boxLayoutState, setMeasurePolicyFn);
                            NodeUpdater.setHash(composer, keyHashFn, insertFn, boxKey);
                            LayoutHelper.set(composer, boxModifier, setModifierFn);
                            // The header row is 40 high, with 15 of start padding only.
                            Modifier headerPadding = PaddingModifier.padding(ModifierFactory.height(defaultSize, 40.0f), 15.0f, 0.0f, 0.0f, 0.0f);
                            MeasurePolicy rowPolicy = BooleanStateFactory.createCenteredLayout(composer);
                            int rowKey = CallbackUtils.currentKeyHash(impl);
                            CompositionLocalMap rowLayoutState = impl.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ModifierCompositor.materialize(composer, headerPadding);
                            UiHelpers2.createNode(composer, impl, ctorFn);
                            LayoutHelper.set(composer, rowPolicy, measureBlock);
                            LayoutHelper.set(composer, rowLayoutState, setMeasurePolicyFn);
                            NodeUpdater.setHash(composer, keyHashFn, insertFn, rowKey);
                            RowScope rowScope = NodeUpdater.setAndGet(composer, rowModifier, setModifierFn);
                            int size = list.size();
                            // The list size serves as both the plural quantity and the format
                            // argument. A list of 3 items therefore picks the quantity-3 form and
                            // formats 3 into it.
                            String countText = StringResources.quantityString(composer, new Object[]{IteratorUtil.sizeOf(list)}, R.plurals.plurals_0x7f12009b, size);
                            Modifier titleModifier = rowScope.align(companion, true);
                            IconModel textStyle = styles.iconModel;
                            TextComposable.renderTitle(composer, titleModifier, IconModel.iconOf(textStyle, colors.titleColor), countText, 1);
                            Modifier buttonSize = ModifierFactory.sizeIn(companion, 48.0f, 40.0f);
                            EmptyContentSlot slot = CallbackUtils.emptySlot(0);
                            // The button's action is rebuilt when the list, onDismiss or shopKey
                            // instance changes.
                            boolean actionChanged = ChangeHelpers.changedTripleInstances(composer, list, dismissValue, shopValue);
                            Object actionCached = impl.rememberedValue();
                            // The button is at least 48 by 40, with 12 start and 15 end padding.
                            Modifier buttonModifier = PaddingModifier.padding(Clickables.clickable(buttonSize, slot, actionChanged || actionCached == emptyRef ? HatchActionInvoker.createAndRegister(impl, list, dismissValue, shopValue, 38) : actionCached, null, true), 12.0f, 0.0f, 15.0f, 0.0f);
                            MeasurePolicy buttonPolicy = UiHelpers2.centeredBoxPolicy(false);
                            int buttonKey = CallbackUtils.currentKeyHash(impl);
                            CompositionLocalMap buttonLayoutState = impl.getCurrentCompositionLocalMap();
                            Modifier buttonNodeModifier = ModifierCompositor.materialize(composer, buttonModifier);
                            UiHelpers2.createNode(composer, impl, ctorFn);
                            LayoutHelper.set(composer, buttonPolicy, measureBlock);
                            LayoutHelper.set(composer, buttonLayoutState, setMeasurePolicyFn);
                            NodeUpdater.setHash(composer, keyHashFn, insertFn, buttonKey);
                            LayoutHelper.set(composer, buttonNodeModifier, setModifierFn);
                            String buttonLabel = StringResources.resolve(composer, 2132024702);
                            long ownerId = colors.ownerId;
                            // The label uses the title's IconModel with labelWeight and the
                            // colors' ownerId value.
                            TextComposable.renderLabel(composer, IconModel.withFont(textStyle, FontWeights.labelWeight, ownerId), buttonLabel);
                            BooleanStateFactory.setBooleanThrice(impl, true);
                            // The caller's content is drawn after the header, with 30 of top
                            // padding. Then break inner closes the root box.
                            CallbackUtils.invokeContent(PaddingModifier.padding(companion, 0.0f, 30.0f, 0.0f, 0.0f), composer, contentFn, 6);
                            break inner;
                        }
                        break;
                    }
                    case 4: {
                        int flags = CollectionFactory.changedFlags(changedArg);
                        // Cases 4, 5 and 6 and the default case gate on
                        // BrowserHelpers.isNotSkippingFlag applied to the whole flags value.
                        if (CallbackUtils.shouldCompose(composer, flags, BrowserHelpers.isNotSkippingFlag(flags))) {
                            ScreenContext screenContext = (ScreenContext) hostCallback;
                            // The menu state is the current value read from shopKey, so a new
                            // value is read on each composition.
                            MenuUiState menuState = (MenuUiState) ConnectorStateHolder.stateOf(shopKey);
                            MenuViewModel menuViewModel = (MenuViewModel) navigator;
                            Function0 dismissFn = (Function0) onDismiss;
                            BringIntoViewRequest request = (BringIntoViewRequest) chatClient;
                            Function3 contentFn = (Function3) productKey;
                            // All inputs come straight from fields. Nothing is remembered here,
                            // and both trailing flag arguments are 0.
                            ShoppingApprovalContent.shoppingApprovalContent(composer, (Modifier) fragment, request, menuState, menuViewModel, screenContext, dismissFn, contentFn, 0, 0);
                            break outer;
                        }
                        break;
                    }
                    case 5: {
                        int flags = CollectionFactory.changedFlags(changedArg);
                        if (CallbackUtils.shouldCompose(composer, flags, BrowserHelpers.isNotSkippingFlag(flags))) {
                            HatchChatClient client = (HatchChatClient) hostCallback;
                            // The repository is the library state's current value when this
                            // composition runs.
                            HatchLibraryRepository repository = (HatchLibraryRepository) client.libraryRepository.getValue();
                            Object navigatorValue = navigator;
                            boolean navigatorChanged = composer.changed(navigatorValue);
                            Composer composerImpl = (Composer) composer;
                            Object openCached = composerImpl.rememberedValue();
                            // The open handler is rebuilt when navigator changes by value. The two
                            // handlers for shopKey compare by instance instead.
                            Function1 openHandler = (Function1) (navigatorChanged || openCached == ComposerEmpty.EMPTY ? HatchDispatchFunction2.createAndBind(composerImpl, navigatorValue, 32) : openCached);
                            Object shopValue = shopKey;
                            boolean shopChanged = composer.changedInstance(shopValue);
                            Object dispatchCached = composerImpl.rememberedValue();
                            // The dispatch function and the select handler both capture shopKey.
                            // The tag values 29 and 33 pick their behavior, and each checks the
                            // change on its own slot.
                            SuspendFunction2 dispatchFn = (SuspendFunction2) (shopChanged || dispatchCached == ComposerEmpty.EMPTY ? LambdaDispatcher4.createAndRegister(composerImpl, shopValue, 29) : dispatchCached);
                            boolean shopChangedAgain = composer.changedInstance(shopValue);
                            Object selectCached = composerImpl.rememberedValue();
                            Function1 selectHandler = (Function1) (shopChangedAgain || selectCached == ComposerEmpty.EMPTY ? HatchDispatchFunction2.createAndBind(composerImpl, shopValue, 33) : selectCached);
                            Function1 dismissFn = (Function1) onDismiss;
                            Object productValue = productKey;
                            Object clientValue = chatClient;
                            Object fragmentValue = fragment;
                            // The sheet content lambda is created fresh on each pass under a fixed
                            // group key. It captures chatClient, shopKey, the client, fragment and
                            // productKey.
                            ShoppingSheetHost.render(composer, repository, openHandler, selectHandler, dismissFn, null, dispatchFn, ComposableHelpers.createLambda(composer, new HatchKitContentLambda(5, clientValue, shopValue, client, fragmentValue, productValue), 1008117273), 1572872, 32);
                            break outer;
                        }
                        break;
                    }
                    case 6: {
                        int flags = CollectionFactory.changedFlags(changedArg);
                        if (CallbackUtils.shouldCompose(composer, flags, IteratorUtil.notEqual(flags & 3, 2))) {
                            HatchChatClient client = (HatchChatClient) chatClient;
                            // Product details and the async state handler are composed first, from
                            // the client's current job and its dispatcher flows.
                            ProductDetailsKt.ProductDetails(composer, null, (Job) client.job.getValue(), 0, 2);
                            ChatDispatcherHolder dispatcherHolder = (ChatDispatcherHolder) client.dispatcherHolder;
                            AsyncStateKt.AsyncStateHandler(composer, dispatcherHolder.stateFlow, dispatcherHolder.errorFlow, 0);
                            HatchPermissionsSettingsRepository repository = (HatchPermissionsSettingsRepository) client.permissionsState.getValue();
                            MutableStateFlow actionFlow = ComposeHelpers.getConnectorRepository(client).actionFlow;
                            ConnectorStateHolder holder = (ConnectorStateHolder) shopKey;
                            // The item list is remembered until the holder's value changes by
                            // equality. For an empty value list, both loops are skipped and the
                            // slot holds an empty immutable list.
                            boolean itemsChanged = composer.changed(holder.getValue());
                            Composer composerImpl = (Composer) composer;
                            Object items = composerImpl.rememberedValue();
                            if (itemsChanged || items == ComposerEmpty.EMPTY) {
                                List values = (List) holder.getValue();
                                List connected = CollectionFactory.newList();
                                Iterator iterator = values.iterator();
                                if (iterator.hasNext()) {
                                    iterator.next();
                                    throw CollectionFactory.unsupportedAccess("getConnected");
                                }
                                ArrayList ids = ListCopier2.copyOf(connected);
                                Iterator idIterator = connected.iterator();
                                if (idIterator.hasNext()) {
                                    idIterator.next();
                                    throw CollectionFactory.unsupportedAccess("getId");
                                }
                                items = ExtensionsKt.toImmutableList(ids);
                                composerImpl.updateRememberedValue(items);
                            }
                            ImmutableList itemState = (ImmutableList) items;
                            Object navigatorValue = navigator;
                            boolean navigatorChanged = composer.changedInstance(navigatorValue);
                            Object dispatchCached = composerImpl.rememberedValue();
                            // This dispatch function is bound to navigator's instance, with tag
                            // value 43.
                            SuspendFunction2 dispatchFn = (SuspendFunction2) (navigatorChanged || dispatchCached == ComposerEmpty.EMPTY ? LambdaDispatcher4.createAndRegister(composerImpl, navigatorValue, 43) : dispatchCached);
                            ConnectorPageArgs pageArgs = (ConnectorPageArgs) hostCallback;
                            // The header and panel lambdas have fixed group keys so composition
                            // can match them between passes.
                            ComposableBlock headerContent = ComposableHelpers.createLambda(composer, new ContentLambda(holder, pageArgs, 3), 859640603);
                            ComposableBlock panelContent = ComposableHelpers.createLambda(composer, new HatchPanelLambda(), 516756794);
                            Object fragmentValue = fragment;
                            Object productValue = productKey;
                            // The client, navigator, productKey and fragment are captured in the
                            // main content lambda, which PermissionsProviders receives together
                            // with the header, panel, items and action flow.
                            HatchContentSlots.PermissionsProviders(composer, repository, dispatchFn, ComposableHelpers.createLambda(composer, new MultiScreenLambda(5, client, navigatorValue, productValue, fragmentValue), -798498820), headerContent, panelContent, itemState, actionFlow, 1600520, 0);
                            break outer;
                        }
                        break;
                    }
                    default: {
                        int flags = CollectionFactory.changedFlags(changedArg);
                        if (CallbackUtils.shouldCompose(composer, flags, BrowserHelpers.isNotSkippingFlag(flags))) {
                            Map connectors = (Map) ConnectorStateHolder.stateOf(fragment);
                            ItemCollector fallback = (ItemCollector) navigator;
                            // Looks up a newer connector by the navigator item's key. If the map
                            // has no entry, the navigator item itself is shown. For example, a map
                            // without that key renders the fallback unchanged.
                            ItemCollector connector = (ItemCollector) connectors.get(fallback.key);
                            if (connector == null) {
                                connector = fallback;
                            }
                            java.util.Set selectedKeys = (java.util.Set) ConnectorStateHolder.stateOf(hostCallback);
                            String connectorKey = connector.key;
                            // Whether the connector's key is in the selected-key set decides the
                            // selected argument passed to renderConnector.
                            boolean contains = selectedKeys.contains(connectorKey);
                            Object clientValue = chatClient;
                            // Each check ORs in the previous result. A change in the client or
                            // connector, onDismiss, shopKey or productKey therefore rebuilds the
                            // click callback.
                            boolean clientChanged = BrowserHelpers.changedPair(composer, clientValue, connector);
                            Object dismissValue = onDismiss;
                            boolean dismissChanged = CallbackUtils.changedInstanceOr(composer, dismissValue, clientChanged);
                            Object shopValue = shopKey;
                            boolean shopChanged = CallbackUtils.changedValueOr(composer, shopValue, dismissChanged);
                            Object productValue = productKey;
                            boolean productChanged = CallbackUtils.changedValueOr(composer, productValue, shopChanged);
                            Composer composerImpl = (Composer) composer;
                            Object clickCached = composerImpl.rememberedValue();
                            if (productChanged || clickCached == ComposerEmpty.EMPTY) {
                                clickCached = new ActionLambda3(21, dismissValue, connector, clientValue, shopValue, productValue);
                                composerImpl.updateRememberedValue(clickCached);
                            }
                            Function0 onClick = (Function0) clickCached;
                            // The test tag is the connector's key appended to the
                            // "hatch-wallet-connector-" prefix, so each row gets its own tag.
                            RepositoryHelper.renderConnector(composer, TagModifiers.withTag(Modifier.Companion, "hatch-wallet-connector-", connectorKey), connector, onClick, 0, 0, contains);
                            break outer;
                        }
                        break;
                    }
                }
                // Reached only through a plain break, when a case's gate found nothing to
                // recompose.
                composer.skipToGroupEnd();
                break outer;
            }
            // Reached only from cases 0, 1 and 3. It closes the root node those cases opened.
            UiComposerImpl.endGroup(impl, true);
        }
        // Every path except a thrown exception returns Unit.
        return Unit.INSTANCE;
    }
}
