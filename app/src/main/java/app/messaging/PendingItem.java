/*
 * One state change of a mutation that the mutation manager hands to its observers: the required
 * MutationItem, the state it left (null when it was just queued) and the state it entered; a null
 * mutation fails the check before any field is set.
 */
package app.messaging;

public final class PendingItem {
    public PendingItem(MutationItem mutationItem, String previousState, String newState) {
        Preconditions.checkArgumentNotNull(mutationItem);

        this.item = mutationItem;
        this.previousState = previousState;
        this.newState = newState;
    }
    public final MutationItem item;
    public final String previousState;
    public final String newState;
}
