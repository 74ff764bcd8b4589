/*
 * Returns the entry list as a MediaBundleDataList through a cached nullable tree lookup, so the
 * result may be null.
 */
package app.messaging;

public final class OptionalMediaBundleDataList
    extends GraphQlTree
    implements ListContainer2
{
    @Override
    public ListHolderGamma getEntryList() {
        return (ListHolderGamma)this.getCachedNullableTree(1982017873, MediaBundleDataList.class, 314530054);
    }

    public OptionalMediaBundleDataList(int type, int[] ids) {
        super(type, ids, 0);
    }
}
