/*
 * Wraps an optional child in SectionNode7; returns null when the child is missing and builds a new
 * wrapper on each call rather than caching it.
 */
package app.messaging;

public final class SectionHolderNode2 extends ReactionEntry implements ScopeHolderG {
    @Override
    public SectionSpec getScopeG() {
        ElementNode node = this.treeReader.getTreeNode(-349370106);
        if (node != null) {
            return new SectionNode7(node);
        }
        return null;
    }

    public SectionHolderNode2(ElementNode node) {
        super(node);
    }
}
