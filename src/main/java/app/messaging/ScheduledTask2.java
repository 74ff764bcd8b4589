/*
 * Deferred task that, when executed, hands the handle's request to the handle's fetcher.
 */
package app.messaging;

public final class ScheduledTask2 extends DeferredTask6 {
    public final FetchHandle task;

    public ScheduledTask2(final FetchHandle task) {
        this.task = task;
    }

    @Override
    public void execute() {
        this.task.fetcher.fetch(this.task.request);
    }
}
