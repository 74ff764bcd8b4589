/*
 * Writes one message row from its ids, timestamp, folder, filter tags and blob, upserting when
 * insertIfMissingMessage is set and inserting otherwise, between the callback logger's start and
 * end hooks.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.CacheEntry
import app.messaging.CommandCallback
import app.messaging.DeltaCommandCallback
import app.messaging.ThreadRow

internal suspend inline fun MDCoreAuthoritativeStoreImpl.storeOrUpdateMessage(
        commandCallback: CommandCallback?,
        messageId: String,
        threadId: String,
        messageTimestampMs: Long,
        message: CacheEntry,
        stampedFilterTags: String?,
        messageBlob: ByteArray,
        insertIfMissingMessage: Boolean) {
    (commandCallback as DeltaCommandCallback?)?.logger?.onLogStoreOrUpdateMessageStart()
    // The message is stored as a ThreadRow whose id is messageId; only folder is read from the
    // CacheEntry.
    val entity =
        ThreadRow(
            id = messageId,
            threadId = threadId,
            folderId = message.folder,
            tags = stampedFilterTags,
            lastActivityTimestampMs = messageTimestampMs,
            blob = messageBlob,
        )
    if (insertIfMissingMessage) {
        dao.upsertMessages(entity)
    } else {
        dao.insertMessages(entity)
    }
    (commandCallback as DeltaCommandCallback?)?.logger?.onLogStoreOrUpdateMessageEnd()
    // With no try here, a failing DAO write skips the end hook and onComplete and reaches the
    // caller.
    commandCallback?.onComplete()
}
