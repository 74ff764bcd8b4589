/*
 * Clears one sync group or all data, per featureFlags.clearByGroup, then hands that group's sync
 * info to callback in a coroutine launched on scope.
 */
package com.meta.mdcore.persistence.impl

import kotlinx.coroutines.launch

internal suspend inline fun MDCoreAuthoritativeStoreImpl.clearAuthStoreForResnapShotWithCallback(syncGroupId: Int, crossinline callback: (Any?) -> Unit) {
    if (featureFlags.clearByGroup) {
        dao.clearSyncGroup(syncGroupId)
    } else {
        dao.clearAll()
    }
    scope.launch {
        callback(getSyncInfo(syncGroupId))
    }
}
