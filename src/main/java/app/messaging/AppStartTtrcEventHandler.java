package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityResume;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityStart;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.BeforeActivityCreate;
import com.facebook.messaging.analytics.ttrc.surface.appstart.events.OnColdStart;
import com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentInvisible;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackEnd;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackFail;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackStart;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCreate;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverQueryEnd;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxDataRendered;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxFrameDrawn;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayFrameDrawn;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayRendered;
import com.facebook.messaging.analytics.ttrc.surface.inbox.event.ThreadListPrefetchOutcome;
import com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.RTCCallStartUpComplete;
import com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallViewCreatedStart;
import com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnRecentSectionDataRendered;
import com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnSuggestedSectionDataRendered;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.ShowThread;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderEnd;
import com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnFrameDrawn;
import com.facebook.messenger.platform_logger.MPLTracker;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The handler keeps no mutable state of its own. Every field is final and set once in the
 * constructor, and each field other than session is a lookup whose provider is asked for its
 * object at the moment of use, so the observer set, tracker, sampler and controller are fetched
 * fresh on every call that needs them.
 */
public final class AppStartTtrcEventHandler implements EventHandler {
    /**
     * The one session this handler serves. It is passed unchanged to tryStart, to addPoint on each
     * subscriber, to ThreadListTracker.recordEvent, to the tracker readiness check and to
     * ThreadListPrefetchLogger.log.
     */
    public final FbUserSession session;
    /**
     * Its provider yields an ObserverHolder, and the subscriber set is read through
     * observersLazy.getValue() separately by annotateObservers and by reportEventPoint, so a
     * branch that calls both reads the set twice.
     */
    public final ServiceLocator7 observers;
    /**
     * Its provider yields the ThreadListTracker that receives observer query, create, callback
     * start, end and fail events, and whose pendingEvents, lock and firstCallbackPending fields
     * this class reads and writes.
     */
    public final ServiceLocator7 threadListTracker;
    /**
     * Its provider yields a ToggleProvider used only by the callback-failure branch in
     * dispatchSpanEvent. Its enabled flag is switched off once a sampled report has been sent, and
     * its nested provider yields the ErrorReporter that builds that report.
     */
    public final ServiceLocator7 callbackFailureSampler;
    /**
     * Its provider yields the TraceController through getTraceManager. The controller owns
     * currentState, the session that nearly every branch reads before it writes anything.
     */
    public final ServiceLocator7 traceManagerProvider;

    /**
     * Only the session comes from the caller. The four other fields come from passing fixed
     * numeric keys, as they stand, to ServiceLocator4.getService and
     * ProviderFactory.createProvider, and no provider's get is called here.
     */
    public AppStartTtrcEventHandler(final FbUserSession userSession) {
        this.session = userSession;
        this.observers = ServiceLocator4.getService(229577);
        this.threadListTracker = ProviderFactory.createProvider(114891);
        this.callbackFailureSampler = ServiceLocator4.getService(83136);
        this.traceManagerProvider = ProviderFactory.createProvider(114890);
    }

    /**
     * Each call asks the provider again. Callers read currentState right after this and must
     * handle null, since no trace may be running.
     */
    private final TraceController getTraceManager() {
        return (TraceController) this.traceManagerProvider.provider.get();
    }

