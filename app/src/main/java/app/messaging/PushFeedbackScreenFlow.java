/*
 * A stateless feedback flow printed as "PushFeedbackScreen". Instances compare equal by type alone
 * and share a fixed hash, and INSTANCE comes from the int constructor.
 */
package app.messaging;

public final class PushFeedbackScreenFlow implements FeedbackFlow {
    public static final PushFeedbackScreenFlow INSTANCE = new PushFeedbackScreenFlow(0);

    public PushFeedbackScreenFlow() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PushFeedbackScreenFlow);
    }

    @Override
    public final int hashCode() {
        return -1108090964;
    }

    @Override
    public final String toString() {
        return "PushFeedbackScreen";
    }

    public PushFeedbackScreenFlow(int i) {
    }
}
