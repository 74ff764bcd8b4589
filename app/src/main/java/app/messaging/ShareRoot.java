/*
 * Top share model: an optional ShareNode2 subtree returned as ShareNodeType, plus a share url read
 * as a nullable string.
 */
package app.messaging;

public final class ShareRoot extends GraphQlTree implements ShareRootType {

    public ShareRoot(int countRequired, int[] checkedBits) {
        super(countRequired, checkedBits);
    }

    @Override
    public ShareNodeType getShareNode() {
        return (ShareNodeType) getCachedNullableTree(-1480249367, ShareNode2.class, -1252706798);
    }

    @Override
    public String getShareUrl() {
        return getCachedNullableString(96619420);
    }
}
