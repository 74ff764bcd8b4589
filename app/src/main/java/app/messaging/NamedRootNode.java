/*
 * Top of the name chain; a name is reached through this root, then NamedHolderNode, then
 * NamedNode11.
 */
package app.messaging;

public final class NamedRootNode extends GraphQlTree implements DeepStringProvider {
    public NamedRootNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public NestedStringProvider getNestedStringProvider() {
        return (NestedStringProvider) getCachedNullableTree(-1755069057, NamedHolderNode.class, 817020317);
    }
}
