/*
 * Share record: a share link reached through getLinkTree, share text, an optional share target
 * built as UriViewBTree, and an id. The link and the target use separate UriView types, although
 * both expose only a URI.
 */
package app.messaging;

public final class collectionContainsIntTree extends GraphQlTree implements collectionContainsInt {
    public collectionContainsIntTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public UriViewA getShareLink() {
        return (UriViewA) getLinkTree(UriViewATree.class, 2113324489);
    }

    @Override
    public String getShareText() {
        return getCachedNullableString(-1650193101);
    }

    @Override
    public UriViewB getShareTarget() {
        return (UriViewB) getCachedNullableTree(696777252, UriViewBTree.class, 1111462897);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
