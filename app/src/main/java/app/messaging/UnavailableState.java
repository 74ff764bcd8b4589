/*
 * Stateless Marker63 singleton whose equals accepts any UnavailableState instance, with a fixed
 * hash code and "Unavailable" as its text.
 */
package app.messaging;

public final class UnavailableState implements Marker63 {
    public static final app.messaging.UnavailableState INSTANCE = new app.messaging.UnavailableState(0);

    public UnavailableState() {}

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof app.messaging.UnavailableState);
    }

    @Override
    public int hashCode() {
        return 714454860;
    }

    @Override
    public String toString() {
        return "Unavailable";
    }

    public UnavailableState(int i) {}
}
