/*
 * Item view combining an item type, an item text, a counted-entity list reached through
 * EntityListNode and an id reached through IdHolderNode3.
 */
package app.messaging;

public final class ItemNode15 extends GraphQlTree implements ItemApi {
    public ItemNode15(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderF getEntityList() {
        return (ListHolderF) getCachedNullableTree(1691271154, EntityListNode.class, -2022876095);
    }

    @Override
    public ItemType getItemType() {
        // Passes ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getCachedEnum as its default
        // argument, so callers must handle that constant as well as the real types.
        return (ItemType) getCachedEnum(74739905, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getItemText() {
        return getCachedNullableString(3076014);
    }

    @Override
    public IdHolderB getIdHolderWrapper() {
        return (IdHolderB) getCachedNullableTree(98629247, IdHolderNode3.class, 1503848721);
    }
}
