/*
 * Passes the record's threadId and sequenceId, together with syncGroupId, to dao.updateTailRow
 * between the callback logger's start and end hooks, then completes the callback; DAO errors
 * propagate without reaching onComplete.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.AuthoritativeStoreRecord
import app.messaging.CommandCallback
import app.messaging.DeltaCommandCallback

internal suspend inline fun MDCoreAuthoritativeStoreImpl.updateSequenceId(
        commandCallback: CommandCallback?,
        updatedInstance: AuthoritativeStoreRecord,
        syncGroupId: Int) {
    (commandCallback as DeltaCommandCallback?)?.logger?.onLogUpdateSequenceIdStart()
    dao.updateTailRow(updatedInstance.threadId, updatedInstance.sequenceId,syncGroupId)
    (commandCallback as DeltaCommandCallback?)?.logger?.onLogUpdateSequenceIdEnd()
    commandCallback?.onComplete()
}
