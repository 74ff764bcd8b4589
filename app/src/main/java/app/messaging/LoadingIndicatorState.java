/*
 * Stateless Marker63 singleton for loading: equals accepts any LoadingIndicatorState, hashCode is
 * fixed, and toString gives "Loading", the same text that LoadingState11 gives.
 */
package app.messaging;

public final class LoadingIndicatorState implements Marker63 {
    public static final app.messaging.LoadingIndicatorState INSTANCE = new app.messaging.LoadingIndicatorState(0);

    public LoadingIndicatorState() {}

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof app.messaging.LoadingIndicatorState);
    }

    @Override
    public int hashCode() {
        return 1043308088;
    }

    @Override
    public String toString() {
        return "Loading";
    }

    public LoadingIndicatorState(int i) {}
}
