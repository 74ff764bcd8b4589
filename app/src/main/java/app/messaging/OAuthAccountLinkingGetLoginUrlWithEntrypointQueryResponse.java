/*
 * GraphQL tree node that the OAuthAccountLinkingGetLoginURLWithEntrypointQuery response is read into.
 */
package app.messaging;

public final class OAuthAccountLinkingGetLoginUrlWithEntrypointQueryResponse extends GraphQLTreeNode implements GraphNode {
    public OAuthAccountLinkingGetLoginUrlWithEntrypointQueryResponse(int index, int[] data) {
        super(index, data);
    }
}
