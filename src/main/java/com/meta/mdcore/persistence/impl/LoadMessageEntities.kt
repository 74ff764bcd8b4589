/*
 * Loads a thread's message entities from the DAO, passing -1 as the second argument.
 */
package com.meta.mdcore.persistence.impl

internal suspend inline fun MDCoreAuthoritativeStoreImpl.loadMessageEntities(threadId: String) = dao.loadMessages(threadId, -1)
