/*
 * A LayoutMode3 with no fields, offered as a single shared instance.
 */
package app.messaging;

public final class OverlayLayoutMode implements LayoutMode3 {
    public static final OverlayLayoutMode instance = new OverlayLayoutMode(0);

    public OverlayLayoutMode() {
    }

    public OverlayLayoutMode(int i) {
    }
}
