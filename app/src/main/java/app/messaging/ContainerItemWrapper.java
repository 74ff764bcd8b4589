/*
 * Holds one nullable ContainerItem, typed as EntryHolder, as the outer level above the button
 * container.
 */
package app.messaging;

public final class ContainerItemWrapper extends GraphQLTreeNode implements ContainerProvider {
    public ContainerItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public EntryHolder getContainer() {
        return (EntryHolder) getCachedNullableTree(1518108150, ContainerItem.class, -2088227166);
    }
}
