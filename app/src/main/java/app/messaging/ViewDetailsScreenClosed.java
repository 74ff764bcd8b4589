/*
 * Describes the event named view_details_screen_closed with a null phase and no visibility list;
 * the shared INSTANCE is built by the public constructor.
 */
package app.messaging;

public final class ViewDetailsScreenClosed extends EventDefinition {
    public static final ViewDetailsScreenClosed INSTANCE = new ViewDetailsScreenClosed();

    public ViewDetailsScreenClosed() {
        // The same code is passed first and third, as in retry_clicked but with a different value.
        super(null, IntegerValues.INT_0Y, IntegerValues.INT_00, IntegerValues.INT_0Y, "view_details_screen_closed", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ViewDetailsScreenClosed);
    }

    @Override
    public int hashCode() {
        return -1234238699;
    }

    @Override
    public String toString() {
        return "ViewDetailsScreenClosed";
    }
}
