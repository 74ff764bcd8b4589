/*
 * Mutable outcome record: success and retry flags, attempt count, elapsed time, source and reason.
 */
package app.messaging;

public final class Telemetry {
    public boolean succeeded;
    public int attempts;
    public long elapsedMillis;
    public String source;
    public String reason;
    public boolean retryable;
}
