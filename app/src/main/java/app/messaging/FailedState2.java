/*
 * Stateless Marker62 singleton whose equals accepts any FailedState2 instance, with a fixed hash
 * code and "Failed" as its text.
 */
package app.messaging;

public final class FailedState2 implements Marker62 {
    public static final app.messaging.FailedState2 INSTANCE = new app.messaging.FailedState2(0);

    public FailedState2() {}

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof app.messaging.FailedState2);
    }

    @Override
    public int hashCode() {
        return 880946609;
    }

    @Override
    public String toString() {
        return "Failed";
    }

    public FailedState2(int i) {}
}
