/*
 * A LayoutMode3 with no fields, offered as a single shared instance.
 */
package app.messaging;

public final class WideLayoutMode implements LayoutMode3 {
    public static final WideLayoutMode instance = new WideLayoutMode(0);

    public WideLayoutMode() {
    }

    public WideLayoutMode(int i) {
    }
}
