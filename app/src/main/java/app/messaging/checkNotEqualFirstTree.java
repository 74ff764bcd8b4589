/*
 * Named reference record: an external link node built as UriView2Tree by getExternalLinkTree, plus
 * slug, id and name strings. All of them are read from the tree data given to the constructor.
 */
package app.messaging;

public final class checkNotEqualFirstTree extends GraphQlTree implements checkNotEqualFirst {
    public checkNotEqualFirstTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public UriView2 getExternalLink() {
        return (UriView2) getExternalLinkTree(UriView2Tree.class, 1456380698);
    }

    @Override
    public String getSlug() {
        return getCachedNullableString(-1843381686);
    }

    @Override
    public String getId() {
        return getIdField();
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
