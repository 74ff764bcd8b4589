/*
 * Reads the same extra-list key as IconListHolder2 but builds an IconListNode2, returned as a
 * SecondaryIconItemList.
 */
package app.messaging;

public final class IconListHolder22 extends GraphQlTree implements ExtraHolderProvider {
    public IconListHolder22(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public SecondaryIconItemList getExtraHolder() {
        return (SecondaryIconItemList) getCachedNullableTree(580247969, IconListNode2.class, -1107801935);
    }
}
