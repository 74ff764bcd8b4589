/*
 * Exposes one child, read through the nullable cached-tree lookup and cast to GraphQlTreeType, the
 * type both mutation descriptors pass.
 */
package app.messaging;

public final class MutationWrapper
extends GraphQlTree
implements GraphQlNodeMarker {
    public MutationWrapper(int value, int[] values) {
        super(value, values);
    }

    public GraphQlTreeType getMutation() {
        return (GraphQlTreeType)this.getCachedNullableTree(-1307788907, GraphQlTreeType.class, 2027240176);
    }
}
