/*
 * A LayoutMode3 with no fields, exposed as a single shared instance here.
 */
package app.messaging;

public final class FullscreenLayoutMode implements LayoutMode3 {
    public static final FullscreenLayoutMode instance = new FullscreenLayoutMode(0);

    public FullscreenLayoutMode() {
    }

    public FullscreenLayoutMode(int i) {
    }
}
