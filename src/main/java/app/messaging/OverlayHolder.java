/*
 * DEFAULT is typed EmptyRectHolder rather than OverlayHolder and holds that class's shared
 * INSTANCE.
 */
package app.messaging;

public interface OverlayHolder {
    OverlayState getOverlayState();
    EmptyRectHolder DEFAULT = EmptyRectHolder.INSTANCE;
}
