/*
 * Receives a viewport size through one method, so a lambda can implement it.
 */
package app.messaging;

public interface HatchKitHost {
    void onViewport(ViewportSize viewport);
}
