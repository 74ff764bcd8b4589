/*
 * Wraps an optional child node in CountNode20; null when absent, so callers reach the count
 * through a null-checked hop.
 */
package app.messaging;

public final class CountHolderNode2 extends ReactionEntry implements CountHolderC {
    @Override
    public CountHolderB getCountRefA() {
        ElementNode node = this.treeReader.getTreeNode(-1639984446);
        if (node != null) {
            return new CountNode20(node);
        }
        return null;
    }

    public CountHolderNode2(ElementNode node) {
        super(node);
    }
}
