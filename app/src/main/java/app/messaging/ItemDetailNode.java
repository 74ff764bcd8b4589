/*
 * Read-only view giving an item title and subtitle, each read straight from its own string field
 * key.
 */
package app.messaging;

public final class ItemDetailNode extends ReactionEntry implements ItemDetailLike {

    @Override
    public String getItemTitle() {
        return tree.getStringField(1331805594);
    }

    @Override
    public String getItemSubtitle() {
        return tree.getStringField(1782139044);
    }

    public ItemDetailNode(ElementNode treeNode) {
        super(treeNode);
    }
}
