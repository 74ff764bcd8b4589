/*
 * Wraps one nested UriNode29 child and hands it out as UriNodeApi through the inherited
 * getTreeItem lookup.
 */
package app.messaging;

public final class UriNodeHolder2 extends GraphQlTree implements UriNodeHolderApi {
    public UriNodeHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriNodeApi getUriNode() {
        return (UriNodeApi) getTreeItem(UriNode29.class, -1341786705);
    }
}
