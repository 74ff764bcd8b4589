/*
 * GraphQL tree node that the MfaCredentialMutation response is read into.
 */
package app.messaging;

public final class MfaCredentialMutationResponse extends GraphQLTreeNode implements GraphNode {
    public MfaCredentialMutationResponse(int index, int[] data) {
        super(index, data);
    }
}
