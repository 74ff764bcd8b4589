/*
 * Wraps a tree node and exposes only its id, read by BooleanStringHelper.readId.
 */
package app.messaging;

public final class NodeModel2 extends ReactionEntry implements NodeIdInterface {
    @Override
    public String getId() {
        return BooleanStringHelper.readId(this);
    }

    public NodeModel2(ElementNode treeNode) {
        super(treeNode);
    }
}
