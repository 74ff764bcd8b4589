/*
 * Holder exposing a MediaItemList3 group list through the cached nullable accessor under key
 * -1860062992.
 */
package app.messaging;

public final class MediaListHolder4 extends GraphQlTree implements GroupListHolder {
    public MediaListHolder4(int index, int[] data) {
        super(index, data);
    }

    @Override
    public GroupList getGroupList() {
        return (GroupList) getCachedNullableTree(-1860062992, MediaItemList3.class, 1971050922);
    }
}
