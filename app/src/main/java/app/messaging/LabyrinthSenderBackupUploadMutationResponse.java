/*
 * GraphQL tree node that the LabyrinthSenderBackupUploadMutation response is read into.
 */
package app.messaging;

public final class LabyrinthSenderBackupUploadMutationResponse extends GraphQLTreeNode implements GraphNode {
    public LabyrinthSenderBackupUploadMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
