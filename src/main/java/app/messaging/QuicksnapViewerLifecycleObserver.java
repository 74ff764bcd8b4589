/*
 * Manages one Quicksnap viewer session against a lifecycle. Stop dismisses the current session.
 * Destroy releases the observer once, dismissing and then removing itself from the lifecycle
 * owner. Dismissal logs a DISMISS event only for an active, unfinished session, clears the session
 * state, dismisses its dialog and completes its onDismiss.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class QuicksnapViewerLifecycleObserver implements DefaultLifecycleObserver {
    public Fragment fragment;
    public LifecycleOwner lifecycleOwner;
    public LazyProvider4 firstProvider;
    public LazyProvider4 secondProvider;
    public MsgrQuicksnapViewerFragment viewerFragment;
    public ViewerSession session;
    public TitleProvider titleProvider;
    public Function0 onClose;
    public CoroutineScope scope;
    public Job job;
    public MutableStateFlow state;
    public StateFlow callback;
    public boolean released;

    /**
     * Acts only when the given session is still the current one, so a stale session object changes
     * nothing. It cancels and drops the job, resets the state to IDLE, and cancels the viewer's
     * pending callback.
     */
    public static final void clearSession(final ViewerSession session, final QuicksnapViewerLifecycleObserver observer) {
        if (observer.session == session) {
            observer.session = null;
            final Job job = observer.job;
            if (job != null) {
                job.cancel(null);
            }
            observer.job = null;
            final MutableStateFlow state = observer.state;
            Holder2.setState(null, LoadState.IDLE, (Holder2) state);
            observer.viewerFragment.cancelPendingCallback();
        }
    }

    public final void dismiss() {
        final ViewerSession current = this.session;
        if (current != null && current.active && !current.finished) {
            current.eventTracker.track(LogEvent.DISMISS);
        }
        // The session is read again after tracking and cleared before the dialog is dismissed and
        // onDismiss is completed, so both happen with no current session.
        final ViewerSession activeSession = this.session;
        if (activeSession != null) {
            final DialogFragment dialogFragment = activeSession.dialogFragment;
            clearSession(activeSession, this);
            if (dialogFragment != null) {
                dialogFragment.dismissNow();
            }
            ProviderHelpers.completeWith(activeSession.onDismiss, Unit.INSTANCE);
        }
    }

    public final void release() {
        // The released flag makes release run once, so a later onDestroy does not dismiss or
        // remove the observer a second time.
        if (!this.released) {
            this.released = true;
            this.dismiss();
            AppHelpers.removeObserver(this, this.lifecycleOwner);
        }
    }

    @Override
    public void onCreate(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onDestroy(final LifecycleOwner lifecycleOwner) {
        this.release();
    }

    @Override
    public void onPause(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onResume(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStart(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStop(final LifecycleOwner lifecycleOwner) {
        // Stop only dismisses the session; the observer stays registered on the lifecycle.
        this.dismiss();
    }
}
