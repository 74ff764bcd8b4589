/*
 * Runs a stored Runnable as an event-loop task and describes itself by appending that runnable to
 * the base task's text.
 */
package app.messaging;

public final class DelayedRunnableTask extends EventLoopTask {
    public static final String __redex_internal_original_name = "EventLoopImplBase$DelayedRunnableTask";
    public Runnable runnable;

    @Override
    public void run() {
        // The runnable must be set before run is called; a null here throws NullPointerException.
        this.runnable.run();
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionFactory.newStringBuilder().append(super.toString());
        return CollectionFactory.describeTask(this.runnable, sb);
    }
}
