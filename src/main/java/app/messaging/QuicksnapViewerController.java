/*
 * Drives a quick-snap viewer inside a fragment through a state field holding IntConstants values
 * such as IDLE, PENDING, ACTIVE and STOPPED. Resume tries to open the viewer, stop ends viewing,
 * and destroy releases the controller and detaches it from its lifecycle owner. beginLoading
 * cancels earlier work, switches to PENDING, publishes a loading update, and launches preload and
 * logging coroutines around a snapshot that is created once and reused until reset. resetState is
 * the common teardown for jobs, the broadcast receiver, the snapshot and the state sink, and
 * release ends in STOPPED.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.Job;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class QuicksnapViewerController implements DefaultLifecycleObserver {
    public Fragment fragment;
    public LifecycleOwner lifecycleOwner;
    public LazyProvider4 lazyPolicy;
    public LazyProvider4 lazyRouter;
    public LazyProvider4 lazyFeatureGate;
    public LazyProvider4 lazyAccountProvider;
    public MsgrQuicksnapViewerFragment viewerFragment;
    public EventLogger5 eventLogger;
    public ViewerStateHolder viewerState;
    public ViewerJobTracker resourceTracker;
    public ThreadKeyArgs target;
    public PermissionCallback pendingRequest;
    public TitleProvider userSession;
    /**
     * Compared with == against IntConstants values, so it must only ever be assigned those same
     * Integer instances, not freshly boxed numbers.
     */
    public Integer state;
    public Function0 callback;
    public CoroutineScope coroutineScope;
    public Job refreshJob;
    public StateSink stateSink;
    public StateFlow dispatcher;
    public PendingSnapshot pendingSnapshot;
    public Job preloadJob;
    public BroadcastReceiver receiver;
    public Job collectionJob;

    /**
     * Opens reply mode only when state is ACTIVE and the fragment is resumed. It returns early
     * while an earlier collection job is still active, so repeated resumes start at most one
     * collection.
     */
    public static final void tryOpenViewer(QuicksnapViewerController controller) {
        if (controller.state == IntConstants.ACTIVE && controller.fragment.isResumed()) {
            Job job = controller.collectionJob;
            if (job != null && job.isActive()) {
                return;
            }
            SessionChecker2 featureGate = (SessionChecker2) LazyProvider4.get(controller.lazyFeatureGate);
            TitleProvider left = controller.userSession;
            // A null session fails this precondition before the gate check.
            Preconditions2.checkNotNull(left);
            FbUserSession userSession = (FbUserSession) left;
            // When the gate reports the session eligible, viewing is stopped and a toast is shown
            // instead of opening reply mode.
            if (featureGate.isEligible(userSession)) {
                controller.stopViewing();
                controller.viewerFragment.showToast(2132035175);
                return;
            }
            MsgrQuicksnapViewerFragment fragment = controller.viewerFragment;
            ErrorMessageHelper onSendTapped = ErrorMessageHelper.createReplyCallback(controller, 56);
            // Any runner the fragment already has is stopped before reply mode is switched on.
            ViewerTaskRunner runner = fragment.viewerController;
            if (runner != null) {
                runner.stop();
            }
            fragment.setReplyMode(true, onSendTapped);
            CoroutineScope coroutineScope = controller.coroutineScope;
            // Keeping the job lets the next call's isActive check skip a second launch.
            controller.collectionJob = CoroutineLauncher2.launch(new LinkageEvent(controller, null, 68), coroutineScope);
        }
    }

    /**
     * Does nothing when the viewer has no attachment. Otherwise it cancels tracked jobs and
     * unregisters the receiver before publishing new state, so work from a previous load is
     * stopped before the new load begins.
     */
    public static final void beginLoading(QuicksnapViewerController controller) {
        ViewerStateHolder viewerStateHolder = controller.viewerState;
        AttachmentInfo attachment = viewerStateHolder.attachment;
        if (attachment != null) {
            ViewerJobTracker viewerJobTracker = controller.resourceTracker;
            viewerJobTracker.cancelAll();
            BroadcastReceiver broadcastReceiver = controller.receiver;
            if (broadcastReceiver != null) {
                Context applicationContext = AppContextProvider.get();
                applicationContext.unregisterReceiver(broadcastReceiver);
            }
            controller.receiver = null;
            // PENDING is one of the states for which stopViewing skips the close event.
            controller.state = IntConstants.PENDING;
            StateSink sink = controller.stateSink;
            Integer loading = IntConstants.LOADING;
            long attachmentSize = attachment.attachmentSize;
            LoadResult loadResult = (LoadResult) viewerStateHolder.loadResultFlow$delegate.getValue();
            // With no load result yet, the update carries an empty list; progress starts at 0 and
            // the total is the attachment size.
            List items = loadResult != null ? loadResult.items : EmptyList.INSTANCE;
            StateHolder.update(null, new StateUpdate(loading, items, 0L, attachmentSize), (StateHolder) sink);
            PendingSnapshot pendingSnapshot = controller.pendingSnapshot;
            // Checked before any snapshot is made, so SNAPSHOT_RESTORED is logged only when one
            // from an earlier call is reused. The first call after a reset creates a snapshot and
            // logs nothing; a second call before any reset logs the event.
            boolean pendingSnapshotExists = CollectionUtils2.isNonNull(pendingSnapshot);
            if (pendingSnapshot == null) {
                ReplySenderHolder accountProvider = (ReplySenderHolder) LazyProvider4.get(controller.lazyAccountProvider);
                TitleProvider userSession = controller.userSession;
                ThreadKeyArgs threadKey = controller.target;
                // A missing target reports its name and throws before any snapshot is built.
                if (threadKey == null) {
                    Preconditions2.reportMissing("target");
                    throw ExceptionFactory.createAndThrow();
                }
                Preconditions2.checkNotNull(userSession);
                // The snapshot records its creation time from the account provider's clock and
                // runs its worker on the default dispatcher.
                long createdAt = accountProvider.clock.now();
                CoroutineContext defaultDispatcher = DispatcherProvider.getDefault();
                SnapshotWorker worker = new SnapshotWorker(accountProvider, threadKey, attachment, userSession, null, 1);
                pendingSnapshot = new PendingSnapshot();
                pendingSnapshot.createdAt = createdAt;
                pendingSnapshot.dispatcher = defaultDispatcher;
                pendingSnapshot.worker = worker;
                pendingSnapshot.lock = CollectionUtils2.newLock();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                controller.pendingSnapshot = pendingSnapshot;
            }
            if (pendingSnapshotExists) {
                EventLogger5 eventLogger5 = controller.eventLogger;
                if (eventLogger5 == null) {
                    Preconditions2.reportMissing("logger");
                    throw ExceptionFactory.createAndThrow();
                }
                eventLogger5.logEvent(LogEvent.SNAPSHOT_RESTORED);
            }
            AiThreadLoader loader = pendingSnapshot.createLoader();
            // The logging coroutine receives only a weak reference to the viewer fragment.
            WeakReference viewerRef = CoroutineErrors.createWeakReference(controller.viewerFragment);
            EventLogger5 eventLogger5 = controller.eventLogger;
            // Both logger and target are required; a missing one is reported by name, and the
            // shared throw below ends the call after the snapshot already exists.
            if (eventLogger5 == null) {
                Preconditions2.reportMissing("logger");
            } else {
                ThreadKeyArgs target = controller.target;
                if (target != null) {
                    CoroutineScope scope = controller.coroutineScope;
                    ResumableTask task = ResumableTask.createInstance(attachment, controller, loader, null, 20);
                    DispatcherHolder2 main = DispatcherHolder2.DEFAULT;
                    // preloadJob is kept so resetState can cancel it; the logging launch below is
                    // not stored, so resetState does not cancel it.
                    controller.preloadJob = CoroutineLauncher2.launchAsync(main, task, scope);
                    CoroutineContext defaultDispatcher = DispatcherProvider.getDefault();
                    CoroutineLauncher2.launchOn(main, new MultiStepContinuation(eventLogger5, target, viewerRef, null, loader), defaultDispatcher);
                    return;
                }
                Preconditions2.reportMissing("target");
            }
            throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Registers an acknowledgement receiver on the application context for two actions and keeps
     * it in receiver, which beginLoading and resetState later unregister through the application
     * context.
     */
    public static final void registerReceiver(QuicksnapViewerController controller) {
        Context applicationContext = controller.fragment.requireContext().getApplicationContext();
        Callback ackCallback = new Callback(controller, 2);
        IntentFilter filter = new IntentFilter(StringTable4.getStringByIndex(171));
        filter.addAction(StringTable4.getStringByIndex(409));
        androidx.core.content.ContextCompat.registerReceiver(applicationContext, ackCallback, filter, null, null, 4);
        controller.receiver = ackCallback;
    }

    /**
     * Logs VIEWER_CLOSED only when the state is past idle, stopped and pending, then always
     * resets; a null logger in that case throws before the reset.
     */
    @NeverInline
    public final void stopViewing() {
        Integer num = state;
        if (num != IntConstants.IDLE && num != IntConstants.STOPPED && num != IntConstants.PENDING) {
            EventLogger5 eventLogger5 = eventLogger;
            if (eventLogger5 != null) {
                eventLogger5.logEvent(LogEvent.VIEWER_CLOSED);
            } else {
                Preconditions2.reportMissing("logger");
                throw ExceptionFactory.createAndThrow();
            }
        }
        resetState();
    }

    public final void release() {
        stopViewing();
        // STOPPED is set after the reset, so later resetState calls return at once and
        // tryOpenViewer, which needs ACTIVE, no longer opens anything.
        state = IntConstants.STOPPED;
        // The result of releaseListener replaces refreshJob.
        refreshJob = AppUtils.releaseListener(refreshJob);
        ProviderFactory.detachObserver(this, this.lifecycleOwner);
    }

    /**
     * Runs only from states other than IDLE and STOPPED, so repeated calls do nothing. It clears
     * both jobs, tracked work, the receiver, the viewer state, the snapshot, the sink value and
     * the fragment's pending observer. Dropping the snapshot makes the next beginLoading build a
     * fresh one without logging a restore.
     */
    public final void resetState() {
        Integer num = state;
        if (num != IntConstants.IDLE && num != IntConstants.STOPPED) {
            state = IntConstants.IDLE;
            pendingRequest = null;
            Job jobHandle = collectionJob;
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
            collectionJob = null;
            Job jobHandle2 = preloadJob;
            if (jobHandle2 != null) {
                jobHandle2.cancel(null);
            }
            preloadJob = null;
            ViewerJobTracker viewerJobTracker = resourceTracker;
            viewerJobTracker.cancelAll();
            BroadcastReceiver broadcastReceiver = receiver;
            if (broadcastReceiver != null) {
                Context applicationContext = AppContextProvider.get();
                applicationContext.unregisterReceiver(broadcastReceiver);
            }
            receiver = null;
            viewerState.clear();
            pendingSnapshot = null;
            stateSink.setValue(null);
            viewerFragment.clearPendingObserver();
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        release();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        tryOpenViewer(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // Leaving the started state ends any viewing; a later resume may reopen it through
        // tryOpenViewer.
        stopViewing();
    }
}
