/*
 * GraphQL tree node that the LabyrinthRepairMembershipHmacMutation response is read into.
 */
package app.messaging;

public final class LabyrinthRepairMembershipHmacMutationResponse extends GraphQLTreeNode implements GraphNode {
    public LabyrinthRepairMembershipHmacMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
