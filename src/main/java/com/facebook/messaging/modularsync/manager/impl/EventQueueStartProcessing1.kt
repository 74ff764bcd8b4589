/*
 * Drains the events of an EventQueue one by one, handing each to the queue's processSyncEvent.
 * Each call sits inside a START/END trace span pair whose name carries the queue's syncType. The
 * loop keeps running while the queue's channel yields events. Being a suspend function of
 * CoroutineScope, an instance can be passed straight to a coroutine launcher as its block.
 */
package com.facebook.messaging.modularsync.manager.impl

import app.messaging.EventQueue
import app.messaging.SpanPhase
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreEventQueueProcessSpan
import com.facebook.xapp.messaging.pre.tracer.beginSpan
import com.facebook.xapp.messaging.pre.tracer.endSpan
import kotlinx.coroutines.CoroutineScope

internal class EventQueueStartProcessing1(
    private val eventQueue: EventQueue,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (event in eventQueue.queue) {
            val eventQueue = eventQueue
            val tracer = eventQueue.tracer
            val traceSpan =
                beginSpan(
                    MDCoreEventQueueProcessSpan(
                        "mdcore/sync_manager/event_queue_process/syncGroup=${eventQueue.syncType}",
                        SpanPhase.START,
                    ),
                    tracer,
                    "MessengerMsysBasedMDCoreSyncManagerImpl.EventQueue.processSyncEvent" +
                        "[syncGroup=${eventQueue.syncType}]",
                )
            // The END span sits in finally so every START gets its END, even when processSyncEvent
            // throws or the coroutine is cancelled mid-event.
            try {
                eventQueue.processSyncEvent(event)
            } finally {
                endSpan(
                    traceSpan,
                    MDCoreEventQueueProcessSpan(
                        "mdcore/sync_manager/event_queue_process/syncGroup=${eventQueue.syncType}",
                        SpanPhase.END,
                    ),
                    tracer,
                )
            }
        }
    }
}
