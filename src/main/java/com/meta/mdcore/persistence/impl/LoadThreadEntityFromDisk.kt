/*
 * Loads one thread row by id, wrapping the DAO query in a ThreadLoadLabel analytics item that
 * closes as success or as the failure of the rethrown error.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.DeltaAnalyticsLogger
import app.messaging.MessageRow3
import app.messaging.ThreadLoadLabel
import app.messaging.asDeltaFailure

internal suspend inline fun MDCoreAuthoritativeStoreImpl.loadThreadEntityFromDisk(threadId: String): MessageRow3? {
    val op = ThreadLoadLabel(threadId)
    analyticsLogger?.logItem(op)
    val threadEntity =
        try {
            // Yields null when no row matches threadId, and that null is still logged as success.
            dao.loadThreads(threadId = threadId).firstOrNull()
        } catch (e: Throwable) {
            analyticsLogger?.logAction(op, e.asDeltaFailure())
            throw e
        }
    analyticsLogger?.logAction(op, DeltaAnalyticsLogger.FailureStatus.SUCCESS)
    return threadEntity
}
