/*
 * Runnable task that clears a MutableStateHolder2 and then restarts work on it on the default
 * dispatcher; variant 0 uses FlowLauncher with code 72, and any other variant uses
 * TransportJobBody with code 3.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;
import kotlinx.coroutines.Dispatchers;

public final class ThreadSyncTask2 implements RunnableTask {
    public final Object stateHolder;
    public final int variant;

    @NeverInline
    public ThreadSyncTask2(MutableStateHolder2 mutableStateHolder, int i) {
        this.variant = i;
        this.stateHolder = mutableStateHolder;
    }

    /**
     * Reports true for every variant.
     */
    @Override
    public boolean isCancelled() {
        return true;
    }

    @Override
    public void run() {
        switch (this.variant) {
            case 0: {
                MutableStateHolder2 holder = (MutableStateHolder2) this.stateHolder;
                // Clearing comes first in both branches, so the launched work starts from an
                // emptied holder.
                holder.clear();
                FlowLauncher.launch(holder, Dispatchers.getDefault(), 72);
                return;
            }
            default: {
                MutableStateHolder2 holder = (MutableStateHolder2) this.stateHolder;
                holder.clear();
                TransportJobBody.dispatch(holder, Dispatchers.getDefault(), 3);
                return;
            }
        }
    }
}
