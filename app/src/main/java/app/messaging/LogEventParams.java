/*
 * Immutable parameters for one logged event: name, event id, sampling rate, priority and flags.
 */
package app.messaging;

public final class LogEventParams {

    public final int eventId;

    public final int priority;

    public final int sampleRate;

    public final int flags;

    public final String name;

    /**
     * name goes through Preconditions2.requireParameter first. Note the argument order puts
     * sampleRate before priority.
     */
    public LogEventParams(
            String name,
            int eventId,
            int sampleRate,
            int priority,
            int flags) {
        Preconditions2.requireParameter(name);
        this.eventId = eventId;
        this.name = name;
        this.sampleRate = sampleRate;
        this.priority = priority;
        this.flags = flags;
    }
}
