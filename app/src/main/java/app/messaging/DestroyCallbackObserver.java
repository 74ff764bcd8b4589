/*
 * Cancels a posted task when the observed lifecycle is destroyed. On ON_DESTROY it removes the
 * runnable from the handler so it cannot run after the owner is gone, then detaches itself from
 * that owner; other events are ignored.
 */
package app.messaging;

import android.os.Handler;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class DestroyCallbackObserver implements LifecycleEventObserver {
    public final FragmentStateAdapter callbackQueue;
    public final Handler handler;
    public final Runnable task;

    public DestroyCallbackObserver(final Handler handler, final FragmentStateAdapter fragmentStateAdapterBase, final Runnable runnable) {
        this.callbackQueue = fragmentStateAdapterBase;
        this.handler = handler;
        this.task = runnable;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.task);
            // Detaching after the single destroy event means the lifecycle no longer keeps this
            // observer, and with it the handler and task, reachable.
            ProviderFactory.detachObserver(this, lifecycleOwner);
        }
    }
}
