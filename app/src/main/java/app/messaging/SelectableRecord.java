/*
 * Exposes a placeholder string from the inherited readPlaceholder helper and a selected flag read
 * as a boolean by key.
 */
package app.messaging;

public final class SelectableRecord extends GraphQLTreeNode implements SelectableContract{
    public SelectableRecord(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getPlaceholder() {
        return readPlaceholder();
    }

    @Override
    public boolean isSelected() {
        return getBooleanValue(-1575811850);
    }
}
