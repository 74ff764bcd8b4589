/*
 * Reinterprets its image field as ParentNode2, the same call ThumbnailNode7 and MediaNode22 make
 * for their media.
 */
package app.messaging;

public final class AvatarNode2 extends GraphQLTreeNode implements MediaNode38 {
    public AvatarNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaModel2 getImage() {
        return (MediaModel2) getCachedReinterpret(804991076, ParentNode2.class, 2136856480);
    }
}
