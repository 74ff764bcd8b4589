/*
 * Holds one nullable ImageItemDetails as ImageDetails; its first key matches MediaRefItemHolder,
 * which reads a MediaRefItemList there.
 */
package app.messaging;

public final class ImageItemWrapper extends GraphQLTreeNode implements ImageDetailsProvider {
    public ImageItemWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageDetails getImageDetails() {
        return (ImageDetails) getCachedNullableTree(-297469803, ImageItemDetails.class, 2091640621);
    }
}
