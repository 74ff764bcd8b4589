/*
 * A stateless feedback flow printed as "PopScreen". Every instance equals every other, the hash is
 * constant, and INSTANCE is the shared copy.
 */
package app.messaging;

public final class PopScreenFlow implements FeedbackFlow {
    public static final PopScreenFlow INSTANCE = new PopScreenFlow(0);

    public PopScreenFlow() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PopScreenFlow);
    }

    @Override
    public final int hashCode() {
        return 1073896284;
    }

    @Override
    public final String toString() {
        return "PopScreen";
    }

    public PopScreenFlow(int i) {
    }
}
