/*
 * Stateless Marker61 singleton whose equals accepts any NotFoundState instance, with a fixed hash
 * code and "NotFound" as its text.
 */
package app.messaging;

public final class NotFoundState implements Marker61 {
    public static final app.messaging.NotFoundState INSTANCE = new app.messaging.NotFoundState(0);

    public NotFoundState() {}

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof app.messaging.NotFoundState);
    }

    @Override
    public int hashCode() {
        return -426987370;
    }

    @Override
    public String toString() {
        return "NotFound";
    }

    public NotFoundState(int i) {}
}
