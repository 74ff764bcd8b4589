/*
 * Wraps one required toggle entry, built as ToggleRecord through the required-entry helper, as
 * ToggleEntryContract.
 */
package app.messaging;

public final class ToggleHolder13 extends GraphQLTreeNode implements ToggleContract{
    public ToggleHolder13(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ToggleEntryContract getToggle() {
        return (ToggleEntryContract) getRequiredEntryTree(ToggleRecord.class, 1893636661);
    }
}
