package app.messaging;

/**
 * A playlist: its slug, titles, visibility and id.
 */
public interface PlaylistInfo {
    String getSlug();

    String getTitle();

    Visibility4 getVisibility();

    String getTitle2();

    String getId();
}
