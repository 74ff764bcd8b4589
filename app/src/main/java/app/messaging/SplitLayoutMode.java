/*
 * A LayoutMode3 with no fields, offered as a single shared instance.
 */
package app.messaging;

public final class SplitLayoutMode implements LayoutMode3 {
    public static final SplitLayoutMode instance = new SplitLayoutMode(0);

    public SplitLayoutMode() {
    }

    public SplitLayoutMode(int i) {
    }
}
