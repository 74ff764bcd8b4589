/*
 * Three boxed fields, each null until a caller assigns it.
 */
package app.messaging;

public final class PresenceDigestState {
    public Boolean enabled;
    public Number count;
    public Number total;

    // Leaves every field unset.
    public PresenceDigestState(int unused) {}
}
