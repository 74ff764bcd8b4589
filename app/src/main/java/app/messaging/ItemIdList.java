/*
 * Link list whose ItemId children are read through getCachedTreeList under key 445974727.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemIdList extends GraphQlTree implements RepoItems {
    public ItemIdList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getLinks() {
        return getCachedTreeList(445974727, ItemId.class, -1247226740);
    }
}
