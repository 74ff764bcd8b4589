/*
 * Renders the quicksnap preview card: a prompt button when there is nothing to show, otherwise a
 * clickable card area backed by a cards renderer. render runs a fixed series of keyed steps on the
 * RenderContext, each inside its own numbered section. Values resolved early, such as the
 * session-keyed lazies, the data source and data, the selected-items state, the trace bundle and a
 * set of handles, are passed into the effects, handlers and builders registered later. The
 * selected list is narrowed to top-ranked items when a resolver set exists, and that list supplies
 * the title, the first id and the card counts. dispatchSelection is a static helper that handlers
 * can call to record a selection.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class QuicksnapPreviewComponent extends BaseComponent {
    public LifecycleOwner lifecycleOwner;
    public FbUserSession userSession;
    public ControllerRef2 viewModel;
    public MigColorScheme colorScheme;
    public boolean showPreview;

    /**
     * Does nothing unless the resolved app name is "messenger". Otherwise it sets the span on the
     * looked-up service, then stores the index in selectedImageVar when selected, or null when
     * deselected. For example, index 2 with isSelected false stores null.
     */
    public static final void dispatchSelection(ServiceLocator7 loggerLazy, AnimatorController selectedImageVar, String itemId, int index, boolean isSelected) {
        if ("messenger".equals(AppNameResolver.resolveAppName())) {
            ((SpanFactory) ServiceLocator7.getService(loggerLazy)).setSpan(index, itemId, isSelected);
            selectedImageVar.setValue(isSelected ? Integer.valueOf(index) : null);
        }
    }

    // Every section is closed once when its call throws; sections whose call closes them get no endSection on success.
    @Override
    public Component2 render(RenderContext c) {
        Preconditions2.checkNotNullAt(c, 0);
        c.startSection(-1190278901, 0);
        ExceptionFilter exceptionFilter;
        try {
            // exceptionFilter is resolved first because the lazy values at 210, 219 and 273 and
            // the trace bundle at 352 all take it.
            exceptionFilter = (ExceptionFilter) LayoutKey.getKeyedValue(c, new Object[0], 68);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(-1190278900, 0);
        FbUserSession session;
        LazyValue4 shouldShowColumn;
        try {
            // The session is read from the field once and then used as the single key for each
            // session-dependent launch and lazy value below.
            session = this.userSession;
            shouldShowColumn = (LazyValue4) ErrorHandlerFactory.createLazyValue(c, exceptionFilter, this, new Object[]{session}, 135);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(-1190278899, 0);
        LazyValue4 lazyValueIsViewerListNotNull;
        try {
            lazyValueIsViewerListNotNull = (LazyValue4) ErrorHandlerFactory.createLazyValue(c, exceptionFilter, this, new Object[]{session}, 133);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(-1190278898, 0);
        ServiceLocator7 qLoggerLazy;
        try {
            qLoggerLazy = (ServiceLocator7) QuicksnapTask2.launch(c, this, new Object[]{session}, 63);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(-1190278897, 0);
        QuicksnapGate quicksnap;
        try {
            quicksnap = (QuicksnapGate) QuicksnapTask2.launch(c, this, new Object[]{session}, 60);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(-1190278896, 0);
        boolean quicksnapFlag;
        try {
            quicksnapFlag = UiHelpers3.getBooleanAndClose(c, ViewUtils2.getCcoValue(quicksnap.lazyFlag));
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(-1190278895, 0);
        try {
            EventDispatcher2.dispatch(c, QuicksnapTask2.newTask(quicksnap, 53), new Object[]{quicksnap});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        String previewItemId = null;
        FbUserSession fbUserSession = quicksnapFlag ? session : null;
        c.startSection(-1190278894, 0);
        LazyValue4 quicksnapIdAsLazy;
        try {
            quicksnapIdAsLazy = (LazyValue4) QuicksnapTask2.launch(c, this, new Object[]{session}, 59);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(-1190278893, 0);
        LazyValue4 lazyValue;
        try {
            lazyValue = (LazyValue4) ErrorHandlerFactory.createLazyValue(c, exceptionFilter, this, new Object[]{session}, 131);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(-1190278892, 0);
        int height;
        try {
            height = AnimationFinisher.computeInt(c, QuicksnapTask2.newTask(this, 65), new Object[]{session});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059812, 0);
        PreviewDataSource quicksnapDataSource;
        try {
            quicksnapDataSource = (PreviewDataSource) QuicksnapTask2.launch(c, this, new Object[]{session}, 68);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        // The data source must be non-null because it is both the receiver and the key of the data
        // launch that follows.
        Preconditions2.checkNotNull(quicksnapDataSource);
        c.startSection(1756059813, 0);
        PreviewData quicksnapData;
        try {
            quicksnapData = (PreviewData) QuicksnapTask2.launch(c, quicksnapDataSource, new Object[]{quicksnapDataSource}, 61);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059814, 0);
        Object[] keys;
        MutableStateHolder2<List<QuicksnapItem>> selectedItems;
        try {
            QuicksnapTask2 selectedItemsTask = QuicksnapTask2.newTask(quicksnapData, 66);
            keys = SharedKeys.DEFAULT;
            selectedItems = ResultWrapper.remember(c, selectedItemsTask, keys);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059815, 0);
        AnimatorController quicksnapSnapIdVar;
        try {
            quicksnapSnapIdVar = LayoutKey.createHandle(c, 64);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059816, 0);
        AnimatorController nuxViewVar;
        try {
            nuxViewVar = LayoutKey.createHandle(c, 63);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059817, 0);
        AnimatorController impressionLoggedVar;
        try {
            impressionLoggedVar = LayoutKey.createHandle(c, 65);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059818, 0);
        AnimatorController contentScaleVar;
        try {
            contentScaleVar = LayoutKey.createHandle(c, 73);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059819, 0);
        TraceBundle traceBundle;
        try {
            // The bundle receives the data's enabled flag and whether the selected list is not
            // truthy. Its state becomes trayAvailabilityState and its callback becomes
            // onDataReady.
            traceBundle = TraceBundleFactory.buildTraceBundle(session, c, exceptionFilter, quicksnapData.enabled, !ValueChecks.isTruthy(selectedItems.getValue()), true);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059820, 0);
        ViewerEventLogger viewerEventLogger;
        try {
            viewerEventLogger = (ViewerEventLogger) LayoutKey.getKeyedValue(c, new Object[0], 70);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059821, 0);
        ViewerActionHandler viewerActionHandler;
        try {
            viewerActionHandler = (ViewerActionHandler) LayoutKey.getKeyedValue(c, new Object[0], 69);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059843, 0);
        LazyValue4 mediaCapabilityAsLazy;
        try {
            mediaCapabilityAsLazy = (LazyValue4) LayoutKey.getKeyedValue(c, new Object[0], 61);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        boolean isSelectionActive = ValueChecks.isTruthy(ViewHelpers.getStateValue(c, selectedItems));
        c.startSection(1756059844, 0);
        ListDeduper listDeduper;
        try {
            listDeduper = (ListDeduper) LayoutKey.getKeyedValue(c, new Object[0], 71);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059845, 0);
        TweaksGating tweaksGating;
        try {
            tweaksGating = (TweaksGating) LayoutKey.getKeyedValue(c, new Object[0], 59);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059846, 0);
        int itemCount;
        try {
            itemCount = DrawableFactory.getCount(selectedItems.getValue());
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        boolean hasMultiple = InternalHelpers.isGreaterThan(itemCount, 1);
        boolean nuxEnabled;
        try {
            // The nux decision is keyed only on hasMultiple, which is derived from the selected
            // item count compared against 1.
            nuxEnabled = AnimationFinisher.executeBoolean(c, ActionContextFactory.createAction(tweaksGating, selectedItems, this, 109), new Object[]{Boolean.valueOf(hasMultiple)});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059847, 0);
        ServiceLocator7 garvoriaEventHandler;
        try {
            garvoriaEventHandler = (ServiceLocator7) QuicksnapTask2.launch(c, this, new Object[]{session}, 67);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        ResolverSet resolverSet = !isSelectionActive ? (ResolverSet) ServiceLocator7.getService(garvoriaEventHandler) : null;
        c.startSection(1756059848, 0);
        MutableStateHolder2<Integer> focusedImagePositionState;
        try {
            focusedImagePositionState = LayoutKey.createStateHolder(c, keys, 72);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        focusedImagePositionState.getValue();
        MutableStateHolder2 trayAvailabilityState = traceBundle.state;
        List quicksnapCards = StateUtils.isEnabled(trayAvailabilityState) ? ((CardArtData) ((ShareStateHolder) ServiceLocator7.getService(qLoggerLazy)).cardArtState.getValue()).cards : EmptyLists.EMPTY;
        boolean showPrompt = ((List) selectedItems.getValue()).isEmpty() && !StateUtils.isEnabled(trayAvailabilityState);
        ButtonStyle buttonStyle = ButtonStyle.DEFAULT;
        c.startSection(1756059849, 0);
        AnimatorController previewExpandedVar;
        try {
            previewExpandedVar = LayoutKey.createHandle(c, 62);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059850, 0);
        AnimatedAlpha animatedAlpha;
        try {
            animatedAlpha = AnimationFinisher.createAlpha(c, 0.0f);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059851, 0);
        AnimatorController spriteIdVar;
        try {
            spriteIdVar = LayoutKey.createHandle(c, 76);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059852, 0);
        AnimatorController sendLoggedVar;
        try {
            sendLoggedVar = LayoutKey.createHandle(c, 66);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        Function0 onDataReady = traceBundle.callback;
        c.startSection(1756059874, 0);
        try {
            // The expand effect is keyed on showPrompt and sendLoggedVar, so a change in either is
            // what triggers it again.
            EventDispatcher2.dispatch(c, new ExpandHandler(2, previewExpandedVar, sendLoggedVar, animatedAlpha, this, spriteIdVar, showPrompt), new Object[]{Boolean.valueOf(showPrompt), sendLoggedVar});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059875, 0);
        try {
            // The impression effect is keyed on the data source, the resolver set and showPreview.
            EventDispatcher2.dispatch(c, new ImpressionHandler(3, traceBundle, contentScaleVar, resolverSet, this, selectedItems, quicksnapDataSource), new Object[]{quicksnapDataSource, resolverSet, Boolean.valueOf(this.showPreview)});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059876, 0);
        ControllerRef2 controller;
        try {
            controller = this.viewModel;
            // onDataReady is run with the controller and the callback itself as keys.
            ErrorHandlerFactory.runHandler(c, onDataReady, this, new Object[]{controller, onDataReady}, 128);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        Context context = c.scope.context;
        c.startSection(1756059877, 0);
        try {
            // The click effect captures the scope's Context and is keyed only on showPrompt.
            EventDispatcher2.dispatch(c, new PreviewClickHandler(context, this, showPrompt), new Object[]{Boolean.valueOf(showPrompt)});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        BaseStyle baseStyle = DrawableFactory.createBaseStyle(c);
        long previewHeight = DrawableFactory.widenToLong(height);
        // Base box: a base style at the computed height, relative position, and a fixed name.
        // withPromptItem and withImage each append to this same builder, giving the two branches
        // their shared base.
        ComponentBoxBuilder previewCard = ModifierChain.named(BoxBuilder.withPosition(BoxUtils.build(BoxUtils.create(baseStyle, previewHeight)), PositionType.RELATIVE), "msgr_quicksnap_preview_card");
        List<QuicksnapItem> list = (List) selectedItems.getValue();
        Preconditions2.checkNotNullAt(list, 0);
        Preconditions2.checkNotNullAt(listDeduper, 1);
        // An empty list is kept as is, and a null resolver set keeps the full list. Otherwise
        // selectTopRanked is called with 3 as the count argument.
        List listSelectTopRanked = list.isEmpty() ? list : resolverSet == null ? list : ListDeduper.selectTopRanked(resolverSet, list, 3);
        Preconditions2.checkNotNullAt(listSelectTopRanked, 0);
        QuicksnapItem itemOrNull = (QuicksnapItem) ListUtils2.firstOrNull(listSelectTopRanked);
        // id is null when the narrowed list is empty. Both the tap handler and the menu effect are
        // keyed on it.
        String id = itemOrNull != null ? itemOrNull.id : null;
        c.startSection(1756059878, 0);
        Function0 upComingRowTapHandler;
        try {
            // The tap handler is remembered under the keys id and resolverSet, and it captures the
            // focused image position state.
            upComingRowTapHandler = (Function0) SpacingFactory.remember(c, new MenuClickAction(resolverSet, focusedImagePositionState, id, 11), new Object[]{id, resolverSet});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059879, 0);
        try {
            // This effect wraps the tap handler and is keyed on the controller, the handler and
            // id.
            EventDispatcher2.dispatch(c, new MenuClickAction(upComingRowTapHandler, this, id, 8), new Object[]{controller, upComingRowTapHandler, id});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        // title stays at its initial value when the list is empty or the first item has no title.
        String title = "";
        if (!listSelectTopRanked.isEmpty()) {
            QuicksnapItem firstItem = (QuicksnapItem) ListUtils2.firstOrNull(listSelectTopRanked);
            if (firstItem != null && firstItem.title != null) {
                title = firstItem.title;
            }
        }
        QuicksnapItem itemPreviewItem = nuxEnabled ? (QuicksnapItem) ListUtils2.firstOrNull(listSelectTopRanked) : null;
        // The height is turned into an int key for PromptItem.
        int intKey = c.toIntKey(previewHeight);
        ComponentBoxBuilder withPromptItem = ModifierChain.append(previewCard, new PromptItem(buttonStyle, trayAvailabilityState, this, itemPreviewItem, title, listSelectTopRanked, upComingRowTapHandler, intKey));
        ComponentBoxBuilder withImage = ModifierChain.append(previewCard, MultiLambda2.create(mediaCapabilityAsLazy, buttonStyle, this, 52));
        c.startSection(1756059880, 0);
        try {
            ErrorHandlerFactory.runHandler(c, itemPreviewItem, this, new Object[]{controller, itemPreviewItem}, 129);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        if (itemPreviewItem != null) {
            previewItemId = itemPreviewItem.id;
        }
        c.startSection(1756059881, 0);
        AnimatorController shouldRequestReorder;
        try {
            shouldRequestReorder = LayoutKey.createHandle(c, 67);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059882, 0);
        Object headerAccessoryProvider;
        try {
            headerAccessoryProvider = LayoutKey.getKeyedValue(c, new Object[0], 74);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059883, 0);
        ServiceLocator7 viewerLoggerLazy;
        try {
            viewerLoggerLazy = (ServiceLocator7) QuicksnapTask2.launch(c, this, new Object[]{session}, 56);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059905, 0);
        String headerTitle;
        try {
            // The header title comes from the accessory provider and is keyed on it. Both branches
            // use it: the open-tray effect, the prompt click handler and the tray handler.
            headerTitle = MessagingUiHelpers.executeForString(c, QuicksnapTask2.newTask(headerAccessoryProvider, 64), new Object[]{headerAccessoryProvider});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059906, 0);
        AnimatorController openViewTrayVar;
        try {
            openViewTrayVar = LayoutKey.createHandle(c, 75);
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.startSection(1756059907, 0);
        try {
            // The open-tray effect is keyed on the session and showPrompt, not on headerTitle.
            EventDispatcher2.dispatch(c, new MenuClickAction(viewerLoggerLazy, openViewTrayVar, headerTitle, 10), new Object[]{session, Boolean.valueOf(showPrompt)});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        c.startSection(1756059908, 0);
        try {
            // The card render effect is keyed on the data source and previewItemId.
            EventDispatcher2.dispatch(c, new CardRenderHandler(quicksnapDataSource, headerAccessoryProvider, shouldRequestReorder, previewItemId, 2, nuxEnabled), new Object[]{quicksnapDataSource, previewItemId});
        } catch (Throwable t) {
            c.endSection();
            throw t;
        }
        c.endSection();
        if (showPrompt) {
            // Prompt branch: the image builder gets a click handler, a Button class name and an
            // indexed modifier. The result is centered with one PromptItem2 child, and only this
            // branch evaluates shouldShowColumn.
            ComponentBoxBuilder promptButton = ViewHelpers.applyIndexedModifier(BoundsWrapperHelper.withClassName(ClickHandlers.withClickHandler(withImage, new ButtonClickHandler(viewerLoggerLazy, buttonStyle, openViewTrayVar, quicksnapSnapIdVar, viewerActionHandler, this, headerTitle, 2)), "android.widget.Button"), c, 2132035144);
            Alignment alignment = Alignment.CENTER;
            ArrayList arrayListCreateList = CollectionFactory.createList();
            MigColorScheme migColorScheme = this.colorScheme;
            boolean showColumn = LazyChecks.isTrue(shouldShowColumn);
            arrayListCreateList.add(new PromptItem2(session, migColorScheme, showColumn));
            return new ComponentResult(promptButton, null, null, null, null, alignment, null, null, arrayListCreateList, false);
        }
        float[] fArr = CardListenerRegistry.sizes;
        lazyValueIsViewerListNotNull.getValue();
        boolean trayEnabled = StateUtils.isEnabled(trayAvailabilityState);
        int size = listSelectTopRanked.size();
        int size2 = quicksnapCards.size();
        // With the tray enabled, the card limit is 2 when top items exist and 3 when none do,
        // capped by the number of cards. Example: 1 top item and 5 cards gives min(2, 5) = 2, and
        // no top items with 2 cards gives min(3, 2) = 2.
        int cardCount = trayEnabled ? Math.min(size != 0 ? 2 : 3, size2) : 0;
        // Selected items may fill only the slots the cards leave, 3 - cardCount.
        int visibleCount = ViewHelpers4.clampToListSize(listSelectTopRanked, 3 - cardCount);
        // With the tray enabled, the total is capped at 3. Otherwise it is just visibleCount,
        // since cardCount is 0 then.
        int totalCount = StateUtils.isEnabled(trayAvailabilityState) ? Math.min(cardCount + visibleCount, 3) : visibleCount;
        Alignment alignment2 = Alignment.CENTER;
        // Card branch: the prompt-item builder gets the flag set to false, the tray click handler,
        // a Button class name and an indexed modifier, and the fading alpha is applied last.
        ComponentBoxBuilder cardBox = AlphaModifier.apply(animatedAlpha, ViewHelpers.applyIndexedModifier(BoundsWrapperHelper.withClassName(ClickHandlers.withClickHandler(ModifierChain.withFlag(withPromptItem, false), new TrayVisibilityHandler(buttonStyle, viewerLoggerLazy, shouldRequestReorder, nuxViewVar, impressionLoggedVar, sendLoggedVar, openViewTrayVar, trayAvailabilityState, this, resolverSet, viewerEventLogger, quicksnapDataSource, headerAccessoryProvider, id, headerTitle, previewItemId, listSelectTopRanked, nuxEnabled)), "android.widget.Button"), c, 2132035143));
        QuickSnapCardsRenderer quickSnapCardsRenderer = new QuickSnapCardsRenderer(fbUserSession, trayAvailabilityState, this, quicksnapCards, listSelectTopRanked, quicksnapIdAsLazy, lazyValue, fArr, cardCount, totalCount, height, visibleCount);
        return new CardLayoutItem(cardBox, null, alignment2, quickSnapCardsRenderer);
    }

    /**
     * Passes 0 to BaseComponent; every other input arrives through the public fields.
     */
    public QuicksnapPreviewComponent() {
        super(0);
    }
}
