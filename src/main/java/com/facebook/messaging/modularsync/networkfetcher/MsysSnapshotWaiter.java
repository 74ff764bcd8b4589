/*
 * Waits until the sync status of one sync group reaches a finished value, recording in a status
 * string how the wait ended. The constructor seeds the status holder with 0 and registers an
 * observer for "MCDSyncStatusUpdateNotification" on the account's sessioned notification center.
 * waitUntilSnapshotComplete either returns at once when the held status is 2 or 4, or asks a
 * lazily resolved requester for a snapshot of the group and then waits on the status flow. The
 * observer, completion callback and wait block are all built with this instance, so they can reach
 * the same status, source and notifSeqId fields that the wait reads.
 */
package com.facebook.messaging.modularsync.networkfetcher;

import app.messaging.ApiCallRunnable;
import app.messaging.Boxes;
import app.messaging.MutableStateHolder;
import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineUtils;
import app.messaging.EventLogger15;
import app.messaging.ExecutionContext;
import app.messaging.LazyMode;
import app.messaging.ManagedResource;
import app.messaging.MessagingNotificationRouter;
import app.messaging.PendingResult;
import app.messaging.ResourceFactory;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SnapshotCompletionCallback;
import app.messaging.SnapshotRequester;
import app.messaging.SnapshotWaitBlock;
import app.messaging.SnapshotWaitContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.Strings2;
import app.messaging.SyncContext;
import app.messaging.TaskLaunchers;
import app.messaging.Trace;
import app.messaging.TraceIds;
import app.messaging.TraceSpan;
import app.messaging.Tracer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.mci.SessionedNotificationCenter;
import com.facebook.quicklog.LightweightQuickPerformanceLogger;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotWaiterInitSpan;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreSnapshotWaiterWaitSpan;

