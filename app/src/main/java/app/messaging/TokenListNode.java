/*
 * Suggestion list; readTreeListAt builds each element as a TokenWrapper, unlike the readTreeList
 * used by sibling lists.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TokenListNode extends GraphQLTreeNode implements SuggestionList3 {
    public TokenListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSuggestions() {
        return readTreeListAt(428317061, TokenWrapper.class);
    }
}
