/*
 * Returns the blob of one stored message, or null when the DAO finds no such row.
 */
package com.meta.mdcore.persistence.impl

internal suspend inline fun MDCoreAuthoritativeStoreImpl.getMessageData(
    messageId: String, threadId: String) = dao.getMessage(messageId, threadId)?.blob
