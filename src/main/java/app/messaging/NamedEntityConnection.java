/*
 * Wraps a connection whose edge is reinterpreted as a NamedEntityEdge, giving the chain
 * connection, edge, node.
 */
package app.messaging;

public final class NamedEntityConnection extends BaseModelWithTree implements NamedEntityConnectionType {
    @Override
    public NamedEntityEdgeType getEdge() {
        return (NamedEntityEdgeType) getCachedReinterpret(1719887889, NamedEntityEdge.class, -735456433);
    }

    public NamedEntityConnection(int i, int[] iArr) {
        super(i, iArr);
    }
}
