/*
 * Middle holder exposing an ItemIdList through the cached nullable accessor under key 934004839.
 */
package app.messaging;

public final class ItemIdListHolder extends GraphQlTree implements RepoNode {
    public ItemIdListHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public RepoItems getLinkList() {
        return (RepoItems) getCachedNullableTree(934004839, ItemIdList.class, 210866505);
    }
}
