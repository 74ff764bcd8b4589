/*
 * Records metrics as suspend calls on the mailbox feature service. Each method creates a pending
 * result tied to the caller's continuation, fetches service 65569 for userSession, wraps the
 * pending result in a completer, creates a mailbox future on API handle 0, attaches a task
 * carrying the method's arguments, and returns the pending result's await value. The methods
 * differ mainly in how the pending result is made and in which completer and task they use, with
 * the numbers passed to each. recordPerformance also builds a fresh id for its request.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class MailboxOperationsImpl implements MetricsRecorder {
    /**
     * Session passed to every service lookup in this class.
     */
    public FbUserSession userSession;
    /**
     * Read only by recordPerformance, as the time source for its request id.
     */
    public ServiceLocator7 idSource;

    @Override
    public Object recordLatency(Continuation continuation, long j) {
        // recordLatency and recordTiming build the pending result by hand (intercept the
        // continuation, create a PendingResult with 1, then begin it), whereas the other methods
        // use HatchBridgeKt.launchSingleton.
        Continuation wrap = ContinuationFactory.intercepted(continuation);
        PendingResult launchDeferred = new PendingResult(1, wrap);
        launchDeferred.begin();
        MailboxFeature service = (MailboxFeature) ServiceLocator4.getService(this.userSession, 65569);
        // Each method gives its completer a distinct number: 15 here, and 16 to 19 in recordCount,
        // recordEvent, recordRatio and recordTiming.
        DeferredCompleter deferredCompleter = new DeferredCompleter(launchDeferred, 15);
        MailboxApiHandle apiHandle = service.mMailboxApiHandleMetaProvider.getApiHandle(0);
        // The future is created on the same API handle that the task is attached to below.
        MailboxFutureImpl future = CancellableTask.create(apiHandle, deferredCompleter);
        // MailboxRequestTask is shared with recordEvent. Its first argument, 1 here and 2 there, tells
        // the two calls apart.
        BooleanUtils2.attach(future, apiHandle, new MailboxRequestTask(1, j, service, future), false);
        return launchDeferred.await();
    }

    @Override
    public Object recordPerformance(Continuation continuation, double d, double d2, long j, long j2, long j3, long j4) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        // The id is the current millis plus a random offset from 0 to 999,999; for example a
        // reading of 5,000 with a random draw of 0.25 gives 5,000 + 250,000 = 255,000.
        long currentMillis = ServiceLocator7.getCurrentMillis(this.idSource) + ((long) (Math.random() * 1000000.0d));
        // Here the service is cast to MailboxFeatureWrapper and the handle comes from
        // CoroutineUtils.getApiHandle rather than the handle provider.
        MailboxFeatureWrapper service = (MailboxFeatureWrapper) ServiceLocator4.getService(this.userSession, 65569);
        // MailboxCallback2 receives the same generated id that the task below carries.
        MailboxCallback2 mailboxCallback2 = new MailboxCallback2(launchSingleton, 0, currentMillis);
        MailboxApiHandle apiHandle = CoroutineUtils.getApiHandle(service, 0);
        MailboxFutureImpl future = CancellableTask.create(apiHandle, mailboxCallback2);
        BooleanUtils2.attach(future, apiHandle, new MailboxSyncTask(service, future, d, d2, j, currentMillis, j2, j3, j4), false);
        return launchSingleton.await();
    }

    @Override
    public Object recordCount(Continuation continuation, long j, long j2) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        MailboxFeature service = (MailboxFeature) ServiceLocator4.getService(this.userSession, 65569);
        DeferredCompleter deferredCompleter = new DeferredCompleter(launchSingleton, 16);
        MailboxApiHandle apiHandle = service.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.create(apiHandle, deferredCompleter);
        // recordCount and recordTiming share BadgeUpdateTask, told apart by its first argument: 2
        // here and 1 in recordTiming.
        BooleanUtils2.attach(future, apiHandle, new BadgeUpdateTask(2, j, j2, service, future), false);
        return launchSingleton.await();
    }

    @Override
    public Object recordEvent(Continuation continuation, long j) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        MailboxFeature service = (MailboxFeature) ServiceLocator4.getService(this.userSession, 65569);
        DeferredCompleter deferredCompleter = new DeferredCompleter(launchSingleton, 17);
        MailboxApiHandle apiHandle = service.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.create(apiHandle, deferredCompleter);
        BooleanUtils2.attach(future, apiHandle, new MailboxRequestTask(2, j, service, future), false);
        return launchSingleton.await();
    }

    @Override
    public Object recordRatio(Continuation continuation, double d, double d2, long j, long j2) {
        PendingResult launchSingleton = HatchBridgeKt.launchSingleton(continuation);
        // The service is cast to MailboxFeatureWrapper, but the handle is still taken from its
        // mMailboxApiHandleMetaProvider field.
        MailboxFeatureWrapper service = (MailboxFeatureWrapper) ServiceLocator4.getService(this.userSession, 65569);
        DeferredCompleter deferredCompleter = new DeferredCompleter(launchSingleton, 18);
        MailboxApiHandle apiHandle = service.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.create(apiHandle, deferredCompleter);
        // The task receives both doubles, a fixed 0, and then both longs in their order.
        BooleanUtils2.attach(future, apiHandle, new MailboxMetricTask(service, future, d, d2, 0, j, j2), false);
        return launchSingleton.await();
    }

    @Override
    public Object recordTiming(Continuation continuation, long j, long j2) {
        Continuation wrap = ContinuationFactory.intercepted(continuation);
        PendingResult launchDeferred = new PendingResult(1, wrap);
        launchDeferred.begin();
        MailboxFeature service = (MailboxFeature) ServiceLocator4.getService(this.userSession, 65569);
        DeferredCompleter deferredCompleter = new DeferredCompleter(launchDeferred, 19);
        MailboxApiHandle apiHandle = service.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl future = CancellableTask.create(apiHandle, deferredCompleter);
        BooleanUtils2.attach(future, apiHandle, new BadgeUpdateTask(1, j, j2, service, future), false);
        return launchDeferred.await();
    }
}
