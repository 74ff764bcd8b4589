/*
 * Persists a thread row, upserting when insertIfMissingThread is set and inserting otherwise, and
 * records a StoreThreadAction that ends as success or as the failure of the rethrown error. The
 * callback logger's start and end hooks bracket the write, and onComplete and an info log follow
 * it.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.CommandCallback
import app.messaging.DeltaAnalyticsLogger
import app.messaging.DeltaCommandCallback
import app.messaging.MessageRow3
import app.messaging.StoreThreadAction
import app.messaging.ThreadEntry
import app.messaging.asDeltaFailure

internal suspend inline fun MDCoreAuthoritativeStoreImpl.storeThread(
        commandCallback: CommandCallback?,
        insertIfMissingThread: Boolean,
        threadId: String,
        thread: ThreadEntry,
        lastActivityTimestampMs: Long,
        folder: String?,
        tags: String?,
        sequenceId: Long,
        threadBlob: ByteArray) {
    analyticsLogger?.logItem(StoreThreadAction)
    try {
        (commandCallback as DeltaCommandCallback?)?.logger?.onLogStoreThreadStart()
        // Only kind is taken from thread; blob, folder, tags, timestamp and sequenceId come from
        // the separate parameters.
        val entity =
            MessageRow3(
                id = threadId,
                folderId = folder,
                tags = tags,
                blob = threadBlob,
                kind = thread.kind,
                lastActivityTimestampMs = lastActivityTimestampMs,
                sequenceId = sequenceId,
            )
        if (insertIfMissingThread) {
            dao.upsertThreads(entity)
        } else {
            dao.insertThreads(entity)
        }
        (commandCallback as DeltaCommandCallback?)?.logger?.onLogStoreThreadEnd()
        // onComplete and the info log run inside the try, so an exception from either is logged as
        // a store failure.
        commandCallback?.onComplete()
        logger.i(TAG, "Successfully updated DB for thread $threadId with delta[seqId=$sequenceId]")
    } catch (e: Throwable) {
        analyticsLogger?.logAction(StoreThreadAction, e.asDeltaFailure())
        throw e
    }

    analyticsLogger?.logAction(StoreThreadAction, DeltaAnalyticsLogger.FailureStatus.SUCCESS)
}
