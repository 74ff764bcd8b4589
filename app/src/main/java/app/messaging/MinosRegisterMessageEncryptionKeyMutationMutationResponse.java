/*
 * GraphQL tree node that the MinosRegisterMessageEncryptionKeyMutationMutation response is read into.
 */
package app.messaging;

public final class MinosRegisterMessageEncryptionKeyMutationMutationResponse extends GraphQLTreeNode implements GraphNode {
    public MinosRegisterMessageEncryptionKeyMutationMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
