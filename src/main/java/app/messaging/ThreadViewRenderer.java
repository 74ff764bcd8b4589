/*
 * Builds the message-list controller for a thread view from many dependencies held in public
 * fields, all of which are read during rendering. renderMessages is the entry point. It logs
 * render-start events. If the incoming data belongs to another thread, it reports this once and
 * renders an empty state for its own thread. Otherwise it drops messages older than
 * lastSeenTimestamp when that is set. Both paths go through createRenderState, which logs
 * layout-creation events, works out a series of feature flags from the thread key, params map and
 * remote config, and passes them with every dependency into a ThreadViewController4.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListContainerLayoutCreateComponentStart;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderStart;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.PromptToTopParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.TopAlignThreadListParamsMetadata;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerLayoutCreateStart;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ThreadViewRenderer implements ThreadRendererContract {
    public Context context;
    public RenderState2 renderState;
    public LifecycleOwner lifecycleOwner;
    public ItemDecorationBase itemDecoration;
    public RenderDependency dependency4;
    public RenderDependency dependency3;
    public RenderDependency dependency6;
    public RenderDependency dependency5;
    public RenderDependency dependency2;
    public FbUserSession userSession;
    public BaseFragment4 bannerDeps;
    public ComponentScope componentScope;
    public LazyProvider4 firstImpressionProvider;
    public LazyProvider4 provider2;
    public LazyProvider4 provider3;
    public LazyProvider4 provider4;
    public LazyProvider4 ttrcLoggerProvider;
    public LazyProvider4 loaderFactoryProvider;
    public LazyProvider4 warmupProvider;
    public LazyProvider4 provider5;
    public LazyProvider4 provider6;
    public LazyProvider4 loggerProvider;
    public AiBotChecker aiBotChecker;
    public MixinDeps mixinDeps;
    public RenderContextHolder renderContextHolder;
    public ThreadKey threadKey;
    public ViewStateHolder viewState;
    public ThreadDependency dependency0;
    public ThreadDataSource3 threadDataSource;
    public ThreadViewLoggerHolder threadViewLoggerHolder;
    public ActionParams actionParams;
    public ThreadRenderHelper renderHelper;
    public MessageFetchController fetchController;
    public TouchSlopTracker touchSlopTracker;
    public ThreadEventHelper eventHelper;
    public GestureListener gestureListener;
    public EmojiTarget emojiTarget;
    public LayoutInfoProvider layoutInfoProvider;
    public ActivityResultSink eventLogger;
    public MessageRenderOptions renderOptions;
    public ThreadViewBinder binder;
    public ThreadScrollState scrollState;
    public HeterogeneousMap paramsMap;
    public MessageSender6 messageSender;
    public ThreadStateHolder3 threadState;
    public HighlightsDeps highlightsDeps;
    public ThreadViewParamsHolder paramsHolder;
    public ThreadMessageCache messageCache;
    public ThreadViewListener3 threadViewListener;
    public TypingState typingState;
    public MailboxThreadSourceKey mailboxThreadSourceKey;
    public WeakValueHolder weakHolder;
    public ThreadDataCache2 threadDataCache;
    public ThreadCallback threadCallback;
    public SendStatusController sendStatusController;
    public ComponentController componentController;
    public MessageInputHelper inputHelper;
    public ThreadFilter3 threadFilter;
    public ReactionSender2 reactionSender;
    public ActionBarClickListener actionBarListener;
    public ConsentCache consentCache;
    /**
     * When set, renderMessages keeps only messages whose send context updated time is at or after
     * this value; when null, the data is passed on unfiltered.
     */
    public Long lastSeenTimestamp;
    /**
     * Invoked only for advanced-crypto one-to-one keys, and its Boolean result is unboxed, so it
     * has to return a non-null value.
     */
    public Function0 shouldShowProvider;
    /**
     * Invoked on every createRenderState call and also handed to the controller; its Boolean
     * result is unboxed.
     */
    public Function0 isEnabledProvider;
    public ThreadViewDelegate renderDelegate;
    /**
     * Recomputed on each renderMessages call: true exactly when the incoming data's mode is 2.
     */
    public boolean isFromRenderOrigin;
    public boolean forceFlag;
    /**
     * Makes the thread-key mismatch reported at most once for the lifetime of this renderer.
     */
    public boolean hasLoggedWarning;
    /**
     * Passed as initialLoad to createRenderState on both render paths.
     */
    public boolean isInitialLoad;
    public boolean forceRefresh;
    public boolean isPromptEnabled;

    /**
     * Static helper that takes the renderer explicitly, reads its fields, emits layout-start
     * logging and returns a new controller. The data's mode drives several branches, so callers
     * choose behavior by the mode they pass.
     */
    public static final ThreadViewController4 createRenderState(ThreadViewRenderer threadViewRenderer, ThreadRenderData threadRenderData, boolean initialLoad) {
        // Mode 1 is the only value that skips the thread refresh, which runs before any logging.
        if (((ThreadRenderState) threadRenderData).mode != 1) {
            threadViewRenderer.threadViewListener.refreshThread();
        }
        ThreadKey threadKey = threadViewRenderer.threadKey;
        // The hash of the thread key string is what identifies the thread in both the analytics
        // event and the TTRC log below.
        int hashCode = threadKey.buildKeyString().hashCode();
        AnalyticsLogger4.log(null, new MessagesContainerLayoutCreateStart(hashCode));
        FbUserSession userSession = threadViewRenderer.userSession;
        ActivityResultSink forSession = UserSessionLogger.create(userSession);
        // Thread identity metadata is optional; when it is absent, the start event carries a null
        // name.
        ThreadIdentityMetadata threadIdentityMetadata = (ThreadIdentityMetadata) threadRenderData.getMetadata().get(ThreadIdentityMetadata.tag);
        forSession.onEvent(new MessageListContainerLayoutCreateComponentStart(threadKey, threadIdentityMetadata != null ? threadIdentityMetadata.name : null));
        MailboxTtrcLogger mailboxTtrcLogger = (MailboxTtrcLogger) threadViewRenderer.ttrcLoggerProvider.provider.get();
        mailboxTtrcLogger.log(threadKey, "messages_container_layout_create_start", threadKey.buildKeyString().hashCode());
        // The first-impression marker is considered only for non-zero modes in AI bot threads with
        // an eligible user.
        if (((ThreadRenderState) threadRenderData).mode != 0 && threadKey.isAiBot() && threadViewRenderer.aiBotChecker.isAiUserEligible(userSession)) {
            FirstImpressionState firstImpressionState = (FirstImpressionState) threadViewRenderer.firstImpressionProvider.provider.get();
            // The flag is set after every qualifying pass, so the marker point fires only on the
            // first qualifying render for this state object.
            if (!firstImpressionState.impressionLogged) {
                LazyProvider4.unwrap(firstImpressionState.logger).markerPoint(814286340, firstImpressionState.markerId, "first_message_impression");
            }
            firstImpressionState.impressionLogged = true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        LogLevel logLevel = LogLevel.DEBUG;
        List list = null;
        // Debug structured logging runs only when DEBUG is at or above the logger's minimum level,
        // and only for parser steps tagged with this component's name or the wildcard "*".
        if (logLevel.compareTo(MapLogger.minimumLevel()) >= 0) {
            Set parserSteps = MapLogger.parserSteps;
            if (!parserSteps.isEmpty()) {
                // Collect the steps registered for this tag or for all tags
                for (Object obj : parserSteps) {
                    ParserStep parserStep = (ParserStep) obj;
                    if (ListFactory.containsTag("MessagesViewComponentCreator", parserStep.tags) || ListFactory.containsTag("*", parserStep.tags)) {
                        // The list is allocated on the first match, so no list is created when no
                        // step matches.
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.add(obj);
                    }
                }
                List matchingSteps = EmptyList2.INSTANCE;
                if (list != null) {
                    matchingSteps = list;
                }
                if (!matchingSteps.isEmpty()) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    linkedHashMap.put("thread-key", threadKey.buildKeyString());
                    // A single entry holding the thread key string is built once and handed to
                    // every matching step.
                    LogEntry logEntry = new LogEntry(logLevel, "MessagesViewComponentCreator", "-1", linkedHashMap, currentTimeMillis);
                    Iterator it = matchingSteps.iterator();
                    while (it.hasNext()) {
                        ((ParserStep) it.next()).process(logEntry);
                    }
                }
            }
        }
        // The trace section may be marked a second time further down when the thread is not a Meta
        // AI support family thread, not an AI thread and not a side chat.
        boolean isBizAiAgentOrLegacy = threadKey.isBizAiAgentOrLegacy();
        if (isBizAiAgentOrLegacy) {
            TraceMarkers.markSection();
        }
        boolean isAiThread;
        // True for threads the checker treats as AI threads, and for Meta AI side chats.
        if (threadViewRenderer.aiBotChecker.isAiThread(userSession, threadKey) || threadKey.isMetaAiSideChat()) {
            isAiThread = true;
        } else {
            isAiThread = false;
        }
        HeterogeneousMap heterogeneousMap = threadViewRenderer.paramsMap;
        // Missing prompt-to-top metadata counts as disabled.
        PromptToTopParamsMetadata promptToTopParamsMetadata = (PromptToTopParamsMetadata) heterogeneousMap.get(PromptToTopParamsMetadata.tag);
        boolean promptToTop = false;
        if (promptToTopParamsMetadata != null) {
            promptToTop = promptToTopParamsMetadata.enabled;
        }
        ThreadViewAiBotParamsMetadata threadViewAiBotParamsMetadata = (ThreadViewAiBotParamsMetadata) threadViewRenderer.paramsMap.get(ThreadViewAiBotParamsMetadata.logger);
        boolean aiBotEnabled;
        // Without AI bot params, or with their flag off, enablement comes from a config gate or
        // from an eligible user in an AI bot thread, and the warmup provider is resolved first.
        // With the flag on, it depends only on the session's AI access.
        if (threadViewAiBotParamsMetadata == null || !threadViewAiBotParamsMetadata.isAiBotFlag24) {
            threadViewRenderer.warmupProvider.provider.get();
            FbUserSession fbUserSession = threadViewRenderer.userSession;
            aiBotEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1c(MobileConfigOptions.ENABLED, 72343587320247828L)
                    || (threadViewRenderer.aiBotChecker.isAiUserEligible(fbUserSession) && threadViewRenderer.threadKey.isAiBot());
        } else {
            aiBotEnabled = AiBotChecker.hasAiAccess(threadViewRenderer.userSession);
        }
        // Stays false for other keys; for advanced-crypto one-to-one keys the shouldShowProvider
        // result replaces it.
        boolean isAdvancedCryptoOneToOneKey = ThreadKey.isAdvancedCryptoOneToOneKey(threadKey);
        if (isAdvancedCryptoOneToOneKey) {
            Boolean bool = (Boolean) threadViewRenderer.shouldShowProvider.invoke();
            isAdvancedCryptoOneToOneKey = bool.booleanValue();
        }
        Function0 function0 = threadViewRenderer.isEnabledProvider;
        Boolean bool2 = (Boolean) function0.invoke();
        boolean isEnabled = bool2.booleanValue();
        // Example: initialLoad false, a qualifying key and a provider returning true give true;
        // any initial load gives false.
        boolean advancedCryptoAfterInitialLoad = !initialLoad && isAdvancedCryptoOneToOneKey;
        // Missing top-align metadata leaves alignToTop false.
        TopAlignThreadListParamsMetadata topAlignThreadListParamsMetadata = (TopAlignThreadListParamsMetadata) heterogeneousMap.get(TopAlignThreadListParamsMetadata.tag);
        boolean alignToTop = false;
        if (topAlignThreadListParamsMetadata != null) {
            alignToTop = topAlignThreadListParamsMetadata.alignToTop;
        }
        ThreadDataCache2 threadDataCache2 = threadViewRenderer.threadDataCache;
        EmojiTarget emojiTarget = threadViewRenderer.emojiTarget;
        LayoutInfoProvider layoutInfoProvider = threadViewRenderer.layoutInfoProvider;
        ThreadStateHolder3 threadState = threadViewRenderer.threadState;
        RecyclerEventsController recyclerEventsController = threadState.recyclerEvents;
        // forceFlag makes the thread count as direct, group or channel even when the key is none
        // of these.
        boolean directOrGroupThread = threadViewRenderer.forceFlag || threadKey.isDirectOrGroupOrChannel();
        ComponentController componentController = threadViewRenderer.componentController;
        ThreadScrollState threadScrollState = threadViewRenderer.scrollState;
        ThreadViewBinder threadViewBinder = threadViewRenderer.binder;
        ThreadViewListener3 threadViewListener3 = threadViewRenderer.threadViewListener;
        ThreadEventHelper threadEventHelper = threadViewRenderer.eventHelper;
        // The loader factory is fetched from its provider on every call rather than kept in a
        // field.
        ThreadViewLoaderFactory threadViewLoaderFactory = (ThreadViewLoaderFactory) threadViewRenderer.loaderFactoryProvider.provider.get();
        ThreadBinder threadBinder = ((ThreadRenderState) threadRenderData).threadBinder;
        boolean forceRefresh = threadViewRenderer.forceRefresh;
        MailboxThreadSourceKey mailboxThreadSourceKey = threadViewRenderer.mailboxThreadSourceKey;
        ActionParams actionParams = threadViewRenderer.actionParams;
        ThreadDataSource3 threadDataSource3 = threadViewRenderer.threadDataSource;
        HighlightsDeps highlightsDeps = threadViewRenderer.highlightsDeps;
        BaseFragment4 bannerCommonDeps = threadViewRenderer.bannerDeps;
        ActionBarClickListener actionBarClickListener = threadViewRenderer.actionBarListener;
        ViewStateHolder viewStateHolder = threadViewRenderer.viewState;
        TouchEventListener touchEventListener = threadState.touchListener;
        ReactionSender2 reactionSender2 = threadViewRenderer.reactionSender;
        ThreadCallback threadCallback = threadViewRenderer.threadCallback;
        SendStatusController sendStatusController = threadViewRenderer.sendStatusController;
        ThreadViewLoggerHolder threadViewLoggerHolder = threadViewRenderer.threadViewLoggerHolder;
        // Seven slots in a fixed order. Slot 1 holds the gesture listener only if it is also a
        // RenderDependency and is null otherwise, so the resulting list can contain nulls.
        RenderDependency[] renderDependencyArr = new RenderDependency[7];
        renderDependencyArr[0] = threadViewRenderer.dependency0;
        GestureListener gestureListener = threadViewRenderer.gestureListener;
        renderDependencyArr[1] = gestureListener instanceof RenderDependency ? (RenderDependency) gestureListener : null;
        renderDependencyArr[2] = threadViewRenderer.dependency2;
        renderDependencyArr[3] = threadViewRenderer.dependency3;
        renderDependencyArr[4] = threadViewRenderer.dependency4;
        renderDependencyArr[5] = threadViewRenderer.dependency5;
        renderDependencyArr[6] = threadViewRenderer.dependency6;
        List listOf = kotlin.collections.CollectionsKt.listOf(renderDependencyArr);
        // Input helper first, then the item decoration field; the controller receives them in this
        // order.
        ItemDecorationBase[] itemDecorationBaseArr = new ItemDecorationBase[2];
        MessageInputHelper inputHelper = threadViewRenderer.inputHelper;
        itemDecorationBaseArr[0] = inputHelper;
        itemDecorationBaseArr[1] = threadViewRenderer.itemDecoration;
        List listOf2 = kotlin.collections.CollectionsKt.listOf(itemDecorationBaseArr);
        ThreadFilter3 threadFilter3 = threadViewRenderer.threadFilter;
        TouchSlopTracker touchSlopTracker = threadViewRenderer.touchSlopTracker;
        ThreadRenderHelper threadRenderHelper = threadViewRenderer.renderHelper;
        MessageFetchController messageFetchController = threadViewRenderer.fetchController;
        MessageRenderOptions messageRenderOptions = threadViewRenderer.renderOptions;
        ComponentScope componentScope = threadViewRenderer.componentScope;
        ThreadViewDelegate renderDelegate = threadViewRenderer.renderDelegate;
        ActivityResultSink activityResultSink = threadViewRenderer.eventLogger;
        boolean isPromptEnabled = threadViewRenderer.isPromptEnabled;
        boolean isMetaAiSupportFamily = threadKey.isMetaAiSupportFamily();
        boolean metaAiFeatureEnabled = false;
        // Meta AI support family threads read a user-scoped config gate. Other threads check
        // AI-thread beta status, then the side-chat gate, and otherwise only mark the trace for
        // biz AI agents, leaving the flag false.
        if (!isMetaAiSupportFamily) {
            Object service = ServiceLocator4.getService(82480);
            AiBotChecker aiBotChecker = (AiBotChecker) service;
            FbUserSession fbUserSession = threadViewRenderer.userSession;
            if (aiBotChecker.isAiThread(fbUserSession, threadKey)) {
                if (service == null) {
                    ServiceLocator4.getService(82480);
                }
                metaAiFeatureEnabled = AiBotChecker.isAiBetaUser(fbUserSession);
            } else if (threadKey.isMetaAiSideChat()) {
                metaAiFeatureEnabled = ((SideChatGate) ServiceLocator4.getService(65554)).isEnabled();
            } else if (isBizAiAgentOrLegacy) {
                TraceMarkers.markSection();
            }
        } else {
            metaAiFeatureEnabled = MobileConfigChecks.getBoolean(ProviderFactory.getUserContext(threadViewRenderer.userSession, 0), 72343840727447545L);
        }
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
        boolean isConfigEnabled = config.B1R(72342238701430905L);
        // Example: with aiBotEnabled, the crypto flag, isEnabled and alignToTop all false, an AI
        // bot or side-chat thread still gets the special layout unless prompt-to-top is on and the
        // prompt is disabled.
        boolean specialLayout = aiBotEnabled || isAdvancedCryptoOneToOneKey || isEnabled || alignToTop
                || ((threadKey.isAiBot() || threadKey.isMetaAiSideChat()) && (!promptToTop || isPromptEnabled));
        // The numeric config value is narrowed from long to int before it reaches the controller.
        int renderConfigValue = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getNumericConfig()).BoV(36598404173402340L);
        RenderContextHolder renderContextHolder = threadViewRenderer.renderContextHolder;
        MessageSender6 messageSender = threadViewRenderer.messageSender;
        // The argument order must match the controller's constructor exactly. Many booleans sit
        // side by side here, so swapping two of them would still compile.
        return new ThreadViewController4(userSession, bannerCommonDeps, componentScope, threadEventHelper, recyclerEventsController, touchEventListener, renderContextHolder, threadKey, viewStateHolder, threadDataSource3, threadBinder, threadViewLoggerHolder, threadViewLoaderFactory, actionParams, threadRenderHelper, messageFetchController, touchSlopTracker, emojiTarget, layoutInfoProvider, activityResultSink, messageRenderOptions, threadViewBinder, threadScrollState, heterogeneousMap, messageSender, threadState, highlightsDeps, threadViewListener3, mailboxThreadSourceKey, threadDataCache2, threadCallback, sendStatusController, threadRenderData, componentController, inputHelper, threadFilter3, reactionSender2, actionBarClickListener, listOf, listOf2, function0, renderDelegate, renderConfigValue, directOrGroupThread, forceRefresh, aiBotEnabled, isPromptEnabled, advancedCryptoAfterInitialLoad, metaAiFeatureEnabled, alignToTop, isAiThread, isConfigEnabled, specialLayout, initialLoad, promptToTop);
    }

    /**
     * Runs on each data update: logs, compares the data's thread key with this renderer's, and
     * wraps the resulting controller together with the inputs collected from the context scope.
     */
    public ComponentWrapper renderMessages(ComponentContext2 componentContext2, ThreadRenderData threadRenderData) {
        ThreadViewController4 threadViewController4;
        Preconditions2.checkNonNull(componentContext2, 0);
        // The collected inputs are copied into a two-element array, which truncates a longer array
        // or pads a shorter one with nulls.
        IKeys2[] iKeys2Arr = Arrays.copyOf(ComponentArgs.collectInputs(componentContext2.scope), 2);
        this.isFromRenderOrigin = ((ThreadRenderState) threadRenderData).mode == 2;
        this.eventLogger.onEvent(new OnDataFetchRenderStart(threadRenderData));
        ActivityResultSink forSession = UserSessionLogger.create(this.userSession);
        ThreadKey threadKey = this.threadKey;
        ThreadIdentityMetadata threadIdentityMetadata = (ThreadIdentityMetadata) threadRenderData.getMetadata().get(ThreadIdentityMetadata.tag);
        forSession.onEvent(new MessageListOnDataRenderStart(threadKey, threadIdentityMetadata != null ? threadIdentityMetadata.name : null));
        ThreadKey renderedThreadKey = ((ThreadRenderState) threadRenderData).threadKey;
        // On a mismatch the foreign thread's messages are never rendered.
        if (!threadKey.equals(renderedThreadKey)) {
            if (!this.hasLoggedWarning) {
                // The reporter may come back null, in which case nothing is reported, but the flag
                // is still set, so no later attempt is made.
                ErrorReporter2 createReporter = ((EventLoggerProvider) LazyProvider4.getService(this.loggerProvider)).createReporter("Rendering messages with different threadKeys", 408160247);
                if (createReporter != null) {
                    createReporter.report();
                }
                this.hasLoggedWarning = true;
            }
            // Render an empty state for this renderer's own thread instead
            RenderStateBuilder renderStateBuilder = new RenderStateBuilder(EmptyRenderStateHolder.INSTANCE);
            // Mode 2 is not 1, so createRenderState still refreshes the thread, and it is not 0,
            // so first-impression marking can still apply.
            renderStateBuilder.mode = 2;
            renderStateBuilder.threadKey = threadKey;
            threadViewController4 = createRenderState(this, new ThreadRenderState(renderStateBuilder), this.isInitialLoad);
        } else {
            Long l = this.lastSeenTimestamp;
            ArrayList arrayList = null;
            // Filtering applies only to ThreadRenderState data; any other implementation passes
            // through unchanged.
            if (l != null) {
                long longValue = l.longValue();
                if (threadRenderData instanceof ThreadRenderState) {
                    ThreadRenderState threadRenderState = (ThreadRenderState) threadRenderData;
                    List list = threadRenderState.messages;
                    // With a null message list, arrayList stays null, so the rebuilt state also
                    // gets a null list.
                    if (list != null) {
                        ArrayList newArrayList = CollectionUtils2.newArrayList();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Example: with lastSeenTimestamp 1000, messages updated at 1000 or
                            // 1500 are kept and one updated at 999 is dropped.
                            if (((MessageHolder) next).sendContext.getUpdatedTime() >= longValue) {
                                newArrayList.add(next);
                            }
                        }
                        arrayList = newArrayList;
                    }
                    // A new state is built from a copy of the old one with only the messages
                    // replaced, rather than the list being edited in place.
                    RenderStateBuilder renderStateBuilder2 = new RenderStateBuilder(threadRenderState);
                    renderStateBuilder2.messages = arrayList;
                    threadRenderData = new ThreadRenderState(renderStateBuilder2);
                }
            }
            threadViewController4 = createRenderState(this, threadRenderData, this.isInitialLoad);
        }
        return new ComponentWrapper(threadViewController4, iKeys2Arr, null);
    }
}
