/*
 * Share target with a nullable title, an optional link built as ShareLink through
 * getCachedNullableTree, and a name taken from getCachedName.
 */
package app.messaging;

public final class ShareNode2 extends GraphQlTree implements ShareNodeType {

    public ShareNode2(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public String getShareTitle() {
        return getCachedNullableString(40011583);
    }

    @Override
    public UriHolder6 getLink() {
        return (UriHolder6) getCachedNullableTree(3327403, ShareLink.class, -1428939582);
    }

    @Override
    public String getName() {
        return getCachedName();
    }
}
