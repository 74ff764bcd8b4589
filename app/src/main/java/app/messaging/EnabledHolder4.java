/*
 * Exposes an optional EnabledNode4 child by integer field key, returning null when the field is
 * absent.
 */
package app.messaging;

public final class EnabledHolder4 extends ReactionEntry implements FlagWrapper7 {

    @Override
    public FlagHolder50 getFlag() {
        ElementNode node = tree.getTreeField(-1857078588);
        return node != null ? new EnabledNode4(node) : null;
    }

    public EnabledHolder4(ElementNode treeNode) {
        super(treeNode);
    }
}
