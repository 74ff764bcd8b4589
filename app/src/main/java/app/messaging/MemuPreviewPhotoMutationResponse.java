/*
 * GraphQL tree node that the MEmuPreviewPhotoMutation response is read into.
 */
package app.messaging;

public final class MemuPreviewPhotoMutationResponse extends GraphQLTreeNode implements GraphNode {
    public MemuPreviewPhotoMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
