/*
 * Holds a confirmed text list, read as a ConfirmedTextList nested tree and returned as
 * ConfirmedTextListType.
 */
package app.messaging;

public final class ConfirmedTextHolder extends BaseModelWithTree implements ConfirmedTextHolderType {
    @Override
    public ConfirmedTextListType getConfirmedTextList() {
        return (ConfirmedTextListType) getCachedNullableTree(-1038155470, ConfirmedTextList.class, 1805226050);
    }

    public ConfirmedTextHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
