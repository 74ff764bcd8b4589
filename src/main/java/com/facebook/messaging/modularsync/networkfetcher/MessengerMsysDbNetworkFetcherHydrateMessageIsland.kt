/*
 * Hydrates the messages around an anchored message: it asks the network to fetch them, and it
 * creates a mailbox observer that reports whether the anchor has been loaded. The network
 * request's completer and the observer's result callback both complete the same anchorLoaded
 * deferred. The observer is created on the mailbox handle through MailboxBridge, then handed back
 * through observer and observable. Only after this does the function wait for the anchor result,
 * and it loads the island only if that result is true.
 */
package com.facebook.messaging.modularsync.networkfetcher

import app.messaging.CoroutineUtils
import X.DeferredCompleter
import X.LazyProvider
import X.MailboxBridge
import app.messaging.CancellableTask
import X.MailboxNetworkApi
import X.MessageIslandObserverFactory
import X.MessageIslandObserverTask
import X.PairedCompleter

import com.facebook.msys.mca.MailboxObservable
import com.facebook.msys.mca.MailboxFutureImpl

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

suspend fun MessengerMsysDbNetworkFetcher.hydrateMessageIsland(
    threadKeyLong: Long,
    anchoredMessageId: String,
    threadType: Int,
    count: Int,
    observer: Ref.ObjectRef<Any?>
): Any? {
   // A CompletableDeferred keeps only its first completion, so whichever of the network completer
   // or the observer callback reports first decides the outcome.
   val anchorLoaded = CompletableDeferred<Boolean>(null)
   val api = LazyProvider.get(sessionConfig) as MailboxNetworkApi
   api.requestByType(DeferredCompleter(anchorLoaded, 18), threadType, anchoredMessageId, syncGroupId, threadKeyLong)
   val observable = CompletableDeferred<MailboxObservable<*>>(null)
   val query = MessengerMsysDbNetworkFetcher.getMailboxQuery(this)
   val syncHandle = query.mMailboxApiHandleMetaProvider.getApiHandle(0)
   val left = CancellableTask.create<MailboxFutureImpl>(syncHandle)
   val created = CancellableTask.assignId(left, "mdcoreMessageIslandAnchorLoadedObserverCreate")
   val binder = MessageIslandObserverFactory(syncHandle, query)
   CoroutineUtils.checkDispatched(
      MailboxBridge.dispatch(
         left,
         syncHandle,
         MessageIslandObserverTask(
            left,
            binder,
            query,
            anchoredMessageId,
            created,
            syncGroupId,
            threadKeyLong
         )
      ),
      created
   )
   // Hands the created observer to the caller and completes the observable deferred
   left.addCallback(PairedCompleter(observer, observable, 24))
   // This suspends until the observer exists, then attaches the second completer for the same
   // anchorLoaded.
   observable.await().addResultCallback(DeferredCompleter(anchorLoaded, 19))
   // If the anchor is not loaded, hydration ends with null and no messages are read.
   if (!anchorLoaded.await()) {
      return null
   }
   return MessengerMsysDbNetworkFetcher.loadMessageIsland(this, anchoredMessageId, count, threadKeyLong)
}
