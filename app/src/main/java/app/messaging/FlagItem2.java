/*
 * hasFlag and isFlagged read the same field key 1981087894, so hasFlag tells whether the value
 * returned by isFlagged was present.
 */
package app.messaging;

public final class FlagItem2 extends GraphQLTreeNode implements FlagItemType {
    public FlagItem2(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public boolean hasFlag() {
        return hasFieldValue(1981087894);
    }

    @Override
    public boolean isFlagged() {
        return getBooleanValue(1981087894);
    }
}
