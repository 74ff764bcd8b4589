/*
 * Stateless EventMarker with a shared DEFAULT instance; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultEmptyEventMarkerC implements EventMarker {
    public static final DefaultEmptyEventMarkerC DEFAULT = new DefaultEmptyEventMarkerC(0);

    public DefaultEmptyEventMarkerC() {
    }

    public DefaultEmptyEventMarkerC(int i) {
    }
}
