/*
 * Registers under the CoroutineExceptionHandler key, so coroutines carrying it pass uncaught
 * failures to handleException, which works on the shared store: its logger, analytics, serial
 * executor queue and pendingCallbacks.
 */
package com.meta.mdcore.persistence.impl

import app.messaging.SyncDataFailure
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs a failed DB operation, cancels queued tasks and notifies the pending callbacks. */
internal class StoreExceptionHandlerInlined1(private val store: MDCoreAuthoritativeStoreImpl) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        store.logger.e(store.TAG, "DB operation failed.", exception)
        store.analyticsLogger?.logConfig(SyncDataFailure(cause = exception))
        // Cancel tasks in the queue.
        store.serialExecutor.executor.cancelAll()
        // The list is copied under the store's monitor, and the callbacks run after that lock is
        // released.
        val callbacks =
            synchronized(store) {
                val callbacks = store.pendingCallbacks.toList()
                callbacks
            }
        callbacks.forEach { it(Unit) }
    }
}
