/*
 * Middle link of the token chain: an optional TokenListNode suggestion list, reached from
 * TokenContainerNode.
 */
package app.messaging;

public final class TokenListWrapper extends GraphQLTreeNode implements SuggestionListHolder {
    public TokenListWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public SuggestionList3 getSuggestionList() {
        return (SuggestionList3) getCachedNullableTree(-413756418, TokenListNode.class, -991067475);
    }
}
