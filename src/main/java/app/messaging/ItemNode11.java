/*
 * Always returns an ItemDetailNode over a required child fetched through getNonNullChild, never
 * null.
 */
package app.messaging;

public final class ItemNode11 extends ReactionEntry implements ItemHolderLike {

    @Override
    public ItemDetailLike getItemDetail() {
        return new ItemDetailNode(MessagingHelpers2.getNonNullChild(tree, 567498549));
    }

    public ItemNode11(ElementNode treeNode) {
        super(treeNode);
    }
}
