/*
 * Holds the service handle of a Clock, which ClockBinding resolves through ServiceLocator7.
 */
package app.messaging;

public final class ClockProvider3 {
    public final ServiceLocator7 clockHandle;

    public ClockProvider3(ServiceLocator7 clockHandle) {
        this.clockHandle = clockHandle;
    }
}
