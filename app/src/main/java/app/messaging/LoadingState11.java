/*
 * Stateless Marker62 singleton for loading: equals accepts any LoadingState11, hashCode is fixed,
 * and toString gives "Loading", as LoadingIndicatorState does.
 */
package app.messaging;

public final class LoadingState11 implements Marker62 {
    public static final app.messaging.LoadingState11 INSTANCE = new app.messaging.LoadingState11(0);

    public LoadingState11() {}

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof app.messaging.LoadingState11);
    }

    @Override
    public int hashCode() {
        return -1332185528;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingState11(int i) {}
}
