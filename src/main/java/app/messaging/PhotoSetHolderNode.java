/*
 * Wraps an optional child in PhotoContainerNode, using the same child key as SectionNode7's
 * edge-list accessor but a different wrapper.
 */
package app.messaging;

public final class PhotoSetHolderNode extends ReactionEntry implements ListHolderY {
    @Override
    public ListHolderX getListRefL() {
        ElementNode node = this.treeReader.getTreeNode(-566933834);
        if (node != null) {
            return new PhotoContainerNode(node);
        }
        return null;
    }

    public PhotoSetHolderNode(ElementNode node) {
        super(node);
    }
}
