/*
 * Reinterprets its media field as ParentNode2, using the same arguments as AvatarNode2 and
 * MediaNode22.
 */
package app.messaging;

public final class ThumbnailNode7 extends GraphQLTreeNode implements ShareableNode {
    public ThumbnailNode7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaModel2 getMediaRef() {
        return (MediaModel2) getCachedReinterpret(804991076, ParentNode2.class, 2136856480);
    }
}
