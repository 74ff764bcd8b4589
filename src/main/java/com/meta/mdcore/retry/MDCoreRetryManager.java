/*
 * Starts one attempt of a resnapshot request: it logs the attempt, wraps the retry state in a
 * callback and asks the orchestrator's resnapshot handler to skip, start at once or schedule after
 * a backoff delay. The handler's scheduled and inProgress flags decide which of those happens, and
 * its backoffDelayMs grows each time a backoff job is scheduled. The attempt number i goes into
 * the AttemptLambda that the callback holds.
 */
package com.meta.mdcore.retry;

import app.messaging.AttemptLambda;
import app.messaging.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.GroupEventLambda;
import app.messaging.MessagingAnalyticsLogger;
import app.messaging.MessagingLoggingCoordinator;
import app.messaging.NullChecks;
import app.messaging.PolicySelector;
import app.messaging.ResnapshotCallback;
import app.messaging.ResnapshotEventLambda;
import app.messaging.ResnapshotJob;
import app.messaging.ResnapshotRequest;
import app.messaging.RetryController;
import app.messaging.RetryPolicy2;
import app.messaging.SkipReasonLambda;
import app.messaging.SyncRequest;

import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;
import com.meta.mdcore.resnapshot.MDCoreResnapshotHandler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

public abstract class MDCoreRetryManager {
    public static final void attemptRequest(RetryController retryController, RetryPolicy2 retryPolicy2, PolicySelector policySelector, SyncRequest syncRequest, Boolean bool, Function1 function1, Function1 function12, CoroutineScope coroutineScope2, int i) {
        AttemptLambda attemptLambda = new AttemptLambda(i, 1, function1, policySelector, retryPolicy2, bool, coroutineScope2, retryController, function12, syncRequest);
        // The request is cast to ResnapshotRequest, so any other SyncRequest type throws
        // ClassCastException here.
        ResnapshotRequest resnapshotRequest = (ResnapshotRequest) syncRequest;
        NullChecks.checkNotNull(function1, 0);
        MDCoreDeltaHandlingOrchestrator orchestrator = resnapshotRequest.orchestrator;
        MessagingAnalyticsLogger orchestratorLogger = orchestrator.logger;
        int requestId = resnapshotRequest.requestId;
        int syncGroupId = orchestrator.syncContext.config.syncGroupId;
        MessagingLoggingCoordinator orchestratorCoordinator = (MessagingLoggingCoordinator) orchestratorLogger;
        MessagingLoggingCoordinator.logEvent(orchestratorCoordinator, new GroupEventLambda(orchestratorCoordinator, requestId, syncGroupId, 4));
        MDCoreResnapshotHandler handler = orchestrator.resnapshotHandler;
        boolean withBackoff = resnapshotRequest.withBackoff;
        String reason = resnapshotRequest.reason;
        Integer boxedRequestId = requestId;
        byte[] payload = resnapshotRequest.payload;
        ResnapshotCallback callback = new ResnapshotCallback(attemptLambda, function1, 78);
        MessagingLoggingCoordinator handlerCoordinator = (MessagingLoggingCoordinator) handler.logger;
        MessagingLoggingCoordinator.logEvent(handlerCoordinator, new ResnapshotEventLambda(handlerCoordinator, boxedRequestId, reason, 4));
        AtomicBoolean scheduled = handler.scheduled;
        // Busy case: a snapshot is already running or one is already scheduled.
        if (scheduled.get() || handler.inProgress.get()) {
            String skipReason;
            // A running snapshot always leads to a skip, with or without backoff.
            if (handler.inProgress.get()) {
                skipReason = "existing_snapshot_in_progress";
            } else {
                // Re-reads scheduled; if it was cleared between the reads, the call returns
                // without starting anything or logging a skip.
                if (!scheduled.get()) {
                    return;
                }
                // With a snapshot only scheduled, a request without backoff starts at once instead
                // of waiting, while a backoff request is skipped.
                if (!withBackoff) {
                    MDCoreResnapshotHandler.startResnapshot(handler, boxedRequestId, reason, callback, payload);
                    return;
                }
                skipReason = "existing_snapshot_scheduled";
            }
            MessagingLoggingCoordinator.logEvent(handlerCoordinator, new SkipReasonLambda(boxedRequestId, handlerCoordinator, skipReason, 16));
            return;
        }
        if (withBackoff) {
            // compareAndSet lets only one caller schedule; a caller that loses the race returns
            // without starting anything.
            if (scheduled.compareAndSet(false, true)) {
                MessagingLoggingCoordinator.runIntegerEvent(handlerCoordinator, boxedRequestId, 37);
                AtomicLong backoffDelayMs = handler.backoffDelayMs;
                long delay = backoffDelayMs.get();
                CoroutineScope handlerScope = handler.scope;
                // The job gets the current delay, and the stored delay is raised only afterwards,
                // so the first scheduled backoff waits 0 ms.
                CoroutineLauncher.launch(new ResnapshotJob(callback, handler, payload, boxedRequestId, reason, null, 1, delay), handlerScope);
                // Next delay: one second at first, then doubled up to a one minute cap.
                long nextDelay;
                // Trace: 0 becomes 1000, 1000 becomes 2000, and so on until 32000 would double to
                // 64000 and is capped at 60000; 60000 then stays 60000.
                if (delay == 0L) {
                    nextDelay = 1000L;
                } else {
                    nextDelay = delay * 2L;
                    if (nextDelay > 60000L) {
                        nextDelay = 60000L;
                    }
                }
                backoffDelayMs.set(nextDelay);
            }
            return;
        }
        // Idle handler and no backoff: the snapshot starts at once and backoffDelayMs is left
        // unchanged.
        MDCoreResnapshotHandler.startResnapshot(handler, boxedRequestId, reason, callback, payload);
    }
}