import java.io.Closeable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MsysSnapshotWaiter {
    public final ServiceLocator7 snapshotSource;
    /**
     * Holds a boxed integer status, starting at 0; reads unbox it with unboxInt, and the values 2
     * and 4 end a wait without any fetch.
     */
    public final MutableStateFlow syncStatus;
    public final int syncGroup;
    public final MessagingNotificationRouter syncStatusObserver;
    public SessionedNotificationCenter notificationCenter;
    public final FbUserSession userSession;
    public final SyncContext traceHolder;
    /**
     * Stays "none" until a wait finishes, then holds a string built from the status value, source
     * and notifSeqId.
     */
    public String status;
    /**
     * Starts null and is passed as is to buildWithSeqId when the status string is built.
     */
    public Long notifSeqId;
    public String source;

    /**
     * The int argument is the sync group used in every span name; any failure, checked or not, is
     * rethrown unchecked through sneakyThrow.
     */
    public MsysSnapshotWaiter(FbUserSession fbUserSession, SyncContext syncContext, AccountSession accountSession, int i) {
        try {
            this.userSession = fbUserSession;
            this.syncGroup = i;
            this.traceHolder = syncContext;
            this.snapshotSource = ServiceLocator4.lazy(fbUserSession, 82341);
            Integer initialStatus = 0;
            this.syncStatus = new MutableStateHolder(initialStatus);
            this.source = "none";
            this.status = "none";
            this.syncStatusObserver = new MessagingNotificationRouter(this, 0);
            EventLogger15 eventLogger = this.traceHolder.delegate;
            int group = this.syncGroup;
            // Span names append the group number, so group 3 gives
            // "mdcore/networkfetcher/snapshot_waiter_init/syncGroup=3".
            eventLogger.post(new MDCoreSnapshotWaiterInitSpan(Strings2.concatStringInt("mdcore/networkfetcher/snapshot_waiter_init/syncGroup=", group), LazyMode.DEFAULT_STATUS));
            ManagedResource openResource = ResourceFactory.scheduler().openResource("MsysSnapshotWaiter_init");
            try {
                try {
                    SessionedNotificationCenter sessionedNotificationCenter = accountSession.getSessionedNotificationCenter();
                    // The center is kept in a field, so the object that received the observer
                    // stays reachable from this instance.
                    this.notificationCenter = sessionedNotificationCenter;
                    sessionedNotificationCenter.addObserver(this.syncStatusObserver, "MCDSyncStatusUpdateNotification", 2, null);
                } catch (Throwable th) {
                    // A failed registration posts an ERROR_STATUS span and rethrows, so
                    // construction fails.
                    eventLogger.post(new MDCoreSnapshotWaiterInitSpan(Strings2.concatStringInt("mdcore/networkfetcher/snapshot_waiter_init/syncGroup=", group), LazyMode.ERROR_STATUS));
                    throw th;
                }
                eventLogger.post(new MDCoreSnapshotWaiterInitSpan(Strings2.concatStringInt("mdcore/networkfetcher/snapshot_waiter_init/syncGroup=", group), LazyMode.ERROR_STATUS));
            } catch (Throwable th) {
                CloseableHelper.closeSuppressed(openResource, th);
                throw th;
            }
            openResource.close();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Suspending function compiled as a state machine: label 0 starts the wait, label 1 resumes it.
    public final Object waitUntilSnapshotComplete(Continuation<? super Unit> continuation) {
        try {
            SnapshotWaitContinuation waitContinuation;
            // The incoming continuation is reused only when it is this method's own kind-0
            // continuation with the high bit set; subtracting Integer.MIN_VALUE clears that bit,
            // leaving the label in stateBits. Any other caller continuation is wrapped in a new
            // one that starts at label 0.
            if (continuation instanceof SnapshotWaitContinuation
                    && ((SnapshotWaitContinuation) continuation).kind == 0
                    && (((SnapshotWaitContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
                waitContinuation = (SnapshotWaitContinuation) continuation;
                waitContinuation.stateBits -= Integer.MIN_VALUE;
            } else {
                waitContinuation = new SnapshotWaitContinuation(this, continuation, 0);
            }
            // On resumption this carries the value handed back by the awaited flow; throwOnFailure
            // rethrows it if it holds a failure.
            Object result = waitContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = waitContinuation.stateBits;
            Closeable traceSpan;
            Trace trace;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                SyncContext syncContext = this.traceHolder;
                trace = syncContext;
                int group = this.syncGroup;
                // For group 3 this gives
                // "MsysSnapshotWaiter_waitUntilSnapshotComplete[syncGroup=3]", which names both
                // the marker points and the trace span.
                String sectionName = Strings2.concatStringIntString("MsysSnapshotWaiter_waitUntilSnapshotComplete[syncGroup=", "]", group);
                EventLogger15 eventLogger = syncContext.delegate;
                eventLogger.post(new MDCoreSnapshotWaiterWaitSpan(Strings2.concatStringInt("mdcore/snapshot_waiter/wait_until_complete/syncGroup=", group), LazyMode.DEFAULT_STATUS));
                Tracer tracer = ResourceFactory.scheduler();
                LightweightQuickPerformanceLogger logger = tracer.logger;
                // The begin marker is written only when the scheduler has a logger.
                if (logger != null) {
                    logger.markerPoint(tracer.markerId, Strings2.concat(sectionName, "_begin"));
                }
                int traceId = TraceIds.forName(sectionName);
                traceSpan = new TraceSpan(tracer, sectionName, traceId);
            } else if (label == 1) {
                // On resumption the trace and span come back from the slots saved before
                // suspending, so the same span is closed at the end.
                traceSpan = (Closeable) waitContinuation.fourthArg;
                trace = (Trace) waitContinuation.firstArg;
            } else {
                // Any label other than 0 or 1 means the continuation was resumed in a state this
                // machine never sets.
                throw CoroutineUtils.illegalStateException();
            }
            try {
                try {
                    boolean shortCircuited = false;
                    if (label == 0) {
                        MutableStateFlow statusFlow = this.syncStatus;
                        // The status is read once here to choose between returning at once and
                        // launching a fetch.
                        int currentStatus = CollectionFactory.unboxInt(statusFlow.getValue());
                        // Statuses 2 and 4 end the wait without subscribing to updates.
                        if (currentStatus == 2 || currentStatus == 4) {
                            Object value = statusFlow.getValue();
                            String currentSource = this.source;
                            Long seqId = this.notifSeqId;
                            StringBuilder builder = CollectionFactory.startBuilder(value, "short_circuit_status_");
                            CollectionFactory.appendFields("_source_", currentSource, "_notif_seq_id_", builder);
                            this.status = CollectionFactory.buildWithSeqId(seqId, builder);
                            shortCircuited = true;
                        } else {
                            // The requester is resolved from the lazy source, and the boxed group
                            // is handed to ApiCallRunnable, launched in the requester's own
                            // execution context with pendingResult.
                            SnapshotRequester requester = (SnapshotRequester) ServiceLocator7.resolve(this.snapshotSource);
                            Integer boxedGroup = Boxes.ofInt(this.syncGroup);
                            ExecutionContext executionContext = CoroutineUtils.contextOf(requester, 0);
                            PendingResult pendingResult = PendingResult.create(executionContext);
                            TaskLaunchers.launch(pendingResult, executionContext, new ApiCallRunnable(0, requester, pendingResult, boxedGroup), false);
                            // The callback is attached to pendingResult after launch and gets this
                            // instance.
                            pendingResult.addListener(new SnapshotCompletionCallback(this, 10));
                            SnapshotWaitBlock snapshotWaitBlock = new SnapshotWaitBlock(this, null);
                            // The trace and span are saved so label 1 can restore them, the unused
                            // slots are cleared, and stateBits is set to 1 so resumption enters
                            // the label 1 branch.
                            waitContinuation.firstArg = trace;
                            waitContinuation.secondArg = null;
                            waitContinuation.thirdArg = null;
                            waitContinuation.fourthArg = traceSpan;
                            waitContinuation.count = 0;
                            waitContinuation.index = 0;
                            waitContinuation.limit = 0;
                            waitContinuation.stateBits = 1;
                            // If firstMatching completes without suspending, execution falls
                            // through to record the status; if it returns COROUTINE_SUSPENDED,
                            // that marker goes to the caller, and the coroutine later re-enters
                            // here with label 1.
                            if (CoroutineAwaiter.firstMatching(waitContinuation, snapshotWaitBlock, statusFlow) == suspended) {
                                return suspended;
                            }
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                    }
                    // A short-circuited wait already set its own status string, and a status
                    // already changed from "none" is kept; otherwise it becomes
                    // "notification_status_" followed by the value, source and sequence id.
                    if (!shortCircuited && "none".equals(this.status)) {
                        Object value = this.syncStatus.getValue();
                        String currentSource = this.source;
                        Long seqId = this.notifSeqId;
                        StringBuilder builder = CollectionFactory.startBuilder(value, "notification_status_");
                        CollectionFactory.appendFields("_source_", currentSource, "_notif_seq_id_", builder);
                        this.status = CollectionFactory.buildWithSeqId(seqId, builder);
                    }
                } catch (Throwable th) {
                    ((SyncContext) trace).delegate.log(new MDCoreSnapshotWaiterWaitSpan(Strings2.concatStringInt("mdcore/snapshot_waiter/wait_until_complete/syncGroup=", this.syncGroup), LazyMode.ERROR_STATUS));
                    throw th;
                }
                ((SyncContext) trace).delegate.log(new MDCoreSnapshotWaiterWaitSpan(Strings2.concatStringInt("mdcore/snapshot_waiter/wait_until_complete/syncGroup=", this.syncGroup), LazyMode.ERROR_STATUS));
            } catch (Throwable th) {
                CloseableHelper.closeAndSuppress(traceSpan, th);
                throw th;
            }
            if (traceSpan != null) {
                traceSpan.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Lets checked throwables from closing or awaiting escape a method that declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so "throw sneakyThrow(th)"
        // compiles; this line always throws, and the method never returns.
        throw (T) thrown;
    }
}
