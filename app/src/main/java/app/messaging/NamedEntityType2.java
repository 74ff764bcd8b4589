package app.messaging;

/**
 * A named entity of a tree model: its id, its name, the page it links to and its profile picture.
 */
public interface NamedEntityType2 {
    PageLinkType getPageInfo();

    ThumbnailUri2 getProfile();

    String getId();

    String getName();
}
