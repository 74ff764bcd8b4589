/*
 * Sync manager for one sync group. At construction it registers proxy callbacks for its group id
 * with a shared router. It buffers sync-engine events in an EventQueue whose handler is
 * processSyncEngineEvent, which routes each event type to SyncEngineCallbacksImpl inside a trace
 * span. The queue is not drained right away: triggerSyncWithSequenceId launches a coroutine that
 * waits for msysFirstSubscribedAtSeqId and then either requests a resnapshot or starts the queue.
 * unsubscribeFromSync stops the queue. tearDown also cancels the channel, the deferred and the
 * launched job, and clears the listener.
 */
package com.facebook.messaging.modularsync.manager.impl

import app.messaging.CoreSyncEventListener
import app.messaging.DebugLogger
import app.messaging.ErrorEvent
import app.messaging.EventQueue
import app.messaging.MdCoreSyncEngineRouter
import app.messaging.MdcoreSyncManager
import app.messaging.MessagingAnalyticsLogger
import app.messaging.QueueingProxyCallbacks
import app.messaging.QueueingProxyCallbacksImpl
import app.messaging.SeqIdComparisonState
import app.messaging.SequenceEvent
import app.messaging.SpanPhase
import app.messaging.SyncCompleteEvent
import app.messaging.SyncContext
import app.messaging.SyncEngineCallbacksImpl
import app.messaging.SyncEngineEvent
import app.messaging.SyncEngineEventNotice
import app.messaging.SyncEvent
import app.messaging.SyncEventIdEvent
import app.messaging.SyncGroup
import app.messaging.SyncSubscription
import app.messaging.TraceSection
import app.messaging.TraceUtil
import com.facebook.auth.usersession.FbUserSession
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreProcessSyncEngineEventSpan
import com.facebook.xapp.messaging.pre.tracer.beginSpan
import com.facebook.xapp.messaging.pre.tracer.endSpan
import com.meta.mdcore.config.MDCoreConfig
import com.meta.mdcore.config.ServerSyncParams
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessengerMsysBasedMDCoreSyncManagerImpl(
    val debugLogger: DebugLogger,
    private val fbUserSession: FbUserSession,
    val mdCoreSyncEngineRouter: MdCoreSyncEngineRouter,
    val syncGroup: SyncGroup,
    internal val tracer: SyncContext,
    private val syncConfig: MDCoreConfig,
    val loggingCoordinator: MessagingAnalyticsLogger,
    private val eventQueueScopePriority: Int,
) : MdcoreSyncManager {
    /**
     * Keys the router registration and appears in the tag and in every span name.
     */
    internal val syncGroupId = syncGroup.typeId

    /**
     * Volatile because the launched coroutine reads it on Dispatchers.Default, while
     * setCoreSyncEventListener and tearDown write it from other threads.
     */
    @Volatile
    internal var coreSyncEventListener: CoreSyncEventListener? = null

    /**
     * TriggerSyncWithSequenceIdCoroutine awaits this value, and reportSubscribedIfMsysAlreadyDid
     * checks whether it is completed. Cancelling it in tearDown makes a pending await throw
     * instead of hanging.
     */
    internal val msysFirstSubscribedAtSeqId: CompletableDeferred<Long> = CompletableDeferred(null)

    /**
     * Written only in the synchronized triggerSyncWithSequenceId and cleared in tearDown. A second
     * trigger overwrites the reference without cancelling the earlier job.
     */
    private var msysSeqIdComparisonJob: Job? = null

    private val msysSeqIdComparison: AtomicReference<SeqIdComparisonState> =
        AtomicReference(SeqIdComparisonState.NOT_STARTED)

    /**
     * tag is a computed getter reading syncGroupId, which is declared and initialized above, so it
     * is already valid here. Every dequeued event goes to processSyncEngineEvent.
     */
    internal val eventQueue: EventQueue =
        EventQueue(
            tracer,
            debugLogger,
            tag,
            ::processSyncEngineEvent,
            eventQueueScopePriority,
            syncGroupId,
        )

    /**
     * This proxy, not the manager itself, is what configureSyncManager stores in the router's
     * callback map.
     */
    val queueingProxySyncEngineCallbacks: QueueingProxyCallbacks =
        QueueingProxyCallbacksImpl(this)

    /**
     * Final target of dequeued events; processSyncEngineEvent unpacks each event's fields into one
     * of its methods.
     */
    private val syncEngineCallbacks: SyncEngineCallbacksImpl = SyncEngineCallbacksImpl(this)

    // Moves NOT_STARTED to RUNNING and returns the state seen before the claim.
    fun claimMsysSeqIdComparison(): SeqIdComparisonState =
        msysSeqIdComparison.getAndUpdate { prev ->
            if (prev == SeqIdComparisonState.NOT_STARTED) SeqIdComparisonState.RUNNING else prev
        }

    /**
     * Runs from init, which comes after all property initializers, so the proxy callbacks already
     * exist.
     */
    private fun configureSyncManager() {
        TraceSection.begin("MessengerMsysBasedMDCoreSyncManagerImpl.configureSyncManager", 1238629934)
        try {
            // Locking the router makes the containsKey check and the put one atomic step against
            // other managers registering at the same time. On a duplicate group id the existing
            // callbacks stay in place and only an error report is sent.
            synchronized(mdCoreSyncEngineRouter) {
                val callbacksBySyncGroup = mdCoreSyncEngineRouter.callbacksBySyncGroup
                if (!callbacksBySyncGroup.containsKey(syncGroupId)) {
                    callbacksBySyncGroup[syncGroupId] = queueingProxySyncEngineCallbacks
                } else {
                    val errorReport =
                        DebugLogger.newErrorReport(
                            "MDCoreSyncEngineRouter: setCallbacksForSyncGroup trying to override existing registration",
                            "MDCoreSyncEngineRouter",
                            "MDCoreSyncEngineRouter: setCallbacksForSyncGroup called for syncGroupId=$syncGroupId" +
                                " but it already has callbacks registered",
                            554572420,
                        )
                    errorReport.addExtra(
                        "error_message",
                        "MDCoreSyncEngineRouter: setCallbacksForSyncGroup called for syncGroupId=$syncGroupId" +
                            " but it already has callbacks registered",
                    )
                    errorReport.report()
                }
            }
        } catch (e: Throwable) {
            // A throw ends the trace section under its own id and rethrows, so begin/end stay
            // paired on both paths.
            TraceSection.end(-153763056)
            throw e
        }
        TraceSection.end(-1033269817)
    }

    val tag: String
        get() = "MessengerMsysBasedMDCoreSyncManagerImpl[syncGroupId=$syncGroupId]"

    suspend fun processSyncEngineEvent(syncEngineEvent: SyncEngineEvent) {
        val tracer = tracer
        val eventType = syncEngineEvent.value
        val traceSpan =
            beginSpan(
                MDCoreProcessSyncEngineEventSpan(
                    "mdcore/sync_manager/process_sync_engine_event/syncGroup=$syncGroupId,eventType=$eventType",
                    SpanPhase.START,
                ),
                tracer,
                "MessengerMsysBasedMDCoreSyncManagerImpl.processSyncEngineEvent" +
                    "[syncGroup=$syncGroupId,eventType=$eventType]",
            )
        try {
            // An event matching none of the five types reaches no callback and only produces the
            // START/END spans.
            when (syncEngineEvent) {
                is SyncCompleteEvent ->
                    syncEngineCallbacks.onSyncComplete(
                        syncEngineEvent.syncEventIdForRequest,
                        syncEngineEvent.isInitialSync,
                    )
                is SyncEngineEventNotice ->
                    syncEngineCallbacks.onNotice(syncEngineEvent.notice)
                is SyncEventIdEvent ->
                    syncEngineCallbacks.onSyncEventId(
                        syncEngineEvent.syncEventId,
                        syncEngineEvent.isInitialSync,
                        syncEngineEvent.hasProcessedMessages,
                    )
                is SequenceEvent ->
                    syncEngineCallbacks.onSequenceEvent(
                        syncEngineEvent.newStateVector,
                        syncEngineEvent.isInitialSync,
                        syncEngineEvent.queryName,
                    )
                is ErrorEvent ->
                    syncEngineCallbacks.onError(
                        syncEngineEvent.category,
                        syncEngineEvent.isInitialSync,
                        syncEngineEvent.message,
                    )
            }
        } finally {
            // In finally so the span closes even if a callback throws or the coroutine is
            // cancelled.
            endSpan(
                traceSpan,
                MDCoreProcessSyncEngineEventSpan(
                    "mdcore/sync_manager/process_sync_engine_event/syncGroup=$syncGroupId,eventType=$eventType",
                    SpanPhase.END,
                ),
                tracer,
            )
        }
    }

    /**
     * Only once the deferred has completed does this push a SequenceEvent built from newSeqId.
     * trySend does not suspend, and its result is not checked.
     */
    fun reportSubscribedIfMsysAlreadyDid(newSeqId: Long) {
        val hasMsysAlreadyDispatched = msysFirstSubscribedAtSeqId.isCompleted
        if (hasMsysAlreadyDispatched) {
            eventQueue.queue.trySend(SequenceEvent(newSeqId, newSeqId, false))
        }
    }

    override fun onHandleEvent(event: SyncEvent) {}

    @Deprecated(message = "Not implemented in msys-based sync manager. No-op.")
    override fun pauseSync() {
        debugLogger.i(
            tag,
            "pauseSync: not implemented for Msys-based sync manager",
        )
    }

    override fun setCoreSyncEventListener(coreSyncEventListener: CoreSyncEventListener) {
        this.coreSyncEventListener = coreSyncEventListener
    }

    /**
     * The eventQueue lock keeps stopProcessing and the channel cancel together against other code
     * holding that lock. Cancelling the deferred next makes an awaiting trigger coroutine throw
     * CancellationException, and its finally still closes the await span.
     */
    @Synchronized
    override fun tearDown() {
        synchronized(eventQueue) {
            eventQueue.stopProcessing()
            eventQueue.queue.cancel(null)
        }
        msysFirstSubscribedAtSeqId.cancel(null)
        coreSyncEventListener = null
        msysSeqIdComparisonJob?.cancel(null)
        msysSeqIdComparisonJob = null
    }

    @Synchronized
    override fun triggerSyncWithSequenceId(
        sequenceId: Long,
        serverSyncParams: ServerSyncParams,
        unusedSyncTypeArg: MessagingAnalyticsLogger,
    ) {
        TraceUtil.withTrace(
            "MessengerMsysBasedMDCoreSyncManagerImpl.triggerSyncWithSequenceId[syncGroup=$syncGroupId]",
        ) {
            // The scope is a new one with no parent, so only the kept Job ties the coroutine to
            // this manager's lifetime.
            msysSeqIdComparisonJob =
                CoroutineScope(Dispatchers.Default).launch(
                    block = TriggerSyncWithSequenceIdCoroutine(this@MessengerMsysBasedMDCoreSyncManagerImpl, sequenceId),
                )
        }
    }

    /**
     * Only stops processing; the channel is not cancelled, so queued events stay. The listener
     * gets a connection-state change with fixed arguments.
     */
    @Synchronized
    override fun unsubscribeFromSync(unsubscribeReason: SyncSubscription) {
        debugLogger.i(tag, "unsubscribeFromSync unsubscribeReason=$unsubscribeReason")
        loggingCoordinator.logFlagCount(syncGroupId)

        eventQueue.stopProcessing()
        coreSyncEventListener?.onConnectionStateChanged(-1, false, false)
    }

    /**
     * Registration happens once per instance, after every field above is initialized.
     */
    init {
        configureSyncManager()
    }

    companion object {
        /**
         * Reason that TriggerSyncWithSequenceIdCoroutine attaches to the SyncEventRequest it
         * dispatches when MDCore lags msys.
         */
        const val RESNAPSHOT_REASON_MDCORE_BEHIND_MSYS: String = "mdcore_behind_msys"

        /**
         * Priority values 0 to 6; the constructor's eventQueueScopePriority is passed to
         * EventQueue unchanged.
         */
        const val EVENT_QUEUE_SCOPE_PRIORITY_BACKGROUND: Int = 0

        const val EVENT_QUEUE_SCOPE_PRIORITY_NORMAL: Int = 1

        const val EVENT_QUEUE_SCOPE_PRIORITY_FOREGROUND: Int = 2

        const val EVENT_QUEUE_SCOPE_PRIORITY_IMPORTANT: Int = 3

        const val EVENT_QUEUE_SCOPE_PRIORITY_EXCLUSIVE_NORMAL: Int = 4

        const val EVENT_QUEUE_SCOPE_PRIORITY_EXCLUSIVE_FOREGROUND: Int = 5

        const val EVENT_QUEUE_SCOPE_PRIORITY_DEDICATED: Int = 6
    }
}
