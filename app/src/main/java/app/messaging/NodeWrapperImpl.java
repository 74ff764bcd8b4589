/*
 * Returns the node field as a ConcreteNode by reinterpreting tree data as ConcreteNodeWrapper
 * through an inherited helper.
 */
package app.messaging;

public final class NodeWrapperImpl extends GraphQLTreeNode implements NodeWrapper5 {
    @Override // app.messaging.NodeWrapper
    public final ConcreteNode getNode() {
        return (ConcreteNode) getCachedReinterpret(146848998, ConcreteNodeWrapper.class, -451534160);
    }

    public NodeWrapperImpl(int i, int[] iArr) {
        super(i, iArr);
    }
}
