/*
 * Holds a required MutationItem with two unchecked strings; a null mutation fails the check before
 * any field is set.
 */
package app.messaging;

public final class PendingItem {
    public PendingItem(MutationItem mutationItem, String string, String string2) {
        Preconditions.checkArgumentNotNull(mutationItem);

        this.mutation = mutationItem;
        this.first = string;
        this.second = string2;
    }
    public final MutationItem mutation;
    public final String first;
    public final String second;
}
