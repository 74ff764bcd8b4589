/*
 * A node with a route: the action node it leads to.
 */
package app.messaging;

public interface RouteProvider {
    ActionNodeProvider getRoute();
}
