/*
 * Node type linking to another node in this package: getNodeX casts its lookup result to
 * CachedNodeHw.
 */
package app.messaging;

public final class CachedNodeHx extends GraphQLTreeNode implements GraphNode {
    public CachedNodeHx(int index, int[] data) {
        super(index, data);
    }

    public CachedNodeHw getNodeX() {
        return (CachedNodeHw) getCachedNullableTree(951530617, CachedNodeHw.class, -161255508);
    }
}
