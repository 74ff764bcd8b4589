/*
 * Fetches authoritative data for one thread, taking a request id from a shared counter and a
 * boolean from mobile config.
 */
package com.facebook.messaging.modularsync.networkfetcher

import app.messaging.MobileConfigProvider
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import java.util.concurrent.atomic.AtomicInteger

suspend fun refetchThread(
  fetcher: MessengerMsysDbNetworkFetcher,
  threadId: String,
  fetchAttempt: AtomicInteger,
): AuthoritativeThreadData? {
  // getAndIncrement returns the previous value, so ids run 0, 1, 2 when the counter starts at 0.
  val requestId = fetchAttempt.getAndIncrement()
  return fetcher.fetchAuthoritativeThread(
    requestId,
    threadId,
    (MobileConfigProvider.get() as MobileConfigUnsafeContext).getBoolean(36320687298068489L)
  )
}
