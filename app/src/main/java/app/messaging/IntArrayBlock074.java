/*
 * The typed child node that CachedNodeHn reads (getNodeN): a GraphQL tree node of its own.
 */
package app.messaging;

public final class IntArrayBlock074 extends GraphQLTreeNode {
    public IntArrayBlock074(int i, int[] iArr) {
        super(i, iArr);
    }
}
