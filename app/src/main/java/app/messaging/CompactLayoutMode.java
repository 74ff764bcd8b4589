/*
 * A LayoutMode3 with no fields, exposed as a single shared instance.
 */
package app.messaging;

public final class CompactLayoutMode implements LayoutMode3 {
    public static final CompactLayoutMode instance = new CompactLayoutMode(0);

    public CompactLayoutMode() {
    }

    public CompactLayoutMode(int i) {
    }
}
