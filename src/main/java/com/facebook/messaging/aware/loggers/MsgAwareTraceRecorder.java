/*
 * Ties message-aware trace sessions to bug reports. startTracing checks a per-user gate, attaches
 * a TraceSession4, registers this recorder as a bug-report trace source, marks the
 * BugReportController started and notifies listeners on the session's first start. stopTracing
 * undoes this, and with clearAll it also wipes the session state, the pending events and every
 * registered logger. flushForBugReport flushes the session, moves pendingEvents into a snapshot
 * under pendingLock and hands it to an executor task, waiting up to 50 ms. Each start and each
 * stop bumps sequenceNumber.
 */
package com.facebook.messaging.aware.loggers;

import app.messaging.AppointmentEventHelper;
import app.messaging.BugReportController;
import app.messaging.BugReportLauncher;
import app.messaging.BugReportParams;
import app.messaging.BugReportTraceSource;
import app.messaging.CollectionFactory;
import app.messaging.ComponentCreator;
import shared.EmptyEntries;
import app.messaging.FlushResult;
import app.messaging.FlushTask;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.LoggerRegistry;
import app.messaging.NamedClearable;
import app.messaging.PendingSnapshot2;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ProviderFactory2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SessionFilter2;
import app.messaging.SessionGate2;
import app.messaging.ContextServiceLocator;
import app.messaging.SessionState8;
import shared.SessionStateTask;
import app.messaging.ThreadLabelProvider;
import app.messaging.ThreadViewHelper;
import app.messaging.TitleProvider;
import app.messaging.TraceLevel;
import app.messaging.TraceListener;
import app.messaging.TraceReport;
import app.messaging.TraceSession4;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MsgAwareTraceRecorder implements BugReportTraceSource {
    /**
     * Set from traceIdProvider on the first snapshot and reused after that. It is cleared with
     * pendingEvents on a clearAll release and restored when a flush times out.
     */
    public String traceTitle;
    public boolean isRegistered;
    public boolean isActive;
    /**
     * Volatile because flushForBugReport reads it without holding any of the locks.
     */
    public volatile TraceSession4 currentSession;
    public final ServiceLocator7 contextProvider = ProviderFactory2.of(133080);
    public final ServiceLocator7 loggerDispatcher = ProviderFactory2.of(114876);
    public final ServiceLocator7 executor = ServiceLocator8.of(16429);
    public final ServiceLocator7 sessionCache = ProviderFactory2.of(181123);
    public final ServiceLocator7 registry = ProviderFactory2.of(180271);
    public final ServiceLocator7 sessionProvider = ThreadViewHelper.sessionLocator();
    public final ServiceLocator7 bugReportState = ProviderFactory2.of(115174);
    public Function1 filterCallback = new SessionFilter2(this, 1);
    /**
     * Invoked only when traceTitle is null, so a new title is made just once for each cleared
     * period.
     */
    public Function0 traceIdProvider = new ComponentCreator(23);
    public Function0 labelProvider = new ThreadLabelProvider(this, 4);
    public final List pendingEvents = CollectionFactory.newArrayList();
    public final TraceLevel level = TraceLevel.DEFAULT;
    public final Object pendingLock = CollectionFactory.newObject();
    public final Object sessionLock = CollectionFactory.newObject();
    public final Object counterLock = CollectionFactory.newObject();
    /**
     * Incremented under counterLock on every start and stop; each snapshot stores the value
     * current when it was taken.
     */
    public final AtomicLong sequenceNumber = new AtomicLong(0);

    /**
     * Expects the caller to hold pendingLock, as flushForBugReport does. The events move into the
     * snapshot: they are copied first, and then the live list is emptied.
     */
    public static final PendingSnapshot2 takeSnapshot(MsgAwareTraceRecorder msgAwareTraceRecorder) {
        String str = msgAwareTraceRecorder.traceTitle;
        if (str == null) {
            ComponentCreator function0 = (ComponentCreator) msgAwareTraceRecorder.traceIdProvider;
            str = (String) function0.invoke();
            msgAwareTraceRecorder.traceTitle = str;
        }
        List list = msgAwareTraceRecorder.pendingEvents;
        List events = ListUtils.copyOf(list);
        long sequence = msgAwareTraceRecorder.sequenceNumber.get();
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullValue(events);
        PendingSnapshot2 pendingSnapshot2 = new PendingSnapshot2();
        pendingSnapshot2.title = str;
        pendingSnapshot2.events = events;
        pendingSnapshot2.sequence = sequence;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Clearing comes after the copy; clearing first would leave the snapshot empty.
        list.clear();
        return pendingSnapshot2;
    }

    public static TraceReport buildReport(PendingSnapshot2 pendingSnapshot2, MsgAwareTraceRecorder msgAwareTraceRecorder) {
        // The title and events come from the snapshot, while the label is read fresh from
        // labelProvider on each call.
        return TraceReport.create(pendingSnapshot2.title, (String) msgAwareTraceRecorder.labelProvider.invoke(), pendingSnapshot2.events);
    }

    /**
     * With clearAll false, only the current session is ended, if tracing is active. With clearAll
     * true, the cached session is ended and reset even when none is attached.
     */
    public static final void stopTracing(MsgAwareTraceRecorder msgAwareTraceRecorder, boolean clearAll) {
        ((BugReportController) ServiceLocator7.resolve(msgAwareTraceRecorder.bugReportState)).reset();
        synchronized (msgAwareTraceRecorder.counterLock) {
            msgAwareTraceRecorder.sequenceNumber.incrementAndGet();
        }
        TraceSession4 session = msgAwareTraceRecorder.currentSession;
        // With no attached session, clearAll falls back to the cached one so it can still be
        // finished and reset.
        if (session == null) {
            if (clearAll) {
                session = (TraceSession4) ServiceLocator7.resolve(msgAwareTraceRecorder.sessionCache);
            } else {
                session = null;
            }
        }
        // Example: active with clearAll false gives stop then finish; inactive with clearAll true
        // gives finish only; inactive with clearAll false gives neither.
        if (msgAwareTraceRecorder.isActive) {
            if (session != null) {
                session.stop();
            } else {
                throw CollectionFactory.illegalState("Required value was null.");
            }
        }
        if (msgAwareTraceRecorder.isActive || clearAll) {
            if (session != null) {
                session.finish();
            } else {
                throw CollectionFactory.illegalState("Required value was null.");
            }
        }
        msgAwareTraceRecorder.isActive = false;
        // The session is detached and unregistered before its state is wiped below.
        msgAwareTraceRecorder.releaseSession(clearAll);
        if (clearAll) {
            if (session != null) {
                SessionState8 state = session.state;
                // Incremented before the queue is cleared, so the value no longer matches the
                // generation captured by any SessionStateTask submitted earlier.
                state.generation.incrementAndGet();
                ConcurrentLinkedDeque concurrentLinkedDeque = state.pendingQueue;
                synchronized (concurrentLinkedDeque) {
                    concurrentLinkedDeque.clear();
                }
                state.resetCallback.invoke();
                synchronized (state.lock) {
                    state.buffered.clear();
                    SessionState8.clearBuffers(state);
                    // Idleness is measured before the config and counters are reset, and its
                    // negation is passed to publish.
                    boolean idle = SessionState8.isIdle(state);
                    state.config = state.defaultConfig;
                    state.count = 0;
                    state.offset = 0;
                    state.timestamp = 0L;
                    SessionState8.publish(state, EmptyEntries.INSTANCE, !idle);
                    state.wasReset = true;
                }
                // Each logger is cleared on its own; a failure is logged with the logger's name
                // and the loop moves on to the rest.
                for (Object next : (Set) ((LoggerRegistry) ServiceLocator7.resolve(msgAwareTraceRecorder.contextProvider)).loggers) {
                    try {
                        ((NamedClearable) next).clear();
                    } catch (Throwable e) {
                        Logger4.errorFormatted("MsgAwareLoggerDispatcher", e, "Failed to clear AWARE logger %s", ((NamedClearable) next).getName());
                    }
                }
                return;
            }
            throw CollectionFactory.illegalState("Required value was null.");
        }
    }

    /**
     * Detaches the listener, drops currentSession and unregisters only if registered, so a
     * repeated call does not unregister twice. clearAll also empties the pending events and the
     * title under pendingLock.
     */
    private final void releaseSession(boolean clearAll) {
        TraceSession4 traceSession4 = this.currentSession;
        if (traceSession4 != null) {
            traceSession4.listener = null;
        }
        this.currentSession = null;
        if (this.isRegistered) {
            ((BugReportLauncher) ServiceLocator7.resolve(this.registry)).collectorRegistry.unregister(this);
            this.isRegistered = false;
        }
        if (clearAll) {
            synchronized (this.pendingLock) {
                this.pendingEvents.clear();
                this.traceTitle = null;
            }
        }
    }

    /**
     * Returns false after a non-clearing stop when the gate is off. Otherwise returns true, and
     * does nothing more if tracing is already active.
     */
    public static final boolean startTracing(MsgAwareTraceRecorder msgAwareTraceRecorder) {
        Provider4 sessionSource = msgAwareTraceRecorder.sessionCache.provider;
        sessionSource.get();
        FbUserSession fbUserSession = ServiceLocator7.getUserSession(msgAwareTraceRecorder.sessionProvider);
        SessionGate2 sessionGate = (SessionGate2) ContextServiceLocator.get(fbUserSession, 181122);
        boolean enabled;
        // The first call under the gate lock runs the initializer for this user and marks the gate
        // initialized; later calls evaluate the check instead.
        synchronized (sessionGate.lock) {
            if (!sessionGate.initialized) {
                Boolean initial = (Boolean) sessionGate.initializer.invoke(fbUserSession);
                sessionGate.initialized = true;
                enabled = initial;
            } else {
                enabled = AppointmentEventHelper.matches(fbUserSession, sessionGate.check);
            }
        }
        if (!enabled) {
            stopTracing(msgAwareTraceRecorder, false);
            return false;
        }
        // Only an inactive recorder attaches a session, which keeps a second start from
        // registering or notifying again.
        if (!msgAwareTraceRecorder.isActive) {
            TraceSession4 session = (TraceSession4) sessionSource.get();
            synchronized (msgAwareTraceRecorder.counterLock) {
                msgAwareTraceRecorder.sequenceNumber.incrementAndGet();
            }
            try {
                msgAwareTraceRecorder.currentSession = session;
                session.listener = msgAwareTraceRecorder;
                if (!msgAwareTraceRecorder.isRegistered) {
                    ((BugReportLauncher) ServiceLocator7.resolve(msgAwareTraceRecorder.registry)).collectorRegistry.register(msgAwareTraceRecorder);
                    msgAwareTraceRecorder.isRegistered = true;
                }
                BugReportController controller = (BugReportController) ServiceLocator7.resolve(msgAwareTraceRecorder.bugReportState);
                Function0 titleSupplier = controller.titleSupplier;
                TitleProvider titleProvider = (TitleProvider) titleSupplier.invoke();
                Preconditions2.checkNotNullArgument(titleProvider, 0);
                synchronized (controller.lock) {
                    String title = titleProvider.getTitle();
                    // Proceeds only if the supplier still yields the same title under the
                    // controller lock.
                    if (((TitleProvider) titleSupplier.invoke()).getTitle().equals(title)) {
                        boolean accepted;
                        try {
                            // Both filters must match, and a filter that throws counts as a
                            // rejection.
                            accepted = AppointmentEventHelper.matches(titleProvider, controller.primaryFilter);
                            if (accepted) {
                                Function1 secondaryFilter = controller.secondaryFilter;
                                accepted = AppointmentEventHelper.matches(titleProvider, secondaryFilter);
                            }
                        } catch (Throwable filterError) {
                            // A failing filter leaves the controller untouched.
                            accepted = false;
                        }
                        if (accepted) {
                            String activeTitle = controller.activeTitle;
                            // Example: if activeTitle is null and started is false, startCount
                            // goes up by 1 and started becomes true. A later call with the same
                            // title leaves startCount unchanged, and a different title is ignored.
                            if (activeTitle == null || activeTitle.equals(title)) {
                                if (!controller.started) {
                                    controller.startCount += 1L;
                                }
                                controller.activeTitle = title;
                                controller.started = true;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    }
                }
                SessionState8 state = session.state;
                // The task carries the generation read now, so a clearAll stop changes the state's
                // generation away from it.
                if (RuntimeHelpers.isTrue(state.enabled)) {
                    long generation = state.generation.get();
                    state.executor.execute(new SessionStateTask(state, generation));
                }
                Set listenerSet = ServiceLocator6.getSet(386);
                Preconditions2.checkNotNullResult(listenerSet);
                synchronized (session.listenerLock) {
                    Set listeners = ListUtils.toSet(listenerSet);
                    boolean alreadyStarted;
                    // The started flag is checked and set under stateLock, so of two concurrent
                    // starts only one stores the listeners and notifies them.
                    synchronized (session.stateLock) {
                        alreadyStarted = session.started;
                        if (!alreadyStarted) {
                            session.started = true;
                            session.listeners = listeners;
                        }
                    }
                    // Listeners are notified only on the first start of the session.
                    if (!alreadyStarted) {
                        for (TraceListener traceListener : (Set<TraceListener>) listeners) {
                            traceListener.onSessionStarted(session);
                        }
                    }
                }
                // Set only after every step above has succeeded.
                msgAwareTraceRecorder.isActive = true;
            } catch (Throwable e) {
                ((BugReportController) ServiceLocator7.resolve(msgAwareTraceRecorder.bugReportState)).reset();
                // On any failure the controller is reset and the session is stopped, finished and
                // released without clearing, and then the error is rethrown.
                session.stop();
                session.finish();
                msgAwareTraceRecorder.releaseSession(false);
                throw e;
            }
        }
        return true;
    }

    @Override
    public FlushResult flushForBugReport(BugReportParams bugReportParams) throws InterruptedException {
        Provider4 provider = this.bugReportState.provider;
        String str = "MsgAwareTraceRecorder";
        if (((BugReportController) provider.get()).isEnabled()) {
            TraceSession4 traceSession4 = this.currentSession;
            if (traceSession4 != null) {
                TraceSession4.flush(traceSession4, false);
            }
            try {
                // Enablement is checked again after the session flush, before the pending events
                // are touched.
                if (((BugReportController) provider.get()).isEnabled()) {
                    synchronized (this.pendingLock) {
                        List list = this.pendingEvents;
                        if (!list.isEmpty()) {
                            PendingSnapshot2 snapshot = takeSnapshot(this);
                            TraceReport report = buildReport(snapshot, this);
                            CountDownLatch latch = AppointmentEventHelper.newLatch();
                            AtomicInteger atomicInteger = new AtomicInteger(0);
                            AppointmentEventHelper.executorOf(this.executor).execute(new FlushTask(snapshot, this, report, latch, atomicInteger));
                            // The task shares the latch and atomicInteger with this thread;
                            // compareAndSet(0, 2) succeeds only if the task has not already
                            // changed the value.
                            if (!latch.await(50, TimeUnit.MILLISECONDS)) {
                                // Take the events back unless the flush task already claimed them.
                                if (atomicInteger.compareAndSet(0, 2)) {
                                    // Inserting at index 0 keeps the restored events ahead of any
                                    // added since the snapshot.
                                    list.addAll(0, snapshot.events);
                                    this.traceTitle = snapshot.title;
                                }
                                Logger4.error(str, "Timed out waiting for MsgAWARE bug-report flush");
                                // This exception, like any other IllegalStateException in the try,
                                // is caught below, so a timeout is logged twice and does not
                                // propagate.
                                throw CollectionFactory.illegalState("MsgAWARE bug-report flush timed out");
                            }
                        }
                    }
                }
            } catch (IllegalStateException e) {
                Logger4.errorWithThrowable(str, e, "MsgAWARE bug-report flush failed");
            }
        }
        return null;
    }

    @Override
    public String getName() {
        // Matches the log tag used in flushForBugReport.
        return "MsgAwareTraceRecorder";
    }
}
