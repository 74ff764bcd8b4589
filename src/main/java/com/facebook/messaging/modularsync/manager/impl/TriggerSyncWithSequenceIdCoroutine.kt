/*
 * Body of the coroutine launched by triggerSyncWithSequenceId. It waits for the sequence id msys
 * first subscribed at and compares it with MDCore's sequenceId. If MDCore is behind, it logs,
 * dispatches a SyncEventRequest carrying the resnapshot reason, asks the listener for a resnapshot
 * and returns without starting the event queue. Otherwise it logs, dispatches a request with a
 * null reason and true, and starts the queue. The await span covers the whole body, and the
 * resnapshot request has a nested span of its own.
 */
package com.facebook.messaging.modularsync.manager.impl

import app.messaging.MessagingLoggingCoordinator
import app.messaging.SpanPhase
import app.messaging.SyncEventRequest
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTriggerSyncAwaitSeqIdSpan
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreTriggerSyncResnapshotRequestSpan
import com.facebook.xapp.messaging.pre.tracer.beginSpan
import com.facebook.xapp.messaging.pre.tracer.endSpan
import kotlinx.coroutines.CoroutineScope

internal class TriggerSyncWithSequenceIdCoroutine(
    private val syncManager: MessengerMsysBasedMDCoreSyncManagerImpl,
    private val sequenceId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = syncManager
        val tracer = manager.tracer
        val awaitSpan =
            beginSpan(
                MDCoreTriggerSyncAwaitSeqIdSpan(
                    "mdcore/sync_manager/trigger_sync_await_msys_seq_id/syncGroup=${manager.syncGroupId}",
                    SpanPhase.START,
                ),
                tracer,
                "MessengerMsysBasedMDCoreSyncManagerImpl.triggerSyncWithSequenceId_awaitMsysSeqId[syncGroup=${manager.syncGroupId}]",
            )
        try {
            // Suspends until the deferred completes. If tearDown cancels it, await throws, both
            // branches are skipped and only the outer finally runs.
            val msysSeqId = manager.msysFirstSubscribedAtSeqId.await()
            // Example: with msysSeqId=100, sequenceId=95 takes the resnapshot path, while 100 or
            // 105 count as up to date, so equal ids start the queue.
            if (sequenceId < msysSeqId) {
                manager.debugLogger.i(
                    manager.tag,
                    "MDCore is not up-to-date with msys, will resnapshot. msysSeqId=$msysSeqId mdCoreSeqId=$sequenceId",
                )
                // The cast throws ClassCastException if the logger is another implementation; the
                // await span still ends in finally.
                val loggingCoordinator = manager.loggingCoordinator as MessagingLoggingCoordinator
                loggingCoordinator.dispatchEvent(
                    SyncEventRequest(
                        loggingCoordinator,
                        MessengerMsysBasedMDCoreSyncManagerImpl.RESNAPSHOT_REASON_MDCORE_BEHIND_MSYS,
                        manager.syncGroupId,
                        msysSeqId,
                        sequenceId,
                        false,
                    ),
                )
                val resnapshotSpan =
                    beginSpan(
                        MDCoreTriggerSyncResnapshotRequestSpan(
                            "mdcore/sync_manager/trigger_sync_resnapshot_request/syncGroup=${manager.syncGroupId}",
                            SpanPhase.START,
                        ),
                        tracer,
                        "MessengerMsysBasedMDCoreSyncManagerImpl.triggerSyncWithSequenceId_resnapshotRequest[syncGroup=${manager.syncGroupId}]",
                    )
                try {
                    // The safe call skips the request when the listener is null, for example after
                    // tearDown, and the nested span still closes.
                    manager.coreSyncEventListener?.requestResnapshot(
                        "MDCore was behind msys's sequence id",
                        null,
                        1,
                    )
                } finally {
                    endSpan(
                        resnapshotSpan,
                        MDCoreTriggerSyncResnapshotRequestSpan(
                            "mdcore/sync_manager/trigger_sync_resnapshot_request/syncGroup=${manager.syncGroupId}",
                            SpanPhase.END,
                        ),
                        tracer,
                    )
                }
                // Returning here leaves the event queue stopped; the outer finally still ends the
                // await span.
                return
            }

            manager.debugLogger.i(
                manager.tag,
                "MDCore is up-to-date with msys, will start processing  the event queue. msysSeqId=$msysSeqId mdCoreSeqId=$sequenceId",
            )
            val loggingCoordinator = manager.loggingCoordinator as MessagingLoggingCoordinator
            loggingCoordinator.dispatchEvent(
                SyncEventRequest(
                    loggingCoordinator,
                    null,
                    manager.syncGroupId,
                    msysSeqId,
                    sequenceId,
                    true,
                ),
            )
            // Only reached when MDCore is not behind, so buffered events are processed only after
            // the sequence ids have been checked.
            manager.eventQueue.startProcessing()
        } finally {
            endSpan(
                awaitSpan,
                MDCoreTriggerSyncAwaitSeqIdSpan(
                    "mdcore/sync_manager/trigger_sync_await_msys_seq_id/syncGroup=${manager.syncGroupId}",
                    SpanPhase.END,
                ),
                tracer,
            )
        }
    }
}
