/*
 * GraphQL tree node that the OAuthAccountLinkingGetAccessToken response is read into.
 */
package app.messaging;

public final class OAuthAccountLinkingGetAccessTokenResponse extends GraphQLTreeNode implements GraphNode {
    public OAuthAccountLinkingGetAccessTokenResponse(int index, int[] data) {
        super(index, data);
    }
}
