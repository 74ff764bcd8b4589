/*
 * The typed child node that CachedNodeHq reads (getNodeQ): a GraphQL tree node of its own.
 */
package app.messaging;

public final class IntArrayBlock097 extends GraphQLTreeNode {
    public IntArrayBlock097(int i, int[] iArr) {
        super(i, iArr);
    }
}
