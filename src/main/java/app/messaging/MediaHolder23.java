/*
 * Wraps nullable media data built as Media5; both Contact2 and ContactInfo2 read this holder.
 */
package app.messaging;

public final class MediaHolder23 extends GraphQLTreeNode implements MediaHolderModel4 {
    public MediaHolder23(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MediaModel getMediaData() {
        return (MediaModel) getCachedNullableTree(-1071752347, Media5.class, -55754154);
    }
}
