/*
 * Exposes a name, a graph field holder derived from the peer, and a label child under a numeric
 * key wrapped as LabelNode18, null when absent.
 */
package app.messaging;

public final class NamedActionNode
extends BaseModel2
implements NamedActionNodeInterface {
    @Override
    public GraphFieldHolderP getProfileTypeNamed() {
        // The cast throws ClassCastException if the peer is not a GraphQlTree.
        return NodeAccessHelpers.getGraphFieldHolder((GraphQlTree)this.peer);
    }

    @Override
    public LabelNodeInterface getActionLabel() {
        ElementNode child = this.peer.getTreeField(-420572559);
        if (child == null) {
            return null;
        }
        return new LabelNode18(child);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public NamedActionNode(ElementNode tree) {
        super(tree);
    }
}
