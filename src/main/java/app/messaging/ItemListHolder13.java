/*
 * Always returns an ItemListNode10 over a required child fetched with getNonNullChild, never null.
 */
package app.messaging;

public final class ItemListHolder13 extends ReactionEntry implements ItemListHolderLike {

    @Override
    public ItemListLike getItemListNode() {
        return new ItemListNode10(MessagingHelpers2.getNonNullChild(tree, -193134329));
    }

    public ItemListHolder13(ElementNode treeNode) {
        super(treeNode);
    }
}
