/*
 * Mutable PendingRequest slot; both constructors leave it null, ignoring the int.
 */
package app.messaging;

public final class RequestHolder {
    public PendingRequest request;

    public RequestHolder() {}

    public RequestHolder(int unused) {}
}
