/*
 * Exposes a thumbnail image, an int value and a label. It uses keys 909240569, 106079 and
 * 134243535, the same keys ProfileNode20 reads for its image, value and label.
 */
package app.messaging;

public final class ThumbnailNode10 extends GraphQlTree implements ThumbnailNode10Fields {
    public ThumbnailNode10(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public ThumbnailUriFields getThumbnailUri() {
        return (ThumbnailUriFields) getCachedNullableTree(909240569, ThumbnailUri.class, 1053690179);
    }

    @Override
    public int getValue() {
        return getIntValue(106079);
    }

    @Override
    public String getThumbnailLabel() {
        return getCachedNullableString(134243535);
    }
}
