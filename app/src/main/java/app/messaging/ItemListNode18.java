/*
 * Exposes a list item: its parent container, a size, an integer length, and presence checks for
 * the length and offset fields. The parent comes from the static getStaticTree helper.
 */
package app.messaging;

public final class ItemListNode18 extends GraphQLTreeNode implements ItemListNode18Interface {
    public ItemListNode18(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ContainerNode15Interface getParentContainer() {
        return (ContainerNode15Interface) GraphQLTreeNode.getStaticTree(this, ContainerNode15.class, 1848185542);
    }

    @Override
    public int getSize() {
        // The size comes from RectFactory.readSize applied to this node, not from a keyed lookup
        // in this class.
        return RectFactory.readSize(this);
    }

    @Override
    public boolean hasLength() {
        return super.hasFieldValue(-1106363674);
    }

    @Override
    public boolean hasOffset() {
        return super.hasFieldValue(-1019779949);
    }

    /**
     * hasLength checks this same key, so callers can test whether the field is present before
     * relying on this value.
     */
    @Override
    public int getLength() {
        return super.getIntValue(-1106363674);
    }
}
