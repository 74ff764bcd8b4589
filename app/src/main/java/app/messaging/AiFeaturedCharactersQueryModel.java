/*
 * GraphQL tree node that the AiFeaturedCharactersQuery response is read into.
 */
package app.messaging;

public final class AiFeaturedCharactersQueryModel extends GraphQLTreeNode implements GraphNode {
    public AiFeaturedCharactersQueryModel(int index, int[] data) {
        super(index, data);
    }
}
