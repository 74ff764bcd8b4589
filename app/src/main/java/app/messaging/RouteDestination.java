/*
 * Where a Garvoria route leads: a screen controller with its params (ControllerDestination) or a
 * screen query (QueryDestination).
 */
package app.messaging;

public interface RouteDestination {
}
