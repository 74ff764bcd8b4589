/*
 * Keeps the PendingOmnipickerFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class PendingOmnipickerLink {
    public final PendingOmnipickerFragment fragment;

    public PendingOmnipickerLink(PendingOmnipickerFragment fragment) {
        this.fragment = fragment;
    }
}
