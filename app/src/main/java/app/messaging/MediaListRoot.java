/*
 * A node with: media list owner and title set connection.
 * Its nodes read getMediaListOwner/getTitleSetConnection under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface MediaListRoot extends GraphQlNodeMarker {
    default MediaListOwner getMediaListOwner() {
        return getTitleSetConnection();
    }

    default MediaListOwner getTitleSetConnection() {
        return getMediaListOwner();
    }
}
