/*
 * Returns the extra icon list as an IconListNode child, read through getCachedNullableTree and
 * cast to IconItemList.
 */
package app.messaging;

public final class IconListHolder2 extends GraphQlTree implements ExtraProvider {
    public IconListHolder2(int typeTag, int[] fieldIndexes) {
        super(typeTag, fieldIndexes);
    }

    @Override
    public IconItemList getExtra() {
        return (IconItemList) getCachedNullableTree(580247969, IconListNode.class, -86864397);
    }
}
