/*
 * A stateless feedback flow whose text, "ShowPositiveFeedbackSubmittedToast", is longer than the
 * class name. Instances are equal by type, and INSTANCE is shared.
 */
package app.messaging;

public final class ShowPositiveToastFlow implements FeedbackFlow {
    public static final ShowPositiveToastFlow INSTANCE = new ShowPositiveToastFlow(0);

    public ShowPositiveToastFlow() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShowPositiveToastFlow);
    }

    @Override
    public final int hashCode() {
        return -480966616;
    }

    @Override
    public final String toString() {
        return "ShowPositiveFeedbackSubmittedToast";
    }

    public ShowPositiveToastFlow(int i) {
    }
}
