/*
 * Empty marker type; both constructors ignore their argument and hold no state.
 */
package app.messaging;

public final class FaviconMarker {
    public FaviconMarker() {
    }

    public FaviconMarker(int i) {
    }
}
