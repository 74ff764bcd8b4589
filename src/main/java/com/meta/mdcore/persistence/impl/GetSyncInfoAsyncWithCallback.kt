/*
 * Reads the group's sync info and passes it straight to callback within the calling coroutine.
 */
package com.meta.mdcore.persistence.impl

internal suspend inline fun MDCoreAuthoritativeStoreImpl.getSyncInfoAsyncWithCallback(
    syncGroupId: Int, callback: (Any?) -> Unit) = callback(getSyncInfo(syncGroupId))
