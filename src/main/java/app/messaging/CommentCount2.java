/*
 * Exposes a count and its presence check. hasCount reads key 94851343, while getCount goes through
 * ThreadSettingsHelpers.readIntValue on this tree.
 */
package app.messaging;

public final class CommentCount2 extends GraphQlTree implements CommentCount2Fields {
    public CommentCount2(int checksum, int[] data) {
        super(checksum, data, 0);
    }

    @Override
    public boolean hasCount() {
        return hasFieldValue(94851343);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
