/*
 * Returns the entries as MediaBundleDataNode trees, taken from GraphQlTree's cached tree list
 * lookup under a fixed key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaBundleDataList
    extends GraphQlTree
    implements ListHolderGamma
{
    @Override
    public ImmutableList getEntries() {
        return this.getCachedTreeList(1097546742, MediaBundleDataNode.class, -704020526);
    }

    public MediaBundleDataList(int type, int[] ids) {
        super(type, ids, 0);
    }
}
