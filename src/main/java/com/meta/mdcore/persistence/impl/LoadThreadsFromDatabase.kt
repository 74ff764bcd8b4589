/*
 * Loads every thread row from the DAO, deserializes each blob into a thread model and installs the
 * models as the in-memory thread cache, which it returns. A rollout flag picks the cache:
 * threadCache, a persistent ordered map guarded by threadCache.lock and flagged by isDirty, or
 * threadMap, a mutable map guarded by its own monitor and flagged by threadCacheLoaded. Each stage
 * (query, deserialize, cache build) has its own analytics item inside an outer LoadThreadsRequest.
 * Once a flag is set, later calls return the cache without reading the database.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.DeltaAnalyticsLogger
import app.messaging.HydrationComplete
import app.messaging.LoadThreadsDeserializeRequest
import app.messaging.LoadThreadsQueryRequest
import app.messaging.LoadThreadsRequest
import app.messaging.SyncDataEventF
import app.messaging.ThreadEntry
import app.messaging.ThreadViewTimestamp
import app.messaging.TrackingSerializer
import app.messaging.addSource
import app.messaging.asDeltaFailure
import java.util.ArrayList
import kotlinx.collections.immutable.persistentOrderedMapOf

internal suspend inline fun MDCoreAuthoritativeStoreImpl.loadThreadsFromDatabase(): Any? {
    // Return cache if all threads were already loaded
    if (featureFlags.rollout.useThreadStateHolder) {
        // This check runs without threadCache.lock; the same check is repeated under the lock
        // before the state is written.
        if (threadCache.isDirty) {
            return threadCache.state
        }
    } else if (threadCacheLoaded) {
        return threadMap
    }
    // threadCount is the hash code of ThreadViewTimestamp.randomUuid(), and both stage requests
    // copy it, so all analytics items of one call share that value.
    val op =
        LoadThreadsRequest(
            threadCount = ThreadViewTimestamp.randomUuid().hashCode(),
        )

    analyticsLogger?.logItem(op)
    try {
        // Load thread entries from DB
        logger.i(TAG, "Loading threads from DB..")
        val queryRequest = LoadThreadsQueryRequest(
            threadCount = op.threadCount,
        )
        analyticsLogger?.logItem(queryRequest)
        val dbEntries =
            try {
                // Of the DAO calls in these files, only this read goes through
                // serialExecutor.runAndAwait.
                serialExecutor.runAndAwait {
                    dao.loadThreads()
                }
            } catch (e: Throwable) {
                analyticsLogger?.logAction(queryRequest, e.asDeltaFailure())
                throw e
            }
        analyticsLogger?.logAction(queryRequest, DeltaAnalyticsLogger.FailureStatus.SUCCESS)
        // entryCount counts raw rows, before any blob fails to deserialize.
        op.entryCount = dbEntries.size

        // Deserialize the entries into Thread models
        val threads = ArrayList<ThreadEntry>(dbEntries.size)
        // Starts as "none" and is combined with each entity's source through addSource; the final
        // value becomes SyncDataEventF.source.
        var deserializationSource = "none"
        val deserializeRequest = LoadThreadsDeserializeRequest(
            threadCount = op.threadCount,
        )
        analyticsLogger?.logItem(deserializeRequest)
        try {
            dbEntries.forEach { entity ->
                val threadId = entity.id
                // The serializer is checked for each entity; without a TrackingSerializer the
                // legacy deserializer is used and its source is recorded as app_serializer.
                val trackingSerializer = serializer as? TrackingSerializer
                val model =
                    if (trackingSerializer == null) {
                        deserializationSource = deserializationSource addSource "app_serializer"
                        deserializeLegacyThread(
                            threadId = threadId,
                            blob = entity.blob,
                        )
                    } else {
                        // Only this tracked path logs an error on a null model; a null from
                        // deserializeLegacyThread is skipped without a log here.
                        val result = trackingSerializer.deserializeTracked(entity.blob)
                        deserializationSource = deserializationSource addSource result.source
                        result.value.also { value ->
                            if (value == null) {
                                logger.e(
                                    TAG,
                                    "Failed to deserialize blob to thread model with threadId=$threadId",
                                    null,
                                )
                            }
                        }
                    }
                // Rows with a null model are dropped, so 10 rows with 2 failed blobs give
                // threads.size 8 while entryCount stays 10.
                if (model == null) return@forEach
                threads.add(
                    ThreadEntry(
                        value = model,
                        threadId = threadId,
                        folder = entity.folderId,
                        tags = entity.tags,
                        kind = entity.kind,
                        lastActivityTimestampMs = entity.lastActivityTimestampMs,
                        sequenceId = entity.sequenceId,
                    ),
                )
            }
        } catch (e: Throwable) {
            analyticsLogger?.logAction(deserializeRequest, e.asDeltaFailure())
            throw e
        }
        analyticsLogger?.logAction(deserializeRequest, DeltaAnalyticsLogger.FailureStatus.SUCCESS)

        analyticsLogger?.logItem(HydrationComplete)

        // Build cache map.
        val cacheMap: Any? =
            try {
                if (featureFlags.rollout.useThreadStateHolder) {
                    // If another load already set the state while this one read the DB, that state
                    // is returned and this call's threads are discarded.
                    synchronized(threadCache.lock) {
                        if (threadCache.isDirty) {
                            logger.w(TAG, "Race condition detected when loading threads from DB")
                            threadCache.state
                        } else {
                            logger.i(
                                TAG,
                                "Successfully hydrated ${threads.size} threads from DB into threadCache",
                            )
                            // Folds threads into an ordered persistent map keyed by threadId, in
                            // DB row order; a repeated threadId replaces the earlier value.
                            val state =
                                threads.fold(persistentOrderedMapOf<String, ThreadEntry>().builder()) { a, b
                                    ->
                                    a.apply { put(b.threadId, b) }
                                }
                                    .build()
                            threadCache.state = state
                            threadCache.isDirty = true
                            state
                        }
                    }
                } else {
                    // apply returns threadMap itself, so cacheMap is the shared map whether this
                    // call filled it or found it already loaded.
                    threadMap.apply {
                        synchronized(this) {
                            if (threadCacheLoaded) {
                                logger.w(TAG, "Race condition detected when loading threads from DB")
                                return@synchronized
                            } else {
                                // Clearing first makes the map hold exactly this load's threads,
                                // and threadCacheLoaded is set only after the map is filled, still
                                // inside the lock.
                                clear()
                                threads.forEach { thread -> put(thread.threadId, thread) }
                                threadCacheLoaded = true
                                logger.i(
                                    TAG,
                                    "Successfully hydrated ${threads.size} threads from DB into threadCache",
                                )
                            }
                        }
                    }
                }
            } catch (e: Throwable) {
                analyticsLogger?.logAction(HydrationComplete, e.asDeltaFailure())
                throw e
            }

        analyticsLogger?.logAction(HydrationComplete, DeltaAnalyticsLogger.FailureStatus.SUCCESS)

        // Sums blob bytes over all rows, including those that failed to deserialize, as a Long;
        // blobs of 100, 250 and 50 bytes give 400.
        val entriesSizeSum = dbEntries.fold(0L) { entrySizeSum, entry ->
            entrySizeSum + entry.blob.size.toLong()
        }
        analyticsLogger?.logConfig(
            SyncDataEventF(
                serializedThreads = dbEntries.size,
                deserializedThreads = threads.size,
                source = deserializationSource,
                byteSize = entriesSizeSum,
            ),
        )
        // Return the cache map
        analyticsLogger?.logAction(op, DeltaAnalyticsLogger.FailureStatus.SUCCESS)
        return cacheMap
    } catch (e: Throwable) {
        // A stage failure arrives here after its own logAction, so one error is recorded on the
        // stage item and again on op before rethrowing.
        analyticsLogger?.logAction(op, e.asDeltaFailure())
        throw e
    }
}
