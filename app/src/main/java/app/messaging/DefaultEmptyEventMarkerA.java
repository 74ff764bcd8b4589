/*
 * Stateless EventMarker with a shared DEFAULT instance; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultEmptyEventMarkerA implements EventMarker {
    public static final DefaultEmptyEventMarkerA DEFAULT = new DefaultEmptyEventMarkerA(0);

    public DefaultEmptyEventMarkerA() {
    }

    public DefaultEmptyEventMarkerA(int i) {
    }
}
