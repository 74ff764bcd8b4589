/*
 * Mutable record of a byte count, an optional code, start time and duration, two collaborators,
 * source, reason and a sent flag.
 */
package app.messaging;

public final class CallStats {
    public long bytes;
    public Integer code;
    public long startTime;
    public long duration;
    public BooleanHolder2 reportSink;
    public ChurnStatus metrics;
    public String source;
    public String reason;
    public boolean sent;
}
