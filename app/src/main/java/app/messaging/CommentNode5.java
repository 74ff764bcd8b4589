/*
 * Exposes one int value and its presence check on key 106079, the same layout as ColorNode8.
 */
package app.messaging;

public final class CommentNode5 extends GraphQlTree implements CommentNode5Fields {
    public CommentNode5(int checksum, int[] data) {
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
