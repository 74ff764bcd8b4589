/*
 * A node with: media list and title set.
 * Its nodes read getMediaList/getTitleSet under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface MediaListHolder5 extends GraphQlNodeMarker {
    default MediaListProvider getMediaList() {
        return getTitleSet();
    }

    default MediaListProvider getTitleSet() {
        return getMediaList();
    }
}
