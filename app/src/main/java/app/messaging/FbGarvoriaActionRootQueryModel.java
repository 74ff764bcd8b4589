/*
 * GraphQL tree node that the FbGarvoriaActionRootQuery response is read into.
 */
package app.messaging;

public final class FbGarvoriaActionRootQueryModel extends GraphQLTreeNode implements GraphNode {
    public FbGarvoriaActionRootQueryModel(int index, int[] data) {
        super(index, data);
    }
}
