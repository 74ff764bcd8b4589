package app.messaging;

/**
 * A playlist: its slug, titles, visibility and id.
 */
public interface PlaylistInfo {
    String getSlug();

    String getTitle();

    Visibility getVisibility();

    String getTitle2();

    String getId();
}
