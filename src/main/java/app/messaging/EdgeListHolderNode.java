/*
 * Wraps an optional child node in EdgeListNode3, returning null when the reader finds no node
 * under that key.
 */
package app.messaging;

public final class EdgeListHolderNode extends ReactionEntry implements ScopeHolderF {
    @Override
    public EdgeListSpec getScopeF() {
        ElementNode node = this.treeReader.getTreeNode(-43077952);
        if (node != null) {
            return new EdgeListNode3(node);
        }
        return null;
    }

    public EdgeListHolderNode(ElementNode node) {
        super(node);
    }
}
