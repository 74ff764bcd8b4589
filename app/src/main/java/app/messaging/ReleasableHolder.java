/*
 * A holder of something to release; FdsContextMenuPresentRunnable disposes a menu's holder.
 */
package app.messaging;

public interface ReleasableHolder {
    void dispose();
}
