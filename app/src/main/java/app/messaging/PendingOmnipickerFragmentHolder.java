/*
 * Keeps the PendingOmnipickerFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class PendingOmnipickerFragmentHolder {
    public final PendingOmnipickerFragment fragment;

    public PendingOmnipickerFragmentHolder(PendingOmnipickerFragment fragment) {
        this.fragment = fragment;
    }
}