    /**
     * Third and last dispatch level, reached from dispatchInboxEvent's default with the hash
     * already computed by handleEvent. Its branches serve thread-list span and result events. They
     * differ in which of markEvent, reportEventPoint and annotateObservers they call and in the
     * flag given to markEvent, which passes it on to recordEventPoint unchanged. The
     * callback-failure branch also feeds the failure sampler and the ThreadListTracker.
     */
    public static void dispatchSpanEvent(final AppStartTtrcEventHandler handler, final Object event, final String s, final int hashCode) {
        // Each case first checks the full string with equals, since different names can share a
        // hash. A string whose hash matches a case but whose text does not, or whose hash matches
        // none, ends in MessagingUtils.internalEventError.
        switch (hashCode) {
            case -1884984762: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListSubscriptionInitializationSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The event is cast to PRELoggingEvent. A caller that pairs this name with an
                // event that is not a PRELoggingEvent gets a ClassCastException here, before
                // anything is recorded.
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.reportEventPoint(loggingEvent);
                // annotateObservers runs after reportEventPoint, so each subscriber receives the
                // point first and then the event's integer, boolean and string annotations.
                handler.annotateObservers(loggingEvent);
                return;
            }
            case -1590953746: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridCombineSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // Unlike the initialization and setup spans, the hybrid combine span adds a point
                // but sends no observer annotations.
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.reportEventPoint(loggingEvent);
                return;
            }
            case -1271970607: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.OnPossibleLukewarmStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = null;
                TraceController controller = handler.getTraceManager();
                TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                if (traceSession != null) {
                    controller.editorFor(traceSession);
                    throw CollectionFactory.unsupported("getPointNameWithSuffix");
                }
                handler.annotateObservers(loggingEvent);
                return;
            }
            case -1151889246: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCorePrepopulateThreadPksSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                // This span and the resolve-thread-keys span below pass true to markEvent, where
                // most neighbouring spans pass false. The flag only travels on to
                // TraceController.recordEventPoint.
                handler.markEvent(loggingEvent, true);
                handler.reportEventPoint(loggingEvent);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case -976745810: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackFail")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The failure is marked on the active session whatever its folder. Sampling,
                // tracker updates and the first-failure annotation happen only when A01 equals the
                // inbox folder's dbName.
                MsysThreadListObserverCallbackFail callbackFail = (MsysThreadListObserverCallbackFail) event;
                handler.markEvent(callbackFail, false);
                if (callbackFail.A01.equals(ThreadFolder.INBOX.dbName)) {
                    ToggleProvider sampler = (ToggleProvider) handler.callbackFailureSampler.provider.get();
                    FbUserSession userSession = handler.session;
                    String reason = callbackFail.A02;
                    // The sampler lets through at most one report while it stays enabled, because
                    // enabled is cleared only after a report was created, found sampled and sent.
                    // For example, if the first failure's report is not sampled, enabled stays
                    // true and the second failure tries again; if that one is sampled, it is sent
                    // and every later failure skips this block.
                    if (sampler.enabled) {
                        ErrorReporter2 report = ((ErrorReporter) sampler.provider.provider.get())
                                .createReport("thread_list_observer_callback_failed", 794500483);
                        // createReport may return null. In that case nothing is annotated and the
                        // sampler stays enabled for the next failure.
                        if (report != null && report.isSampled()) {
                            report.addAnnotation(StringTable.lookupString(1436), "thread_list_observer_callback_failed");
                            report.addAnnotation("reason", reason);
                            report.report();
                            sampler.enabled = false;
                        }
                    }
                    // The tracker gets the failure directly through recordEvent, bypassing
                    // trackObserverEvent's readiness check and queue.
                    ThreadListTracker tracker = (ThreadListTracker) handler.threadListTracker.provider.get();
                    ThreadListTracker.recordEvent(userSession, tracker, callbackFail);
                    // firstCallbackPending is shared with the callback-start branch in
                    // handleEvent, which also clears it. Whichever of the two events arrives first
                    // while the flag is set writes its first-callback annotation, and the other
                    // then finds it cleared.
                    if (tracker.firstCallbackPending) {
                        tracker.annotateString("first_thread_list_observer_callback_fail_reason", reason);
                        tracker.firstCallbackPending = false;
                        return;
                    }
                }
                // Failures for any other folder stop after markEvent.
                return;
            }
            case -319585341: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreAuthStoreInboxSnapshotStoreSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.reportEventPoint(loggingEvent);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case 27811741: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreResolveThreadKeysSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, true);
                handler.reportEventPoint(loggingEvent);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case 63566017: {
                // Result events such as this one add no point for the subscribers. They only mark
                // the session and pass their maps to annotateObservers.
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridCombineResult")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case 79111134: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridDataInitializationComplete")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.reportEventPoint(loggingEvent);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case 465732211: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMsysBaseLoadResult")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case 845485483: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListSubscriptionSetupSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.reportEventPoint(loggingEvent);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case 1164913119: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionError")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The close-connection error is only marked, with the flag set to true, and
                // reaches no subscriber or tracker.
                handler.markEvent((PRELoggingEvent) event, true);
                return;
            }
            case 1165196127: {
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateResult")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                handler.markEvent(loggingEvent, false);
                handler.annotateObservers(loggingEvent);
                return;
            }
            case 2054475156: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.OnPossibleWarmStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = null;
                TraceController controller = handler.getTraceManager();
                TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                if (traceSession != null) {
                    controller.editorFor(traceSession);
                    throw CollectionFactory.unsupported("getPointNameWithSuffix");
                }
                handler.annotateObservers(loggingEvent);
                return;
            }
            // A hash that matched no case in handleEvent, dispatchInboxEvent or here belongs to no
            // name this handler knows.
            default: {
                throw MessagingUtils.internalEventError(s);
            }
        }
    }

    /**
     * Second dispatch level, for hashes that handleEvent does not list. Five names, each of which
     * only marks the active session with the flag false, share one equality check through
     * expected. Any other hash is handed to dispatchSpanEvent with the same arguments.
     */
    public static void dispatchInboxEvent(final AppStartTtrcEventHandler handler, final Object event, final String s, final int hashCode) {
        String expected;
        switch (hashCode) {
            case -744697351:
                expected = "com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchRankScoreEnd";
                break;
            case 254886861:
                expected = "com.facebook.messaging.analytics.ttrc.surface.inbox.event.NoteRenderStart";
                break;
            case 344385286:
                expected = "com.facebook.messaging.analytics.ttrc.surface.inbox.event.NoteRenderEnd";
                break;
            case 1618492928:
                expected = "com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchRankScoreStart";
                break;
            case 1910663505:
                expected = "com.facebook.messaging.analytics.ttrc.surface.folder.event.FolderFragmentVisible";
                break;
            default:
                // The return keeps the shared equality check below from running for hashes that
                // dispatchSpanEvent checks itself.
                dispatchSpanEvent(handler, event, s, hashCode);
                return;
        }
        // For a listed hash, the string must equal the name for that hash. A collision with a
        // different name throws instead of marking.
        if (!s.equals(expected)) {
            throw MessagingUtils.internalEventError(s);
        }
        handler.markEvent((PRELoggingEvent) event, false);
    }

    /**
     * Fans the event's three annotation maps out to every subscriber. For each subscriber, all
     * entries of A04 are sent as integers, then all of A03 as booleans, then all of A06 as
     * strings. With two subscribers and an A04 of three entries, annotateInt is called six times.
     * Empty maps send nothing, and an empty subscriber set makes the method do nothing.
     */
    private final void annotateObservers(final PRELoggingEvent loggingEvent) {
        for (EventSubscriber subscriber : (java.util.Set<EventSubscriber>) ((ObserverHolder) this.observers.provider.get()).observersLazy.getValue()) {
            for (Map.Entry entry : (java.util.Set<Map.Entry>) loggingEvent.A04.entrySet()) {
                // Values of A04 are read as Number and narrowed with intValue, so a Long of
                // 3000000000 reaches the subscriber as -1294967296. A value that is not a Number
                // throws ClassCastException.
                subscriber.annotateInt((String) entry.getKey(), ((Number) entry.getValue()).intValue());
            }
            Iterator iterator = loggingEvent.A03.entrySet().iterator();
            while (iterator.hasNext()) {
                // The boolean and string maps are walked through CollectionFactory helpers for the
                // next entry, its key and its value, rather than with the for-each loop used for
                // the integer map.
                Map.Entry entry = CollectionFactory.nextEntry(iterator);
                subscriber.annotateBoolean(CollectionFactory.entryKey(entry), CollectionFactory.asBoolean(entry.getValue()));
            }
            Iterator stringIterator = loggingEvent.A06.entrySet().iterator();
            while (stringIterator.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(stringIterator);
                subscriber.annotateString(CollectionFactory.entryKey(entry), CollectionFactory.entryValue(entry));
            }
        }
    }

    /**
     * Each observer gets one point named by the event's A04(), with timestamp read as milliseconds. The
     * session passed is the one fixed at construction.
     */
    private final void reportEventPoint(final PRELoggingEvent loggingEvent) {
        for (EventSubscriber subscriber : (java.util.Set<EventSubscriber>) ((ObserverHolder) this.observers.provider.get()).observersLazy.getValue()) {
            subscriber.addPoint(this.session, loggingEvent.getMarkerName(), TimeUnit.MILLISECONDS, loggingEvent.timestamp);
        }
    }

    /**
     * Records the event as a point on whichever session the controller currently holds, passing
     * the flag through to recordEventPoint unchanged. When no trace is running, the event is
     * dropped without error, so callers can mark freely before a start event or after a trace
     * ends.
     */
    private final void markEvent(final PRELoggingEvent loggingEvent, final boolean b) {
        String.valueOf(loggingEvent);
        // The controller is fetched anew on each call, so the check below sees the session current
        // at the moment of the call rather than one captured earlier.
        final TraceController controller = getTraceManager();
        final TtrcContext traceSession = (TtrcContext) controller.currentState.get();
        if (traceSession != null) {
            controller.recordEventPoint(traceSession, loggingEvent, b);
        }
    }

    @Override
    public String getHandlerName() {
        return "AppStartTTRCEventHandler";
    }

    /**
     * Entry point and first dispatch level. The string s selects the branch, and each branch casts
     * event to the type that branch expects, so a name and an event that do not belong together
     * fail with ClassCastException. A null s throws NullPointerException at hashCode. Hashes not
     * listed here go on to dispatchInboxEvent and then to dispatchSpanEvent.
     */
    @Override
    public void handleEvent(final ComposerEvent event, final String s) {
        // The hash is computed once and passed down to the lower dispatch levels, which switch on
        // it without recomputing it.
        int hashCode = s.hashCode();
        switch (hashCode) {
            case -2063300019:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayFrameDrawn")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // Frame-drawn and data-rendered events of the inbox, tray, thread view, sharing
                // sections and call start-up all go through handleRenderEvent, which decides per
                // event type what to record.
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case -2041411646:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.ActiveNowRenderEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            // Start handling for BeforeActivityCreate. tryStart decides whether a new trace opens,
            // and only when it returns true is the start labelled Lukewarm, annotated and
            // finished. The recordStart, markEvent and reportEventPoint calls at the end run on
            // both outcomes.
            case -1978666013: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.BeforeActivityCreate")) {
                    throw MessagingUtils.internalEventError(s);
                }
                BeforeActivityCreate beforeActivityCreate = (BeforeActivityCreate) event;
                PRELoggingEvent loggingEvent = beforeActivityCreate;
                TraceController controller = getTraceManager();
                // The fourth argument is null here and in ActivityStart, while OnColdStart passes
                // its A00. The fixed marker id given here is one of the two that the query-end
                // branch later accepts for its content-unchanged signal.
                if (TraceController.tryStart(this.session, controller, loggingEvent, null, 1034955466, beforeActivityCreate.A00)) {
                    // currentStartId is a static field of TraceController, so the start type is
                    // shared by every controller instance. The chained assignment also copies the
                    // value into startType for the logger below.
                    Integer startType = TraceController.currentStartId = AppStartTypes.LUKEWARM;
                    // The old value returned by getAndSet is discarded, so the call simply stores
                    // the detector's current backgrounded count in the controller.
                    controller.backgroundCount.getAndSet(BackgroundStartupDetector.backgroundedCount);
                    TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                    // The annotations and finishTrace run only when currentState holds a session
                    // after tryStart. Otherwise the branch goes straight to clearPending.
                    if (traceSession != null) {
                        MarkerEditor editor = controller.editorFor(traceSession);
                        EntryPathInfo entryPath = EntryPathHolder.INSTANCE;
                        editor.annotate("entrypath_first_component_name", entryPath.componentName);
                        editor.annotate("entrypath_first_component_type", entryPath.componentType);
                        editor.annotate("entrypath_first_intent_action", entryPath.intentAction);
                        editor.annotate("entrypath_start_reason", entryPath.startReason);
                        // is_first_foreground is false when the detector's cold start mode is 3 or
                        // 4. Otherwise it is true only if the backgrounded count is 0. For
                        // example, mode 1 with a count of 0 gives true, mode 1 with a count of 2
                        // gives false, and mode 3 gives false whatever the count.
                        int coldStartMode = BackgroundStartupDetector._coldStartMode;
                        boolean firstForeground;
                        if (coldStartMode != 3 && coldStartMode != 4) {
                            firstForeground = BackgroundStartupDetector.backgroundedCount == 0;
                        } else {
                            firstForeground = false;
                        }
                        editor.annotate("is_first_foreground", firstForeground);
                        editor.annotate("app_start_type", "Lukewarm");
                        // markerEditingCompleted ends this batch of annotations before the
                        // optional logger and finishTrace run.
                        editor.markerEditingCompleted();
                        // When B1R returns true for the fixed key, a LukewarmStartLogger is
                        // constructed with the start type. The same check appears in the warm and
                        // cold branches.
                        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36318668656948794L)) {
                            new LukewarmStartLogger(startType);
                        }
                        // finishTrace receives true here and in the warm branch, and false in the
                        // cold branch.
                        TraceController.finishTrace(controller, traceSession, true);
                    }
                    // clearPending runs whenever tryStart succeeded, even if no session was
                    // present to annotate.
                    TraceController.clearPending(controller);
                    java.util.Set callbacks = controller.listeners;
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw CollectionFactory.unsupported("onLukewarmStart");
                    }
                    callbacks.clear();
                }
                // These fields of the start event go to recordStart whether or not tryStart opened
                // a trace, and the event's point is then marked on any active session and reported
                // to subscribers.
                String str3 = beforeActivityCreate.A02;
                String str4 = beforeActivityCreate.A04;
                Integer startSource = beforeActivityCreate.A01;
                boolean flag = beforeActivityCreate.A05;
                TraceController.recordStart(controller, startSource, str3, str4, beforeActivityCreate.A03, flag);
                markEvent(loggingEvent, false);
                reportEventPoint(loggingEvent);
                return;
            }
            case -1907125492:
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListBuildKeyedStateSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The thread-list spans handled in this method mark with the flag true and report
                // a point. Unlike most spans in dispatchSpanEvent, they do not annotate observers.
                markEvent((PRELoggingEvent) event, true);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -1894644190: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentRenderStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The active-call fragment events record nothing through markEvent. They only log
                // a query named by the event's marker name at its timestamp, and only while a
                // session is active.
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case -1817651232:
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListProcessSubscriptionUpdateSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, true);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -1692175497:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxFrameDrawn")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case -1641876548:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionRenderEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // Close-connection render start and end mark with true, while the close-connection
                // contact-load and score-sync events further down mark with false.
                markEvent((PRELoggingEvent) event, true);
                return;
            case -1577256189:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionRenderStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, true);
                return;
            case -1569030964:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.folder.event.FolderFragmentInvisible")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -1523268434: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityPause")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                markEvent(loggingEvent, false);
                reportEventPoint(loggingEvent);
                getTraceManager().onActivityEvent(loggingEvent);
                return;
            }
            // Warm-start counterpart of BeforeActivityCreate. It has the same shape with its own
            // marker id and the Warm label, but lacks the entry-path and first-foreground
            // annotations, and it ends with the onActivityEvent call.
            case -1519951078: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                ActivityStart activityStart = (ActivityStart) event;
                PRELoggingEvent loggingEvent = activityStart;
                TraceController controller = getTraceManager();
                if (TraceController.tryStart(this.session, controller, loggingEvent, null, 1034947034, activityStart.A00)) {
                    Integer startType = TraceController.currentStartId = AppStartTypes.WARM;
                    controller.backgroundCount.getAndSet(BackgroundStartupDetector.backgroundedCount);
                    TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                    if (traceSession != null) {
                        MarkerEditor editor = controller.editorFor(traceSession);
                        editor.annotate("app_start_type", "Warm");
                        editor.markerEditingCompleted();
                        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36318668656948794L)) {
                            new LukewarmStartLogger(startType);
                        }
                        TraceController.finishTrace(controller, traceSession, true);
                    }
                    TraceController.clearPending(controller);
                    java.util.Set callbacks = controller.listeners;
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw CollectionFactory.unsupported("onWarmStart");
                    }
                    callbacks.clear();
                }
                String str5 = activityStart.A02;
                String str6 = activityStart.A04;
                Integer startSource = activityStart.A01;
                boolean flag = activityStart.A05;
                TraceController.recordStart(controller, startSource, str5, str6, activityStart.A03, flag);
                markEvent(loggingEvent, false);
                reportEventPoint(loggingEvent);
                // After the point is reported, the activity event also goes to the controller's
                // onActivityEvent hook. The pause, stop and resume branches call that same hook.
                getTraceManager().onActivityEvent(loggingEvent);
                return;
            }
            case -1494158517:
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListHybridResultReady")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, true);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -1425425890: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverQueryEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                MsysThreadListObserverQueryEnd queryEnd = (MsysThreadListObserverQueryEnd) event;
                PRELoggingEvent loggingEvent = queryEnd;
                markEvent(loggingEvent, true);
                // When the query-end event's A02 is true, the content-unchanged signal is skipped
                // entirely. trackObserverEvent below still runs on both paths.
                if (!queryEnd.A02) {
                    TraceController controller = getTraceManager();
                    TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                    if (traceSession != null) {
                        int markerId = traceSession.interactionId;
                        // The content-unchanged signal is sent only for sessions whose marker id
                        // matches one passed to tryStart by the BeforeActivityCreate or
                        // ActivityStart branches, or once the inbox has been displayed. In every
                        // other case only markEvent and the tracker see the event.
                        if (markerId == 1034955466 || markerId == 1034947034 || controller.inboxDisplayed.get()) {
                            MPLTracker.queryContentUnchanged(markerId, traceSession.variant, "thread_list_inbox", loggingEvent.timestamp);
                        }
                    }
                }
                // Unlike the callback end and fail branches, this goes through trackObserverEvent,
                // so the event is queued while the tracker is not ready.
                trackObserverEvent(loggingEvent);
                return;
            }
            case -1344634355:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentCreate")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -1342179076: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentInvisible")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // Closes the traced view when a matching fragment becomes invisible, then marks
                // the event whether or not a view was closed.
                FragmentInvisible fragmentInvisible = (FragmentInvisible) event;
                PRELoggingEvent loggingEvent = fragmentInvisible;
                TraceController controller = getTraceManager();
                TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                if (traceSession != null) {
                    String fragmentName = fragmentInvisible.A00;
                    TtrcViewType viewType = null;
                    // Fragment names map to view types: "inbox" gives INBOX, "msys_thread_view" or
                    // "thread_view" gives THREAD_VIEW, and any other name leaves viewType null, so
                    // nothing is closed. For example, "thread_view" while processState holds INBOX
                    // closes nothing. A null A00 throws NullPointerException here, but only when a
                    // session is active.
                    if (fragmentName.equals("inbox")) {
                        viewType = TtrcViewType.INBOX;
                    } else if (fragmentName.equals("msys_thread_view") || fragmentName.equals("thread_view")) {
                        viewType = TtrcViewType.THREAD_VIEW;
                    }
                    // Only close the view when it is the one currently being traced.
                    if (viewType != null && controller.processState.get() == viewType) {
                        controller.markViewInvisible(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                    }
                }
                markEvent(loggingEvent, false);
                return;
            }
            case -1325033159:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxDataRendered")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case -1278434485: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                MsysThreadListObserverCallbackEnd callbackEnd = (MsysThreadListObserverCallbackEnd) event;
                // The callback end is marked for every folder, but only inbox callbacks reach the
                // tracker. They go to recordEvent directly rather than through
                // trackObserverEvent's queue.
                markEvent(callbackEnd, true);
                if (callbackEnd.A01.equals(ThreadFolder.INBOX.dbName)) {
                    ThreadListTracker tracker = (ThreadListTracker) this.threadListTracker.provider.get();
                    ThreadListTracker.recordEvent(this.session, tracker, callbackEnd);
                }
                return;
            }
            case -1224714762:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.NoteLoadEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -1187950394:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.ThreadListItemSupplierGetInboxItemsSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, true);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -1183171881:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.ActiveUserLoadEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            // Cold-start handling. When tryStart accepts the event, the start type becomes COLD
            // and the controller's background count is reset to 0. The session is then annotated
            // with entry-path, process and connection-age data, the app-start logging config is
            // attached and the trace is finished. If tryStart refuses, the branch does nothing
            // else: unlike the lukewarm and warm branches, it calls neither recordStart,
            // markEvent, reportEventPoint nor clearPending.
            case -1159432442: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.OnColdStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                OnColdStart coldStart = (OnColdStart) event;
                TraceController controller = getTraceManager();
                if (TraceController.tryStart(this.session, controller, coldStart, coldStart.A00, 1034954458, coldStart.A01)) {
                    Integer startType = TraceController.currentStartId = AppStartTypes.COLD;
                    // The count is reset to zero rather than copied from
                    // BackgroundStartupDetector, as the lukewarm and warm branches do.
                    controller.backgroundCount.getAndSet(0);
                    AtomicReference traceSessionRef = controller.currentState;
                    TtrcContext traceSession = (TtrcContext) traceSessionRef.get();
                    if (traceSession != null) {
                        MarkerEditor editor = controller.editorFor(traceSession);
                        EntryPathInfo entryPath = EntryPathHolder.INSTANCE;
                        editor.annotate("entrypath_first_component_name", entryPath.componentName);
                        editor.annotate("entrypath_first_component_type", entryPath.componentType);
                        editor.annotate("entrypath_first_intent_action", entryPath.intentAction);
                        editor.annotate("entrypath_start_reason", entryPath.startReason);
                        editor.annotate("is_default_process", ProcessInfo.getInstance().isDefaultProcess());
                        editor.annotate("app_start_type", "Cold");
                        editor.markerEditingCompleted();
                        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36318668656948794L)) {
                            new LukewarmStartLogger(startType);
                        }
                        // The listener is built from the session as read above. The session is
                        // then read again through the same reference, so if currentState changed
                        // in between, the connection annotations go to the newer session, and they
                        // are skipped if it became null.
                        BackgroundStartupDetector.Companion.A0C(new BackgroundStateListener(traceSession, controller, 1));
                        TtrcContext currentSession = (TtrcContext) traceSessionRef.get();
                        if (currentSession != null) {
                            MarkerEditor connectionEditor = controller.editorFor(currentSession);
                            // One wall-clock reading is used for all seven ages, so they are
                            // measured against the same instant.
                            long currentTimeMillis = System.currentTimeMillis();
                            // The preferences provider is asked again for each of the seven keys,
                            // and each key defaults to 0 when absent.
                            Provider4 preferences = controller.unknownProvider.provider;
                            long chatdLastConnected = ((FbSharedPreferences) preferences.get())
                                    .getLong(MessengerPrefKeys.CHATD_LAST_CONNECTED, 0L);
                            long dgwLastConnected = ((FbSharedPreferences) preferences.get())
                                    .getLong(MessengerPrefKeys.DGW_LAST_CONNECTED, 0L);
                            long mqttLastConnected = ((FbSharedPreferences) preferences.get())
                                    .getLong(MessengerPrefKeys.MQTT_LAST_CONNECTED, 0L);
                            long mailboxLastSync = ((FbSharedPreferences) preferences.get())
                                    .getLong(MessengerPrefKeys.MAILBOX_LAST_SYNC_COMPLETED, 0L);
                            long actLastSync = ((FbSharedPreferences) preferences.get())
                                    .getLong(MessengerPrefKeys.ACT_LAST_SYNC_COMPLETED, 0L);
                            long lastNotification = ((FbSharedPreferences) preferences.get())
                                    .getLong(MessengerPrefKeys.LAST_NOTIFICATION_TIME, 0L);
                            long lastE2eeNotification = ((FbSharedPreferences) preferences.get())
                                    .getLong(MessengerPrefKeys.LAST_E2EE_NOTIFICATION_TIME, 0L);
                            // Only stored times above 0 are annotated. For example, with now at
                            // 1,000,000 ms and a stored chatd connect time of 940,000 ms,
                            // chatd_time_since_last_connected is 60,000. A missing key gives 0,
                            // and that annotation is left out. A stored time later than now gives
                            // a negative age, which is annotated as it is.
                            if (chatdLastConnected > 0L) {
                                connectionEditor.annotate("chatd_time_since_last_connected", currentTimeMillis - chatdLastConnected);
                            }
                            if (dgwLastConnected > 0L) {
                                connectionEditor.annotate("dgw_time_since_last_connected", currentTimeMillis - dgwLastConnected);
                            }
                            if (mqttLastConnected > 0L) {
                                connectionEditor.annotate("mqt_time_since_last_connected", currentTimeMillis - mqttLastConnected);
                            }
                            if (mailboxLastSync > 0L) {
                                connectionEditor.annotate("mailbox_time_since_last_sync_completion", currentTimeMillis - mailboxLastSync);
                            }
                            if (actLastSync > 0L) {
                                connectionEditor.annotate("act_time_since_last_sync_completion", currentTimeMillis - actLastSync);
                            }
                            if (lastNotification > 0L) {
                                connectionEditor.annotate("time_since_last_notif", currentTimeMillis - lastNotification);
                            }
                            if (lastE2eeNotification > 0L) {
                                connectionEditor.annotate("time_since_last_e2ee_notif", currentTimeMillis - lastE2eeNotification);
                            }
                            // The notification-enabled flag is annotated on every pass through
                            // this block, unlike the ages, which depend on stored values.
                            connectionEditor.annotate("is_notification_enabled", TraceController.notificationsEnabled(controller));
                            connectionEditor.markerEditingCompleted();
                        }
                        // The cold branch attaches AppStartLoggingConfig to the session before
                        // finishing it with false.
                        TtrcQueryLogger.addLoggingConfig(traceSession, AppStartLoggingConfig.INSTANCE, controller, false);
                        TraceController.finishTrace(controller, traceSession, false);
                    }
                    java.util.Set callbacks = controller.listeners;
                    Iterator iterator = callbacks.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw CollectionFactory.unsupported("onColdStart");
                    }
                    callbacks.clear();
                }
                return;
            }
            case -1126711925:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallRenderEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -1075922953:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchCloseConnectionFetchRankingScoreEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -957228683: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentCreateEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case -926766786:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentResume")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -874870926:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.InboxFragmentOnLayout")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -775900999: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallViewCreatedStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The incoming-call view-created start is marked first. Then, if a session is
                // active, it is annotated with is_audio_call taken from A00.
                IncomingCallViewCreatedStart viewCreatedStart = (IncomingCallViewCreatedStart) event;
                markEvent(viewCreatedStart, false);
                TraceController controller = getTraceManager();
                TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                if (traceSession != null) {
                    controller.editorFor(traceSession).annotate("is_audio_call", viewCreatedStart.A00);
                }
                return;
            }
            case -760654212: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentCreateStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case -733556539:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayRendered")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case -713574605:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayUnitViewModelReady")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -673418274:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionContactLoadEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -575338506:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnFrameDrawn")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case -517910752:
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMsysBaseLoadSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, true);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -489994521: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCreate")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // Observer creation is marked for every folder but forwarded to trackObserverEvent
                // only when A00 equals the inbox folder's dbName.
                MsysThreadListObserverCreate observerCreate = (MsysThreadListObserverCreate) event;
                PRELoggingEvent loggingEvent = observerCreate;
                markEvent(loggingEvent, true);
                if (observerCreate.A00.equals(ThreadFolder.INBOX.dbName)) {
                    trackObserverEvent(loggingEvent);
                }
                return;
            }
            case -426191736:
                if (!s.equals("com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.threadlist.events.MDCoreThreadListMetadataLoaderSubscriptionSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, true);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case -425292526:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallRenderStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -233693598: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.OnInboxTrayVisible")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // OnInboxTrayVisible records no point. It hands InboxTrayUnitViewModel.INSTANCE to
                // addLoggingConfig on the active session. The tray frame-drawn branch of
                // handleRenderEvent checks loggingConfigs for an InboxTrayUnitViewModel before it
                // writes anything.
                TraceController controller = getTraceManager();
                TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.addLoggingConfig(traceSession, InboxTrayUnitViewModel.INSTANCE, controller, false);
                }
                return;
            }
            case -213989955:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.msys.event.MsysBootstrap")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -202656816:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchCloseConnectionStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case -201784622: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverCallbackStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // Callback starts are marked for any folder. Observer annotations are sent only
                // for inbox callbacks, yet the tracker records every callback start, whatever its
                // folder.
                MsysThreadListObserverCallbackStart callbackStart = (MsysThreadListObserverCallbackStart) event;
                markEvent(callbackStart, true);
                if (callbackStart.A01.equals(ThreadFolder.INBOX.dbName)) {
                    annotateObservers(callbackStart);
                }
                ThreadListTracker tracker = (ThreadListTracker) this.threadListTracker.provider.get();
                ThreadListTracker.recordEvent(this.session, tracker, callbackStart);
                // Only the first callback start or failure seen while firstCallbackPending is set
                // copies data to the tracker. Here each integer entry of A04 goes to the tracker
                // under a prefixed key, and the flag is then cleared, so later starts copy
                // nothing.
                if (tracker.firstCallbackPending) {
                    for (Map.Entry entry : (java.util.Set<Map.Entry>) callbackStart.A04.entrySet()) {
                        Object key = entry.getKey();
                        tracker.annotateInt("frist_" + key, ((Number) entry.getValue()).intValue());
                    }
                    tracker.firstCallbackPending = false;
                }
                return;
            }
            case -200520346: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.ThreadListPrefetchOutcome")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The prefetch outcome is marked and then handed, with the session, to
                // ThreadListPrefetchLogger.log, which is called even when no trace is active.
                ThreadListPrefetchOutcome prefetchOutcome = (ThreadListPrefetchOutcome) event;
                markEvent(prefetchOutcome, false);
                ThreadListPrefetchLogger.log(this.session, prefetchOutcome);
                return;
            }
            case -116738371:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.NoteLoadStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 47248250:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.ThreadViewLaunchPreloadUserSpan")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 84213877: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityResume")) {
                    throw MessagingUtils.internalEventError(s);
                }
                ActivityResume activityResume = (ActivityResume) event;
                markEvent(activityResume, false);
                reportEventPoint(activityResume);
                getTraceManager().onActivityEvent(activityResume);
                // The controller is fetched again after onActivityEvent, and the session is
                // re-read before the resume task is queued.
                TraceController controller = getTraceManager();
                TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                // The resume task is queued only when a session is active at this point. It runs
                // later on the executor obtained from the controller's provider, and it carries
                // the controller, the session read here and the resume event.
                if (traceSession != null) {
                    ((Executor) controller.executor.provider.get())
                            .execute(new ActivityResumeTask(controller, traceSession, activityResume));
                }
                return;
            }
            case 273395941: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.MsysThreadListObserverQueryStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // Query starts go to trackObserverEvent for every folder, while observer creation
                // is forwarded only for the inbox folder.
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                markEvent(loggingEvent, true);
                trackObserverEvent(loggingEvent);
                return;
            }
            case 284048027: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentRenderEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case 341357011:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnRecentSectionDataRendered")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case 452771458:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.messagelist.MessageListOnDataRenderEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case 665100018:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.incomingcall.IncomingCallViewCreatedEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 704196993:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentVisible")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 705919945:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchCloseConnectionEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 723374622:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionScoreSyncStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 846479751:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.IntentHandled")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 965242327: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentCreateViewStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case 1004665171:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentStop")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case 1016571273:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.ActiveNowRenderStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 1076518597:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentPause")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                reportEventPoint((PRELoggingEvent) event);
                return;
            case 1138269310:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.PrefetchCloseConnectionFetchRankingScoreStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 1151264606:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.ActiveUserLoadStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 1239835049: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentViewCreatedStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case 1398209189:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionContactLoadStart")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 1507134352: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentCreateViewEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case 1516358626: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.ActiveCallFragmentViewCreatedEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                TtrcContext traceSession = (TtrcContext) getTraceManager().currentState.get();
                if (traceSession != null) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                }
                return;
            }
            case 1681184151:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.inbox.event.CloseConnectionScoreSyncEnd")) {
                    throw MessagingUtils.internalEventError(s);
                }
                markEvent((PRELoggingEvent) event, false);
                return;
            case 1713832823:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.sharing.event.OnSuggestedSectionDataRendered")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            case 1752085066: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.appstart.events.ActivityStop")) {
                    throw MessagingUtils.internalEventError(s);
                }
                PRELoggingEvent loggingEvent = (PRELoggingEvent) event;
                markEvent(loggingEvent, false);
                reportEventPoint(loggingEvent);
                getTraceManager().onActivityEvent(loggingEvent);
                return;
            }
            case 2031782729: {
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.threadview.event.ShowThread")) {
                    throw MessagingUtils.internalEventError(s);
                }
                // The thread point is written at the event's timestamp, together with the thread
                // type, navigation source and the is_mtv flag, in one edit on the active session.
                ShowThread showThread = (ShowThread) event;
                TraceController controller = getTraceManager();
                TtrcContext traceSession = (TtrcContext) controller.currentState.get();
                if (traceSession != null) {
                    MarkerEditor editor = controller.editorFor(traceSession);
                    // The point name comes from the event's A04(), whereas the other branches that
                    // add points use getMarkerName().
                    editor.point(showThread.A04(), ((PRELoggingEvent) showThread).timestamp);
                    editor.annotate("thread_type", showThread.A00.A07.toString());
                    editor.annotate("navigation_source", showThread.A01);
                    editor.annotate("is_mtv", showThread.A02);
                    editor.markerEditingCompleted();
                }
                return;
            }
            case 2057604237:
                if (!s.equals("com.facebook.messaging.analytics.ttrc.surface.rtccall.event.activecall.RTCCallStartUpComplete")) {
                    throw MessagingUtils.internalEventError(s);
                }
                handleRenderEvent((PRELoggingEvent) event);
                return;
            default:
                // Any hash not matched above, including hashes of names this class does not handle
                // at all, continues to dispatchInboxEvent.
                dispatchInboxEvent(this, event, s, hashCode);
                return;
        }
    }

    // Hands observer events to the tracker, queueing them while it is not ready yet.
    private final void trackObserverEvent(final PRELoggingEvent loggingEvent) {
        ThreadListTracker tracker = (ThreadListTracker) this.threadListTracker.provider.get();
        FbUserSession userSession = this.session;
        // If the tracker is already ready, the event is recorded at once without taking the lock.
        if (!tracker.isReady(userSession)) {
            ReentrantLock lock = tracker.lock;
            boolean ready;
            lock.lock();
            // When the unlocked check says not ready, readiness is checked again while holding the
            // tracker's lock, so a tracker that became ready in the meantime records the event
            // instead of queuing it.
            try {
                ready = tracker.isReady(userSession);
            } finally {
                lock.unlock();
            }
            if (!ready) {
                lock.lock();
                try {
                    // The event is added to pendingEvents under the same lock, and the method
                    // returns without calling recordEvent for it.
                    tracker.pendingEvents.add(loggingEvent);
                } finally {
                    lock.unlock();
                }
                return;
            }
        }
        // Reached when either the unlocked check or the locked re-check found the tracker ready.
        ThreadListTracker.recordEvent(userSession, tracker, loggingEvent);
    }

    // Handles frame-drawn and data-rendered events of the traced surfaces.
    private final void handleRenderEvent(final PRELoggingEvent loggingEvent) {
        TraceController controller = getTraceManager();
        TtrcContext traceSession = (TtrcContext) controller.currentState.get();
        // Every render event first needs an active session. Without one, nothing is recorded and
        // the one-time scheduling below does not happen either, so that scheduling waits for a
        // render event that arrives during a trace.
        if (traceSession == null) {
            return;
        }
        // compareAndSet lets only the first render event that finds queryStarted false schedule
        // the four tasks, and later events find it true and skip the block. The scheduling comes
        // before the type checks, so any event type that reaches this method can trigger it,
        // including types that the chain below ignores.
        if (controller.queryStarted.compareAndSet(false, true)) {
            // The tasks capture the controller's startTime as it stands at this first render
            // event.
            long startTime = controller.startTime.get();
            CrossfadeRunnable crossfadeRunnable = new CrossfadeRunnable(controller, traceSession, startTime);
            ThreadSupplierCallbackLambda threadSupplierCallbackLambda = new ThreadSupplierCallbackLambda(controller, 1);
            ThreadSupplierScheduler.schedule(crossfadeRunnable, new ViewBinderActionRunner(controller, traceSession, 0), threadSupplierCallbackLambda, new SwipeActionHandler(traceSession, controller, 0), 2);
        }
        String queryName;
        boolean contentChanged;
        // The first inbox frame sends content-displayed for thread_list_inbox at the frame's
        // timestamp and sets inboxDisplayed. That flag gates the inbox data-rendered branch below
        // and widens the query-end check in handleEvent. The query is logged only if an
        // InboxItemMarker config is attached, and the branch returns either way, so it never
        // reaches the final displayed-or-unchanged step.
        if (loggingEvent instanceof OnInboxFrameDrawn) {
            AtomicBoolean inboxDisplayed = controller.inboxDisplayed;
            if (!inboxDisplayed.get()) {
                MPLTracker.queryContentDisplayed(traceSession.interactionId, traceSession.variant, "thread_list_inbox", loggingEvent.timestamp, "");
                inboxDisplayed.set(true);
            }
            for (Object config : (java.util.Set) traceSession.loggingConfigs) {
                if (config instanceof InboxItemMarker) {
                    TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                    return;
                }
            }
            return;
        } else if (loggingEvent instanceof OnSuggestedSectionDataRendered) {
            for (Object config : (java.util.Set) traceSession.loggingConfigs) {
                if (config instanceof ShareLoggingConfig) {
                    TtrcQueryLogger.logQuery(traceSession, "sharing/suggested_section/data_render", loggingEvent.timestamp);
                    return;
                }
            }
            return;
        } else if (loggingEvent instanceof OnRecentSectionDataRendered) {
            for (Object config : (java.util.Set) traceSession.loggingConfigs) {
                if (config instanceof ShareLoggingConfig) {
                    TtrcQueryLogger.logQuery(traceSession, "sharing/recent_section/data_render", loggingEvent.timestamp);
                    return;
                }
            }
            return;
        } else if (loggingEvent instanceof OnInboxDataRendered) {
            if (!controller.inboxDisplayed.get()) {
                return;
            }
            queryName = "thread_list_inbox";
            contentChanged = ((OnInboxDataRendered) loggingEvent).A02;
        } else if (loggingEvent instanceof OnInboxTrayFrameDrawn) {
            for (Object config : (java.util.Set) traceSession.loggingConfigs) {
                if (config instanceof InboxTrayUnitViewModel) {
                    AtomicBoolean trayComplete = controller.trayComplete;
                    if (!trayComplete.get()) {
                        trayComplete.set(true);
                        MarkerEditor editor = controller.editorFor(traceSession);
                        editor.point("inbox_tray/complete", loggingEvent.timestamp);
                        editor.annotate("inbox_tray_drawn_item_count", ((OnInboxTrayFrameDrawn) loggingEvent).A00);
                        editor.markerEditingCompleted();
                        TtrcQueryLogger.logQuery(traceSession, loggingEvent.getMarkerName(), loggingEvent.timestamp);
                    }
                    return;
                }
            }
            return;
        } else if (loggingEvent instanceof OnInboxTrayRendered) {
            if (controller.trayComplete.get()) {
                controller.recordEventPoint(traceSession, loggingEvent, true);
                MarkerEditor editor = controller.editorFor(traceSession);
                OnInboxTrayRendered onInboxTrayRendered = (OnInboxTrayRendered) loggingEvent;
                editor.annotate("close_connections".equals(onInboxTrayRendered.A01)
                        ? "close_connections_item_count" : "active_now_item_count", onInboxTrayRendered.A00);
                editor.markerEditingCompleted();
            }
            return;
        } else if (loggingEvent instanceof MessageListOnFrameDrawn) {
            MarkerEditor editor = controller.editorFor(traceSession);
            editor.annotate("thread_type", ((MessageListOnFrameDrawn) loggingEvent).A00.A07.toString());
            editor.markerEditingCompleted();
            for (Object config : (java.util.Set) traceSession.loggingConfigs) {
                if (config instanceof ThreadViewLoggingConfig) {
                    TtrcQueryLogger.logQuery(traceSession, "message_list/on_data_render", loggingEvent.timestamp);
                    break;
                }
            }
            MPLTracker.queryContentDisplayed(traceSession.interactionId, traceSession.variant, "thread", loggingEvent.timestamp, "");
            return;
        } else if (loggingEvent instanceof MessageListOnDataRenderEnd) {
            MarkerEditor editor = controller.editorFor(traceSession);
            MessageListOnDataRenderEnd messageListOnDataRenderEnd = (MessageListOnDataRenderEnd) loggingEvent;
            editor.annotate("thread_type", messageListOnDataRenderEnd.A00.A07.toString());
            editor.markerEditingCompleted();
            for (Object config : (java.util.Set) traceSession.loggingConfigs) {
                if (config instanceof ThreadViewLoggingConfig) {
                    TtrcQueryLogger.logQuery(traceSession, "message_list/on_data_render", loggingEvent.timestamp);
                    break;
                }
            }
            queryName = "thread";
            contentChanged = messageListOnDataRenderEnd.A02;
        } else if (loggingEvent instanceof RTCCallStartUpComplete) {
            MarkerEditor editor = controller.editorFor(traceSession);
            editor.annotate("end_reason", ((RTCCallStartUpComplete) loggingEvent).A00);
            editor.markerEditingCompleted();
            for (Object config : (java.util.Set) traceSession.loggingConfigs) {
                if (config instanceof RtcCallMarker) {
                    TtrcQueryLogger.logQuery(traceSession, "rtc_call/start_up_complete", loggingEvent.timestamp);
                    return;
                }
            }
            return;
        } else {
            return;
        }
        // Only the inbox data-rendered and message-list data-render-end branches reach this point,
        // and each has set queryName and contentChanged.
        if (!contentChanged) {
            MPLTracker.queryContentUnchanged(traceSession.interactionId, traceSession.variant, queryName, loggingEvent.timestamp);
            return;
        }
        MPLTracker.queryContentDisplayed(traceSession.interactionId, traceSession.variant, queryName, loggingEvent.timestamp, "");
    }
}
