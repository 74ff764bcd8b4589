/*
 * Exposes a screen's visibility, nullable request code, back stack and route, starts it and
 * registers start callbacks.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public abstract interface ScreenLifecycle {

    // State queries
    public boolean isVisible();
    public Integer getRequestCode();

    // Actions
    public void start();
    public void addStartCallback(Function0 callback);

    // Getters
    public BackStack getBackStack();
    public RouteInfo getRoute();
}
