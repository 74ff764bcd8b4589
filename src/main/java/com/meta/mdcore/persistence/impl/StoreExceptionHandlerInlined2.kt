/*
 * Acts as a coroutine exception handler that logs an uncaught DB failure, records a
 * SyncDataFailure, cancels the store's queued tasks and calls each pending callback with Unit.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.SyncDataFailure
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class StoreExceptionHandlerInlined2(private val store: MDCoreAuthoritativeStoreImpl) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        store.logger.e(store.TAG, "DB operation failed.", exception)
        store.analyticsLogger?.logConfig(SyncDataFailure(cause = exception))
        // Cancel tasks in the queue.
        store.serialExecutor.executor.cancelAll()
        // Snapshotting pendingCallbacks under synchronized(store) lets each callback run without
        // that lock held.
        val callbacks =
            synchronized(store) {
                val callbacks = store.pendingCallbacks.toList()
                callbacks
            }
        callbacks.forEach { it(Unit) }
    }
}
