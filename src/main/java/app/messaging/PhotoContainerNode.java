/*
 * Wraps an optional child in PhotoListNode2, returning null when the reader has no node under that
 * key.
 */
package app.messaging;

public final class PhotoContainerNode extends ReactionEntry implements ListHolderX {
    @Override
    public ListHolderW getListRefK() {
        ElementNode node = this.treeReader.getTreeNode(-582638088);
        if (node != null) {
            return new PhotoListNode2(node);
        }
        return null;
    }

    public PhotoContainerNode(ElementNode node) {
        super(node);
    }
}
