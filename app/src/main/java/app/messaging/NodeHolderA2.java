/*
 * Top of the config chain: ContinuationHelper.getNode supplies the node, which is wrapped as
 * NodeHolderZ, then UserModel2, then ValueHolderX.
 */
package app.messaging;

public final class NodeHolderA2 extends BaseModel2 implements ConfigWrapperProvider {
    public NodeHolderA2(ElementNode node) {
        super(node);
    }

    @Override
    public ConfigSourceProvider getConfigSource() {
        ElementNode node = ContinuationHelper.getNode(this);
        return node != null ? new NodeHolderZ(node) : null;
    }
}
