/*
 * Wraps one edge whose node is reinterpreted as a NamedEntity5 and returned as NamedEntityType.
 */
package app.messaging;

public final class NamedEntityEdge extends BaseModelWithTree implements NamedEntityEdgeType {
    @Override
    public NamedEntityType getNode() {
        return (NamedEntityType) getCachedReinterpret(1911416938, NamedEntity5.class, -1575460931);
    }

    public NamedEntityEdge(int i, int[] iArr) {
        super(i, iArr);
    }
}
