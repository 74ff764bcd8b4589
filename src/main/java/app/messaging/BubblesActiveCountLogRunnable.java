/*
 * Logs how many bubbles are active as a single event, then flushes the logger.
 */
package app.messaging;

public final class BubblesActiveCountLogRunnable implements Runnable {
    public final EventLogger eventLogger;
    public final BubblesManager manager;

    public BubblesActiveCountLogRunnable(final EventLogger eventLogger, final BubblesManager manager) {
        this.eventLogger = eventLogger;
        this.manager = manager;
    }

    @Override
    public final void run() {
        // A RuntimeException while reading the count is reported and the event skipped; flush
        // still runs. For example, three active bubbles log 3.
        try {
            this.eventLogger.log("bubbles_active_count", Numbers.boxInt(BubblesManager.stateOf(this.manager).activeBubbles().size()));
        }
        catch (final RuntimeException ex) {
            ErrorReporter.error("BubblesLogger", ex, "Getting bubbles active count failed.");
        }
        this.eventLogger.flush();
    }
}
