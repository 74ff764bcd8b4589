/*
 * Returns the user references as an ImmutableList of UserRefWrapper edges, each unwrapped
 * separately to reach a user.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class UserRefList extends GraphQLTreeNode implements UserRefListBase {
    public UserRefList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getUserRefs() {
        return getTreeList(-1172379970, UserRefWrapper.class);
    }
}
