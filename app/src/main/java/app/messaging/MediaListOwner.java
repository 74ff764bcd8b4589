/*
 * A node with: media list holder and title set holder.
 * Its nodes read getMediaListHolder/getTitleSetHolder under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface MediaListOwner extends GraphQlNodeMarker {
    default MediaListHolder5 getMediaListHolder() {
        return getTitleSetHolder();
    }

    default MediaListHolder5 getTitleSetHolder() {
        return getMediaListHolder();
    }
}
