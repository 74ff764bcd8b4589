/*
 * The typed child node that CachedNodeHo reads (getNodeO): a GraphQL tree node of its own.
 */
package app.messaging;

public final class IntArrayBlock091 extends GraphQLTreeNode {
    public IntArrayBlock091(int i, int[] iArr) {
        super(i, iArr);
    }
}
