/*
 * Item record reached from HolderNode14, holding optional icon, links and badge children plus a
 * count, a pinned flag and an id. getIntValue and getBooleanValue return primitives, so these two
 * fields never come back as null.
 */
package app.messaging;

public final class ItemNode13 extends GraphQlTree implements ItemLike {
    public ItemNode13(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public IdLike getIcon() {
        return (IdLike) getCachedNullableTree(1520220565, IdNode13.class, -394682207);
    }
    @Override
    public int getCount() {
        return getIntValue(-1485301112);
    }
    @Override
    public LinkLike getLinks() {
        return (LinkLike) getCachedNullableTree(-1890252483, LinkNode25.class, 1550372936);
    }
    @Override
    public IdLikeB getBadge() {
        return (IdLikeB) getCachedNullableTree(1634011452, IdNodeB.class, -1025538355);
    }
    @Override
    public boolean isPinned() {
        return getBooleanValue(-1509651435);
    }
    @Override
    public String getId() {
        return getCachedId();
    }
}
