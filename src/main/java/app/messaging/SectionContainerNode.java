/*
 * Heads the section chain: an optional child is wrapped in SectionHolderNode2, which leads to
 * SectionNode7; null when the child is absent.
 */
package app.messaging;

public final class SectionContainerNode extends ReactionEntry implements ScopeHolderH {
    @Override
    public ScopeHolderG getScopeRefA() {
        ElementNode node = this.treeReader.getTreeNode(-708702006);
        if (node != null) {
            return new SectionHolderNode2(node);
        }
        return null;
    }

    public SectionContainerNode(ElementNode node) {
        super(node);
    }
}
