/*
 * Wraps an optional child in CountHolderNode2, using the same child key as EdgeListHolderNode but
 * a different wrapper type.
 */
package app.messaging;

public final class CountContainerNode2 extends ReactionEntry implements CountHolderD {
    @Override
    public CountHolderC getCountRefB() {
        ElementNode node = this.treeReader.getTreeNode(-43077952);
        if (node != null) {
            return new CountHolderNode2(node);
        }
        return null;
    }

    public CountContainerNode2(ElementNode node) {
        super(node);
    }
}
