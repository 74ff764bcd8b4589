/*
 * Edge wrapping one AvatarNode2, fetched through the non-null tree accessor; AvatarList2 returns
 * these edges.
 */
package app.messaging;

public final class AvatarWrapper extends GraphQLTreeNode implements MediaEdge5 {
    public AvatarWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaNode getAvatar() {
        return (MediaNode) getNonNullTree(AvatarNode2.class, 93708701);
    }
}
