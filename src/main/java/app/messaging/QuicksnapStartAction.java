/*
 * Runs the start of the app job as a two-argument function of an exception filter and a user
 * session, logging start and end timing events around the work. A foreground call whose positive
 * last time falls inside the throttler's interval may end in a subscription reset. Otherwise, a
 * foreground call with an enabled feature snapshot on a supported device can schedule a delayed
 * foreground refresh on the RefreshScheduler. Failing that, the sent subscription starts, either
 * deferred through a task scheduler or at once.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.appjob.MsgrQuicksnapAppJob;

import java.util.AbstractMap;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class QuicksnapStartAction extends LambdaBase implements SuspendFunction2 {
    public final boolean $isAppForeground;
    public final SubscriptionTrigger $appStartType;
    public final MsgrQuicksnapAppJob this$0;
    public final boolean $requireSentSubscriptionEnabled;

    public QuicksnapStartAction(final MsgrQuicksnapAppJob job, final SubscriptionTrigger appStartType, final boolean isAppForeground, final boolean requireSentSubscriptionEnabled) {
        super(2);
        this.$isAppForeground = isAppForeground;
        this.this$0 = job;
        this.$appStartType = appStartType;
        this.$requireSentSubscriptionEnabled = requireSentSubscriptionEnabled;
    }
    @Override
    public Object invoke(Object filterArg, Object sessionArg) {
        final ExceptionFilter exceptionFilter = (ExceptionFilter) filterArg;
        final FbUserSession fbUserSession = (FbUserSession) sessionArg;
        // argumentsVerified is used only by the immediate sent-subscription start.
        final boolean argumentsVerified = RuntimeHelpers.verifyNotNull(exceptionFilter, fbUserSession);
        SessionTimingCollector.logEvent(fbUserSession, "qs_fg_job_start");
        boolean postStartRefreshEnabled;
        // postStartRefreshEnabled is true only for a foreground call with a positive last time
        // that the throttler reports within its interval. It also flows into both the refresh task
        // and the subscription start.
        if (this.$isAppForeground) {
            final long lastTime = SessionTimeUtils.getLastTime(fbUserSession);
            if (lastTime > 0L) {
                postStartRefreshEnabled = ((RefreshThrottler) ServiceLocator4.get(fbUserSession, 196883)).isWithinInterval(lastTime);
            }
            else {
                postStartRefreshEnabled = false;
            }
        }
        else {
            postStartRefreshEnabled = false;
        }
        startJob:
        {
            // Reset path: refresh allowed, filter not archived for the session, and either the
            // session is ineligible or the flag is off; this path starts nothing else.
            if (postStartRefreshEnabled && !exceptionFilter.isArchivedFor(fbUserSession) && (!ExceptionFilter.isEligible(fbUserSession) || !CoroutineUtils.getBool(MobileConfigProvider.current(), 72341435555258786L))) {
                ((SubscriptionResetHelper) ServiceLocator3.get(163893)).reset();
            }
            else {
                if (this.$isAppForeground) {
                    ServiceLocator3.get(131269);
                    final FeatureSnapshot snapshot = (FeatureSnapshot) FeatureGateHolder.snapshotProvider.invoke(fbUserSession);
                    // The reset provider is invoked whenever the snapshot is enabled and the
                    // device is supported, even if no refresh gets scheduled.
                    if (snapshot.enabled && DeviceTierResolver.isSupported(fbUserSession)) {
                        FeatureGateHolder.resetProvider.invoke(fbUserSession);
                        if (snapshot.maxAge > 0L) {
                            final long startTime = snapshot.startTime;
                            // Only a positive startTime schedules, and it becomes the Handler
                            // delay in milliseconds. A zero maxAge or startTime falls through to
                            // the sent-subscription start.
                            if (startTime >= 0L && startTime > 0L) {
                                final MsgrQuicksnapAppJob job = this.this$0;
                                final SubscriptionTrigger trigger = this.$appStartType;
                                final RefreshScheduler scheduler = (RefreshScheduler) ServiceLocator3.get(196886);
                                final RefreshReason reason = RefreshReason.FOREGROUND_REFRESH;
                                final QuicksnapJobCallback callback = new QuicksnapJobCallback(job, 3);
                                final ForegroundRefreshTask task = new ForegroundRefreshTask(2, scheduler, trigger, job, fbUserSession, exceptionFilter, postStartRefreshEnabled);
                                // All scheduler bookkeeping happens under its lock, so concurrent
                                // callers cannot interleave the remove, counter bump and put.
                                synchronized (scheduler) {
                                    // Replace any refresh already pending for this reason
                                    final AbstractMap pending = scheduler.pendingRunnables;
                                    // Cancels any earlier runnable stored for this reason, in both
                                    // the map and the handler, before a new one is posted.
                                    final Runnable previous = (Runnable) pending.remove(reason);
                                    if (previous != null) {
                                        ((Handler) scheduler.handler.getValue()).removeCallbacks(previous);
                                    }
                                    // Example: requestCount 4 gives id 5, which is stored in
                                    // requestIds under the reason and carried by the request.
                                    final int requestId = scheduler.requestCount + 1;
                                    scheduler.requestCount = requestId;
                                    final RefreshRequest request = new RefreshRequest();
                                    request.reason = reason;
                                    request.id = requestId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    CollectionFactory.putBoxed(reason, scheduler.requestIds, requestId);
                                    final RefreshReason requestReason = request.reason;
                                    final ScheduledRefresh scheduled = new ScheduledRefresh(requestReason, request, scheduler, callback, task, false);
                                    pending.put(requestReason, scheduled);
                                    ((Handler) scheduler.handler.getValue()).postDelayed(scheduled, startTime);
                                }
                                // A scheduled refresh replaces the sent-subscription start on this
                                // call.
                                break startJob;
                            }
                        }
                    }
                }
                // Deferral is on when either the config flag or the rollout variant is enabled.
                final boolean deferStart = CoroutineUtils.getBool(MobileConfigProvider.current(), 72344124192668200L) || FeatureGate8.isEnabled(fbUserSession, RolloutVariant.DEFER_SENT_SUBSCRIPTION_START);
                final MsgrQuicksnapAppJob job = this.this$0;
                if (deferStart) {
                    // The job's generation value is read now and handed to the deferred runnable
                    // with the other start arguments.
                    final int generation = job.generation.get();
                    ((TaskScheduler2) ServiceLocator3.get(213010)).schedule(LazyMode.PRIORITY, LazyMode.ICON_INACTIVE, new SentSubscriptionRunnable(fbUserSession, this.this$0, this.$appStartType, exceptionFilter, generation, this.$requireSentSubscriptionEnabled, this.$isAppForeground, postStartRefreshEnabled), "start Quicksnap sent subscription and refresh consumption data");
                }
                else {
                    // Without deferral the subscription starts inline, with a new count holder
                    // built from 25 and a null fifth argument.
                    MsgrQuicksnapAppJob.startSentSubscription(fbUserSession, job, this.$appStartType, exceptionFilter, null, ThreadViewHelper.newCountHolder(25), this.$requireSentSubscriptionEnabled, this.$isAppForeground, argumentsVerified, postStartRefreshEnabled);
                }
            }
        }
        // Reached after every path that completes normally, including the scheduled-refresh break;
        // an exception skips it.
        SessionTimingCollector.logEvent(fbUserSession, "qs_fg_job_end");
        return Unit.INSTANCE;
    }
}
