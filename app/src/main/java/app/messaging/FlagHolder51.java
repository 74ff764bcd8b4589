/*
 * Wraps a tree node and exposes its optional flag-state child as a FlagNode23, null when absent.
 */
package app.messaging;

public final class FlagHolder51 extends ReactionEntry implements FlagHolderLike {

    @Override
    public FlagStateLike getFlagState() {
        ElementNode node = tree.getTreeField(-1752379996);
        return node != null ? new FlagNode23(node) : null;
    }

    public FlagHolder51(ElementNode treeNode) {
        super(treeNode);
    }
}
