package app.messaging;

/**
 * The route a screen was opened on, as ScreenLifecycle.getRoute hands it out.
 */
public interface RouteInfo {
}
