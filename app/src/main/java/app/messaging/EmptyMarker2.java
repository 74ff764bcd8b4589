/*
 * Stateless MarkerType; it does not override equals, so two instances compare by identity and
 * INSTANCE is the one to share.
 */
package app.messaging;

public final class EmptyMarker2 implements MarkerType {
    public static final EmptyMarker2 INSTANCE = new EmptyMarker2(0);

    public EmptyMarker2() {
    }

    public EmptyMarker2(int i) {
    }
}
