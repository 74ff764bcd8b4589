/*
 * Exposes one boolean field of a tree node as the flagged state.
 */
package app.messaging;

public final class EnabledNode4 extends ReactionEntry implements FlagHolder50 {

    @Override
    public boolean isFlagged() {
        return tree.getBooleanField(-595191566);
    }

    public EnabledNode4(ElementNode treeNode) {
        super(treeNode);
    }
}
