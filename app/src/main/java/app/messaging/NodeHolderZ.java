/*
 * Wraps a child node, found by integer key, as UserModel2; the chain continues through
 * ValueHolderX.
 */
package app.messaging;

public final class NodeHolderZ extends BaseModel2 implements ConfigSourceProvider {
    public NodeHolderZ(ElementNode node) {
        super(node);
    }

    @Override
    public ConfigProvider getConfigProvider() {
        ElementNode node = runtime.getChildNode(92645877);
        return node != null ? new UserModel2(node) : null;
    }
}
