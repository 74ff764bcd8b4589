/*
 * A GraphQL model interface that the item and profile card models return and implement. Some read
 * an item's icon, links and pinned flag as getIcon / getLinks / isPinned and others as getImage /
 * getMedia / isVerified (the same fields, in that order), so each name hands on to its pair; the
 * getters that a model has no field for answer null/false/0.
 */
package app.messaging;

public interface ItemLike extends GraphQlNodeMarker {
    default IdLike getIcon() {
        return getImage();
    }

    default IdLike getImage() {
        return getIcon();
    }

    default LinkLike getLinks() {
        return getMedia();
    }

    default LinkLike getMedia() {
        return getLinks();
    }

    default boolean isPinned() {
        return isVerified();
    }

    default boolean isVerified() {
        return isPinned();
    }

    default int getCount() {
        return 0;
    }

    default IdLikeB getBadge() {
        return null;
    }

    default String getId() {
        return null;
    }

    default String getItemText() {
        return null;
    }

    default String getItemSubtitle() {
        return null;
    }

    default boolean isItemActive() {
        return false;
    }

    default boolean hasItemActive() {
        return false;
    }
}
