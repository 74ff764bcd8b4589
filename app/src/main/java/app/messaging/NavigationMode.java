/*
 * How a URI navigation was made, as UriNavigationListener receives it; its users only pass it on.
 */
package app.messaging;

public interface NavigationMode {
}
