/*
 * Stand-in for the GraphQL runtime's base of the generated tree models (a TreeWithGraphQL kind),
 * which can't be had. It reads like GraphQlTree.
 */
package app.messaging;

public class GraphQLTreeNode extends GraphQlTree {
    public GraphQLTreeNode(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    public GraphQLTreeNode(int typeTag, int[] fieldIndexes, int flags) {
        super(typeTag, fieldIndexes, flags);
    }

    /** The node's key field. */
    public String getKey() {
        return named("key");
    }
}
