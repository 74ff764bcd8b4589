/*
 * A LayoutMode3 with no fields, exposed as a single shared instance.
 */
package app.messaging;

public final class DefaultLayoutMode implements LayoutMode3 {
    public static final DefaultLayoutMode instance = new DefaultLayoutMode(0);

    public DefaultLayoutMode() {
    }

    public DefaultLayoutMode(int i) {
    }
}
