/*
 * Immutable ordered pair of NavigationHandlers; the arguments map to first and second in that
 * order.
 */
package app.messaging;

public final class NavigationHandlerPair {
    public final NavigationHandler second;
    public final NavigationHandler first;

    public NavigationHandlerPair(NavigationHandler first, NavigationHandler second) {
        this.first = first;
        this.second = second;
    }
}
