/*
 * Describes the event named retry_clicked, with a null phase, no visibility list and 112 passed to
 * EventDefinition.
 */
package app.messaging;

public final class RetryClicked extends EventDefinition {
    public static final RetryClicked INSTANCE = new RetryClicked();

    public RetryClicked() {
        // The same IntegerValues code is passed first and third here.
        super(null, IntegerValues.INT_0N, IntegerValues.INT_00, IntegerValues.INT_0N, "retry_clicked", null, null, 112);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof RetryClicked);
    }

    @Override
    public int hashCode() {
        return 1801384639;
    }

    @Override
    public String toString() {
        return "RetryClicked";
    }
}
