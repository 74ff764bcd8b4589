/*
 * Deletes a thread by id between the callback logger's start and end hooks, recording a
 * DeleteThreadAction that ends as success or as the failure of the rethrown error.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.CommandCallback
import app.messaging.DeleteThreadAction
import app.messaging.DeltaAnalyticsLogger
import app.messaging.DeltaCommandCallback
import app.messaging.asDeltaFailure

internal suspend inline fun MDCoreAuthoritativeStoreImpl.deleteThread(
    commandCallback: CommandCallback?, threadId: String) {
    analyticsLogger?.logItem(DeleteThreadAction)
    try {
        (commandCallback as DeltaCommandCallback?)?.logger?.onLogDeleteThreadStart()
        dao.deleteThread(threadId)
        (commandCallback as DeltaCommandCallback?)?.logger?.onLogDeleteThreadEnd()
        // Because onComplete runs inside the try, a throwing callback is logged as a delete
        // failure.
        commandCallback?.onComplete()
    } catch (e: Throwable) {
        analyticsLogger?.logAction(DeleteThreadAction, e.asDeltaFailure())
        throw e
    }

    analyticsLogger?.logAction(DeleteThreadAction, DeltaAnalyticsLogger.FailureStatus.SUCCESS)
}
