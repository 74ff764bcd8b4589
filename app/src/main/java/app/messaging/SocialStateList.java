/*
 * Returns social states as an ImmutableList of SocialStateWrapper, calling getTreeListField rather
 * than the getTreeList the other lists here use.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SocialStateList extends GraphQLTreeNode implements FeedbackList {
    public SocialStateList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSocialStates() {
        return getTreeListField(1596264139, SocialStateWrapper.class);
    }
}
