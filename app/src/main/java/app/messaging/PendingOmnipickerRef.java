/*
 * Keeps the PendingOmnipickerFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class PendingOmnipickerRef {
    public final PendingOmnipickerFragment fragment;

    public PendingOmnipickerRef(PendingOmnipickerFragment fragment) {
        this.fragment = fragment;
    }
}
