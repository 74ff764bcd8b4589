/*
 * Lifecycle observer that, on stop, sends a stop event to a composer view while a recording
 * listener still reports recording. It unregisters itself on destroy, or once the listener has
 * been collected. Both targets are held weakly, so the observer does not keep them reachable.
 */
package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public final class LifecycleCleanupObserver2 implements DefaultLifecycleObserver {
    public final WeakReference styleAdapterRef;
    public final WeakReference ownerRef;
    public final Lifecycle lifecycle;

    public LifecycleCleanupObserver2(Lifecycle lifecycle, WeakReference styleAdapterRef, WeakReference ownerRef) {
        this.styleAdapterRef = styleAdapterRef;
        this.ownerRef = ownerRef;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // If the listener has been collected there is nothing left to stop, so the observer
        // detaches itself.
        AudioRecordingListener recorder = (AudioRecordingListener) this.ownerRef.get();
        if (recorder == null) {
            this.lifecycle.removeObserver(this);
            return;
        }
        if (!recorder.recordingFlag.get()) {
            return;
        }
        // The view may have been collected too. In that case the event is skipped, but the
        // observer stays registered.
        ComposerContext2 view = (ComposerContext2) IteratorUtil.referentOf(this.styleAdapterRef);
        if (view != null) {
            ComposerEvents.dispatch(view, new StopEvent());
        }
    }
}
