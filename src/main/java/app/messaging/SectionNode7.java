/*
 * Splits a section node into two optional branches, an edge-list holder and a count container,
 * each read under its own key. Either accessor independently returns null when its child is
 * missing.
 */
package app.messaging;

public final class SectionNode7 extends ReactionEntry implements SectionSpec {
    @Override
    public ScopeHolderF getEdgeListHolder() {
        ElementNode node = this.treeReader.getTreeNode(-566933834);
        if (node != null) {
            return new EdgeListHolderNode(node);
        }
        return null;
    }

    @Override
    public CountHolderD getCountContainer() {
        ElementNode node = this.treeReader.getTreeNode(545142747);
        if (node != null) {
            return new CountContainerNode2(node);
        }
        return null;
    }

    public SectionNode7(ElementNode node) {
        super(node);
    }
}
