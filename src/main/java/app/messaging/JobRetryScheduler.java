/*
 * Keeps polling only while the session checks pass and the repository's generation counter still
 * equals startTime; otherwise it clears the job's reference. The first refresh waits for a
 * connected MQTT state or for 10 seconds past windowStart, and a 30-second timestamp throttles it.
 * Later refreshes need 2 seconds with no unread items, or 40 seconds.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.quicksnap.appjob.MsgrQuicksnapAppJob;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Checks every 500 ms while it is the app job's current poller and triggers a limited number of
 * consumption refreshes; clears itself from the job when it stops.
 */
public final class JobRetryScheduler {

  public final MsgrQuicksnapAppJob appJob;
  public final FbUserSession userSession;
  public final long startTime;
  public final long windowStart;
  public int retryCount;
  public long lastRetryTime;

  public JobRetryScheduler(
          FbUserSession userSession, MsgrQuicksnapAppJob appJob, long startTime, long windowStart) {
    this.appJob = appJob;
    this.userSession = userSession;
    this.startTime = startTime;
    this.windowStart = windowStart;
  }

  public final void retry() {
    MsgrQuicksnapAppJob appJob = this.appJob;
    // A newer scheduler installed on the job replaces this one, so a stale instance returns
    // without touching the job.
    if (appJob.sentSubscriptionState != this) {
      return;
    }

    // Refreshing goes on only when this feature check is off and the current non-anonymous
    // session's user matches userSession.
    boolean b = ((Feature2) ServiceLocator6.getService(131141)).isEnabled();
    int sessionType = 0;
    if (!b) {
      FbUserSessionImpl fbUserSessionImpl = (FbUserSessionImpl) AppContext2.getSession();
      if (!fbUserSessionImpl.isAnonymous) {
        String userId = fbUserSessionImpl.userId;
        if (MessagingHelpers2.isSessionUser(userSession, userId)) {
          sessionType = 1;
        }
      }
    }

    l1: {
      if (sessionType != 0) {
        MsgrQuicksnapConsumptionRepositoryImpl repo = (MsgrQuicksnapConsumptionRepositoryImpl)
                ServiceLocator4.getService(userSession, 196623);

        // A changed generation counter means the repository has moved on since this scheduler
        // started, so polling ends.
        if (repo.generationCounter.get() == startTime) {
          AppClock clock = (AppClock) ServiceLocator6.getService(65595);
          long nowMs = clock.now();
          if (retryCount == 0) {
            MqttState mqttState = (MqttState) ServiceLocator6.getService(16640);
            if (mqttState.isConnected() || nowMs - windowStart >= 10000L) {
              CachedValueHolder2 rxe = (CachedValueHolder2) ServiceLocator4.getService(userSession, 196888);
              synchronized (rxe) {
                long valNow = LazyProvider4.resolveLong(rxe.provider);

                // Stop when the last refresh was less than 30 seconds ago
                Long last = rxe.cachedValue;
                // Hitting this limit leaves through break l1, so the job's reference is cleared
                // instead of the poll being rescheduled.
                if (last != null && ViewUtils2.subtractLong(last, valNow) < 30000L) {
                  break l1;
                }

                rxe.cachedValue = valNow;
              }

              retryCount += 1;
              lastRetryTime = nowMs;

              MsgrQuicksnapAppJob.refreshConsumption(userSession, SubscriptionRefreshReason.UNSPECIFIED, true);
            }
          } else if (nowMs - lastRetryTime >= 2000L && repo.unreadCount.get() <= 0
                  || nowMs - lastRetryTime >= 40000L) {
            // retryCount is at least 1 on this branch, so at most two refreshes happen in total:
            // the first one, then one more when the count is 1.
            if (retryCount >= 2) {
              break l1;
            }

            retryCount += 1;
            lastRetryTime = nowMs;

            MsgrQuicksnapAppJob.refreshConsumption(userSession, SubscriptionRefreshReason.UNSPECIFIED, true);
          }

          Object obj = ServiceLocator6.getService(16434);
          ScheduledExecutorService sexec = (ScheduledExecutorService) obj;
          // This is also reached when no refresh fired this round, so the poll repeats every 500
          // ms until a break or a failed check.
          sexec.schedule(new RetryRunnable(this), 500L, TimeUnit.MILLISECONDS);
          return;
        }
      }
    }

    appJob.sentSubscriptionState = null;
  }
}
