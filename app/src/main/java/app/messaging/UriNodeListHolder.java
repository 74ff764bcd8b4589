/*
 * Reaches one nested UriNodeHolder2 child, returned as UriNodeHolderApi, through the inherited
 * getCachedNullableTree helper.
 */
package app.messaging;

public final class UriNodeListHolder extends GraphQlTree implements UriNodeListApi {
    public UriNodeListHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriNodeHolderApi getUriNodeHolder() {
        return (UriNodeHolderApi) getCachedNullableTree(103772132, UriNodeHolder2.class, -653847832);
    }
}
