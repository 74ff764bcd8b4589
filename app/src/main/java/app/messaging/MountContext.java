package app.messaging;

/**
 * The context a mountable is bound, mounted, measured and drawn in (the ViewMountableBase hooks).
 */
public interface MountContext {
}
