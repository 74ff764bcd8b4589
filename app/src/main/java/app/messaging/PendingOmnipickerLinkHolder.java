/*
 * Keeps the PendingOmnipickerLink passed to the constructor in a final field.
 */
package app.messaging;

public final class PendingOmnipickerLinkHolder {
    public final PendingOmnipickerLink link;

    public PendingOmnipickerLinkHolder(PendingOmnipickerLink link) {
        this.link = link;
    }
}
