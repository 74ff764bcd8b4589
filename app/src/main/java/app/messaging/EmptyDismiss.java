/*
 * Field-less destination; EMPTY holds a prebuilt instance made with the int constructor.
 */
package app.messaging;

public final class EmptyDismiss extends Destination {
    public static final EmptyDismiss EMPTY = new EmptyDismiss(0);

    public EmptyDismiss() {
    }

    public EmptyDismiss(int ignored) {
    }
}
