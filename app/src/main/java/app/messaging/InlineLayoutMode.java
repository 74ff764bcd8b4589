/*
 * A LayoutMode3 with no fields, offered as a single shared instance.
 */
package app.messaging;

public final class InlineLayoutMode implements LayoutMode3 {
    public static final InlineLayoutMode instance = new InlineLayoutMode(0);

    public InlineLayoutMode() {
    }

    public InlineLayoutMode(int i) {
    }
}
