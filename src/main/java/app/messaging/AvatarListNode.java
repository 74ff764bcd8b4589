/*
 * Holds AvatarWrapperNode entries as a Guava ImmutableList from getTreeList, and each entry leads
 * to an AvatarNode3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AvatarListNode extends GraphQlTree implements ListHolderM {
    public AvatarListNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getNodes() {
        return getTreeList(86942791, AvatarWrapperNode.class);
    }
}
