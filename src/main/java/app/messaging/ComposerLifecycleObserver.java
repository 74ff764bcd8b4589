/*
 * Ties a refresh task to lifecycle start and stop: onStart registers it with the listener
 * registry, and onStop unregisters it and cancels whatever futures the two pending slots hold. The
 * other lifecycle callbacks do nothing.
 */
package app.messaging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ComposerLifecycleObserver implements DefaultLifecycleObserver {
    public final AppEventBus eventBus;
    public final ObjectListenerRegistry composerDelegate;
    public final ExecutorService executor;
    public final AtomicLong lastStartTime;
    public final AtomicLong lastStopTime;
    public final AtomicReference pendingFuture;
    public final AtomicReference pendingSecondaryFuture;
    public final ObjectListener refreshTask;

    public ComposerLifecycleObserver(ObjectListenerRegistry composerDelegate, AppEventBus eventBus, ExecutorService executor) {
        Preconditions2.checkNotNull(executor, 2);
        this.eventBus = eventBus;
        this.composerDelegate = composerDelegate;
        this.executor = executor;
        this.lastStartTime = new AtomicLong(Long.MIN_VALUE);
        this.lastStopTime = new AtomicLong(Long.MIN_VALUE);
        this.pendingFuture = new AtomicReference(null);
        this.pendingSecondaryFuture = new AtomicReference(null);
        // The same task instance is passed to both onAdd and onRemove, so onStop removes exactly
        // what onStart added.
        this.refreshTask = new RefreshTask(this, 5);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onCreate(LifecycleOwner owner) {
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner owner) {
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner owner) {
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        this.composerDelegate.onAdd(this.refreshTask);
    }

    @Override  // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner owner) {
        this.composerDelegate.onRemove(this.refreshTask);
        // getAndSet(null) takes and clears the slot in one atomic step, so a stored future is
        // cancelled at most once here; cancel(false) lets a task that is already running finish
        // rather than interrupting it.
        Future future = (Future)this.pendingFuture.getAndSet(null);
        if(future != null) {
            future.cancel(false);
        }
        // The secondary slot is cleared and cancelled the same way, independently of the first.
        Future secondaryFuture = (Future)this.pendingSecondaryFuture.getAndSet(null);
        if(secondaryFuture != null) {
            secondaryFuture.cancel(false);
        }
    }
}
