/*
 * Deletes one message by thread and message id between the callback logger's start and end hooks,
 * recording a DeleteMessageAction that ends as success or as the failure of the rethrown error.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.CommandCallback
import app.messaging.DeleteMessageAction
import app.messaging.DeltaAnalyticsLogger
import app.messaging.DeltaCommandCallback
import app.messaging.asDeltaFailure

internal suspend inline fun MDCoreAuthoritativeStoreImpl.deleteMessage(
    commandCallback: CommandCallback?, threadId: String, messageId: String) {
    analyticsLogger?.logItem(DeleteMessageAction)
    try {
        (commandCallback as DeltaCommandCallback?)?.logger?.onLogDeleteMessageStart()
        dao.deleteMessage(threadId, messageId)
        (commandCallback as DeltaCommandCallback?)?.logger?.onLogDeleteMessageEnd()
        // onComplete sits inside the try, so an exception from the callback is also logged as a
        // delete failure.
        commandCallback?.onComplete()
    } catch (e: Throwable) {
        analyticsLogger?.logAction(DeleteMessageAction, e.asDeltaFailure())
        throw e
    }

    analyticsLogger?.logAction(DeleteMessageAction, DeltaAnalyticsLogger.FailureStatus.SUCCESS)
}
