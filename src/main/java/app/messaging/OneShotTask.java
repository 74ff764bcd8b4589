/*
 * Runnable task that dispatches a TransportJobBody job for its state holder on the default
 * dispatcher, using code 4 for variant 0 and code 5 for any other variant.
 */
package app.messaging;
import kotlinx.coroutines.Dispatchers;

public final class OneShotTask implements RunnableTask {
    public final Object stateHolder;
    public final boolean terminateImmediately;
    public final int variant;

    /**
     * The cancelled argument is stored as terminateImmediately and read back inverted by
     * isCancelled.
     */
    public OneShotTask(MutableStateHolder2 mutableStateHolder, int i, boolean cancelled) {
        this.variant = i;
        this.terminateImmediately = cancelled;
        this.stateHolder = mutableStateHolder;
    }

    @Override
    public boolean isCancelled() {
        // Both variants return the same value, which is true only when the task was built with
        // cancelled false.
        switch (this.variant) {
            case 0:
                return !this.terminateImmediately;
            default:
                return !this.terminateImmediately;
        }
    }

    @Override
    public void run() {
        switch (this.variant) {
            case 0:
                TransportJobBody.dispatch(this.stateHolder, Dispatchers.getDefault(), 4);
                return;
            default:
                TransportJobBody.dispatch(this.stateHolder, Dispatchers.getDefault(), 5);
                return;
        }
    }
}
