/*
 * Returns the sizes as an ImmutableList of LinkBundleHolderModel items, each leading to one link
 * bundle.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class LinkBundleListModel extends GraphQlTree implements SizeListProvider {
    public LinkBundleListModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getSizes() {
        return getCachedItemList(854303078, LinkBundleHolderModel.class);
    }

}
