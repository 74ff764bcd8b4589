/*
 * Stateless StateMarker with a shared DEFAULT instance; the int constructor ignores its argument.
 */
package app.messaging;

public final class DefaultEmptyStateMarker implements StateMarker {
    public static final DefaultEmptyStateMarker DEFAULT = new DefaultEmptyStateMarker(0);

    public DefaultEmptyStateMarker() {
    }

    public DefaultEmptyStateMarker(int i) {
    }
}
