/*
 * Pairs a nullable text with an image built as Image5; the text uses key 635999834, which
 * ThumbnailWrapper3 also uses for its text.
 */
package app.messaging;

public final class Thumbnail5 extends GraphQLTreeNode implements ThumbnailModel4 {
    public Thumbnail5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return getCachedNullableString(635999834);
    }

    @Override
    public ImageInfoModel3 getImage() {
        return (ImageInfoModel3) getCachedImageTree(Image5.class, -1134504910);
    }
}
