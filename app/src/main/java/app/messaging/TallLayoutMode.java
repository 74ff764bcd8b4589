/*
 * A LayoutMode3 with no fields, offered as a single shared instance.
 */
package app.messaging;

public final class TallLayoutMode implements LayoutMode3 {
    public static final TallLayoutMode instance = new TallLayoutMode(0);

    public TallLayoutMode() {
    }

    public TallLayoutMode(int i) {
    }
}
