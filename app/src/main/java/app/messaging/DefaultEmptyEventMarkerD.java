/*
 * Stateless EventMarker with a shared DEFAULT instance; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultEmptyEventMarkerD implements EventMarker {
    public static final DefaultEmptyEventMarkerD DEFAULT = new DefaultEmptyEventMarkerD(0);

    public DefaultEmptyEventMarkerD() {
    }

    public DefaultEmptyEventMarkerD(int i) {
    }
}
