/*
 * Wraps an optional child in MediaSetNode2; it uses the same key as SectionContainerNode but leads
 * into the media-set branch instead.
 */
package app.messaging;

public final class MediaSetHolderNode extends ReactionEntry implements ScopeHolderI {
    @Override
    public MediaSetSpec getScopeH() {
        ElementNode node = this.treeReader.getTreeNode(-708702006);
        if (node != null) {
            return new MediaSetNode2(node);
        }
        return null;
    }

    public MediaSetHolderNode(ElementNode node) {
        super(node);
    }
}
