/*
 * Exposes the concrete node field as a NamedNodeInterface, read from the inherited tree data
 * through a nullable reinterpret helper.
 */
package app.messaging;

public final class ConcreteNodeWrapper extends GraphQLTreeNode implements ConcreteNode {
    @Override // app.messaging.ConcreteNode
    public final NamedNodeInterface getConcreteNode() {
        return (NamedNodeInterface) getCachedNullableConcreteReinterpret(-681199062, 127132465, NamedNode.class, -1583047085);
    }

    public ConcreteNodeWrapper(int i, int[] iArr) {
        super(i, iArr);
    }
}
