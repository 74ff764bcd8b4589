/*
 * Handles surface changes and surface events separately; DEFAULT is SurfaceDefaults.INSTANCE.
 */
package app.messaging;

public abstract interface SurfaceHandler {

    public static SurfaceDefaults DEFAULT = SurfaceDefaults.INSTANCE;

    public abstract void handleSurfaceChange(SurfaceChange surfaceChange);
    public abstract void handleSurfaceEvent(SurfaceEvent surfaceEvent);
}
