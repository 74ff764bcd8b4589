/*
 * Stateless ComposerFactory marker that exposes a shared instance.
 */
package app.messaging;

public final class EmptyStateMarker implements ComposerFactory {
    public static final EmptyStateMarker instance = new EmptyStateMarker(0);

    public EmptyStateMarker() {
    }

    public EmptyStateMarker(int i) {
    }
}
