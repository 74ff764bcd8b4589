/*
 * Exposes one int value and its presence check, both on key 106079. CommentNode5, ProfileNode20
 * and ThumbnailNode10 read the same key.
 */
package app.messaging;

public final class ColorNode8 extends GraphQlTree implements ColorNode8Fields {
    public ColorNode8(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public int getValue() {
        return getIntValue(106079);
    }

    @Override
    public boolean hasValue() {
        return hasFieldValue(106079);
    }
}
