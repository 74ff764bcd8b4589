/*
 * A read-only view over a tree node built by OwnerNode3.getOwner, whose three getters each fetch
 * one field or child from the inherited GraphQLTreeNode storage by a fixed integer key.
 */
package app.messaging;

public final class TitleNode4 extends GraphQLTreeNode implements TitleSource {
    public TitleNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-737588058);
    }

    @Override
    public RetryPolicy getThumbnail() {
        return (RetryPolicy) getCachedNullableTree(-646877047, RetryPolicy4.class, 540863623);
    }

    @Override
    public UriProvider2 getDetails() {
        return (UriProvider2) getCachedNullableTree(961256200, ExternalLink.class, -1175225773);
    }
}
