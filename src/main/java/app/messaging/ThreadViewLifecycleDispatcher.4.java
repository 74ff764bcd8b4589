package app.messaging;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.messaging.business.customerfeedback.plugins.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle;
import com.facebook.messaging.cutover.analytics.plugins.logging.OpenThreadImpressionLogger;
import com.facebook.messaging.gadget.notify.plugins.threadviewlifecycle.listener.GadgetPetThreadReadListener;
import com.facebook.messaging.graph.plugins.lifecycle.threadview.ThreadViewLifecycleObserverImplementation;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.presence.plugins.core.threadpresence.trigger.ThreadPresenceTrigger;
import com.facebook.messaging.threadview.plugins.debugtools.lifecyclereporter.LifecycleBugReporterImplementation;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.payments.p2m.messenger.plugins.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fans one thread-visible callback out to each thread-view plugin in a fixed order, then posts
 * OnThreadVisible on the event bus. The plugins are called directly, one after another. If one
 * throws, the plugins after it and the bus event are skipped.
 */
public final class ThreadViewLifecycleDispatcher extends BaseActivityResultListener {
    public final ActivityResultSink eventBus;
    public final ThreadViewComponent threadViewHolder;

    @Override
    public void onThreadVisible(ThreadKey threadKey) {
        try {
            ThreadViewComponentImpl impl = this.threadViewHolder.container.implementation;
            AtomicInteger callCounter = GateState.callCounter;
            // Bumped once for each interface call, plugin call, plugin creation and kill switch
            // check, just before its trace begins.
            callCounter.getAndIncrement();
            PluginTraceLogger traceLogger = impl.traceLogger;
            traceLogger.beginInterfaceCall("messaging.threadview.lifecycle.ThreadViewLifecycleInterfaceSpec", "onThreadVisible");
            try {
                if (ThreadViewComponentImpl.isLifecycleBugReporterEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.threadview.debugtools.lifecyclereporter.LifecycleBugReporterImplementation", "onThreadVisible");
                    try {
                        LifecycleBugReporterImplementation lifecycleBugReporterImplementation = impl.lifecycleBugReporter;
                        String report = StringFormatUtil.formatStrLocaleSafe("Thread Visible %s, source=%s",
                                threadKey, lifecycleBugReporterImplementation.entryPointProvider.getEntryPoint());
                        LifecycleBugReporterImplementation.report(lifecycleBugReporterImplementation, report);
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        // Every plugin call and creation pops two log sections when it finishes.
                        // Keep each begin paired with its pop so one plugin's sections are closed
                        // before the next plugin begins.
                        LogUtil.popSections(2);
                    }
                }
                if (ThreadViewComponentImpl.isThreadPresenceEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.presence.core.threadpresence.trigger.ThreadPresenceTrigger", "onThreadVisible");
                    try {
                        ThreadPresenceTrigger threadPresenceTrigger = impl.threadPresenceTrigger;
                        boolean z = true;
                        // Visibility is recorded even before a summary is loaded. In that case
                        // presenceRequested stays false, which marks that no subscribe or presence
                        // update was sent.
                        threadPresenceTrigger.isVisible = true;
                        if (threadPresenceTrigger.threadSummary == null) {
                            z = false;
                        } else {
                            FbUserSession fbUserSession = threadPresenceTrigger.userSession;
                            ThreadPresenceTrigger.subscribe(fbUserSession, threadKey, threadPresenceTrigger, 0);
                            PresenceUpdater presenceUpdater = (PresenceUpdater) threadPresenceTrigger.presenceUpdater.provider.get();
                            ThreadSummary threadSummary = threadPresenceTrigger.threadSummary;
                            Application application = AppContextHolder.application;
                            // The cached application may not be set yet, so fall back to the
                            // getter.
                            presenceUpdater.update(application == null ? AppContextHolder.getApplication() : application,
                                    fbUserSession, threadSummary, true);
                        }
                        threadPresenceTrigger.presenceRequested = z;
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        LogUtil.popSections(2);
                    }
                }
                // The plugin gate is resolved once; the stored state decides whether the plugin runs.
                if (impl.customerFeedbackState == null) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCreation("messaging.business.customerfeedback.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle");
                    try {
                        try {
                            Object state;
                            boolean enabled;
                            Boolean override = impl.pluginOverrides.getOverride("com.facebook.messaging.business.customerfeedback.plugins.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle");
                            // An override comes first, then the value from killSwitches, then the
                            // cached value stamped with a generation. A true value enables the
                            // plugin.
                            if (override != null) {
                                enabled = override;
                            } else {
                                Boolean killSwitchValue = impl.killSwitches.getKillSwitch("com.facebook.messaging.business.customerfeedback.plugins.autotrigger.CustomerFeedbackAutoTriggerKillSwitch");
                                if (killSwitchValue == null) {
                                    int currentGeneration = GateState.generation;
                                    // The cached value counts only for the generation it was
                                    // stored in. If GateState.generation has moved on, or nothing
                                    // is cached, the initializer runs and the cache is read again.
                                    if (CustomerFeedbackKillSwitch.generation != currentGeneration
                                            || (killSwitchValue = CustomerFeedbackKillSwitch.value) == null) {
                                        KillSwitchInitializer.initialize((KillSwitchConfig) ServiceRegistry.getInstance(114948));
                                        if (CustomerFeedbackKillSwitch.value == null
                                                || CustomerFeedbackKillSwitch.generation != currentGeneration) {
                                            callCounter.getAndIncrement();
                                            traceLogger.beginKillSwitchCheck("messaging.business.customerfeedback.autotrigger.CustomerFeedbackAutoTriggerKillSwitch");
                                            try {
                                                ApplicationScope.getInstance(83022);
                                                // If the cache is still missing or stale after
                                                // initializing, the plugin defaults to enabled. The
                                                // default is stamped with the current generation so
                                                // later checks reuse it.
                                                CustomerFeedbackKillSwitch.value = true;
                                                CustomerFeedbackKillSwitch.generation = currentGeneration;
                                            } finally {
                                                traceLogger.endKillSwitchCheck();
                                            }
                                        }
                                        killSwitchValue = CustomerFeedbackKillSwitch.value;
                                    }
                                }
                                enabled = killSwitchValue;
                            }
                            if (enabled) {
                                FbUserSession fbUserSession = impl.userSession;
                                impl.customerFeedbackLifecycle = new CustomerFeedbackThreadViewLifecycle(fbUserSession);
                                state = GateState.ENABLED;
                            } else {
                                state = GateState.DISABLED;
                            }
                            impl.customerFeedbackState = state;
                        } catch (Exception e) {
                            impl.customerFeedbackState = GateState.DISABLED;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            // Plugin creations end with a different Systrace marker from plugin
                            // calls.
                            SystraceWriter.write(4L, -1763805368);
                        }
                        LogUtil.popSections(2);
                    }
                }
                Object disabled = GateState.DISABLED;
                // This is an identity check: any resolved state other than the DISABLED sentinel
                // runs the plugin. The creation block above always leaves the state non-null
                // unless it threw.
                if (impl.customerFeedbackState != disabled) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.business.customerfeedback.autotrigger.threadviewlifecycle.CustomerFeedbackThreadViewLifecycle", "onThreadVisible");
                    try {
                        CustomerFeedbackThreadViewLifecycle customerFeedbackThreadViewLifecycle = impl.customerFeedbackLifecycle;
                        ThreadDataProvider threadDataProvider = impl.threadDataProvider;
                        MessagesCollection messagesCollection = threadDataProvider.getThreadData().messagesResult.messages;
                        // Each missing link, from the message list down to the tree node, ends
                        // this plugin quietly with nothing logged.
                        if (messagesCollection != null) {
                            Message message = messagesCollection.getNewestMessage();
                            if (message != null) {
                                MessageTemplateHolder messageTemplateHolder = message.templateHolder;
                                if (messageTemplateHolder != null) {
                                    MessageTemplate template = messageTemplateHolder.getTemplate();
                                    if (template != null) {
                                        TemplateElementHolder templateElementHolder = template.getElement();
                                        if (templateElementHolder != null) {
                                            GraphQLTreeNode treeNode = templateElementHolder.getTreeNode();
                                            if (treeNode != null) {
                                                String str = treeNode.getCachedNullableString(-1151218932);
                                                String str2 = treeNode.getCachedNullableString(3575610);
                                                // Only a newest message whose template type equals
                                                // the table entry is scanned, and its raw payload
                                                // string must be present.
                                                if (str2 != null && StringTable.lookup(1224).equals(str2) && str != null) {
                                                    // Captures the shortest text after "feedback_form":
                                                    // up to the next comma. For
                                                    // {"feedback_form":42,"x":1} group 1 is "42". A
                                                    // feedback_form field with no comma after it is
                                                    // never matched. Each match logs its own event.
                                                    Matcher matcher = Pattern.compile("\"feedback_form\":(.*?),").matcher(str);
                                                    while (matcher.find()) {
                                                        // A failure on one match is logged, and the loop
                                                        // goes on to the next match.
                                                        try {
                                                            LazyUtil.resolve(customerFeedbackThreadViewLifecycle.analyticsDependency);
                                                            FbUserSession fbUserSession = customerFeedbackThreadViewLifecycle.userSession;
                                                            String threadId = GraphQlUtil.threadIdString(threadKey);
                                                            String strGroup = matcher.group(1);
                                                            if (strGroup != null) {
                                                                AnalyticsEvent event = AnalyticsLoggers.forSession(fbUserSession)
                                                                        .createEvent("customer_feedback_return_to_cufee_thread");
                                                                // An event that is not sampled is dropped without
                                                                // building the page struct.
                                                                if (event.isSampled()) {
                                                                    EventStruct pageStruct = new PageStruct(0);
                                                                    pageStruct.put("id", threadId);
                                                                    event.addStruct(pageStruct, "page");
                                                                    event.addString(StringTable.lookup(313), strGroup);
                                                                    event.log();
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            LogUtil.logError(CustomerFeedbackThreadViewLifecycle.class, "fail to log CUFEE return to thread event, invalid form id", e);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        LogUtil.popSections(2);
                    }
                }
                if (impl.openThreadImpressionState == null) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCreation("messaging.cutover.analytics.logging.OpenThreadImpressionLogger");
                    try {
                        try {
                            Object state;
                            boolean enabled;
                            Boolean override = impl.pluginOverrides.getOverride("com.facebook.messaging.cutover.analytics.plugins.logging.OpenThreadImpressionLogger");
                            if (override != null) {
                                enabled = override;
                            } else {
                                Boolean killSwitchValue = impl.killSwitches.getKillSwitch("com.facebook.messaging.cutover.analytics.plugins.CutoverAnalyticsKillSwitch");
                                if (killSwitchValue != null) {
                                    enabled = killSwitchValue;
                                } else {
                                    int currentGeneration = GateState.generation;
                                    int cachedGeneration = CutoverAnalyticsKillSwitch.generation;
                                    // This follows the same order as the customer feedback gate.
                                    // The cached generation is read once, so the reuse test and
                                    // the refresh test use the same snapshot.
                                    if (cachedGeneration == currentGeneration
                                            && (killSwitchValue = CutoverAnalyticsKillSwitch.value) != null) {
                                        enabled = killSwitchValue;
                                    } else {
                                        if (CutoverAnalyticsKillSwitch.value == null || cachedGeneration != currentGeneration) {
                                            callCounter.getAndIncrement();
                                            traceLogger.beginKillSwitchCheck("messaging.cutover.analytics.CutoverAnalyticsKillSwitch");
                                            try {
                                                CutoverAnalyticsKillSwitch.value = true;
                                                CutoverAnalyticsKillSwitch.generation = currentGeneration;
                                            } finally {
                                                traceLogger.endKillSwitchCheck();
                                            }
                                        }
                                        enabled = CutoverAnalyticsKillSwitch.value;
                                    }
                                }
                            }
                            if (enabled) {
                                FbUserSession fbUserSession = impl.userSession;
                                impl.openThreadImpressionLogger = new OpenThreadImpressionLogger(impl.context,
                                        fbUserSession, impl.entryPointProvider, impl.threadDataProvider);
                                state = GateState.ENABLED;
                            } else {
                                state = disabled;
                            }
                            impl.openThreadImpressionState = state;
                        } catch (Exception e) {
                            impl.openThreadImpressionState = disabled;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, -1763805368);
                        }
                        LogUtil.popSections(2);
                    }
                }
                if (impl.openThreadImpressionState != disabled) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.cutover.analytics.logging.OpenThreadImpressionLogger", "onThreadVisible");
                    try {
                        OpenThreadImpressionLogger openThreadImpressionLogger = impl.openThreadImpressionLogger;
                        String source;
                        // A chat-head context is reported as CHAT_HEAD whatever the entry point
                        // is. A missing entry point, or one whose string form is null, is reported
                        // as OTHER.
                        if (ChatHeadsUtil.isChatHeadContext(openThreadImpressionLogger.context)) {
                            source = InboxSurface.CHAT_HEAD.toString();
                        } else {
                            InboxSurface entryPoint = openThreadImpressionLogger.entryPointProvider.getEntryPoint();
                            if (entryPoint == null || (source = entryPoint.toString()) == null) {
                                source = InboxSurface.OTHER.toString();
                            }
                        }
                        InjectedLazy injectedLazy = new InjectedLazy(82598);
                        ThreadActions threadActions = openThreadImpressionLogger.threadDataProvider.getThreadData();
                        ThreadSummary threadSummary;
                        boolean isUnread;
                        // With no thread data or no summary, the thread is logged as not unread.
                        if (threadActions != null) {
                            threadSummary = threadActions.threadSummary;
                            if (threadSummary != null) {
                                isUnread = threadSummary.isUnread;
                            } else {
                                isUnread = false;
                            }
                        } else {
                            threadSummary = null;
                            isUnread = false;
                        }
                        FbUserSession fbUserSession;
                        Boolean isPending;
                        // Pending status is computed only for threads that are not group-like and
                        // have a summary. Otherwise null is passed instead of false.
                        if (!threadKey.isGroupLike() && threadSummary != null) {
                            boolean pending = ParticipantUtil.isPending(threadSummary);
                            // The lazy is resolved on both branches before the session is read.
                            injectedLazy.get();
                            fbUserSession = openThreadImpressionLogger.userSession;
                            isPending = pending;
                        } else {
                            injectedLazy.get();
                            fbUserSession = openThreadImpressionLogger.userSession;
                            isPending = null;
                        }
                        AtomicFlags.logOpenThread(fbUserSession, threadKey, isUnread, isPending, source);
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        LogUtil.popSections(2);
                    }
                }
                if (ThreadViewComponentImpl.isGraphObserverEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.graph.lifecycle.threadview.ThreadViewLifecycleObserverImplementation", "onThreadVisible");
                    try {
                        ThreadViewLifecycleObserverImplementation threadViewLifecycleObserverImplementation = impl.graphLifecycleObserver;
                        LazyReference trackerReference = threadViewLifecycleObserverImplementation.contactShareTracker.provider;
                        ContactShareFlowTracker tracker = (ContactShareFlowTracker) trackerReference.get();
                        // The event and the flow match both use this string form of firstUserId.
                        String userId = String.valueOf(threadKey.firstUserId);
                        tracker.logEvent("contact_share_cta_thread_visible", userId);
                        ContactShareFlowTracker currentTracker = (ContactShareFlowTracker) trackerReference.get();
                        // Ends the contact share flow only when one is running (a non-zero
                        // instance id) and it belongs to this thread's first user. Resetting the
                        // id to 0 stops a second visible callback from ending it again.
                        if (currentTracker.flowInstanceId != 0L && userId.equals(currentTracker.flowThreadId)) {
                            FlowLoggers.get(currentTracker.userFlowLoggerProvider).flowEndSuccess(currentTracker.flowInstanceId);
                            currentTracker.flowInstanceId = 0L;
                        }
                        // Thread type is logged only for community or announcement, group,
                        // marketplace and social or broadcast channel keys.
                        if (ThreadKey.isCommunityOrAnnouncementKey(threadKey) || ThreadKey.isGroupKey(threadKey)
                                || ThreadKey.isMarketplaceKey(threadKey) || ThreadKey.isSocialOrBroadcastChannelKey(threadKey)) {
                            ((ThreadTypeLogger) threadViewLifecycleObserverImplementation.threadTypeLogger.provider.get())
                                    .log(threadKey.type.toString());
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        LogUtil.popSections(2);
                    }
                }
                if (ThreadViewComponentImpl.isPaymentBottomSheetEnabled(impl)) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("payments.p2m.messenger.quickpromotion.threadviewbottomsheet.ThreadViewPaymentNotificationBottomSheet", "onThreadVisible");
                    try {
                        ThreadViewPaymentNotificationBottomSheet threadViewPaymentNotificationBottomSheet = impl.paymentNotificationBottomSheet;
                        // Stored procedure observation starts only for one-to-one threads.
                        if (ThreadKey.isOneToOneKey(threadKey)) {
                            BackendHolder backendHolder = (BackendHolder) InjectorUtil.getInstance(threadViewPaymentNotificationBottomSheet.injectionContext, 131518);
                            StoredProcedureListener listener = threadViewPaymentNotificationBottomSheet.storedProcedureListener;
                            SubscriptionHelpersKt.observeOnStart(listener, backendHolder);
                        }
                        String str3 = threadViewPaymentNotificationBottomSheet.pendingUri;
                        // A pending URI is launched as a view intent on every visible callback
                        // while it stays set. This method does not clear it.
                        if (str3 != null) {
                            Uri uri = UriUtil.parse(str3).buildUpon().build();
                            Intent intent = GraphQlUtil.viewIntent(uri);
                            IntentLauncher.launch(threadViewPaymentNotificationBottomSheet.context, intent);
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        LogUtil.popSections(2);
                    }
                }
                if (impl.gadgetListenerState == null) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCreation("messaging.gadget.notify.threadviewlifecycle.listener.GadgetPetThreadReadListener");
                    try {
                        try {
                            Object state;
                            Boolean override = impl.pluginOverrides.getOverride("com.facebook.messaging.gadget.notify.plugins.threadviewlifecycle.listener.GadgetPetThreadReadListener");
                            if (override != null) {
                                // With an override, true alone creates the listener; the mobile
                                // config flag is not checked.
                                if (override) {
                                    FbUserSession fbUserSession = impl.userSession;
                                    impl.gadgetPetThreadReadListener = new GadgetPetThreadReadListener(fbUserSession, impl.context);
                                    state = GateState.ENABLED;
                                } else {
                                    state = disabled;
                                }
                            } else {
                                boolean enabled;
                                Boolean killSwitchValue = impl.killSwitches.getKillSwitch("com.facebook.messaging.gadget.notify.plugins.threadviewlifecycle.GadgetNotifyThreadviewlifecycleKillSwitch");
                                if (killSwitchValue != null) {
                                    enabled = killSwitchValue;
                                } else {
                                    int currentGeneration = GateState.generation;
                                    int cachedGeneration = GadgetNotifyKillSwitch.generation;
                                    if (cachedGeneration == currentGeneration
                                            && (killSwitchValue = GadgetNotifyKillSwitch.value) != null) {
                                        enabled = killSwitchValue;
                                    } else {
                                        if (GadgetNotifyKillSwitch.value == null || cachedGeneration != currentGeneration) {
                                            callCounter.getAndIncrement();
                                            traceLogger.beginKillSwitchCheck("messaging.gadget.notify.threadviewlifecycle.GadgetNotifyThreadviewlifecycleKillSwitch");
                                            try {
                                                GadgetNotifyKillSwitch.value = true;
                                                GadgetNotifyKillSwitch.generation = currentGeneration;
                                            } finally {
                                                traceLogger.endKillSwitchCheck();
                                            }
                                        }
                                        enabled = GadgetNotifyKillSwitch.value;
                                    }
                                }
                                // Starts as disabled, so either a false switch or a false config
                                // flag leaves the listener uncreated.
                                state = disabled;
                                // Without an override the listener also needs the mobile config flag.
                                if (enabled) {
                                    FbUserSession fbUserSession = impl.userSession;
                                    SessionScope.getInstance(229625);
                                    if (((MobileConfigUnsafeContext) MobileConfigs.current()).getBoolean(72344102716652036L)) {
                                        impl.gadgetPetThreadReadListener = new GadgetPetThreadReadListener(fbUserSession, impl.context);
                                        state = GateState.ENABLED;
                                    }
                                }
                            }
                            impl.gadgetListenerState = state;
                        } catch (Exception e) {
                            impl.gadgetListenerState = disabled;
                            throw e;
                        }
                    } finally {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, -1763805368);
                        }
                        LogUtil.popSections(2);
                    }
                }
                if (impl.gadgetListenerState != disabled) {
                    callCounter.getAndIncrement();
                    traceLogger.beginPluginCall("messaging.gadget.notify.threadviewlifecycle.listener.GadgetPetThreadReadListener", "onThreadVisible");
                    try {
                        GadgetPetThreadReadListener gadgetPetThreadReadListener = impl.gadgetPetThreadReadListener;
                        String threadKeyString = threadKey.toString();
                        ListenerScope scope = gadgetPetThreadReadListener.scope;
                        CoroutineLauncher.launch(new MarkThreadReadTask(gadgetPetThreadReadListener, threadKeyString, null, 1), scope);
                    } catch (Throwable th) {
                        if (Systrace.isTracing(4L)) {
                            SystraceWriter.write(4L, 820237276);
                        }
                        LogUtil.popSections(2);
                        throw th;
                    }
                    TraceHelpers.endPluginSection();
                    LogUtil.popSections(2);
                }
            } finally {
                // Closes the section opened by beginInterfaceCall even when a plugin throws, so
                // the interface trace is always balanced.
                traceLogger.endInterfaceCall();
            }
            // Posted only after every plugin has returned normally and the interface trace is
            // closed. If any plugin throws, subscribers never receive this event.
            this.eventBus.dispatch(new OnThreadVisible(threadKey));
        } catch (Throwable thrown) {
            // Everything thrown here, whether by a plugin or by the dispatch, goes out through
            // rethrow.
            throw rethrow(thrown);
        }
    }
}
