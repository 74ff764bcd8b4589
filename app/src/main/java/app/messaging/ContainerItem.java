/*
 * Pairs the node's id with one nullable ButtonContainerItem, returned as ButtonContainer, so
 * callers reach the buttons and button lists in one call.
 */
package app.messaging;

public final class ContainerItem extends GraphQLTreeNode implements EntryHolder {
    public ContainerItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ButtonContainer getEntry() {
        return (ButtonContainer) getCachedNullableTree(1963142908, ButtonContainerItem.class, 759942069);
    }

    @Override
    public String getId() {
        return getIdValue();
    }
}
