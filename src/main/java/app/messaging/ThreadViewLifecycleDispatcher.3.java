package app.messaging;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.analytics.graph.threadheader.plugins.core.threadview.ThreadHeaderViewLoggingImplementation;
import com.facebook.messaging.business.bmcconsiderationgrowth.conversationfeedback.plugins.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.plugins.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation;
import com.facebook.messaging.graph.plugins.contextlines.qpl.ThreadContextLinesLoggingImplementation;
import com.facebook.messaging.media.plugins.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.quickpromotion.plugins.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation;
import com.facebook.messaging.threadview.params.ThreadAndMaybeMessage;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler;
import com.facebook.messaging.wellbeing.selfremediation.groupsremediation.plugins.groupblockeemessagesread.GroupBlockeeMessagesReadLogging;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.google.common.util.concurrent.SettableFuture;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fans out the thread-opened callback to each plugin in a fixed order, then posts an
 * OnThreadOpened event. Plugins that depend on earlier ones must keep their place in this order.
 */
public final class ThreadViewLifecycleDispatcher extends BaseActivityResultListener {
    public final ResultProvider4 contextProvider;
    public final ThreadViewComponent threadViewHolder;
    public final ActivityResultSink eventBus;

    @Override
    public void onThreadOpened(ThreadKey key, ThreadViewParams params) {
        try {
            ThreadViewComponentImpl impl = threadViewHolder.component.impl;
            AtomicInteger counter = GateState.callCounter;
            // The counter is incremented once for every traced section opened: the interface, each
            // plugin call or init, and each kill-switch check.
            counter.getAndIncrement();
            TraceSession3 session = impl.lifecycleTracer;
            session.beginInterface(
                "messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec",
                "onThreadOpened"
            );
            try {
                if (ThreadViewComponentImpl.isLifecycleBugReporterEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation",
                        "onThreadOpened"
                    );
                    try {
                        LifecycleBugReporterImplementation bugReporter = impl.lifecycleBugReporter;
                        String message = StringFormatUtil.formatStrLocaleSafe(
                            "Thread Opened %s, source=%s",
                            key,
                            bugReporter.sourceProvider.getSource()
                        );
                        // The formatted message is checked for non-null before it is reported.
                        Preconditions2.checkNotNull(message);
                        LifecycleBugReporterImplementation.report(bugReporter, message);
                    } finally {
                        // The end id must match what the corresponding begin expects; plugin calls
                        // use one id and plugin inits use another.
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isEphemeralMediaTriggerEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.media.ephemeralmedia.core.threadview.mutation.EphemeralMediaMutationThreadViewTrigger",
                        "onThreadOpened"
                    );
                    try {
                        FbUserSession userSession = impl.userSession;
                        // The session must be non-null before the session-scoped lookup.
                        Preconditions2.checkNotNullParameter(userSession, 1);
                        ThreadKeyHolder holder = (ThreadKeyHolder) ServiceLocator.getForSession(userSession, 147748);
                        // The holder is session-scoped, so this overwrites the key of whichever
                        // thread was opened before.
                        holder.threadKey = key;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Decide once whether the plugin is enabled and create it if so.
                if (impl.threadviewBottomSheetState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.quickpromotion.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.quickpromotion.plugins.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation");
                        if (gate != null) {
                            if (gate) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.threadviewBottomSheet = new ThreadviewBottomSheetImplementation(
                                    messagingUserSession,
                                    impl.dependencies,
                                    impl.threadSettingsProvider
                                );
                                impl.threadviewBottomSheetState = GateState.ENABLED;
                            } else {
                                impl.threadviewBottomSheetState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = impl.killSwitches.getCachedValue("com.facebook.messaging.quickpromotion.plugins.quickpromotionbottomsheet.QuickpromotionQuickpromotionbottomsheetKillSwitch");
                            boolean killSwitchEnabled;
                            if (killSwitch != null) {
                                killSwitchEnabled = killSwitch;
                            } else {
                                // Fallback when the kill-switch store has no cached value. The
                                // static cache is trusted only while its generation matches
                                // GateState.generation, so a generation bump forces the default to
                                // be written again on the next open.
                                int generation = GateState.generation;
                                int cachedGeneration = ThreadviewKillSwitchCache.generation;
                                if (cachedGeneration == generation && (killSwitch = ThreadviewKillSwitchCache.value) != null) {
                                    killSwitchEnabled = killSwitch;
                                } else {
                                    // Not cached for this generation yet: store the default value.
                                    if (ThreadviewKillSwitchCache.value == null || cachedGeneration != generation) {
                                        // The kill-switch check is traced and counted only on a
                                        // cache miss, not on every open.
                                        counter.getAndIncrement();
                                        session.beginKillSwitchCheck("messaging.quickpromotion.quickpromotionbottomsheet.QuickpromotionQuickpromotionbottomsheetKillSwitch");
                                        try {
                                            ThreadviewKillSwitchCache.value = true;
                                            ThreadviewKillSwitchCache.generation = generation;
                                        } finally {
                                            session.endKillSwitchCheck();
                                        }
                                    }
                                    killSwitchEnabled = ThreadviewKillSwitchCache.value;
                                }
                            }
                            if (killSwitchEnabled) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.threadviewBottomSheet = new ThreadviewBottomSheetImplementation(
                                    messagingUserSession,
                                    impl.dependencies,
                                    impl.threadSettingsProvider
                                );
                                impl.threadviewBottomSheetState = GateState.ENABLED;
                            } else {
                                impl.threadviewBottomSheetState = GateState.DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        impl.threadviewBottomSheetState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // The init block above either leaves the state non-null or throws. Reaching this
                // test therefore means the plugin was created, and "not DISABLED" is the same as
                // ENABLED.
                if (impl.threadviewBottomSheetState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.quickpromotion.quickpromotionbottomsheet.threadviewbottomsheet.ThreadviewBottomSheetImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ThreadviewBottomSheetImplementation bottomSheet = impl.threadviewBottomSheet;
                        Activity activity = ContextUtils.findActivity(bottomSheet.host.getContext());
                        // Observation happens only when the host context resolves to an Activity
                        // that is a LifecycleOwner; otherwise the plugin does nothing. Binding to
                        // the activity lifecycle ends delivery when that activity is destroyed.
                        if (activity instanceof LifecycleOwner) {
                            PromotionDataSource dataSource = (PromotionDataSource) ServiceLocator3.get(65666);
                            ThreadKey threadKey = bottomSheet.threadKeyProvider.getThreadKey();
                            // A missing thread key throws here. The throw propagates out of the
                            // method, so the remaining plugins and the event post are skipped.
                            if (threadKey == null) {
                                throw ErrorFactory.missingValue();
                            }
                            LiveData data = dataSource.observePromotion(bottomSheet.userSession, threadKey);
                            data.observe(
                                (LifecycleOwner) activity,
                                new PromotionObserver(activity, data, bottomSheet)
                            );
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isThreadHeaderViewLoggingEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.analytics.graph.threadheader.core.threadview.ThreadHeaderViewLoggingImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ThreadHeaderViewLoggingImplementation headerLogging = impl.threadHeaderViewLogging;
                        // Only loggable threads get a logger. For other keys the previously stored
                        // logger is left unchanged.
                        if (ThreadKey.isLoggableThread(key)) {
                            ThreadHeaderViewLogger logger =
                                (ThreadHeaderViewLogger) ServiceLocator.getForSession(headerLogging.userSession, 82678);
                            headerLogging.logger = logger;
                            // Each open of a loggable thread starts a new header session id,
                            // replacing any earlier one.
                            if (logger != null) {
                                if (logger.sessionId != null) {
                                    logger.sessionId = null;
                                }
                                // Any previous id is cleared first, then replaced by a fresh
                                // random UUID string.
                                logger.sessionId = UuidGenerator.generate().toString();
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isBlockGroupWarningEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.wellbeing.selfremediation.block.core.threadviewgroupblock.BlockGroupWarningThreadViewOpenHandler",
                        "onThreadOpened"
                    );
                    try {
                        BlockGroupWarningThreadViewOpenHandler handler = impl.blockGroupWarningHandler;
                        ThreadDataSource dataSource = handler.dataSourceProvider.getDataSource();
                        BlockGroupWarningThreadViewOpenHandler.showWarningIfNeeded(
                            dataSource,
                            new BlockGroupWarningCallback(dataSource, handler),
                            handler
                        );
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isContextLinesLoggingEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.graph.contextlines.qpl.ThreadContextLinesLoggingImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ThreadContextLinesLoggingImplementation contextLinesLogging = impl.contextLinesLogging;
                        if (ThreadKey.isLoggableThread(key)) {
                            ContextLinesLogger logger =
                                (ContextLinesLogger) ServiceLocator.getForSession(contextLinesLogging.userSession, 66016);
                            contextLinesLogging.logger = logger;
                            if (logger != null) {
                                FbUserSession loggerSession = logger.userSession;
                                logger.flowLogger = (ContextLinesFlowLogger) ServiceLocator.getForSession(loggerSession, 66015);
                                logger.markerLogger = (ContextLinesMarkerLogger) ServiceLocator.getForSession(loggerSession, 66014);

                                // Restart the user flow for this thread, cancelling any one still running.
                                ContextLinesFlowLogger flowLogger = logger.flowLogger;
                                if (flowLogger != null) {
                                    // A flowId of 0 means no flow is running. Any earlier flow is
                                    // cancelled as "system_cancelled" and reset before a new id is
                                    // taken, so each logger tracks at most one flow, tied to the
                                    // latest thread.
                                    if (flowLogger.flowId != 0L) {
                                        FlowLoggers.get(flowLogger.userFlowLogger)
                                            .flowEndCancel(flowLogger.flowId, "system_cancelled");
                                        flowLogger.flowId = 0L;
                                    }
                                    LazyProvider userFlowLoggerProvider = flowLogger.userFlowLogger.provider;
                                    // The flow is started only if one is not already ongoing for
                                    // the newly generated id.
                                    flowLogger.flowId = ((UserFlowLogger) userFlowLoggerProvider.get())
                                        .generateNewFlowId(431687633);
                                    // The key is recorded on the flow logger before the flow
                                    // starts.
                                    flowLogger.threadKey = key;
                                    ((UserFlowLogger) userFlowLoggerProvider.get()).flowStartIfNotOngoing(
                                        flowLogger.flowId,
                                        new UserFlowConfig("context_lines_thread_view", true)
                                    );
                                }

                                // Restart the performance marker for this thread.
                                ContextLinesMarkerLogger markerLogger = logger.markerLogger;
                                if (markerLogger != null) {
                                    // Any marker still open from an earlier thread is ended before
                                    // it is restarted for this key.
                                    if (ContextLinesMarkerLogger.isMarkerEnabled(markerLogger)
                                        && ContextLinesMarkerLogger.isMarkerEnabled(markerLogger)) {
                                        ServiceLocator7.getQuickPerformanceLogger(markerLogger.performanceLogger)
                                            .markerEnd(431691035, (short) 4);
                                    }
                                    // The marker logger is bound to this key before the marker
                                    // starts.
                                    markerLogger.threadKey = key;
                                    LazyProvider performanceLoggerProvider = markerLogger.performanceLogger.provider;
                                    ((QuickPerformanceLogger) performanceLoggerProvider.get()).markerStart(431691035, true);
                                    // The msys value is looked up on every open but only annotated
                                    // while the marker is enabled.
                                    boolean msysEnabled = ((MsysGate) ServiceLocator3.get(82501)).isEnabled(key);
                                    if (ContextLinesMarkerLogger.isMarkerEnabled(markerLogger)) {
                                        ((QuickPerformanceLogger) performanceLoggerProvider.get()).markerAnnotate(
                                            431691035,
                                            "context_lines_is_msys_enabled",
                                            msysEnabled
                                        );
                                    }
                                }

                                String threadType;
                                // Encrypted keys are tagged "E2EE" and every other key "OPEN". The
                                // same tag goes to both the flow and the marker.
                                if (key.isEncrypted()) {
                                    threadType = "E2EE";
                                } else {
                                    threadType = "OPEN";
                                }
                                ContextLinesFlowLogger annotatedFlowLogger = logger.flowLogger;
                                // The flow is annotated only when a flow is running (flowId not
                                // 0). The marker is annotated only while it is enabled, so a
                                // disabled marker gets nothing.
                                if (annotatedFlowLogger != null && annotatedFlowLogger.flowId != 0L) {
                                    ((UserFlowLogger) annotatedFlowLogger.userFlowLogger.provider.get()).flowAnnotate(
                                        annotatedFlowLogger.flowId,
                                        "context_lines_thread_type",
                                        threadType
                                    );
                                }
                                ContextLinesMarkerLogger annotatedMarkerLogger = logger.markerLogger;
                                if (annotatedMarkerLogger != null && ContextLinesMarkerLogger.isMarkerEnabled(annotatedMarkerLogger)) {
                                    ((QuickPerformanceLogger) annotatedMarkerLogger.performanceLogger.provider.get()).markerAnnotate(
                                        431691035,
                                        "context_lines_thread_type",
                                        threadType
                                    );
                                }
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                if (ThreadViewComponentImpl.isContextualSuggestionsEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.business.messengercontextualsuggestion.threadviewlifecycle.MessengerInThreadContextualSuggestionsLifeCycleController",
                        "onThreadOpened"
                    );
                    // Unlike the other plugins, this one closes its sections in two places. The
                    // catch closes them once before rethrowing, and the success path closes them
                    // after the block. Each path ends both sections exactly once.
                    try {
                        impl.contextualSuggestionsController.threadOpened = true;
                    } catch (Throwable t) {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                        throw t;
                    }
                    TraceHelpers.endPluginSection();
                    Logger4.traceEnd(2);
                }

                if (ThreadViewComponentImpl.isGroupBlockeeLoggingEnabled(impl)) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.wellbeing.selfremediation.groupsremediation.groupblockeemessagesread.GroupBlockeeMessagesReadLogging",
                        "onThreadOpened"
                    );
                    try {
                        GroupBlockeeMessagesReadLogging blockeeLogging = impl.groupBlockeeMessagesReadLogging;
                        // The inner section uses different end ids on the failure and success
                        // paths. Both paths still close it once, before the outer finally closes
                        // the plugin section.
                        TraceSections.begin("GroupBlockeeMessagesReadLogging.onThreadOpened", 1840307284);
                        try {
                            // Only group-like threads enable logging. The flag is written on every
                            // open, so a previous thread's true is overwritten when a one-to-one
                            // thread is opened.
                            boolean loggingEnabled = key.isGroupThread()
                                || key.isPendingGroupThread()
                                || key.isCommunityChatThread()
                                || key.isCommunitySubthread();
                            blockeeLogging.loggingEnabled = loggingEnabled;
                            if (loggingEnabled) {
                                // A new listener is registered on each open of a group-like
                                // thread.
                                blockeeLogging.readListeners.register(new BlockeeMessagesReadListener(blockeeLogging));
                            }
                        } catch (Throwable t) {
                            TraceSections.end(177105348);
                            throw t;
                        }
                        TraceSections.end(-382396630);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // The ChatCaptain decision is made once per impl and reused on later opens.
                if (impl.chatCaptainState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.communitymessaging.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.communitymessaging.plugins.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation");
                        if (gate != null) {
                            if (gate) {
                                FbUserSession messagingUserSession = impl.userSession;
                                Context context = impl.context;
                                ThreadSettingsThreadKeyProvider provider = impl.threadSettingsProvider;
                                impl.chatCaptainLifecycle = new ChatCaptainOpenThreadViewLifecycleImplementation(
                                    context,
                                    messagingUserSession,
                                    impl.bannerActionHandler,
                                    provider
                                );
                                impl.chatCaptainState = GateState.ENABLED;
                            } else {
                                impl.chatCaptainState = GateState.DISABLED;
                            }
                        } else {
                            // Same priority as the other plugins: a cached kill-switch value
                            // first, then the per-generation static cache, then compute on a miss.
                            // Compute gets the session and counter so the check is traced and
                            // counted like the inline version.
                            Boolean killSwitchEnabled = impl.killSwitches.getCachedValue("com.facebook.messaging.communitymessaging.plugins.chatcaptain.CommunitymessagingChatcaptainKillSwitch");
                            if (killSwitchEnabled == null) {
                                int generation = GateState.generation;
                                killSwitchEnabled = ChatCaptainKillSwitchCache.generation == generation
                                    ? ChatCaptainKillSwitchCache.value
                                    : null;
                                if (killSwitchEnabled == null) {
                                    killSwitchEnabled = ChatCaptainKillSwitchCache.compute(session, counter, generation);
                                }

                                if (killSwitchEnabled) {
                                    FbUserSession messagingUserSession = impl.userSession;
                                    Context context = impl.context;
                                    ThreadSettingsThreadKeyProvider provider = impl.threadSettingsProvider;
                                    impl.chatCaptainLifecycle = new ChatCaptainOpenThreadViewLifecycleImplementation(
                                        context,
                                        messagingUserSession,
                                        impl.bannerActionHandler,
                                        provider
                                    );
                                    impl.chatCaptainState = GateState.ENABLED;
                                } else {
                                    impl.chatCaptainState = GateState.DISABLED;
                                }
                            } else {
                                if (killSwitchEnabled) {
                                    FbUserSession messagingUserSession = impl.userSession;
                                    Context context = impl.context;
                                    ThreadSettingsThreadKeyProvider provider = impl.threadSettingsProvider;
                                    impl.chatCaptainLifecycle = new ChatCaptainOpenThreadViewLifecycleImplementation(
                                        context,
                                        messagingUserSession,
                                        impl.bannerActionHandler,
                                        provider
                                    );
                                    impl.chatCaptainState = GateState.ENABLED;
                                } else {
                                    impl.chatCaptainState = GateState.DISABLED;
                                }
                            }
                        }
                    } catch (Exception e) {
                        impl.chatCaptainState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Reaching here means the plugin was created, because the init above leaves the
                // state non-null or throws.
                if (impl.chatCaptainState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.communitymessaging.chatcaptain.chatcaptainopenthreadviewlifecycle.ChatCaptainOpenThreadViewLifecycleImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ChatCaptainOpenThreadViewLifecycleImplementation impl2 = impl.chatCaptainLifecycle;
                        // Logging happens only for community chat threads opened from the
                        // chat-host confirmation toast; all other opens do nothing.
                        if (key.isCommunityChatThread() && impl2.sourceProvider.getSource() == ThreadViewMode.CHAT_HOST_CONFIRMATION_TOAST) {
                            ThreadSummary threadSummary = ThreadSettingsThreadKeyProvider.getThreadSummary(impl2.threadSettingsProvider);
                            CommunityLogger logger = (CommunityLogger) ServiceLocator7.resolve(impl2.loggerProvider);
                            FbUserSession messagingUserSession = impl2.userSession;
                            // keyString is set only when the summary has a parent key. communityId
                            // is taken whenever a summary exists.
                            Long communityId = null;
                            String keyString = null;
                            if (threadSummary != null && threadSummary.parentThreadKey != null) {
                                keyString = RuntimeHelpers.keyToString(threadSummary.parentThreadKey);
                                communityId = threadSummary.communityId;
                            } else if (threadSummary != null) {
                                communityId = threadSummary.communityId;
                            }

                            // String.valueOf on a null Long yields the text "null". For example,
                            // communityId 123 gives "123", and a missing summary gives "null".
                            String threadIdString = String.valueOf(communityId);
                            String secondaryKeyString = null;
                            // The secondary key is filled only when the summary has a linked
                            // thread key.
                            if (threadSummary != null && threadSummary.linkedThreadKey != null) {
                                secondaryKeyString = RuntimeHelpers.keyToString(threadSummary.linkedThreadKey);
                            }

                            Map extras = MapBuilder.of("entrypoint", StringTable11.getString(339));
                            logger.log(
                                messagingUserSession,
                                new CommunityMessagingLoggerModel(
                                    null,
                                    null,
                                    keyString,
                                    threadIdString,
                                    secondaryKeyString,
                                    null,
                                    null,
                                    "thread_view",
                                    "thread_view_rendered",
                                    null,
                                    null,
                                    extras
                                )
                            );
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // This uses the same lazy decision as the other plugins: the state is set once,
                // and a failure pins it to DISABLED.
                if (impl.reshareHubState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.media.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.media.plugins.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation");
                        if (gate != null) {
                            if (gate) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.reshareHubLifecycle = new ReshareHubThreadViewLifecycleImplementation(messagingUserSession);
                                impl.reshareHubState = GateState.ENABLED;
                            } else {
                                impl.reshareHubState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = impl.killSwitches.getCachedValue("com.facebook.messaging.media.plugins.resharehub.lifecycle.MediaResharehubLifecycleKillSwitch");
                            boolean killSwitchEnabled;
                            if (killSwitch != null) {
                                killSwitchEnabled = killSwitch;
                            } else {
                                int generation = GateState.generation;
                                int cachedGeneration = ResharehubKillSwitchCache.generation;
                                if (cachedGeneration == generation && (killSwitch = ResharehubKillSwitchCache.value) != null) {
                                    killSwitchEnabled = killSwitch;
                                } else {
                                    // Not cached for this generation yet: store the default value.
                                    if (ResharehubKillSwitchCache.value == null || cachedGeneration != generation) {
                                        counter.getAndIncrement();
                                        session.beginKillSwitchCheck("messaging.media.resharehub.lifecycle.MediaResharehubLifecycleKillSwitch");
                                        try {
                                            ResharehubKillSwitchCache.value = true;
                                            ResharehubKillSwitchCache.generation = generation;
                                        } finally {
                                            session.endKillSwitchCheck();
                                        }
                                    }
                                    killSwitchEnabled = ResharehubKillSwitchCache.value;
                                }
                            }
                            if (killSwitchEnabled) {
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.reshareHubLifecycle = new ReshareHubThreadViewLifecycleImplementation(messagingUserSession);
                                impl.reshareHubState = GateState.ENABLED;
                            } else {
                                impl.reshareHubState = GateState.DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        impl.reshareHubState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Reaching here means the plugin was created; the same reasoning applies as for
                // the other lazily created plugins.
                if (impl.reshareHubState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.media.resharehub.lifecycle.threadview.ReshareHubThreadViewLifecycleImplementation",
                        "onThreadOpened"
                    );
                    try {
                        ServiceLocator6.get(82714);
                        ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).B1R(36315486085981666L);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // The unhidden-messages decision is made once per impl and reused on later opens.
                if (impl.unhiddenMessagesState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.wellbeing.selfremediation.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager");
                        if (gate != null) {
                            if (gate) {
                                ThreadViewDependencies2 deps = impl.dependencies;
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.unhiddenMessagesManager = new UnhiddenMessagesDataThreadViewLifecycleManager(messagingUserSession, deps);
                                impl.unhiddenMessagesState = GateState.ENABLED;
                            } else {
                                impl.unhiddenMessagesState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitchEnabled = impl.killSwitches.getCachedValue("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.WellbeingSelfremediationGroupprotectionsKillSwitch");
                            if (killSwitchEnabled == null) {
                                int generation = GateState.generation;
                                // Same lookup order: cached store value, then the
                                // generation-matched cache, then compute when both are missing.
                                killSwitchEnabled = GroupProtectionsGate.getCached(generation);
                                if (killSwitchEnabled == null) {
                                    killSwitchEnabled = GroupProtectionsGate.compute(session, counter, generation);
                                }

                                if (killSwitchEnabled) {
                                    ThreadViewDependencies2 deps = impl.dependencies;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.unhiddenMessagesManager = new UnhiddenMessagesDataThreadViewLifecycleManager(messagingUserSession, deps);
                                    impl.unhiddenMessagesState = GateState.ENABLED;
                                } else {
                                    impl.unhiddenMessagesState = GateState.DISABLED;
                                }
                            } else {
                                if (killSwitchEnabled) {
                                    ThreadViewDependencies2 deps = impl.dependencies;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.unhiddenMessagesManager = new UnhiddenMessagesDataThreadViewLifecycleManager(messagingUserSession, deps);
                                    impl.unhiddenMessagesState = GateState.ENABLED;
                                } else {
                                    impl.unhiddenMessagesState = GateState.DISABLED;
                                }
                            }
                        }
                    } catch (Exception e) {
                        impl.unhiddenMessagesState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Reaching here means the manager was created by the init block above.
                if (impl.unhiddenMessagesState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.wellbeing.selfremediation.groupprotections.threadviewlifecycle.UnhiddenMessagesDataThreadViewLifecycleManager",
                        "onThreadOpened"
                    );
                    try {
                        UnhiddenMessagesDataThreadViewLifecycleManager manager = impl.unhiddenMessagesManager;
                        // A new subscription is created and subscribed for every open of any
                        // thread while the plugin is enabled.
                        ThreadSubscriptionFactory factory = (ThreadSubscriptionFactory) ServiceLocator5.get(82655);
                        FbUserSession messagingUserSession = manager.userSession;
                        ThreadSubscriptionFactory.create(
                            SummaryDefaults.DEFAULT,
                            messagingUserSession,
                            factory,
                            key
                        ).subscribe(UnhiddenMessagesListener.INSTANCE);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // This uses the same lazy decision: a gate override first, then the kill-switch
                // caches.
                if (impl.postPurchaseSurveyState == null) {
                    counter.getAndIncrement();
                    session.beginPluginInit(
                        "messaging.business.bmcconsiderationgrowth.conversationfeedback.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet"
                    );
                    try {
                        Boolean gate = impl.pluginGates.getOverride("com.facebook.messaging.business.bmcconsiderationgrowth.conversationfeedback.plugins.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet");
                        if (gate != null) {
                            if (gate) {
                                Context context = impl.context;
                                FbUserSession messagingUserSession = impl.userSession;
                                impl.postPurchaseSurveyBottomSheet = new ConversationFeedbackPostPurchaseSurveyBottomSheet(messagingUserSession, context);
                                impl.postPurchaseSurveyState = GateState.ENABLED;
                            } else {
                                impl.postPurchaseSurveyState = GateState.DISABLED;
                            }
                        } else {
                            Boolean killSwitchEnabled = impl.killSwitches.getCachedValue("com.facebook.messaging.business.bmcconsiderationgrowth.conversationfeedback.plugins.threadview.BusinessBmcconsiderationgrowthConversationfeedbackThreadviewKillSwitch");
                            if (killSwitchEnabled == null) {
                                int generation = GateState.generation;
                                killSwitchEnabled = ConversationFeedbackKillSwitchCache.generation == generation
                                    ? ConversationFeedbackKillSwitchCache.value
                                    : null;
                                if (killSwitchEnabled == null) {
                                    killSwitchEnabled = ConversationFeedbackKillSwitchCache.compute(session, counter, generation);
                                }

                                if (killSwitchEnabled) {
                                    Context context = impl.context;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.postPurchaseSurveyBottomSheet = new ConversationFeedbackPostPurchaseSurveyBottomSheet(messagingUserSession, context);
                                    impl.postPurchaseSurveyState = GateState.ENABLED;
                                } else {
                                    impl.postPurchaseSurveyState = GateState.DISABLED;
                                }
                            } else {
                                if (killSwitchEnabled) {
                                    Context context = impl.context;
                                    FbUserSession messagingUserSession = impl.userSession;
                                    impl.postPurchaseSurveyBottomSheet = new ConversationFeedbackPostPurchaseSurveyBottomSheet(messagingUserSession, context);
                                    impl.postPurchaseSurveyState = GateState.ENABLED;
                                } else {
                                    impl.postPurchaseSurveyState = GateState.DISABLED;
                                }
                            }
                        }
                    } catch (Exception e) {
                        impl.postPurchaseSurveyState = GateState.DISABLED;
                        throw e;
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, -1763805368);
                        }
                        Logger4.traceEnd(2);
                    }
                }

                // Reaching here means the bottom sheet was created by the init block above.
                if (impl.postPurchaseSurveyState != GateState.DISABLED) {
                    counter.getAndIncrement();
                    session.beginPluginCall(
                        "messaging.business.bmcconsiderationgrowth.conversationfeedback.threadview.postpurchasesurveybottomsheet.ConversationFeedbackPostPurchaseSurveyBottomSheet",
                        "onThreadOpened"
                    );
                    try {
                        ConversationFeedbackPostPurchaseSurveyBottomSheet sheet = impl.postPurchaseSurveyBottomSheet;
                        FbUserSession messagingUserSession = sheet.userSession;
                        // The feedback query runs only for keys the resolver marks as eligible.
                        if (((ParticipantResolver) ServiceLocator.getForSession(
                            messagingUserSession,
                            147548
                        )).isEligible(key)) {
                            Executor executor = (Executor) ServiceLocator3.get(16409);
                            GraphQlQueryParamSet queryParams = new GraphQlQueryParamSet();
                            // customer_id comes from the key's otherUserId and page_id from its
                            // userId. For example, otherUserId 42 becomes "42".
                            queryParams.A06("customer_id", String.valueOf(key.otherUserId));
                            queryParams.A06("page_id", String.valueOf(key.userId));
                            ConversationCustomerFeedbackParser parser = ConversationCustomerFeedbackParser.INSTANCE;
                            GraphQlRequestFactory requestFactory =
                                new GraphQlRequestFactory(
                                    ConversationCustomerFeedbackResult.class,
                                    "ConversationCustomerFeedbackQuery",
                                    null,
                                    "fbandroid",
                                    parser,
                                    563713755,
                                    0,
                                    80586390L,
                                    80586390L,
                                    false,
                                    true
                                );
                            requestFactory.queryParams = queryParams;
                            GraphQlRequest request = GraphQlRequest.from(requestFactory);
                            // The request completes on a direct executor, while the callback is
                            // dispatched on the executor resolved above.
                            SettableFuture future =
                                GraphQlFutureHelper.execute(
                                    (GraphQlExecutor) ServiceLocator.getForSession(
                                        messagingUserSession,
                                        65630
                                    ),
                                    request,
                                    DirectExecutor6.INSTANCE
                                );
                            FutureCallbacks.addCallback(
                                new ConversationFeedbackCallback(sheet, key, 1),
                                future,
                                executor
                            );
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            SystraceWriter.endSection(4L, 820237276);
                        }
                        Logger4.traceEnd(2);
                    }
                }
            } finally {
                // Closing the interface section in finally keeps it paired with beginInterface
                // even when a plugin throws. The bus post below is still skipped in that case.
                session.endInterface();
            }

            ActivityResultSink bus = eventBus;
            // The context is read once, at post time, after all plugins have run.
            ComponentRegistry2 contextInterface = contextProvider.getCurrent();
            ThreadPreviewParams specData = null;
            ChannelType channelType = null;
            Long milestoneId = null;
            ThreadViewMode viewMode = null;
            ThreadAndMaybeMessage threadAndMessage = null;
            Number num1 = null;
            Number num2 = null;
            // A null params leaves every field null. Only the optional entries below are then
            // skipped, and the event still carries the key.
            if (params != null) {
                specData = params.threadPreviewParams;
                channelType = params.channelType;
                milestoneId = params.milestoneId;
                viewMode = params.viewMode;
                threadAndMessage = params.threadAndMaybeMessage;
                num1 = params.milestoneNumber;
                num2 = params.trackingId;
            }

            ItemCollector2 collector = new ItemCollector2();
            if (specData != null) {
                collector.putTyped(ThreadPreviewParams.class, specData, null);
            }
            if (channelType != null) {
                collector.putTyped(ChannelType.class, channelType, null);
            }
            if (milestoneId != null) {
                // milestoneId is stored as a string value, not as a Long.
                collector.put(ProviderFactory.toStringValue(milestoneId), StringTable5.lookupString(60));
            }
            if (viewMode != null) {
                collector.putTyped(ThreadViewMode.class, viewMode, null);
            }
            if (threadAndMessage != null) {
                collector.putTyped(ThreadAndMaybeMessage.class, threadAndMessage, null);
            }
            // milestoneNumber is added only when positive. For example, 0 or -1 are dropped and 3
            // is kept.
            if (num1 != null && num1.intValue() > 0) {
                collector.put(num1, "milestone_number_secondary_data_key");
            }
            // trackingId is added only when positive as a long value.
            if (num2 != null && num2.longValue() > 0L) {
                collector.put(num2, StringTable12.lookupString(1190));
            }

            if (params != null) {
                Long subscriptionId = params.subscriptionId;
                if (subscriptionId != null) {
                    collector.put(ProviderFactory.toStringValue(subscriptionId), StringTable2.lookupString(36));
                }
                Number communityInviteStatus = params.communityInviteStatus;
                if (communityInviteStatus != null) {
                    // The invite status is stored as the decimal text of its int value. For
                    // example, 2 becomes "2"; intValue also truncates a non-integer Number.
                    collector.put(String.valueOf(communityInviteStatus.intValue()), "COMMUNITY_INVITE_STATUS");
                }
            }

            DataProvider4 dependencies = collector.build();
            // The event is posted only after every plugin step has finished without throwing.
            bus.post(new OnThreadOpened(contextInterface, key, dependencies));
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow. Nothing after the failing
            // step runs, including the OnThreadOpened post below.
            throw sneakyThrow(thrown);
        }
    }
}
