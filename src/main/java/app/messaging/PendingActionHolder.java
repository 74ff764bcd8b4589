/*
 * Keeps one PendingAction, given at construction, in a final field.
 */
package app.messaging;

public final class PendingActionHolder {
    public final PendingAction action;

    public PendingActionHolder(PendingAction action) {
        this.action = action;
    }
}
