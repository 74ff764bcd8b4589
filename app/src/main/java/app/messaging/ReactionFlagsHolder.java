/*
 * Wraps the keyed child in a ReactionFlags2, or returns null when the child is absent; each call
 * allocates a new wrapper.
 */
package app.messaging;

public final class ReactionFlagsHolder extends BaseModel2 implements FlagHolderNode {
    @Override
    public FlagNode2 getFlagNode() {
        ElementNode node = this.treeReader.getNode(501436368);
        return node != null ? new ReactionFlags2(node) : null;
    }

    public ReactionFlagsHolder(ElementNode treeReader) {
        super(treeReader);
    }
}
