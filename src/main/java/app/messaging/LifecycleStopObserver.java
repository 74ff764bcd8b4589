/*
 * A lifecycle observer with two behaviours chosen by kind. Kind 0 holds a Reference to a target
 * and clears its upsellShown flag on every stop, detaching once the target has been collected. Any
 * other kind holds a ThreadView and, on pause, clears its held state, marks it not resumed and has
 * it update its state. The other callbacks do nothing.
 */
package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import dalvik.annotation.optimization.NeverInline;

import java.lang.ref.Reference;

public final class LifecycleStopObserver implements DefaultLifecycleObserver, LifecycleObserver {
    @NeverInline
    public LifecycleStopObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;

    public final Object target;

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        if (this.kind != 0) {
            ThreadView threadView = (ThreadView) this.target;
            // Both fields are reset before updateState so it sees the paused state.
            threadView.stateHolder.value = null;
            threadView.resumed = false;
            ThreadView.updateState(threadView);
        }
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        int i = this.kind;
        if (i == 0) {
            Preconditions2.checkNotNullArgument(lifecycleOwner, 0);
            ReferencedTarget referencedTarget = (ReferencedTarget) ((Reference) this.target).get();
            if (referencedTarget != null) {
                // Locking on the target itself serializes this write with other code that
                // synchronizes on that object.
                synchronized (referencedTarget) {
                    referencedTarget.upsellShown = false;
                }
            } else {
                // The target is gone, so this observer is no longer needed.
                ProviderFactory.detachObserver(this, lifecycleOwner);
            }
        }
    }
}
