/*
 * Runnable that recomputes the remaining countdown time for one message thread and pushes it to
 * the manager's sink. When that time has run out, it first sends a ZeroEvent to the handler in
 * handlerRef, if one is still present.
 */
package app.messaging;

public final class CountdownUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "CountdownTimerManager$maybeUpdateCountdownFuture$1";
    public final CountdownManager $exceptionFuture;
    public final MessageThreadInfo $pattern;

    public CountdownUpdateTask(MessageThreadInfo messageThreadInfo, CountdownManager countdownManager) {
        this.$exceptionFuture = countdownManager;
        this.$pattern = messageThreadInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long durationMillis = this.$exceptionFuture.calculator.compute(this.$pattern);
        // Zero and negative durations both count as expired; for example, -5 fires the event and
        // is still passed on to the sink.
        if (durationMillis <= 0) {
            EventHandler6 eventHandler6 = (EventHandler6) this.$exceptionFuture.handlerRef.get();
            if (eventHandler6 != null) {
                eventHandler6.handle(new ZeroEvent(0));
            }
        }
        this.$exceptionFuture.sink.update(CoroutineUtils.fromMillis(durationMillis));
    }
}
