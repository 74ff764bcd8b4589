/*
 * A stateless feedback flow printed as "PushReasonScreen". Instances compare equal by type alone
 * and share one constant hash, and INSTANCE is the shared copy.
 */
package app.messaging;

public final class PushReasonScreenFlow implements FeedbackFlow {
    public static final PushReasonScreenFlow INSTANCE = new PushReasonScreenFlow(0);

    public PushReasonScreenFlow() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PushReasonScreenFlow);
    }

    @Override
    public final int hashCode() {
        return -1184672277;
    }

    @Override
    public final String toString() {
        return "PushReasonScreen";
    }

    public PushReasonScreenFlow(int i) {
    }
}
