/*
 * Reinterprets its media field as ParentNode2, with the same arguments AvatarNode2 and
 * ThumbnailNode7 pass.
 */
package app.messaging;

public final class MediaNode22 extends GraphQLTreeNode implements ReactionsNode {
    public MediaNode22(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaModel2 getMediaRef() {
        return (MediaModel2) getCachedReinterpret(804991076, ParentNode2.class, 2136856480);
    }
}
