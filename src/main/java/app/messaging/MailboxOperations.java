/*
 * Records six kinds of metrics through session-scoped mailbox features, and each method runs the
 * same steps. It makes a PendingResult from the caller's ResumeCallback, looks up feature 65569
 * for the session and builds a CtwaRedirectRunnable over that PendingResult with a per-method
 * code. It then creates a MailboxFutureImpl from API handle 0 and that runnable. A task holding
 * the feature, the future and the method's numbers is scheduled through cancelIfNotDoneWith, and
 * the PendingResult's getResult value is returned to the caller.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxOperations implements MetricsRecorder {
    /**
     * Read by every method for the feature lookup and never assigned here, so it must be set
     * before the first call.
     */
    public FbUserSession session;

    @Override
    public Object recordCount(ResumeCallback continuation, long j, long j2) {
        // Count and timing share MailboxOperationCallback and differ only in their codes: 94 and
        // 11 here, 97 and 12 in recordTiming. Both pass their two longs in order.
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        MailboxMetricsFeature feature = (MailboxMetricsFeature) SessionScopedLocator.getForSession(this.session, 65569);
        CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(launchSingleton, 94);
        MailboxApiHandle mailboxApiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle, callback);
        // The future exists before the task so that the task can hold it. Each method passes false
        // as the last argument.
        RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApiHandle, new MailboxOperationCallback(feature, future, 11, j, j2), false);
        // The returned value comes from the same PendingResult that the callback wraps.
        return launchSingleton.getResult();
    }

    @Override
    public Object recordEvent(ResumeCallback continuation, long j) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        // Event and latency take a plain MailboxFeature from MessagingUtils instead of casting to
        // MailboxMetricsFeature. They build their tasks with MailboxTaskFactory from one long.
        MailboxFeature mailboxFeature = MessagingUtils.getMailboxFeature(this.session, 65569);
        CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(launchSingleton, 95);
        MailboxApiHandle mailboxApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle, callback);
        // This method uses task code 35 with callback code 95; recordLatency uses 36 with 92.
        RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApiHandle, MailboxTaskFactory.create(mailboxFeature, future, 35, j), false);
        return launchSingleton.getResult();
    }

    @Override
    public Object recordLatency(ResumeCallback continuation, long j) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        MailboxFeature mailboxFeature = MessagingUtils.getMailboxFeature(this.session, 65569);
        CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(launchSingleton, 92);
        MailboxApiHandle mailboxApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle, callback);
        RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApiHandle, MailboxTaskFactory.create(mailboxFeature, future, 36, j), false);
        return launchSingleton.getResult();
    }

    @Override
    public Object recordPerformance(ResumeCallback continuation, double d, double d2, long j, long j2, long j3, long j4) {
        // Both doubles and all four longs go to DoublePairRangeMailboxCallback in argument order,
        // with task code 0 and callback code 93.
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        MailboxMetricsFeature feature = (MailboxMetricsFeature) SessionScopedLocator.getForSession(this.session, 65569);
        CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(launchSingleton, 93);
        MailboxApiHandle mailboxApiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle, callback);
        RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApiHandle, new DoublePairRangeMailboxCallback(feature, future, d, d2, 0, j, j2, j3, j4), false);
        return launchSingleton.getResult();
    }

    @Override
    public Object recordRatio(ResumeCallback continuation, double d, double d2, long j, long j2) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        MailboxMetricsFeature feature = (MailboxMetricsFeature) SessionScopedLocator.getForSession(this.session, 65569);
        CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(launchSingleton, 96);
        MailboxApiHandle mailboxApiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle, callback);
        // Ratio reuses the double-pair layout with only two longs, task code 2 and callback code
        // 96.
        RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApiHandle, new DoublePairMailboxCallback(feature, future, d, d2, 2, j, j2), false);
        return launchSingleton.getResult();
    }

    @Override
    public Object recordTiming(ResumeCallback continuation, long j, long j2) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        MailboxMetricsFeature feature = (MailboxMetricsFeature) SessionScopedLocator.getForSession(this.session, 65569);
        CtwaRedirectRunnable callback = CtwaRedirectRunnable.create(launchSingleton, 97);
        MailboxApiHandle mailboxApiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.createFuture(mailboxApiHandle, callback);
        RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApiHandle, new MailboxOperationCallback(feature, future, 12, j, j2), false);
        return launchSingleton.getResult();
    }
}
