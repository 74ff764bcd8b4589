/*
 * Holds a surface manager with pending and enabled flags as plain fields.
 */
package app.messaging;

public final class PendingState2 {
    public boolean isPending;
    public SurfaceManager state;
    public boolean isEnabled;
}
