/*
 * A stateless feedback flow whose text, "ShowNegativeFeedbackSubmittedToast", is longer than the
 * class name. Instances are equal by type, and INSTANCE is shared.
 */
package app.messaging;

public final class ShowNegativeToastFlow implements FeedbackFlow {
    public static final ShowNegativeToastFlow INSTANCE = new ShowNegativeToastFlow(0);

    public ShowNegativeToastFlow() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ShowNegativeToastFlow);
    }

    @Override
    public final int hashCode() {
        return 814212452;
    }

    @Override
    public final String toString() {
        return "ShowNegativeFeedbackSubmittedToast";
    }

    public ShowNegativeToastFlow(int i) {
    }
}
