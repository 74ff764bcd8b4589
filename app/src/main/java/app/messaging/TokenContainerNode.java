/*
 * Top of the token chain: TokenContainerNode, TokenListWrapper, TokenListNode, then TokenWrapper
 * elements each holding a TokenNode id.
 */
package app.messaging;

public final class TokenContainerNode extends GraphQLTreeNode implements SuggestionListSource {
    public TokenContainerNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SuggestionListHolder getSuggestionListHolder() {
        return (SuggestionListHolder) getCachedNullableTree(1026442562, TokenListWrapper.class, -1906475116);
    }
}
