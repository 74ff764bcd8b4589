/*
 * A stateless feedback-flow value: all instances are equal and share one constant hash, and
 * INSTANCE is the shared copy, built through the int constructor.
 */
package app.messaging;

public final class CloseFeedbackFlow implements FeedbackFlow {
    public static final CloseFeedbackFlow INSTANCE = new CloseFeedbackFlow(0);

    public CloseFeedbackFlow() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof CloseFeedbackFlow);
    }

    @Override
    public final int hashCode() {
        return 483205802;
    }

    @Override
    public final String toString() {
        return "CloseFeedbackFlow";
    }

    public CloseFeedbackFlow(int i) {
    }
}
