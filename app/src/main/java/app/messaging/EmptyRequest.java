/*
 * Field-less destination; EMPTY holds a prebuilt instance made with the int constructor.
 */
package app.messaging;

public final class EmptyRequest extends Destination {
    public static final EmptyRequest EMPTY = new EmptyRequest(0);

    public EmptyRequest() {
    }

    public EmptyRequest(int ignored) {
    }
}
