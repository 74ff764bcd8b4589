/*
 * Model with no accessors of its own, backed by the generic GraphQL tree node.
 */
package app.messaging;

public final class GraphQlTreeModelA extends GraphQLTreeNode implements GraphNode {
    public GraphQlTreeModelA(int i, int[] iArr) {
        super(i, iArr, 0);
    }
}
