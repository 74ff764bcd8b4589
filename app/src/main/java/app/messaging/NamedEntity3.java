/*
 * Gives an entity's id, name, page info and profile node. Page info is built as a PageLink subtree
 * and the profile as a UriLink3, so both are read through those classes' getters.
 */
package app.messaging;

public final class NamedEntity3 extends GraphQLTreeNode implements NamedEntityType2 {
    public NamedEntity3(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public PageLinkType getPageInfo() {
        return (PageLinkType) getCachedNestedTree(PageLink.class, -1111244007);
    }

    @Override
    public ThumbnailUri2 getProfile() {
        return (ThumbnailUri2) getCachedProfileTree(UriLink3.class, -1416852826);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

    @Override
    public String getName() {
        return getCachedName();
    }
}
