/*
 * Keeps the PendingOmnipickerRef passed to the constructor in a final field.
 */
package app.messaging;

public final class PendingOmnipickerRefHolder {
    public final PendingOmnipickerRef ref;

    public PendingOmnipickerRefHolder(PendingOmnipickerRef ref) {
        this.ref = ref;
    }
}
