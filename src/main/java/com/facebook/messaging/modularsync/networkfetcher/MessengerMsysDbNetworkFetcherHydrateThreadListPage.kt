/*
 * Hydrates a page of the thread list under a parent thread. It reads the stored thread list
 * cursor, or builds one from the given page cursor if none is stored. It then sends a range
 * request with that cursor and sets observer.element to the value from sendListRequestFor. It
 * returns the value that completes resolvedRequest.
 */
package com.facebook.messaging.modularsync.networkfetcher

import X.ContextUtil
import X.LazyProvider
import X.MailboxNetworkApi
import X.ResultCompleter
import X.ThreadListCursor
import X.ThreadListPageCursor
import X.ThreadRangeCallback

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

suspend fun MessengerMsysDbNetworkFetcher.hydrateThreadListPage(
    parentThreadKey: Long,
    cursor: ThreadListPageCursor,
    observer: Ref.ObjectRef<Any?>
): Any? {
   val resolvedRequest = CompletableDeferred<Any?>(null)
   val atomicBoolean = AtomicBoolean(false)
   val box = CompletableDeferred<ThreadListCursor?>(null)
   // toInt() keeps only the low 32 bits of the key, so for example 4294967297 (2^32 + 1) becomes
   // 1.
   MessengerMsysDbNetworkFetcher.getMailboxQuery(this).loadThreadListCursor(ResultCompleter(box, 23), parentThreadKey.toInt())
   var result = box.await()
   // Without a stored cursor, start from the page cursor that was passed in
   if (result == null) {
      // The fallback cursor stores hasMore as primaryCursor and pageIndex as secondaryCursor, and
      // these are sent as the range request's cursor arguments.
      val hasMore = cursor.hasMore
      val pageIndex = cursor.pageIndex
      result = ThreadListCursor()
      result.primaryCursor = hasMore
      result.secondaryCursor = pageIndex
   }
   val api = LazyProvider.get(sessionConfig) as MailboxNetworkApi
   api.sendRangeRequest(
      ThreadRangeCallback(this, atomicBoolean, resolvedRequest, parentThreadKey),
      parentThreadKey,
      result.primaryCursor,
      null,
      result.secondaryCursor,
      null,
      ContextUtil.integerConstant()
   )
   // observer.element is set before the function suspends on resolvedRequest.
   observer.element = MessengerMsysDbNetworkFetcher.sendListRequestFor(this, atomicBoolean, resolvedRequest, parentThreadKey)
   return resolvedRequest.await()
}
