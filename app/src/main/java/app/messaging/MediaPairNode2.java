/*
 * Gives two views of a media pair: a count holder and a text node. Each is reached through
 * getCachedNullableConcreteReinterpret with two keys, a class and one int.
 */
package app.messaging;

public final class MediaPairNode2 extends GraphQlTree implements MediaPair {
    public MediaPairNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MediaCountHolder getMediaPrimary() {
        return (MediaCountHolder) getCachedNullableConcreteReinterpret(-1846203315, 751331622, MediaCountHolderNode.class, -155059317);
    }

    @Override
    public MediaText getMediaSecondary() {
        return (MediaText) getCachedNullableConcreteReinterpret(1313030311, 1928437806, MediaTextNode.class, -963718780);
    }
}
