/*
 * A stateless feedback flow printed as "None". All instances are equal and share a fixed hash, and
 * INSTANCE is the shared copy.
 */
package app.messaging;

public final class NoneFlow implements FeedbackFlow {
    public static final NoneFlow INSTANCE = new NoneFlow(0);

    public NoneFlow() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof NoneFlow);
    }

    @Override
    public final int hashCode() {
        return 1380542105;
    }

    @Override
    public final String toString() {
        return "None";
    }

    public NoneFlow(int i) {
    }
}
