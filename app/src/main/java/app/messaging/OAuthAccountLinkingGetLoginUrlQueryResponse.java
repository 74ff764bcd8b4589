/*
 * GraphQL tree node that the OAuthAccountLinkingGetLoginURLQuery response is read into.
 */
package app.messaging;

public final class OAuthAccountLinkingGetLoginUrlQueryResponse extends GraphQLTreeNode implements GraphNode {
    public OAuthAccountLinkingGetLoginUrlQueryResponse(int index, int[] data) {
        super(index, data);
    }
}
