/*
 * Article node with several strings (excerpt, id, name, slug, subtitle), a published flag and a
 * status enum, plus three children: a BannerUrlNode banner, a HolderListNode that leads down to
 * option sets, and a PageRefNode2 that leads to a page URL.
 */
package app.messaging;

public final class ArticleNode5 extends GraphQlTree implements ArticleParent {
    public ArticleNode5(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    /**
     * The banner comes through getTreeRef, while the other two children use cached nullable
     * lookups.
     */
    @Override
    public final BannerUrlLeaf getBannerUrl() {
        return (BannerUrlLeaf) getTreeRef(BannerUrlNode.class, -1520448575);
    }

    @Override
    public final String getExcerpt() {
        return getCachedNullableString(2004281842);
    }

    @Override
    public final HolderListParent getHolder() {
        return (HolderListParent) getCachedNullableTree(1199063156, HolderListNode.class, -2041870649);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }

    @Override
    public final String getName() {
        return getNameValue();
    }

    @Override
    public final PageRefLeaf getPageRef() {
        return (PageRefLeaf) getCachedNullableTree(178851754, PageRefNode2.class, 1396533323);
    }

    @Override
    public final String getSlug() {
        return getCachedNullableString(1837164432);
    }

    @Override
    public final String getSubtitle() {
        return getCachedNullableString(-265713450);
    }

    /**
     * As in the StoryText getters, the enum lookup passes the type's
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the key.
     */
    @Override
    public final EnumKind2 getStatus() {
        return (EnumKind2) getCachedEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final boolean isPublished() {
        return getBooleanValue(-87441325);
    }
}
