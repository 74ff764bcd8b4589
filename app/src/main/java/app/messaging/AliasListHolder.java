/*
 * Holds one nullable AliasList2, exposed as ListHolderR, so getListRefH and then getItemsK give
 * the alias entries.
 */
package app.messaging;

public final class AliasListHolder extends GraphQlTree implements ListHolderS {
    public AliasListHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ListHolderR getListRefH() {
        return (ListHolderR) getCachedNullableTree(625409519, AliasList2.class, 1435324066);
    }
}
