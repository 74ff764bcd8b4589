/*
 * GraphQL tree node that the UpdateMEmuSelfie response is read into.
 */
package app.messaging;

public final class UpdateMemuSelfieResponse extends GraphQLTreeNode implements GraphNode {
    public UpdateMemuSelfieResponse(int index, int[] data) {
        super(index, data);
    }
}
