/*
 * Stateless EventMarker with a shared DEFAULT instance; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultEmptyEventMarkerB implements EventMarker {
    public static final DefaultEmptyEventMarkerB DEFAULT = new DefaultEmptyEventMarkerB(0);

    public DefaultEmptyEventMarkerB() {
    }

    public DefaultEmptyEventMarkerB(int i) {
    }
}
