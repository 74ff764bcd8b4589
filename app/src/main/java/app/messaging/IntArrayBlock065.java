/*
 * The typed child node that CachedNodeHm reads (getNodeM): a GraphQL tree node of its own.
 */
package app.messaging;

public final class IntArrayBlock065 extends GraphQLTreeNode {
    public IntArrayBlock065(int i, int[] iArr) {
        super(i, iArr);
    }
}
