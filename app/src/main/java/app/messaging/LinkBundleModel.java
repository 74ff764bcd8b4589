/*
 * Combines three nested records: an IdModel and a KeyModel through keyed nullable lookups, and a
 * UriModel2 through getCachedChildTree, which takes a class and one integer without a field key.
 */
package app.messaging;

public final class LinkBundleModel extends GraphQlTree implements LinkBundle {
    public LinkBundleModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public IdHolder2Provider getIdModel() {
        return (IdHolder2Provider) getCachedNullableTree(-835443858, IdModel.class, 2096828844);
    }

    @Override
    public UriHolder2Provider getUriModel() {
        return (UriHolder2Provider) getCachedChildTree(UriModel2.class, 1036365803);
    }

    @Override
    public TextHolderProvider2 getKeyModel() {
        return (TextHolderProvider2) getCachedNullableTree(1254546617, KeyModel.class, -805361258);
    }

}
