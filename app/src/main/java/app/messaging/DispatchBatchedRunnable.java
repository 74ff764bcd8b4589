/*
 * Runnable that defers a call to the given ScheduleDispatchCallback's dispatch method until
 * whatever thread runs it gets to it.
 */
package app.messaging;

public final class DispatchBatchedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FabricEventDispatcher$ScheduleDispatchFrameCallback$maybeScheduleDispatchOfBatchedEvents$1";
    public final ScheduleDispatchCallback dispatcher;

    public DispatchBatchedRunnable(ScheduleDispatchCallback callback) {
        this.dispatcher = callback;
    }

    @Override
    public final void run() {
        this.dispatcher.dispatch();
    }
}
