/*
 * Lists avatars as an ImmutableList of AvatarWrapper edges, each then unwrapped to an AvatarNode2
 * and its image.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AvatarList2 extends GraphQLTreeNode implements MediaList {
    public AvatarList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getAvatars() {
        return getTreeList(1175429168, AvatarWrapper.class);
    }
}
