/*
 * Loads one thread folder's snapshot by retrying until the fetcher returns a non-null snapshot,
 * and only then returns. Each attempt logs a start event and waits on the fetcher's snapshot
 * waiter if there is one. It then fetches the folder through the failure tracker. A missing
 * snapshot counts as a retry, records a failure and waits 500 ms. The caller passes the IntBox
 * counters in and also reads them, so their totals carry over across attempts and calls.
 */
package com.facebook.messaging.modularsync.networkfetcher

import X.ClockHelper
import app.messaging.DelayHelper
import X.FolderFailureTracker
import X.FolderSnapshot
import app.messaging.IntBox
import X.ListenerTask
import X.QplKey
import X.SnapshotListenerImpl
import app.messaging.StringTable7
import app.messaging.ThreadFolder
import X.ThreadViewPerformanceLogger
import X.TimeToOnlineLogger
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderAttemptStartEvent
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderMsysCompleteEvent
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderRetryEvent
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.networkfetcher.events.MDCoreNetworkLoadFolderSuccessEvent
import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger

suspend fun loadFolderSnapshot(
  fetcher: MessengerMsysDbNetworkFetcher,
  failureTracker: FolderFailureTracker,
  folder: ThreadFolder,
  qplKey: QplKey,
  mrLogger: FOAMessagingReadyLogger?,
  ttoLogger: ThreadViewPerformanceLogger?,
  requestId: Int?,
  attemptNumber: IntBox,
  msysWaitCount: IntBox,
  retryCount: IntBox,
  startTime: Long,
): FolderSnapshot {
  // Keeps fetching until the snapshot comes back complete.
  while (true) {
    // The counter is pre-incremented, so if the box starts at 0 the first attempt is numbered 1.
    val attempt = ++attemptNumber.element
    val attemptStartEvent = MDCoreNetworkLoadFolderAttemptStartEvent(qplKey)
    attemptStartEvent.attemptNumber = attempt
    fetcher.loadEvent(attemptStartEvent)

    // With no waiter this step is skipped, but the wait count below still goes up.
    fetcher.snapshotWaiter?.waitUntilSnapshotComplete()
    msysWaitCount.element++

    fetcher.loadEvent(MDCoreNetworkLoadFolderMsysCompleteEvent(qplKey))

    // A null snapshot falls through to the retry path below.
    val fetchResult = fetcher.fetchFolderSnapshot(failureTracker, folder)
    val snapshot = fetchResult.snapshot

    if (snapshot != null) {
      // The duration runs from the caller's startTime, so it covers every attempt and backoff
      // delay.
      val durationMs = ClockHelper.now(fetcher.clock) - startTime
      val status = fetchResult.status

      if (ttoLogger != null) {
        val logger = ttoLogger as TimeToOnlineLogger
        // On success the count is pre-incremented and annotated. The retry path only increments
        // it, so the annotated value includes every retry plus this request.
        TimeToOnlineLogger.annotate(logger, "inbox_server_request_count", ++logger.serverRequestCount)
        logger.markerPointEnd(logger.markerKey, "inbox_server_request", null, logger.timingContext.now())
      }
      mrLogger?.onInboxServerRequestSuccess()
      mrLogger?.annotateNetworkFetchRetryCount(retryCount.element)
      mrLogger?.annotateNetworkFetchTotalAttempts(attemptNumber.element)

      // Status 2 maps to COMPLETE and 4 to PAGING; any other value such as 7 becomes "UNKNOWN_7".
      // A null status leaves the label null.
      val statusLabel = if (status != null) {
        when (status) {
          2 -> "COMPLETE"
          4 -> "PAGING"
          else -> "UNKNOWN_$status"
        }
      } else {
        null
      }

      val successEvent = MDCoreNetworkLoadFolderSuccessEvent(qplKey)
      successEvent.seqId = snapshot.seqId
      successEvent.threadCount = snapshot.threads.size
      // A null fromCache is reported as false.
      successEvent.fromCache = snapshot.fromCache == true
      successEvent.retryCount = retryCount.element
      successEvent.durationMs = durationMs
      successEvent.msysWaitCount = msysWaitCount.element
      successEvent.attemptNumber = attemptNumber.element
      successEvent.fetchStatus = statusLabel
      // The failure count is the sum of all values in the tracker's failures map.
      successEvent.failureCount = failureTracker.failures.values.sum()
      successEvent.failureSummary = failureTracker.summary()
      successEvent.snapshotWaiterStatus = fetcher.snapshotWaiter?.status
      fetcher.loadEvent(successEvent)

      fetcher.snapshotListener?.logLabel(requestId, fetcher.snapshotWaiter?.status)

      // The listener task is queued only when the tracker holds any failure, including failures
      // recorded before this call.
      if (failureTracker.failures.isNotEmpty()) {
        val listener = fetcher.snapshotListener
        if (listener != null) {
          val failureCount = failureTracker.failures.values.sum()
          val failureSummary = failureTracker.summary()
          val listenerImpl = listener as SnapshotListenerImpl
          SnapshotListenerImpl.enqueue(
            listenerImpl,
            ListenerTask(requestId, listenerImpl, failureSummary, failureCount, 1)
          )
        }
      }

      fetcher.debugLogger.i(
        fetcher.logTag(),
        "Successfully loaded folder snapshot. requestId=$requestId" +
          " seqId=${snapshot.seqId} threadCount=${snapshot.threads.size}" +
          StringTable7.getString(65) +
          durationMs +
          " totalAttempts=${attemptNumber.element}"
      )

      return snapshot
    }

    // The backoff is fixed and does not grow between retries.
    val retryBackoffMs = 500L
    val retryReason = "msys_snapshot_incomplete"

    // The retry count goes up before the retry event is built, so the event carries the updated
    // count.
    retryCount.element++
    failureTracker.recordFailure(retryReason)
    if (ttoLogger != null) {
      (ttoLogger as TimeToOnlineLogger).serverRequestCount++
    }
    mrLogger?.incrementServerRequestCount()

    val retryEvent = MDCoreNetworkLoadFolderRetryEvent(qplKey)
    retryEvent.attemptNumber = attemptNumber.element
    retryEvent.retryCount = retryCount.element
    fetcher.loadEvent(retryEvent)
    fetcher.debugLogger.w(
      fetcher.logTag(),
      "Snapshot fetch incomplete, retrying. requestId=$requestId" +
        " retryCount=${retryCount.element}" +
        " attemptNumber=${attemptNumber.element}"
    )
    DelayHelper.delay(retryBackoffMs)
  }
}
