/*
 * Holds a ClockProvider3 and, when constructed, resolves its Clock and calls now(), discarding the
 * result.
 */
package app.messaging;

public final class ClockBinding implements TimeSource2 {
    public final ClockProvider3 clockProvider;

    public ClockBinding(ClockProvider3 clockProvider3) {
        this.clockProvider = clockProvider3;
        ((Clock) ServiceLocator7.get(clockProvider3.clockHandle)).now();
    }
}
