/*
 * Hydrates one page of a thread's message list. It sends a network range request from fetchAnchor
 * and, in parallel, creates a mailbox observer for the range around observeAnchor. Both the
 * network completion and the observer's result go through PairedCompleters that share
 * atomicBoolean and resolvedRequest. The observer is passed back through the observer reference
 * before the function waits. The function returns the value that completes resolvedRequest.
 */
package com.facebook.messaging.modularsync.networkfetcher

import app.messaging.CoroutineUtils
import X.LazyProvider
import X.MailboxBridge
import app.messaging.CancellableTask
import X.MailboxNetworkApi
import X.MessageRangeObserverFactory
import X.MessageRangeObserverTask
import X.PairedCompleter

import com.facebook.msys.mca.MailboxObservable
import com.facebook.msys.mca.MailboxFutureImpl

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

suspend fun MessengerMsysDbNetworkFetcher.hydrateMessageListPage(
    threadKeyLong: Long,
    fetchAnchor: Long,
    direction: Int,
    observeAnchor: Long,
    observer: Ref.ObjectRef<Any?>
): Any? {
   val resolvedRequest = CompletableDeferred<Any?>(null)
   // This flag is shared by both PairedCompleters below, the network one and the observer one.
   val atomicBoolean = AtomicBoolean(false)
   val api = LazyProvider.get(sessionConfig) as MailboxNetworkApi
   api.requestRange(
      PairedCompleter(atomicBoolean, resolvedRequest, 25),
      threadKeyLong,
      fetchAnchor,
      direction
   )
   val observable = CompletableDeferred<MailboxObservable<*>>(null)
   val query = MessengerMsysDbNetworkFetcher.getMailboxQuery(this)
   // Only direction 1 counts as forward; any other value, such as 0 or -1, passes false to the
   // observer task.
   val forward = direction == 1
   val syncHandle = query.mMailboxApiHandleMetaProvider.getApiHandle(0)
   val left = CancellableTask.create<MailboxFutureImpl>(syncHandle)
   val created = CancellableTask.assignId(left, "mdcoreMessageListRangeLoadingObserverCreate")
   val binder = MessageRangeObserverFactory(syncHandle, query)
   CoroutineUtils.checkDispatched(
      MailboxBridge.dispatch(
         left,
         syncHandle,
         MessageRangeObserverTask(
            left,
            binder,
            query,
            created,
            threadKeyLong,
            observeAnchor,
            forward
         )
      ),
      created
   )
   // Hands the created observer to the caller and completes the observable deferred
   left.addCallback(PairedCompleter(observer, observable, 26))
   // This suspends until the observer is created, then routes its result into the same flag and
   // deferred as the network request.
   observable.await().addResultCallback(PairedCompleter(atomicBoolean, resolvedRequest, 27))
   return resolvedRequest.await()
}
