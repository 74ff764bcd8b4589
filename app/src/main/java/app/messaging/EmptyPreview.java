/*
 * Field-less destination with two distinct prebuilt instances: INSTANCE from the no-arg
 * constructor and EMPTY from the int one.
 */
package app.messaging;

public final class EmptyPreview extends Destination {
    public static final EmptyPreview INSTANCE = new EmptyPreview();

    public static final EmptyPreview EMPTY = new EmptyPreview(0);

    public EmptyPreview() {
    }

    public EmptyPreview(int ignored) {
    }
}
