/*
 * Forwards Android lifecycle events to one target picked by type. With type 0 the target is a
 * CleanupAction that runs on destroy. Any other type treats the target as a ResumableHolder, which
 * is paused on pause and on destroy when it has a session, and resumed on resume when a resume is
 * pending. Start, stop and create do nothing.
 */
package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbackObserver implements DefaultLifecycleObserver, LifecycleObserver {
    /**
     * Zero selects the CleanupAction path and every other value selects the ResumableHolder path,
     * so target must have the matching type or the cast fails.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        if (this.type == 0) {
            return;
        }
        ResumableHolder resumableHolder = (ResumableHolder) this.target;
        if (resumableHolder.session != null) {
            ResumableHolder.pause(resumableHolder);
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        if (this.type == 0) {
            return;
        }
        ResumableHolder resumableHolder = (ResumableHolder) this.target;
        if (resumableHolder.pendingResume) {
            ResumableHolder.resume(resumableHolder);
        }
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
    }

    public LifecycleCallbackObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        if (this.type == 0) {
            ((CleanupAction) this.target).run();
            return;
        }
        Preconditions2.checkNotNullParameter(lifecycleOwner, 0);
        ResumableHolder resumableHolder = (ResumableHolder) this.target;
        if (resumableHolder.session != null) {
            ResumableHolder.pause(resumableHolder);
        }
        // Only the holder path detaches; the type 0 path returns right after running the cleanup.
        ProviderFactory.detachObserver(this, lifecycleOwner);
    }
}
