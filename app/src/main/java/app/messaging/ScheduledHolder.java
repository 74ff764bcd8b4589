package app.messaging;

import java.util.concurrent.ScheduledFuture;

/**
 * Pairs an int count starting at zero with a ScheduledFuture that starts null.
 */
public final class ScheduledHolder {
    public int count;
    public ScheduledFuture scheduledFuture;
}
