/*
 * The navigation router that view models and route data keep to open screens.
 */
package app.messaging;

public class Router {
}
