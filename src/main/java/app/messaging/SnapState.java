/*
 * Mutable snapping state read by SnapStateFrameCallback: the delegate task, the queued request and
 * the active flag.
 */
package app.messaging;

public final class SnapState extends Task3 {
    public int counter;
    public Task3 delegate;
    public TaskRequest pendingRequest;
    public boolean started;
    public boolean active;
}
