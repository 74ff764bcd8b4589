/*
 * Concrete BaseInstallEvent adding nothing; its marker repeats one already inherited.
 */
package app.messaging;

public final class KeyedInstallEvent extends BaseInstallEvent implements KeyedInstallMarker {
    public KeyedInstallEvent(EventSpec spec) {
        super(spec);
    }
}
